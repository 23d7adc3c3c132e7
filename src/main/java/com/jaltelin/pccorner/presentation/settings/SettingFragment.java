/*
 * Shows the settings screen. It binds the layout's buttons and three spec chips, fills the chips
 * from the CPU, GPU and RAM slugs saved in shared preferences, and gives every button a
 * SettingClickListener told apart by an int. The slugs are read through lazies whose initializer
 * classes call getSharedPrefManager, so the preference manager must be assigned before
 * onViewCreated first reads them, and each value is then kept for the life of this fragment
 * instance. Both view bindings exist only from their assignment until onDestroyView, and their
 * getters throw outside that window.
 */
package com.jaltelin.pccorner.presentation.settings;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.FragmentSettingBinding;
import databinding.SuggestionDialogBinding;

import com.jaltelin.pccorner.R;
import com.google.android.material.chip.Chip;
import com.google.firebase.auth.FirebaseAuth;

import database.RemoteReference;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import preferences.SharedPrefManager;

import settings.dialog.HiltInjectedFragment;
import settings.dialog.SettingClickListener;

import extensions.ViewExtensionsKt;
import androidx.viewbinding.ViewBindings;

public final class SettingFragment extends HiltInjectedFragment {

    public static final int initialFlag;

    /**
     * Assigned in onViewCreated and cleared in onDestroyView; code reads it through getBinding,
     * which throws while it is null.
     */
    public FragmentSettingBinding binding;
    /**
     * Cleared in onDestroyView; read through getSpecsBinding, which throws while it is null.
     */
    public SuggestionDialogBinding specsBinding;
    /**
     * Must be assigned before getSharedPrefManager or any slug lazy is read, or those calls throw
     * UninitializedPropertyAccessException.
     */
    public SharedPrefManager sharedPrefManager;

    /**
     * Obtained once, when the fragment is constructed, from FirebaseAuth.getInstance.
     */
    public final FirebaseAuth auth;
    /**
     * Points at the "suggestions" node of the database that ViewExtensionsKt.getDatabase returns,
     * and is resolved during construction.
     */
    public final RemoteReference suggestionsRef = ViewExtensionsKt.getDatabase().getReference("suggestions");
    /**
     * Kotlin's lazy runs its initializer on the first getValue and returns the cached string
     * afterwards, so a slug changed in preferences while this instance lives is not picked up.
     */
    public final Lazy cpuSlug;
    public final Lazy gpuSlug;
    public final Lazy ramSlug;

    static {
        initialFlag = 0;
    }

    public SettingFragment() {
        // Passing the layout id lets the base fragment inflate fragment_setting itself, so
        // onViewCreated receives that layout's root.
        super(R.layout.fragment_setting);
        this.auth = FirebaseAuth.getInstance();

        // Only the initializers are stored here; nothing is read from preferences until a slug's
        // getValue, which happens in onViewCreated when is_skipped is false.
        this.cpuSlug = LazyKt.lazy(new SettingFragment.CpuSlugInitializer());
        this.gpuSlug = LazyKt.lazy(new SettingFragment.GpuSlugInitializer());
        this.ramSlug = LazyKt.lazy(new SettingFragment.RamSlugInitializer());
    }

    // Binds the layout's views; throws naming the first required view that is missing.
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // missingId moves forward before each lookup, so a null result falls through every nested
        // if to the throw with the id of the first missing view; for example, if chipGpu is
        // absent, missingId still holds chipGpu's id when the message is built.
        int missingId = R.id.aboutAppBtn;
        TextView aboutAppBtn = (TextView) ViewBindings.findChildViewById(view, R.id.aboutAppBtn);
        if (aboutAppBtn != null) {
            missingId = R.id.appThemeBtn;
            TextView appThemeBtn = (TextView) ViewBindings.findChildViewById(view, R.id.appThemeBtn);
            if (appThemeBtn != null) {
                missingId = R.id.cardView;
                // cardView and the textView ids are only checked for presence; they are not passed
                // into the binding.
                if ((CardView) ViewBindings.findChildViewById(view, R.id.cardView) != null) {
                    missingId = R.id.chipCpu;
                    Chip chipCpu = (Chip) ViewBindings.findChildViewById(view, R.id.chipCpu);
                    if (chipCpu != null) {
                        missingId = R.id.chipGpu;
                        Chip chipGpu = (Chip) ViewBindings.findChildViewById(view, R.id.chipGpu);
                        if (chipGpu != null) {
                            missingId = R.id.chipRam;
                            Chip chipRam = (Chip) ViewBindings.findChildViewById(view, R.id.chipRam);
                            if (chipRam != null) {
                                missingId = R.id.notificationBtn;
                                TextView notificationBtn = (TextView) ViewBindings.findChildViewById(view,
                                        R.id.notificationBtn);
                                if (notificationBtn != null) {
                                    missingId = R.id.rateAppBtn;
                                    TextView rateAppBtn = (TextView) ViewBindings.findChildViewById(view,
                                            R.id.rateAppBtn);
                                    if (rateAppBtn != null) {
                                        missingId = R.id.resetBtn;
                                        AppCompatButton resetBtn = (AppCompatButton) ViewBindings
                                                .findChildViewById(view, R.id.resetBtn);
                                        if (resetBtn != null) {
                                            missingId = R.id.sendSuggestionBtn;
                                            TextView sendSuggestionBtn = (TextView) ViewBindings
                                                    .findChildViewById(view, R.id.sendSuggestionBtn);
                                            if (sendSuggestionBtn != null) {
                                                missingId = R.id.shareAppBtn;
                                                TextView shareAppBtn = (TextView) ViewBindings
                                                        .findChildViewById(view, R.id.shareAppBtn);
                                                if (shareAppBtn != null) {
                                                    missingId = R.id.textView;
                                                    if ((TextView) ViewBindings.findChildViewById(view,
                                                            R.id.textView) != null) {
                                                        missingId = R.id.textView3;
                                                        if ((TextView) ViewBindings.findChildViewById(view,
                                                                R.id.textView3) != null) {
                                                            missingId = R.id.textView4;
                                                            if ((TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.textView4) != null) {
                                                                missingId = R.id.textView5;
                                                                if ((TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.textView5) != null) {
                                                                    missingId = R.id.textView6;
                                                                    if ((TextView) ViewBindings.findChildViewById(
                                                                            view, R.id.textView6) != null) {
                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                        // The binding is created only after every lookup
                                                                        // above succeeded, so getBinding returns it from
                                                                        // here on.
                                                                        binding = new FragmentSettingBinding(aboutAppBtn,
                                                                                appThemeBtn, chipCpu, chipGpu, chipRam,
                                                                                notificationBtn, rateAppBtn, resetBtn,
                                                                                sendSuggestionBtn, shareAppBtn);
                                                                        // Each button gets its own SettingClickListener
                                                                        // instance, and the int passed (0 here, 1 to 6
                                                                        // below) is what tells those instances apart.
                                                                        getBinding().resetBtn.setOnClickListener(
                                                                                new SettingClickListener(this, 0));
                                                                        // When is_skipped is true, the CPU chip shows the
                                                                        // no-specs message and the GPU and RAM chips are
                                                                        // hidden, so the slug lazies are never read on this
                                                                        // path.
                                                                        if (getSharedPrefManager().getBoolean("is_skipped")) {
                                                                            getBinding().chipCpu.setText(
                                                                                    getString(R.string.settings_you_not_enter_any_specs));
                                                                            Chip gpuChip = getBinding().chipGpu;
                                                                            ViewExtensionsKt.hide(gpuChip);
                                                                            Chip ramChip = getBinding().chipRam;
                                                                            ViewExtensionsKt.hide(ramChip);
                                                                        } else {
                                                                            TextView cpuText = getBinding().chipCpu;
                                                                            // Hyphens in the CPU slug become spaces before it
                                                                            // fills the settings_cpu format; a slug
                                                                            // "core-i5-12400" would show as "core i5 12400".
                                                                            Object[] cpuArgs = {kotlin.text.StringsKt.replace(
                                                                                    (String) cpuSlug.getValue(),
                                                                                    "-", " ", false)};
                                                                            cpuText.setText(requireContext().getString(
                                                                                    R.string.settings_cpu, cpuArgs));
                                                                            TextView gpuText = getBinding().chipGpu;
                                                                            // The GPU slug gets the same hyphen-to-space
                                                                            // replacement before filling settings_gpu.
                                                                            Object[] gpuArgs = {kotlin.text.StringsKt.replace(
                                                                                    (String) gpuSlug.getValue(),
                                                                                    "-", " ", false)};
                                                                            gpuText.setText(requireContext().getString(
                                                                                    R.string.settings_gpu, gpuArgs));
                                                                            TextView ramText = getBinding().chipRam;
                                                                            // The RAM slug goes into settings_ram unchanged,
                                                                            // without the hyphen replacement used for CPU and
                                                                            // GPU.
                                                                            Object[] ramArgs = {
                                                                                    (String) ramSlug.getValue()};
                                                                            ramText.setText(requireContext().getString(
                                                                                    R.string.settings_ram, ramArgs));
                                                                        }
                                                                        getBinding().appThemeBtn.setOnClickListener(
                                                                                new SettingClickListener(this, 1));
                                                                        getBinding().sendSuggestionBtn.setOnClickListener(
                                                                                new SettingClickListener(this, 2));
                                                                        getBinding().rateAppBtn.setOnClickListener(
                                                                                new SettingClickListener(this, 3));
                                                                        getBinding().shareAppBtn.setOnClickListener(
                                                                                new SettingClickListener(this, 4));
                                                                        getBinding().aboutAppBtn.setOnClickListener(
                                                                                new SettingClickListener(this, 5));
                                                                        getBinding().notificationBtn.setOnClickListener(
                                                                                new SettingClickListener(this, 6));
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into its
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        // Both bindings are dropped before super.onDestroyView, so this fragment stops holding the
        // destroyed view's widgets, and getBinding throws until onViewCreated builds a new
        // binding.
        this.binding = null;
        this.specsBinding = null;
        super.onDestroyView();
    }

    /**
     * Returns the view binding only while a view exists; throws IllegalStateException before
     * onViewCreated has assigned it or after onDestroyView has cleared it.
     */
    public final FragmentSettingBinding getBinding() {
        FragmentSettingBinding binding = this.binding;
        if (binding == null) {
            throw new IllegalStateException("Required value was null.".toString());
        } else {
            return binding;
        }
    }

    /**
     * Applies the same null check to the suggestion dialog binding; throws IllegalStateException
     * while the field is unset.
     */
    public final SuggestionDialogBinding getSpecsBinding() {
        SuggestionDialogBinding specsBinding = this.specsBinding;
        if (specsBinding == null) {
            throw new IllegalStateException("Required value was null.".toString());
        } else {
            return specsBinding;
        }
    }

    /**
     * Throws if the field was never assigned; because all three slug initializers call this,
     * reading a slug too early fails the same way.
     */
    public final SharedPrefManager getSharedPrefManager() {
        SharedPrefManager sharedPrefManager = this.sharedPrefManager;
        if (sharedPrefManager == null) {
            throw new UninitializedPropertyAccessException(
                    "lateinit property sharedPrefManager has not been initialized");
        }
        return sharedPrefManager;
    }

    /**
     * Inner, not static, so invoke can call the enclosing fragment's getSharedPrefManager; it
     * supplies cpu_slug to the cpuSlug lazy.
     */
    final class CpuSlugInitializer extends Lambda implements Function0 {
        public CpuSlugInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // String.valueOf turns a null preference value into the text "null" rather than
            // passing null on.
            return String.valueOf(getSharedPrefManager().getString("cpu_slug"));
        }
    }

    /**
     * Same pattern as the CPU initializer, reading gpu_slug for the gpuSlug lazy.
     */
    final class GpuSlugInitializer extends Lambda implements Function0 {
        public GpuSlugInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return String.valueOf(getSharedPrefManager().getString("gpu_slug"));
        }
    }

    /**
     * Same pattern again, reading ram_slug for the ramSlug lazy.
     */
    final class RamSlugInitializer extends Lambda implements Function0 {
        public RamSlugInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return String.valueOf(getSharedPrefManager().getString("ram_slug"));
        }
    }
}

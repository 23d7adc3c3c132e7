/*
 * Runs the hardware specs screen. It binds CPU and GPU autocomplete inputs, eight RAM chips and
 * two buttons, attaches a text watcher to each input, and observes SpecsViewModel's CPU and GPU
 * search results with handlers that each hold their matching input. Two ViewModels come from lazy
 * delegates set up in the constructor: SpecsViewModel is scoped through the owner lambdas that
 * start from this fragment, and GameViewModel through the activity lambdas, which place it in the
 * activity's store. Neither ViewModel is created until first read, and the view binding exists
 * only between onViewCreated and onDestroyView.
 */
package com.jaltelin.pccorner.presentation.specs;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bindings.FragmentSpecificationBinding;

import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.presentation.games.GameViewModel;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import common.AppComponent;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import preferences.SharedPrefManager;

import app.specs.CpuSearchResultHandler;
import app.specs.CpuSearchWatcher;
import app.specs.GpuSearchResultHandler;
import app.specs.GpuSearchWatcher;
import app.specs.HiltSpecFragmentBase;
import app.specs.SpecButtonClickListener;

import utils.ExtensionsKt;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class SpecFragment extends HiltSpecFragmentBase {

    public static final int STABLE;

    /**
     * Assigned in onViewCreated and cleared in onDestroyView; read through getBinding, which
     * throws while it is null.
     */
    public FragmentSpecificationBinding binding;
    public SharedPrefManager sharedPrefManager;

    /**
     * Built by createViewModelLazy, so the store, extras and factory lambdas run only on the first
     * getValue; for SpecsViewModel that happens in onViewCreated through getSpecsViewModel.
     */
    public final Lazy specsViewModelDelegate;
    public final Lazy gameViewModelDelegate;

    // Data structures and variables
    public final ArrayList<String> cpuNames;
    /**
     * Both name lists start empty and are final, so code fills or clears them in place rather than
     * replacing them.
     */
    public final ArrayList<String> gpuNames;
    /**
     * The selected CPU, GPU and RAM values start as empty strings, never null.
     */
    public String selectedCpu;
    public String selectedGpu;
    public String selectedRam;

    static {
        STABLE = 0;
    }

    public SpecFragment() {
        super(R.layout.fragment_specification);
        // The chain FragmentSupplier, then OwnerSupplier, then the lazy forms the owner delegate;
        // that one ownerDelegate instance is shared by the store, extras and factory lambdas
        // below, so all three resolve the same owner.
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        final Lazy ownerDelegate = AppComponent.lazy(new OwnerSupplier(fragmentSupplier));
        // For SpecsViewModel, the store comes from the owner, the extras come from the owner or
        // fall back to Empty, and the factory comes from the owner or falls back to this
        // fragment's own factory.
        this.specsViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SpecsViewModel.class), new OwnerViewModelStore(ownerDelegate), new OwnerCreationExtras(ownerDelegate), new OwnerViewModelFactory(this, ownerDelegate));
        // GameViewModel takes the activity's store, extras and factory, so it is the instance the
        // activity holds rather than one private to this fragment; requireActivity in those
        // lambdas throws if it is first read while detached.
        this.gameViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GameViewModel.class), new ActivityViewModelStore(this), new ActivityCreationExtras(this), new ActivityViewModelFactory(this));
        this.cpuNames = new ArrayList<>();
        this.gpuNames = new ArrayList<>();
        this.selectedCpu = "";
        this.selectedGpu = "";
        this.selectedRam = "";
    }

    // Binds the layout's views; throws naming the first required view that is missing.
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // missingId moves forward before each required lookup, so the first lookup that returns
        // null falls through to the throw with its own id; for example, if chip4Gb is absent, the
        // message names chip4Gb.
        int missingId = R.id.chip16Gb;
        Chip chip16Gb = (Chip) ViewBindings.findChildViewById(view, R.id.chip16Gb);
        if (chip16Gb != null) {
            missingId = R.id.chip1Gb;
            Chip chip1Gb = (Chip) ViewBindings.findChildViewById(view, R.id.chip1Gb);
            if (chip1Gb != null) {
                missingId = R.id.chip2Gb;
                Chip chip2Gb = (Chip) ViewBindings.findChildViewById(view, R.id.chip2Gb);
                if (chip2Gb != null) {
                    missingId = R.id.chip32Gb;
                    Chip chip32Gb = (Chip) ViewBindings.findChildViewById(view, R.id.chip32Gb);
                    if (chip32Gb != null) {
                        missingId = R.id.chip4Gb;
                        Chip chip4Gb = (Chip) ViewBindings.findChildViewById(view, R.id.chip4Gb);
                        if (chip4Gb != null) {
                            missingId = R.id.chip64Gb;
                            Chip chip64Gb = (Chip) ViewBindings.findChildViewById(view, R.id.chip64Gb);
                            if (chip64Gb != null) {
                                missingId = R.id.chip8Gb;
                                Chip chip8Gb = (Chip) ViewBindings.findChildViewById(view, R.id.chip8Gb);
                                if (chip8Gb != null) {
                                    missingId = R.id.chipMore64Gb;
                                    Chip chipMore64Gb = (Chip) ViewBindings.findChildViewById(view, R.id.chipMore64Gb);
                                    if (chipMore64Gb != null) {
                                        // The root cast runs before the input lookups; a root that
                                        // is not a ConstraintLayout throws ClassCastException here
                                        // instead of the missing-view message.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        missingId = R.id.cpuAutoCompleteTextView;
                                        AutoCompleteTextView cpuAutoCompleteTextView = (AutoCompleteTextView) ViewBindings
                                                .findChildViewById(view, R.id.cpuAutoCompleteTextView);
                                        if (cpuAutoCompleteTextView != null) {
                                            missingId = R.id.gpuAutoCompleteTextView;
                                            AutoCompleteTextView gpuAutoCompleteTextView = (AutoCompleteTextView) ViewBindings
                                                    .findChildViewById(view, R.id.gpuAutoCompleteTextView);
                                            if (gpuAutoCompleteTextView != null) {
                                                // The two text input layouts, groupRam, the
                                                // guidelines and tvRam are only checked for
                                                // presence; none of them is passed into the binding.
                                                missingId = R.id.gravityTextInputLayout;
                                                if ((TextInputLayout) ViewBindings.findChildViewById(view,
                                                        R.id.gravityTextInputLayout) != null) {
                                                    missingId = R.id.gravityTextInputLayout2;
                                                    if ((TextInputLayout) ViewBindings.findChildViewById(view,
                                                            R.id.gravityTextInputLayout2) != null) {
                                                        missingId = R.id.groupRam;
                                                        if ((ChipGroup) ViewBindings.findChildViewById(view,
                                                                R.id.groupRam) != null) {
                                                            missingId = R.id.horizontalGuideline1;
                                                            if ((Guideline) ViewBindings.findChildViewById(view,
                                                                    R.id.horizontalGuideline1) != null) {
                                                                // horizontalGuideline2 is looked up without a null
                                                                // check and without updating missingId, so its
                                                                // absence does not stop the binding.
                                                                Guideline horizontalGuideline2 = (Guideline) ViewBindings
                                                                        .findChildViewById(view, R.id.horizontalGuideline2);
                                                                missingId = R.id.saveBtn;
                                                                AppCompatButton saveBtn = (AppCompatButton) ViewBindings
                                                                        .findChildViewById(view, R.id.saveBtn);
                                                                if (saveBtn != null) {
                                                                    missingId = R.id.showAllGamesBtn;
                                                                    TextView showAllGamesBtn = (TextView) ViewBindings
                                                                            .findChildViewById(view, R.id.showAllGamesBtn);
                                                                    if (showAllGamesBtn != null) {
                                                                        missingId = R.id.tvRam;
                                                                        if ((TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.tvRam) != null) {
                                                                            missingId = R.id.verticalGuideline1;
                                                                            if ((Guideline) ViewBindings.findChildViewById(
                                                                                    view, R.id.verticalGuideline1) != null) {
                                                                                missingId = R.id.verticalGuideline2;
                                                                                if ((Guideline) ViewBindings
                                                                                        .findChildViewById(view,
                                                                                                R.id.verticalGuideline2) != null) {
                                                                                    // Created only after every required lookup
                                                                                    // succeeded; from here on getBinding returns it.
                                                                                    binding = new FragmentSpecificationBinding(
                                                                                            chip16Gb, chip1Gb, chip2Gb, chip32Gb,
                                                                                            chip4Gb, chip64Gb, chip8Gb,
                                                                                            chipMore64Gb, cpuAutoCompleteTextView,
                                                                                            gpuAutoCompleteTextView, saveBtn,
                                                                                            showAllGamesBtn);
                                                                                    AutoCompleteTextView cpuInput = this.getBinding().cpuAutoCompleteTextView;
                                                                                    AutoCompleteTextView gpuInput = this.getBinding().gpuAutoCompleteTextView;
                                                                                    // Each input gets its own watcher instance that
                                                                                    // holds this fragment; the watchers are attached
                                                                                    // before the result observers are registered.
                                                                                    cpuInput.addTextChangedListener(new CpuSearchWatcher(this));
                                                                                    gpuInput.addTextChangedListener(new GpuSearchWatcher(this));
                                                                                    // This is the first read of the SpecsViewModel
                                                                                    // delegate in this method, and it creates or fetches
                                                                                    // the ViewModel through the owner lambdas; each
                                                                                    // result handler is built with the input it belongs
                                                                                    // to.
                                                                                    ExtensionsKt.observeWhenStarted(this.getSpecsViewModel().cpuSearchResults, this, new CpuSearchResultHandler(this, cpuInput));
                                                                                    ExtensionsKt.observeWhenStarted(this.getSpecsViewModel().gpuSearchResults, this, new GpuSearchResultHandler(this, gpuInput));
                                                                                    // Both buttons share the SpecButtonClickListener
                                                                                    // class, and the int (0 for save, 1 for show all
                                                                                    // games) tells the two instances apart.
                                                                                    this.getBinding().saveBtn.setOnClickListener(new SpecButtonClickListener(this, 0));
                                                                                    this.getBinding().showAllGamesBtn.setOnClickListener(new SpecButtonClickListener(this, 1));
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
                }
            }
        }
        // Reached only when a required lookup returned null; getResourceName turns the int id into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding means this fragment no longer holds the destroyed view's widgets,
        // and getBinding throws until the next onViewCreated.
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * Returns the view binding only while a view exists; throws IllegalStateException before
     * onViewCreated has assigned it or after onDestroyView has cleared it.
     */
    public final FragmentSpecificationBinding getBinding() {
        FragmentSpecificationBinding binding = this.binding;
        if (binding == null) {
            throw new IllegalStateException("Required value was null.".toString());
        } else {
            return binding;
        }
    }

    /**
     * The first call runs OwnerViewModelStore, OwnerCreationExtras and OwnerViewModelFactory to
     * obtain the ViewModel; later calls return the instance the lazy has cached.
     */
    public final SpecsViewModel getSpecsViewModel() {
        return (SpecsViewModel) this.specsViewModelDelegate.getValue();
    }

}

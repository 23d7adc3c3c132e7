package app.gamedetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.o_2;
import androidx.lifecycle.s0_2;

import com.jaltelin.pccorner.presentation.gamedetails.GameDetailsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * A fragment that using dependency injection.
 */
public abstract class HiltFragmentBase extends o_2 implements mb.b_2 {
    public ViewComponentManager$FragmentContextWrapper componentContextWrapper;
    public boolean contextInjectionDisabled;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase() {}

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The returned inflater is a clone whose context wraps the fragment.
     */
    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater superInflater = super.G(bundle);
        return superInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(superInflater, this));
    }

    public final void initializeComponentContext() {
        // Built once; contextInjectionDisabled is read from the context present at that first
        // call.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new ViewComponentManager$FragmentContextWrapper(super.i(), this);
            this.contextInjectionDisabled = ib.a_2.a(super.i());
        }
    }

    @Override
    public final Context i() {
        // While the base context is null this returns null unless contextInjectionDisabled was
        // set.
        if (super.i() == null && !this.contextInjectionDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContextWrapper;
    }

    @Override
    public final s0_2.b_2 q() {
        return kb.a_2.a(this, super.q());
    }

    @Override
    public final Object j() {
        // Double-checked locking: volatile keeps other threads from seeing a half-built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.j();
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        initializeComponentContext();
        // Both attach paths call inject; the flag keeps it to one call per fragment. The casts
        // fail for any subclass other than GameDetailsFragment.
        if (!this.injected) {
            this.injected = true;
            ((GameDetailsFragmentInjector) j()).inject((GameDetailsFragment) this);
        }
    }

    @Override
    public final void x(Activity activity) {
        boolean attachedToSameActivity = true;
        this.Q = true;
        ViewComponentManager$FragmentContextWrapper contexWrapper = this.componentContextWrapper;
        // A wrapper bound to another activity sets the flag false, and the check below reports the
        // multiple-attach message.
        if (contexWrapper != null && dagger.hilt.android.internal.managers.f_2.b(contexWrapper) != activity) {
            attachedToSameActivity = false;
        }
        tc.a0_2.y(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((GameDetailsFragmentInjector) j()).inject((GameDetailsFragment) this);
        }
    }
}

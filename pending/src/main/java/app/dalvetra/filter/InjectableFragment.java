package app.dalvetra.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.o_2;
import androidx.lifecycle.s0_2;

import com.jaltelin.pccorner.presentation.dalvetra.DalveTraFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import mb.b_2;
import tc.a0_2;

/**
 * Base fragment for Hilt injection. It creates one component manager lazily, wraps the context,
 * and injects at most once per instance. The concrete class must be DalveTraFragment, or the
 * casts in x and y throw.
 */
public abstract class InjectableFragment extends o_2 implements b_2 {
    /**
     * volatile is needed for the double-checked creation in j(); without it, another thread could
     * see the reference before the manager is fully built.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    public boolean keepWrappedContext;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public InjectableFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }
    public InjectableFragment(final int n) {
        super(n);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    // Wraps the base context once so components can be resolved from it.
    public final void initContextWrapper() {
        // The wrapper is created only once, and keepWrappedContext is fixed from the first base
        // context and never recomputed.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.i(), this);
            keepWrappedContext = ib.a_2.a(super.i());
        }
    }

    @Override
    public final Object j() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.j();
    }

    /**
     * Returns null only when there is no base context and keepWrappedContext is false. With the
     * flag set, the wrapper is returned even after the base context is gone.
     */
    @Override
    public final Context i() {
        if (super.i() == null && !this.keepWrappedContext) {
            return null;
        }
        this.initContextWrapper();
        return (Context)this.contextWrapper;
    }

    @Override
    public final s0_2.b_2 q() {
        return kb.a_2.a(this, super.q());
    }

    /**
     * Each call clones the inflater around a new wrapper, so views inflated through it resolve
     * against this fragment.
     */
    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater inflater = super.G(bundle);
        return inflater.cloneInContext((Context)new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void x(final Activity activity) {
        Q = true;
        final ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // This passes when no wrapper exists yet, or when f_2.b of the existing wrapper is this
        // same activity. Otherwise the failure carries the message shown.
        a0_2.y(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // x and y share the injected flag, so whichever runs first injects and the other skips.
        if (!this.injected) {
            this.injected = true;
            final DealsRefreshCallback generatedComponent = (DealsRefreshCallback) this.j();
            DalveTraFragment fragment = (DalveTraFragment) this;
            generatedComponent.inject();
        }
    }

    @Override
    public final void y(final Context context) {
        super.y(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final DealsRefreshCallback generatedComponent = (DealsRefreshCallback) this.j();
            DalveTraFragment fragment = (DalveTraFragment) this;
            generatedComponent.inject();
        }
    }

}

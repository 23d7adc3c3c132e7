package app.games.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.s0_2;

import com.jaltelin.pccorner.presentation.games.GamesFragment;

import components.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import views.ViewExtensionsKt;

import hilt.HiltUtils;

import factories.ViewModelFactories;

/**
 * Wraps the context, supplies the view model factory and injects once. It casts this to
 * GamesFragment, so only GamesFragment may extend it.
 */
public abstract class HiltFragmentBase extends androidx.fragment.app.o_2 implements GeneratedComponentManager {

    public ViewComponentManager$FragmentContextWrapper base;
    public boolean componentChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase() {}

    public HiltFragmentBase(int id) {
        super(id);
    }

    public final void initContextWrapper() {
        // The wrapper is built once and reused. componentChecked is fixed from the first context
        // seen.
        if (this.base == null) {
            Context context = super.i();
            this.base = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.componentChecked = HiltUtils.isGetContextFixDisabled(super.i());
        }
    }

    @Override
    public final Context i() {
        // With no underlying context this returns null, unless componentChecked is set. In that
        // case it returns the existing wrapper or a newly built one.
        if (super.i() == null && !this.componentChecked) {
            return null;
        }
        initContextWrapper();
        return this.base;
    }

    @Override
    public final s0_2.b_2 q() {
        return ViewModelFactories.getFragmentFactory(this, super.q());
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater base = super.G(bundle);
        // Each call clones the inflater with a new wrapper, so inflated views resolve through this
        // fragment.
        return base.cloneInContext(new ViewComponentManager$FragmentContextWrapper(base, this));
    }

    @Override
    public final Object generatedComponent() {
        // Created lazily; double-checked so only one manager is ever built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void x(Activity activity) {
        this.Q = true;
        ViewComponentManager$FragmentContextWrapper base = this.base;
        // The wrapper stays tied to one activity. Attaching to a different activity fails
        // checkState.
        boolean sameActivity = (base == null || FragmentComponentManager.findActivity(base) == activity);
        ViewExtensionsKt.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both attach paths reach this point, so the flag makes injection happen only once.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((GamesFragment) this);
        }
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((GamesFragment) this);
        }
    }
}

/*
 * Hooks GamesFragment into Hilt. It wraps the host context so that lookups go through the
 * fragment's component, builds a single FragmentComponentManager on first use, and injects the
 * fragment when it is first attached. Both onAttach overloads share the injected flag, so
 * injection happens once even if both run. getContext, onGetLayoutInflater and the default
 * view-model factory all go through component-aware wrappers.
 */
package app.games.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jaltelin.pccorner.presentation.games.GamesFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase extends androidx.fragment.app.Fragment implements GeneratedComponentManager {

    /**
     * The component-aware wrapper around the attach context, built on first need and then reused.
     */
    public ContextWrapper base;
    /**
     * Holds whether the get-context fix flag is disabled. When it is true, getContext keeps
     * returning the wrapper after super.getContext() has become null.
     */
    public boolean componentChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase() {}

    public HiltFragmentBase(int id) {
        super(id);
    }

    /**
     * The base == null guard means the wrapper and the flag are captured only on the first call
     * after attach.
     */
    public final void initContextWrapper() {
        if (this.base == null) {
            Context context = super.getContext();
            this.base = FragmentComponentManager.createContextWrapper(context, this);
            this.componentChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once super.getContext() is null, for example after detach, this returns null rather than
        // the old wrapper, unless the fix flag is disabled.
        if (super.getContext() == null && !this.componentChecked) {
            return null;
        }
        initContextWrapper();
        return this.base;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater base = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper lets views inflated for this fragment resolve
        // through the fragment's component context.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper base = this.base;
        // Passes when no wrapper exists yet or when the wrapper's activity is the one attaching. A
        // fragment reattached to a different activity fails the check.
        boolean sameActivity = (base == null || FragmentComponentManager.findActivity(base) == activity);
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before injecting, so whichever onAttach overload runs second skips
        // injection.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((GamesFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((GamesFragment) this);
        }
    }
}

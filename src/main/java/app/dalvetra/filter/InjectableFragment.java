package app.dalvetra.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jaltelin.pccorner.presentation.dalvetra.DalveTraFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment for Hilt injection. It creates one component manager lazily, wraps the context,
 * and injects at most once per instance. The concrete class must be DalveTraFragment, or the
 * casts in both onAttach calls throw.
 */
public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * volatile is needed for the double-checked creation in generatedComponent(); without it, another thread could
     * see the reference before the manager is fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    public boolean keepWrappedContext;
    public ContextWrapper contextWrapper;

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
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            keepWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Returns null only when there is no base context and keepWrappedContext is false. With the
     * flag set, the wrapper is returned even after the base context is gone.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.keepWrappedContext) {
            return null;
        }
        this.initContextWrapper();
        return (Context)this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Each call clones the inflater around a new wrapper, so views inflated through it resolve
     * against this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext((Context)FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = this.contextWrapper;
        // This passes when no wrapper exists yet, or when the activity of the existing wrapper is
        // this same activity. Otherwise the failure carries the message shown.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Both onAttach calls share the injected flag, so whichever runs first injects and the other
        // skips.
        if (!this.injected) {
            this.injected = true;
            final DalveTraFragmentInjector generatedComponent = (DalveTraFragmentInjector) this.generatedComponent();
            DalveTraFragment fragment = (DalveTraFragment) this;
            generatedComponent.injectDalveTraFragment();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final DalveTraFragmentInjector generatedComponent = (DalveTraFragmentInjector) this.generatedComponent();
            DalveTraFragment fragment = (DalveTraFragment) this;
            generatedComponent.injectDalveTraFragment();
        }
    }

}

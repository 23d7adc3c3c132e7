/*
 * Base fragment that hooks a GameDetailsFragment into Hilt dependency injection. Its context and
 * layout inflater are wrapped in a component context that initializeComponentContext creates once.
 * The component manager is built lazily on first use. On attach the fragment is injected through
 * GameDetailsFragmentInjector once. getContext returns that wrapper rather than the host context,
 * so lookups made through it see the fragment's component.
 */
package app.gamedetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jaltelin.pccorner.presentation.gamedetails.GameDetailsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * A fragment that using dependency injection.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach and kept afterwards; later attaches reuse it rather than
     * building a new one.
     */
    public ContextWrapper componentContextWrapper;
    public boolean contextInjectionDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase() {}

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // Inflaters handed out by the fragment are clones bound to the component context, so
        // inflated views get that context too.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only once, together with creating the wrapper, from the host context at that
            // moment.
            this.contextInjectionDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once the host context is gone this returns null, unless the flag read at first
        // initialization is set, in which case the wrapper created earlier is still returned.
        if (super.getContext() == null && !this.contextInjectionDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under the lock keeps two threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // In androidx, Fragment.onAttach(Context) also calls the Activity overload when an
        // activity hosts the fragment, so both paths can run for one attach; the injected flag
        // limits injection to a single call.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            // The flag is set before inject runs, so a failed injection is not retried on a later
            // attach.
            this.injected = true;
            ((GameDetailsFragmentInjector) generatedComponent()).inject((GameDetailsFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachedToSameActivity = true;
        super.onAttach(activity);
        ContextWrapper contexWrapper = this.componentContextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity; attaching to a
        // different one fails the state check below, because the wrapper already holds the first
        // host.
        if (contexWrapper != null && FragmentComponentManager.findActivity(contexWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((GameDetailsFragmentInjector) generatedComponent()).inject((GameDetailsFragment) this);
        }
    }
}

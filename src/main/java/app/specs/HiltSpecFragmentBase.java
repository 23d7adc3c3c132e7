/*
 * Hilt-style base for SpecFragment that wraps the fragment's context, lazily builds its component
 * and injects the fragment once. Both onAttach overloads first create the wrapper through
 * initContextWrapper, then inject guarded by the injected flag. getContext and onGetLayoutInflater
 * hand out the wrapped context, and the default ViewModel factory is routed through Hilt's
 * fragment factory.
 */
package app.specs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jaltelin.pccorner.presentation.specs.SpecFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltSpecFragmentBase extends Fragment
        implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle){
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the wrapper context makes views inflated for this fragment see
        // the wrapped context.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper. contextChecked records whether the getContext
        // fix flag is disabled, and getContext consults it.
        if (contextWrapper == null) {
            Context super_cxt = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super_cxt, this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later reads skip the lock, and the
        // second check under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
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
        FragmentContextWrapper contextWrapper2 = contextWrapper;
        // Reattaching to another activity is rejected: an existing wrapper must resolve to the
        // same activity passed here.
        Preconditions.checkState(
                contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag limits injection to one time even if onAttach runs again.
        if (!injected) {
            injected = true;
            ((SpecFragmentInjector) generatedComponent()).inject(((SpecFragment) this));
        }
    }

    public HiltSpecFragmentBase() {
    }

    public HiltSpecFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Returns the wrapped context, or null while the fragment is not attached
    @Override
    public final Context getContext() {
        // With contextChecked true this still builds and returns a wrapper even when the base
        // context is null.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((SpecFragmentInjector) generatedComponent()).inject(((SpecFragment) this));
        }
    }

}

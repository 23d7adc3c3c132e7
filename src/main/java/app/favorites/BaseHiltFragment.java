/*
 * Hilt base for the favourites fragment, which the onAttach casts require this instance to be. It
 * builds its FragmentComponentManager lazily under a lock and wraps the host context with it. It
 * injects once on first attach through either onAttach overload. getContext and
 * onGetLayoutInflater hand out Hilt-wrapped contexts so that views and view models created by the
 * fragment resolve through the Hilt component. initContext must run before the context is read;
 * both onAttach overloads call it after super.onAttach.
 */
package app.favorites;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jaltelin.pccorner.presentation.fav.FavFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * volatile is needed for the double-checked creation in generatedComponent, so other threads
     * never see a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds whether Hilt's getContext fix is disabled; when true, getContext keeps returning the
     * wrapper after the host context is gone.
     */
    public boolean contextChecked;
    /**
     * Shared by both onAttach overloads so injection happens only once per instance.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    public BaseHiltFragment() {
    }

    public BaseHiltFragment(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and the fix active, this returns null as a detached fragment
        // should; otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so view models with injected constructors can be
        // created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // The wrapper is built once; later attaches keep the first wrapper, which the Activity
        // overload checks against.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach must run first so super.getContext() is set before initContext wraps it.
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            FavComponent component = (FavComponent) generatedComponent();
            FavFragment fragment = (FavFragment) this;
            component.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto a Hilt wrapper lets inflated views reach the fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContext;
        // A wrapper from an earlier attach must belong to the same activity; otherwise checkState
        // throws IllegalStateException with the message below.
        if (viewComponentManager$FragmentContextWrapper != null && FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            FavComponent component = (FavComponent) generatedComponent();
            FavFragment fragment = (FavFragment) this;
            component.inject();
        }
    }
}

/*
 * Hilt base for SettingFragment: it wraps the fragment's context in a Hilt context wrapper, lazily
 * builds the fragment component, and injects the fragment once on first attach. Both onAttach
 * overloads create the wrapper before asking generatedComponent for the injector, and the cast to
 * SettingFragment means only that subclass can be injected. Layout inflation and the default
 * ViewModel factory are routed through Hilt so inflated views and ViewModels see the injected
 * graph.
 */
package settings.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jaltelin.pccorner.presentation.settings.SettingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import settings.SettingFragmentInjector;
import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectedFragment extends Fragment implements GeneratedComponentManager<Object> {
  public HiltInjectedFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public HiltInjectedFragment() {
    super();
  }

  public volatile FragmentComponentManager componentManager;

  public FragmentContextWrapper wrapper;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public boolean wrapperReady;

  @Override
  public final Context getContext() {
    // Before attach, or after detach when the get-context fix is enabled, this returns null
    // instead of the wrapper; when the fix is disabled the existing wrapper keeps being returned.
    if (super.getContext() == null && !wrapperReady) {
      return null;
    }
    ensureContextWrapper();
    return wrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (wrapper == null) {
      wrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      wrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Double-checked locking: the volatile field lets later callers skip the lock, and the
      // second null check stops two threads from each building a manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag keeps injection to a single run even if both onAttach overloads fire for the same
    // attach.
    if (!injected) {
      injected = true;
      ((SettingFragmentInjector) generatedComponent()).injectSettingFragment((SettingFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SettingFragmentInjector) generatedComponent()).injectSettingFragment((SettingFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Declares the activity component type as one abstract class joining the Hilt activity component
 * with entry points for view model factories, fragment component builders and GamesEntryPoint.
 */
package app.di2;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import ui.GamesEntryPoint;

public abstract class ActivityComponentBase implements ActivityComponent, GamesEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}

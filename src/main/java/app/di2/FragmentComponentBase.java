/*
 * Joins into one abstract fragment component the Hilt fragment component, the fragment view model
 * factory entry point and six screen-specific injector interfaces.
 */
package app.di2;

import app.favorites.FavComponent;
import app.dalvetra.filter.DalveTraFragmentInjector;
import app.gamedetails.GameDetailsFragmentInjector;
import app.games.ui.FragmentInjector;
import settings.SettingFragmentInjector;
import app.specs.SpecFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements FavComponent, DalveTraFragmentInjector, GameDetailsFragmentInjector, FragmentInjector, SettingFragmentInjector, SpecFragmentInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}

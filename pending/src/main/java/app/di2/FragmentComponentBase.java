package app.di2;

import app.favorites.FavComponent;
import app.dalvetra.filter.DealsRefreshCallback;
import app.gamedetails.GameDetailsFragmentInjector;
import app.games.ui.FragmentInjector;
import settings.SettingFragmentInjector;
import app.specs.SpecFragmentInjector;

/**
 * One component implements every fragment injector, so each fragment type needs a matching method
 * in FragmentComponentImpl.
 */
public abstract class FragmentComponentBase implements FavComponent, DealsRefreshCallback, GameDetailsFragmentInjector, FragmentInjector, SettingFragmentInjector, SpecFragmentInjector, kb.a_2.b_2, mb.a_2 {
}

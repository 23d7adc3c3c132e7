/*
 * Supplies view models for one view model component. Five ViewModelProvider fields, with ids 0 to
 * 4, are exposed in a map keyed by view model class name; a factory looks up the provider for the
 * requested class and calls get. get switches on the id and builds that view model around a new
 * GamesRepository. The assisted map stays empty.
 */
package app.di2;

import com.jaltelin.pccorner.presentation.fav.FavViewModel;
import com.jaltelin.pccorner.presentation.dalvetra.GameDealViewModel;
import com.jaltelin.pccorner.presentation.gamedetails.GameDetailsViewModel;
import com.jaltelin.pccorner.presentation.games.GameViewModel;
import com.jaltelin.pccorner.presentation.specs.SpecsViewModel;

import androidx.lifecycle.ViewModel;

import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.Map;

import collect.ImmutableMaps;
import javax.inject.Provider;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
    public ViewModelComponentImpl.ViewModelProvider<?> favViewModelProvider;
    public ViewModelComponentImpl.ViewModelProvider<?> gameDealViewModelProvider;
    public ViewModelComponentImpl.ViewModelProvider<?> gameDetailsViewModelProvider;
    public ViewModelComponentImpl.ViewModelProvider<?> gameViewModelProvider;
    public ViewModelComponentImpl.ViewModelProvider<?> specsViewModelProvider;

    /**
     * activityRetainedComponent is not kept, since none of the five view models depends on it.
     */
    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        // Ids must match the cases in ViewModelProvider.get: id 2 builds a GameDetailsViewModel,
        // so a swapped id would put the wrong type under a key.
        this.favViewModelProvider = new ViewModelProvider<>(singletonComponent, 0);
        this.gameDealViewModelProvider = new ViewModelProvider<>(singletonComponent, 1);
        this.gameDetailsViewModelProvider = new ViewModelProvider<>(singletonComponent, 2);
        this.gameViewModelProvider = new ViewModelProvider<>(singletonComponent, 3);
        this.specsViewModelProvider = new ViewModelProvider<>(singletonComponent, 4);
    }

    /**
     * The count 5 equals the number of pairs. The names must match those of
     * ActivityComponentImpl.getHiltInternalFactoryFactory()
     * exactly.
     */
    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Fields are read into locals once, so the null checks and the map see the same providers.
        ViewModelProvider<?> favProvider = favViewModelProvider;
        ViewModelProvider<?> gameDealProvider = gameDealViewModelProvider;
        ViewModelProvider<?> gameDetailsProvider = gameDetailsViewModelProvider;
        ViewModelProvider<?> gameProvider = gameViewModelProvider;
        ViewModelProvider<?> specsProvider = specsViewModelProvider;
        // Each check throws if a provider is null, naming its key, before any map is built.
        ImmutableMaps.checkEntryNotNull("com.jaltelin.pccorner.presentation.fav.FavViewModel", favProvider);
        ImmutableMaps.checkEntryNotNull("com.jaltelin.pccorner.presentation.dalvetra.GameDealViewModel", gameDealProvider);
        ImmutableMaps.checkEntryNotNull("com.jaltelin.pccorner.presentation.gamedetails.GameDetailsViewModel", gameDetailsProvider);
        ImmutableMaps.checkEntryNotNull("com.jaltelin.pccorner.presentation.games.GameViewModel", gameProvider);
        ImmutableMaps.checkEntryNotNull("com.jaltelin.pccorner.presentation.specs.SpecsViewModel", specsProvider);
        // LazyClassKeyMap keys entries by class name, so the map holds names rather than loaded
        // classes.
        return LazyClassKeyMap.of(ImmutableMaps.create(5,
                new Object[]{"com.jaltelin.pccorner.presentation.fav.FavViewModel", favProvider,
                "com.jaltelin.pccorner.presentation.dalvetra.GameDealViewModel", gameDealProvider,
                "com.jaltelin.pccorner.presentation.gamedetails.GameDetailsViewModel", gameDetailsProvider,
                "com.jaltelin.pccorner.presentation.games.GameViewModel", gameProvider,
                "com.jaltelin.pccorner.presentation.specs.SpecsViewModel", specsProvider}, null));
    }

    /**
     * No view model here is built with assisted arguments.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    /**
     * One provider type for all five view models; the id picks which one get builds.
     */
    public static final class ViewModelProvider<T> implements Provider<T> {
        public final SingletonComponentImpl singletonComponent;
        public final int id;

        public ViewModelProvider(SingletonComponentImpl singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        /**
         * Every get builds a new view model with its own createGamesRepository result; no instance
         * is cached here.
         */
        @Override
        public final T get() {
            switch (this.id) {
                case 0:
                    // Each view model gets its own repository object, though all share the
                    // singleton data sources underneath.
                    return (T) (new FavViewModel(singletonComponent.createGamesRepository()));
                case 1:
                    return (T) (new GameDealViewModel(singletonComponent.createGamesRepository()));
                case 2:
                    return (T) (new GameDetailsViewModel(singletonComponent.createGamesRepository()));
                case 3:
                    return (T) (new GameViewModel(singletonComponent.createGamesRepository()));
                case 4:
                    return (T) (new SpecsViewModel(singletonComponent.createGamesRepository()));
                default:
                    // Reached only for an id outside 0 to 4.
                    throw new AssertionError(this.id);
            }
        }
    }
}

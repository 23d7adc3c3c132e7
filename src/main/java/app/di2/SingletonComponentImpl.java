/*
 * Holds the app-wide object graph: the Room database and its DAOs, the local and remote data
 * sources, the HTTP stack for the games API and the deals worker factory. Each is a
 * SingletonProvider whose get switches on an integer id; all but the worker factory are wrapped in
 * DoubleCheck, so each is built once on first use and then shared. Dependencies are pulled on
 * demand, e.g. the remote data source asks for the API, which asks for Retrofit, then the HTTP
 * client, then the logging interceptor. createGamesRepository and getSharedPrefManager build new
 * objects on every call.
 */
package app.di2;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.room.Room;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import api.GameService;
import api.WebAddressInterceptor;

import com.google.gson.Gson;

import com.jaltelin.pccorner.app.GamesApplication;
import com.jaltelin.pccorner.data.local.database.db.GameDatabase;
import com.jaltelin.pccorner.work.GamesDealsWorker;

import app.games.db.DealDao;
import app.games.db.GameDao;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import data.local.mapping.LocalDataSource;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import preferences.SharedPrefManager;

import remote.RemoteDataSource;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import collect.ImmutableMaps;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import dagger.internal.Preconditions;
import com.jaltelin.pccorner.data.repository.GamesRepository;

public final class SingletonComponentImpl extends SingletonComponentBase {
    public Provider<GameDatabase> databaseProvider;
    public Provider<GameDao> gameDaoProvider;
    public Provider<DealDao> gameDealDaoProvider;
    public Provider<LocalDataSource> localDataSourceProvider;
    public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<GameService> gamesApiProvider;
    public Provider<RemoteDataSource> remoteDataSourceProvider;
    public final ApplicationContextModule applicationModule;
    public Provider<Object> gamesDealsWorkerFactoryProvider;
    public final SingletonComponentImpl selfComponent;

    public SingletonComponentImpl(ApplicationContextModule applicationModule) {
        this.selfComponent = this;
        this.applicationModule = applicationModule;
        // No get runs in the constructor, so these can be wired in any order; a provider reads the
        // other fields only when first asked, after all are set.
        this.databaseProvider = DoubleCheck.provider(new SingletonComponentImpl.SingletonProvider(this, 3));
        this.gameDaoProvider = DoubleCheck.provider(new SingletonComponentImpl.SingletonProvider(this, 2));
        this.gameDealDaoProvider = DoubleCheck.provider(new SingletonComponentImpl.SingletonProvider(this, 4));
        this.localDataSourceProvider = DoubleCheck.provider(new SingletonComponentImpl.SingletonProvider(this, 1));
        this.httpLoggingInterceptorProvider = DoubleCheck.provider(new SingletonComponentImpl.SingletonProvider(this, 9));
        this.okHttpClientProvider = DoubleCheck.provider(new SingletonComponentImpl.SingletonProvider(this, 8));
        this.retrofitProvider = DoubleCheck.provider(new SingletonComponentImpl.SingletonProvider(this, 7));
        this.gamesApiProvider = DoubleCheck.provider(new SingletonComponentImpl.SingletonProvider(this, 6));
        this.remoteDataSourceProvider = DoubleCheck.provider(new SingletonComponentImpl.SingletonProvider(this, 5));
        // Id 0 yields the worker factory; SingleCheck keeps the one factory it first creates.
        Provider workerFactoryProvider = new SingletonComponentImpl.SingletonProvider(this, 0);
        // Wrap in a single-check provider unless the provider already caches its value
        this.gamesDealsWorkerFactoryProvider = SingleCheck.provider(workerFactoryProvider);
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call starts a new retained-component builder sharing this singleton component.
        return new ActivityRetainedComponentBuilder(selfComponent);
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set supplies no flag value, so the fix keeps its default setting.
        return Collections.emptySet();
    }

    @Override
    public final void injectApplication(GamesApplication application) {
        Provider<Object> workerProvider = gamesDealsWorkerFactoryProvider;
        // Throws if the worker provider is null, before the map is built.
        ImmutableMaps.checkEntryNotNull("com.jaltelin.pccorner.work.GamesDealsWorker", workerProvider);
        // A one-entry map from the worker's class name to its factory provider; the worker factory
        // looks a factory up by that name when WorkManager asks for GamesDealsWorker.
        Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories = ImmutableMaps.create(1, new Object[]{"com.jaltelin.pccorner.work.GamesDealsWorker", workerProvider}, null);
        application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories);
        // The application gets its own new SharedPrefManager, like every other caller of this
        // method.
        application.sharedPrefManager = getSharedPrefManager();
    }

    public final SharedPrefManager getSharedPrefManager() {
        // The context comes from the module built with the application; the check throws at once
        // if it is null.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule);
        Preconditions.checkNotNullFromProvides(context);
        return new SharedPrefManager(context);
    }

    /**
     * A new repository each call, but both data sources are DoubleCheck singletons, so every
     * repository shares the same local and remote sources.
     */
    public final GamesRepository createGamesRepository() {
        LocalDataSource localDataSource = localDataSourceProvider.get();
        return new GamesRepository(localDataSource, remoteDataSourceProvider.get());
    }

    /**
     * One provider class for every binding: the id selects the case in get, and any id outside 0
     * to 9 throws AssertionError with that id.
     */
    public static final class SingletonProvider<T> implements Provider<T> {
        public final SingletonComponentImpl singletonComponent;
        public final int id;

        public SingletonProvider(SingletonComponentImpl singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        @Override
        public final T get() {
            OkHttpClient client;
            switch (this.id) {
                case 0:
                    // Returns a factory, not a worker: each create builds a new GamesDealsWorker
                    // and sets its preferences manager and a new repository before returning it.
                    return (T) (new WorkerAssistedFactory<GamesDealsWorker>() {
                        @Override
                        public final GamesDealsWorker create(Context context, WorkerParameters parameters) {
                            SingletonComponentImpl component = singletonComponent;
                            GamesDealsWorker worker = new GamesDealsWorker(context, parameters);
                            worker.sharedPrefManager = component.getSharedPrefManager();
                            worker.gamesRepository = component.createGamesRepository();
                            return worker;
                        }
                    });
                case 1:
                    // Asking for both DAOs opens the shared database on first use, since both come
                    // from id 3.
                    GameDao gameDao = singletonComponent.gameDaoProvider.get();
                    DealDao gameDealDao = singletonComponent.gameDealDaoProvider.get();
                    // These checks throw with the given name if a provider returned null.
                    Intrinsics.checkNotNullParameter(gameDao, "gameDao");
                    Intrinsics.checkNotNullParameter(gameDealDao, "gameDealDao");
                    return (T) new LocalDataSource(gameDao, gameDealDao);
                case 2:
                    GameDatabase database = singletonComponent.databaseProvider.get();
                    Intrinsics.checkNotNullParameter(database, "db");
                    // Both DAOs come from the same database object, so they work on one file.
                    gameDao = database.gameDao();
                    Preconditions.checkNotNullFromProvides(gameDao);
                    return (T) gameDao;
                case 3:
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // fallbackToDestructiveMigration lets Room drop and recreate tables when no
                    // migration covers a schema version change, which deletes stored games and
                    // deals.
                    return (T) Room.databaseBuilder(context, GameDatabase.class, "GameDatabase.db")
                            .fallbackToDestructiveMigration()
                            .build();
                case 4:
                    database = singletonComponent.databaseProvider.get();
                    Intrinsics.checkNotNullParameter(database, "db");
                    gameDealDao = database.gameDealDao();
                    Preconditions.checkNotNullFromProvides(gameDealDao);
                    return (T) gameDealDao;
                case 5:
                    GameService gamesApi = singletonComponent.gamesApiProvider.get();
                    Intrinsics.checkNotNullParameter(gamesApi, "gamesApi");
                    return (T) new RemoteDataSource(gamesApi);
                case 6:
                    Retrofit retrofit = singletonComponent.retrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    // Retrofit builds the GameService implementation from the interface; the check
                    // throws if the result is null.
                    Object api = retrofit.create(GameService.class);
                    Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(GamesApi::class.java)");
                    return (T) api;
                case 7:
                    // Every GameService call runs through this shared client and its two
                    // interceptors, and bodies are converted with Gson.
                    client = singletonComponent.okHttpClientProvider.get();
                    Intrinsics.checkNotNullParameter(client, "client");
                    // The base address is a placeholder: every GameService call names its full
                    // address.
                    return (T) new Retrofit.Builder()
                            .baseUrl("http://myhost/mypath/")
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create(new Gson()))
                            .build();
                case 8:
                    HttpLoggingInterceptor interceptor = singletonComponent.httpLoggingInterceptorProvider.get();
                    Intrinsics.checkNotNullParameter(interceptor, "httpLoggingInterceptor");
                    // Interceptors run in the order added, so the logging interceptor sees each
                    // request after WebAddressInterceptor has handled it.
                    OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(new WebAddressInterceptor()).addInterceptor(interceptor).build();
                    Preconditions.checkNotNullFromProvides(httpClient);
                    return (T) httpClient;
                case 9:
                    // BODY level logs headers and full bodies of every request and response.
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
                    Preconditions.checkNotNullFromProvides(loggingInterceptor);
                    return (T) loggingInterceptor;
                default:
                    throw new AssertionError(this.id);
            }
        }
    }
}

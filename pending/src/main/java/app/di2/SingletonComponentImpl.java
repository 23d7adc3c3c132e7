package app.di2;

import android.content.Context;

import androidx.work.WorkerParameters;

import api.GameService;

import com.jaltelin.pccorner.app.GamesApplication;
import com.jaltelin.pccorner.data.local.database.db.GameDatabase;
import com.jaltelin.pccorner.work.GamesDealsWorker;

import app.games.db.DealDao;
import app.games.db.GameDao;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import data.local.mapping.LocalDataSource;

import nd.b0_2;
import nd.c0_2;
import nd.t_2;
import nd.x_2;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import preferences.SharedPrefManager;

import remote.RemoteDataSource;

import tc.a0_2;

/**
 * Application-wide component. Each provider field is read only when some get() runs, so every
 * field must be assigned before the first get.
 */
public final class SingletonComponentImpl extends SingletonComponentBase {
    public zb.a_2<GameDatabase> databaseProvider;
    public zb.a_2<GameDao> gameDaoProvider;
    public zb.a_2<DealDao> gameDealDaoProvider;
    public zb.a_2<LocalDataSource> gameRepositoryProvider;
    public zb.a_2<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    public zb.a_2<OkHttpClient> okHttpClientProvider;
    public zb.a_2<c0_2> retrofitProvider;
    public zb.a_2<GameService> gamesApiProvider;
    public zb.a_2<RemoteDataSource> dealsRepositoryProvider;
    public final l2.c_2 applicationModule;
    public zb.a_2<Object> workerClassMapProvider;
    public final SingletonComponentImpl selfComponent;

    public SingletonComponentImpl(l2.c_2 applicationModule) {
        this.selfComponent = this;
        this.applicationModule = applicationModule;
        // Dependency chains: 1 uses 2 and 4, which both use 3; 5 uses 6, 6 uses 7, 7 uses 8, and 8
        // uses 9.
        this.databaseProvider = nb.a_2.a(new SingletonComponentImpl.SingletonProvider(this, 3));
        this.gameDaoProvider = nb.a_2.a(new SingletonComponentImpl.SingletonProvider(this, 2));
        this.gameDealDaoProvider = nb.a_2.a(new SingletonComponentImpl.SingletonProvider(this, 4));
        this.gameRepositoryProvider = nb.a_2.a(new SingletonComponentImpl.SingletonProvider(this, 1));
        this.httpLoggingInterceptorProvider = nb.a_2.a(new SingletonComponentImpl.SingletonProvider(this, 9));
        this.okHttpClientProvider = nb.a_2.a(new SingletonComponentImpl.SingletonProvider(this, 8));
        this.retrofitProvider = nb.a_2.a(new SingletonComponentImpl.SingletonProvider(this, 7));
        this.gamesApiProvider = nb.a_2.a(new SingletonComponentImpl.SingletonProvider(this, 6));
        this.dealsRepositoryProvider = nb.a_2.a(new SingletonComponentImpl.SingletonProvider(this, 5));
        zb.a_2 workerFactoryProvider = new SingletonComponentImpl.SingletonProvider(this, 0);
        // Wrap in a single-check provider unless the provider already caches its value
        this.workerClassMapProvider = !(workerFactoryProvider instanceof nb.b_2) && !(workerFactoryProvider instanceof nb.a_2) ? new nb.b_2<>(workerFactoryProvider) : workerFactoryProvider;
    }

    @Override
    public final ActivityRetainedComponentBuilder c() {
        return new ActivityRetainedComponentBuilder(selfComponent);
    }

    @Override
    public final e8.i_2 b() {
        return e8.i_2.w;
    }

    /**
     * The worker map key must match the name the periodic request is enqueued under in
     * DelayedInitWorkCoroutine.
     */
    @Override
    public final void injectApplication(GamesApplication application) {
        zb.a_2<Object> workerProvider = workerClassMapProvider;
        a0_2.u("com.jaltelin.pccorner.work.GamesDealsWorker", workerProvider);
        // The count 1 equals the number of name/provider pairs in the array. Keep them in step
        // when adding workers.
        e8.h_2 workerFactories = e8.h_2.f(1, new Object[]{"com.jaltelin.pccorner.work.GamesDealsWorker", workerProvider}, null);
        application.workerFactory = new w0.a_2(workerFactories);
        application.sharedPrefManager = getSyncHelper();
    }

    /**
     * Builds a new SharedPrefManager on every call, so each injection site owns a separate
     * instance.
     */
    public final SharedPrefManager getSyncHelper() {
        Context context = applicationModule.n;
        a0_2.w(context);
        return new SharedPrefManager(context);
    }

    /**
     * A new instance per call, but the two sources it receives come from the shared singleton
     * providers.
     */
    public final androidx.appcompat.widget.k_2 createWorkerFactory() {
        LocalDataSource localDataSource = gameRepositoryProvider.get();
        return new androidx.appcompat.widget.k_2(localDataSource, dealsRepositoryProvider.get());
    }

    /**
     * One class serves every singleton binding, with id choosing which one get() builds. Ids
     * outside 0..9 throw AssertionError.
     */
    public static final class SingletonProvider<T> implements zb.a_2<T> {
        public final SingletonComponentImpl singletonComponent;
        public final int id;

        public SingletonProvider(SingletonComponentImpl singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        @Override
        public final T get() {
            OkHttpClient client;
            x_2 platform;
            switch (this.id) {
                case 0:
                    // Each call to a builds a new worker and fills its fields before returning it,
                    // so the worker never runs half-injected.
                    return (T) (new w0.b_2() {
                        @Override
                        public final GamesDealsWorker a(Context context, WorkerParameters parameters) {
                            SingletonComponentImpl component = singletonComponent;
                            GamesDealsWorker worker = new GamesDealsWorker(context, parameters);
                            worker.sharedPrefManager = component.getSyncHelper();
                            worker.repository = component.createWorkerFactory();
                            return worker;
                        }
                    });
                case 1:
                    GameDao gameDao = singletonComponent.gameDaoProvider.get();
                    DealDao gameDealDao = singletonComponent.gameDealDaoProvider.get();
                    kc.i_2.f("gameDao", gameDao);
                    kc.i_2.f("gameDealDao", gameDealDao);
                    return (T) new LocalDataSource(gameDao, gameDealDao);
                case 2:
                    GameDatabase database = singletonComponent.databaseProvider.get();
                    kc.i_2.f("db", database);
                    gameDao = database.gameDao();
                    a0_2.w(gameDao);
                    return (T) gameDao;
                case 3:
                    Context context = singletonComponent.applicationModule.n;
                    a0_2.w(context);
                    // The database file name is fixed. Changing it makes the app open a new, empty
                    // file.
                    g1.p_2.a_2 builder = new g1.p_2.a_2<>(context, GameDatabase.class, "GameDatabase.db");
                    builder.i = false;
                    builder.j_4 = true;
                    return (T) builder.b();
                case 4:
                    database = singletonComponent.databaseProvider.get();
                    kc.i_2.f("db", database);
                    gameDealDao = database.gameDealDao();
                    a0_2.w(gameDealDao);
                    return (T) gameDealDao;
                case 5:
                    GameService gamesApi = singletonComponent.gamesApiProvider.get();
                    kc.i_2.f("gamesApi", gamesApi);
                    return (T) new RemoteDataSource(gamesApi);
                case 6:
                    c0_2 retrofit = singletonComponent.retrofitProvider.get();
                    kc.i_2.f("retrofit", retrofit);
                    // Retrofit can only proxy interfaces, so a class here fails before any proxy
                    // is built.
                    if (!GameService.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    } else {
                        // Breadth-first walk over GameService and all its superinterfaces. A
                        // generic type anywhere in that tree is rejected. For example, if
                        // GameService extended a generic interface, the message would name both
                        // types.
                        ArrayDeque deque = new ArrayDeque(1);
                        deque.add(GameService.class);

                        Class candidate;
                        while (!deque.isEmpty()) {
                            candidate = (Class) deque.removeFirst();
                            if (candidate.getTypeParameters().length != 0) {
                                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                                message.append(candidate.getName());
                                if (candidate != GameService.class) {
                                    message.append(" which is an interface of ");
                                    message.append(GameService.class.getName());
                                }

                                throw new IllegalArgumentException(message.toString());
                            }

                            Collections.addAll(deque, candidate.getInterfaces());
                        }

                        // Eager mode checks every method now, so a bad declaration fails here
                        // rather than on first call. Static methods are always skipped; default
                        // methods are skipped only when platform.a is set.
                        if (retrofit.f) {
                            platform = x_2.c;
                            for (Method method : GameService.class.getDeclaredMethods()) {
                                if (platform.a && method.isDefault() || Modifier.isStatic(method.getModifiers())) {
                                    continue;
                                }

                                retrofit.b(method);
                            }
                        }

                        // Every GameService call goes through the b0_2 handler bound to this
                        // retrofit instance.
                        Object api = Proxy.newProxyInstance(GameService.class.getClassLoader(), new Class[]{GameService.class}, new b0_2(retrofit));
                        kc.i_2.e("retrofit.create(GamesApi::class.java)", api);
                        return (T) api;
                    }
                case 7:
                    client = singletonComponent.okHttpClientProvider.get();
                    kc.i_2.f("client", client);
                    platform = x_2.c;
                    ArrayList converterFactories = new ArrayList();
                    ArrayList callAdapterFactories = new ArrayList();
                    HttpUrl baseUrl = HttpUrl.get("http://myhost/mypath/");
                    Objects.requireNonNull(baseUrl, "baseUrl == null");
                    List pathSegments = baseUrl.pathSegments();
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                    }

                    oa.h_2 gson = new oa.h_2();
                    converterFactories.add(new od.a_2(gson));
                    Executor executor = platform.a();
                    // Caller-supplied adapters come first, so they win over the platform ones
                    // appended after them.
                    ArrayList adapted = new ArrayList(callAdapterFactories);
                    nd.h_2 base = new nd.h_2(executor);
                    adapted.addAll(platform.a ? Arrays.asList(new nd.c_2.a_2[]{nd.e_2.a, base}) : Collections.singletonList(base));
                    // The capacity is exact: 1 built-in plus 1 Gson plus 0 or 1 platform converter
                    // gives 2 or 3. The built-in converter stays first so it is consulted before
                    // Gson.
                    ArrayList converters = new ArrayList(1 + converterFactories.size() + (platform.a ? 1 : 0));
                    converters.add(new nd.a_2());
                    converters.addAll(converterFactories);
                    converters.addAll(platform.a ? Collections.singletonList(t_2.a) : Collections.emptyList());
                    // Unmodifiable views keep the built c0_2 from seeing later changes to these
                    // lists.
                    return (T) new c0_2(client, baseUrl, Collections.unmodifiableList(converters), Collections.unmodifiableList(adapted));
                case 8:
                    HttpLoggingInterceptor interceptor = singletonComponent.httpLoggingInterceptorProvider.get();
                    kc.i_2.f("httpLoggingInterceptor", interceptor);
                    OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(interceptor).build();
                    a0_2.w(httpClient);
                    return (T) httpClient;
                case 9:
                    // Level.BODY logs full request and response bodies on every call through this
                    // client.
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
                    a0_2.w(loggingInterceptor);
                    return (T) loggingInterceptor;
                default:
                    throw new AssertionError(this.id);
            }
        }
    }
}

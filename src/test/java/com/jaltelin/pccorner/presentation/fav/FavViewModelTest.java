/*
 * Checks from Java that InsertFavGame and DeleteFavGame, launched on the view model's
 * viewModelScope through FragmentExtensions.launch, add a game to the favourites table and remove
 * it again. The view model sits over an in-memory Room database and a Retrofit GameService, and
 * favourites are read back through FavGamesFlow over the DAO's flow, the way the favourites screen
 * reads them. awaitLaunched pumps the main looper until a launched job completes, and firstOf
 * blocks for one value of a flow.
 */
package com.jaltelin.pccorner.presentation.fav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jaltelin.pccorner.data.repository.GamesRepository;
import androidx.room.Room;

import api.GameService;
import app.favorites.DeleteFavGame;
import app.favorites.InsertFavGame;

import com.jaltelin.pccorner.data.local.database.db.GameDatabase;
import com.jaltelin.pccorner.domain.model.game.Game;

import data.local.mapping.FavGamesFlow;
import data.local.mapping.LocalDataSource;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import remote.RemoteDataSource;
import retrofit2.Retrofit;
import androidx.lifecycle.ViewModelKt;
import coroutines.FragmentExtensions;

@RunWith(RobolectricTestRunner.class)
public class FavViewModelTest {

    @Test
    public void favouriteInsertedAndDeletedThroughTheLaunchedBlocksChangesTheFavourites() throws Exception {
        GameDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GameDatabase.class).build();
        LocalDataSource local = new LocalDataSource(database.gameDao(), database.gameDealDao());
        GameService service = new Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(GameService.class);
        FavViewModel viewModel = new FavViewModel(new GamesRepository(local, new RemoteDataSource(service)));
        // The favourites as the favourites screen reads them.
        Flow<?> favourites = new FavGamesFlow(FlowKt.distinctUntilChanged(local.getGameDao().getAllFavorites()));
        Game game = new Game("Hades", "hades.png", "/hades", "Roguelike", "2020");

        // launch returns the Job, which must complete before the table is read.
        awaitLaunched(FragmentExtensions.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new InsertFavGame(viewModel, game, null), 3));
        // Equality with a one-element list needs the read-back Game to equal the inserted one.
        assertEquals(Collections.singletonList(game), firstOf(favourites));

        // The delete goes by the game's name, not by the Game object.
        awaitLaunched(FragmentExtensions.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new DeleteFavGame(viewModel, "Hades", null), 3));
        assertEquals(Collections.emptyList(), firstOf(favourites));
        database.close();
    }

    /** viewModelScope resumes on the main looper, so it is run until the job ends. */
    private static void awaitLaunched(Job job) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        // Either the job's end or the deadline ends the loop; the assert after it turns a timeout
        // into a failure.
        while (!job.isCompleted() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(job.isCompleted());
    }

    private static Object firstOf(Flow<?> flow) throws InterruptedException {
        // runBlocking on an empty context runs first() on this thread and returns its value.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
    }
}

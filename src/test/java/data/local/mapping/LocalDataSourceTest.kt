/*
 * Checks LocalDataSource over a fresh in-memory GameDatabase built before and closed after each
 * test, so no rows carry over. Rows are written straight through its gameDao and dealDao. They are
 * read back through isGameFav, or through CachedGamesFlow and CachedDealsFlow, whose first
 * emission is compared with the domain Game and GameDeal values.
 */
package data.local.mapping

import androidx.room.Room
import app.games.CachedDealGame
import app.games.CachedGame
import app.games.FavGame
import com.jaltelin.pccorner.data.local.database.db.GameDatabase
import com.jaltelin.pccorner.domain.model.deals.GameDeal
import com.jaltelin.pccorner.domain.model.game.Game
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalDataSourceTest {
    private lateinit var database: GameDatabase
    private lateinit var local: LocalDataSource

    @Before
    fun openDatabase() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GameDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        local = LocalDataSource(database.gameDao(), database.gameDealDao())
    }

    @After
    fun closeDatabase() {
        database.close()
    }

    @Test
    fun favouriteIsFoundByNameUntilDeleted() = runBlocking {
        local.gameDao.insertGameFavorite(FavGame("Hades", "hades.png", "/hades", "Roguelike", "2020"))
        assertTrue(local.isGameFav("Hades"))
        // Lookup is by exact name: a name never inserted reports false.
        assertFalse(local.isGameFav("Celeste"))

        local.gameDao.deleteGameFavorite("Hades")
        assertFalse(local.isGameFav("Hades"))
    }

    @Test
    fun cachedGamesReadBackAsGames() = runBlocking {
        local.gameDao.insertCache(CachedGame("Doom", "doom.png", "/doom", "Shooter", "2016"))
        // Same name, different image: the test expects one row back holding the second image, so
        // the later insert replaces the earlier one.
        local.gameDao.insertCache(CachedGame("Doom", "doom2.png", "/doom", "Shooter", "2016"))

        // first() takes the flow's first emission and stops collecting, letting runBlocking
        // return.
        val games = CachedGamesFlow(local.gameDao.getAllCache()).first()

        assertEquals(listOf(Game("Doom", "doom2.png", "/doom", "Shooter", "2016")), games)
    }

    @Test
    fun cachedDealsReadBackAsDeals() = runBlocking {
        local.dealDao.insertDeal(CachedDealGame("Portal 2", "portal.png", "2024-01-01", "2024-01-08", "Steam", "/buy", "1.99", "9.99", "80"))

        val deals = CachedDealsFlow(local.dealDao.getAllDeals()).first()

        // Each field carries over unchanged and in the same order from the cached row to the
        // domain deal.
        assertEquals(listOf(GameDeal("Portal 2", "portal.png", "2024-01-01", "2024-01-08", "Steam", "/buy", "1.99", "9.99", "80")), deals)
    }
}

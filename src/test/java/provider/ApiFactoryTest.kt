/*
 * Calls the objects ApiFactory makes for "games" and "deals", each test inside runBlocking.
 * providers takes a map from position index to string. lowEndPc fills indexes 0 to 2 with a CPU, a
 * GPU and a RAM slug, and the tests add further indexes as needed. Results come back untyped and
 * are cast to Game or GameDeal before reading.
 */
package provider

import com.jaltelin.pccorner.WebStandInTest
import com.jaltelin.pccorner.domain.model.deals.GameDeal
import com.jaltelin.pccorner.domain.model.game.Game
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import webstandin.WebStandIn

/**
 * The "games" and "deals" APIs, answered by the stand-in web server.
 */
class ApiFactoryTest : WebStandInTest() {

    companion object {
        private val lowEndPc = mapOf(0 to "intel-core-i3-6100", 1 to "nvidia-geforce-gt-1030", 2 to "8gb")
    }

    @Test
    fun gamesPageHoldsTheTaggedGamesThePcRuns() = runBlocking {
        val games = ApiFactory.create("games")
            .providers(lowEndPc + mapOf(3 to "zombies", 4 to "3", 5 to "1"))
        assertEquals(
            listOf("Left 4 Dead 2", "Project Zomboid"),
            games.map { (it as Game).gameName })
    }

    @Test
    fun detailsSayWhichRequirementsThePcMeets() = runBlocking {
        val games = ApiFactory.create("games")
        // Called on the same object before gameDetails; its returned list is not used.
        games.providers(lowEndPc)
        val details = games.gameDetails(
            "https://www.pcgamebenchmark.com/the-witcher-3-wild-hunt-system-requirements")
        assertEquals("93", details.reviewScore)
        assertEquals("CD PROJEKT RED", details.gameDeveloper)
        // Each requirement entry ends in an image name: cross.png where the PC falls short,
        // check.png where it meets it.
        assertTrue(details.matchingSystemReqList[1].endsWith("cross.png"))
        assertTrue(details.matchingSystemReqList[3].endsWith("check.png"))
    }

    @Test
    fun trailerOfAGame() = runBlocking {
        // getApi is used here instead of create, and no specs are given before trailer.
        assertEquals("8X2kIfS6fb8", ApiFactory.getApi("games").trailer("cyberpunk-2077").trailerId)
    }

    @Test
    fun dealsFilteredByDiscountTimeAndStore() = runBlocking {
        val deals = ApiFactory.create("deals")
            .providers(mapOf(0 to "", 1 to "", 2 to "90", 3 to "", 4 to "last24h", 5 to "1"))
            .map { it as GameDeal }
        assertEquals(listOf("Beyond a Steel Sky", "Frostpunk"), deals.map { it.gameDealName })
        assertEquals("Free", deals[0].gameDealNewPrice)
        assertEquals("$2.99", deals[1].gameDealNewPrice)
        assertEquals("90%", deals[1].gameDealDiscount)
    }

    /**
     * The page count rounds up: 27 deals at 20 to a page gives 2.
     */
    @Test
    fun pageCountOfTheDeals() = runBlocking {
        // 27 deals, 20 to a page.
        assertEquals(2, ApiFactory.create("deals").fetch())
    }
}

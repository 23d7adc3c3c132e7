/*
 * Drives the deals screen inside a Robolectric-built GamesActivity against the local web server
 * that WebStandIn starts for each test, covering the deals list, the filter dialog, offline
 * reading from the cache, row taps, paging and pull-to-refresh. openDeals starts the server, sets
 * WebAddressInterceptor.PROPERTY to its base URL, saves specs, builds the activity and opens the
 * deals tab before reading the fragment from the nav host. stopWeb undoes these steps in reverse
 * and then fails the test if the main thread threw. Tests wait on the screen through waitFor,
 * while filter and pull replay the user's dialog presses and pull gesture.
 */
package com.jaltelin.pccorner.presentation.dalvetra

import android.content.Intent
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import api.WebAddressInterceptor
import app.dalvetra.filter.DalveTraAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.chip.Chip
import com.jaltelin.pccorner.R
import com.jaltelin.pccorner.domain.model.deals.GameDeal
import com.jaltelin.pccorner.presentation.base.GamesActivity
import data.local.mapping.CachedDealsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import preferences.SharedPrefManager
import webstandin.WebStandIn

/** The deals screen of the started app, on the stand-in deals site (27 deals, 20 a page). */
@RunWith(RobolectricTestRunner::class)
class DalveTraFragmentTest {
    /**
     * Kept so stopWeb can take the activity through pause, stop and destroy.
     */
    private lateinit var controller: ActivityController<GamesActivity>

    private lateinit var web: WebStandIn
    private lateinit var activity: GamesActivity
    private lateinit var fragment: DalveTraFragment

    /** The stand-in's first page: its 20 newest deals, newest first. */
    private val firstPage = listOf(
        "The Witcher 3: Wild Hunt - Game of the Year Edition", "Control", "Portal 2", "Beyond a Steel Sky",
        "Alan Wake Remastered", "Hollow Knight", "Frostpunk", "Celeste", "Forza Horizon 5",
        "Sid Meier's Civilization VI", "Assassin's Creed Origins", "Total War: Warhammer II", "Terraria",
        "Cyberpunk 2077", "Into the Breach", "Halo: The Master Chief Collection", "FIFA 23", "Stardew Valley",
        "Mount & Blade: Warband", "Far Cry 5")

    /** What the main thread threw and nothing caught: on a phone, each closes the app. */
    private val crashes = ArrayList<Throwable>()

    @Before
    fun openDeals() {
        // Installed before anything starts, so an exception escaping on the main looper is
        // recorded rather than lost; stopWeb asserts the list is empty, so a crash fails the test
        // even when its own assertions passed.
        getMainLooper().thread.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        web = WebStandIn.start()
        // Set before the activity is built and cleared only after it is destroyed, so the property
        // spans the screen's whole life.
        System.setProperty(WebAddressInterceptor.PROPERTY, web.baseUrl())
        // Specs saved: the app opens on the games screen, the bottom bar shown.
        SharedPrefManager(RuntimeEnvironment.getApplication()).saveSpecs("intel-core-i5-4460", "nvidia-geforce-gtx-960", "8gb", false)
        // setup() runs the activity through create, start and resume, so its views and navigation
        // host exist for the click below.
        controller = Robolectric.buildActivity(GamesActivity::class.java).setup()
        activity = controller.get()
        // Child 1 of the bottom bar is the deals tab; idling afterwards lets the navigation
        // complete before the fragment is looked up.
        activity.binding.bottomNavigationView.getChildAt(1).performClick()
        shadowOf(getMainLooper()).idle()
        // The nav host's primary navigation fragment is the destination on screen; the cast fails
        // setup if the tab led elsewhere.
        fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as DalveTraFragment
    }

    @After
    fun stopWeb() {
        controller.pause().stop().destroy()
        System.clearProperty(WebAddressInterceptor.PROPERTY)
        web.stop()
        // The handler is removed before the assertion, so a failing check does not leave it
        // installed for the next test.
        getMainLooper().thread.uncaughtExceptionHandler = null
        // Comparing against an empty list makes JUnit print the collected throwables when any were
        // caught.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun listShowsTheStandInsDeals() {
        waitFor { shownDeals() == firstPage }
        assertEquals(View.GONE, fragment.binding.tvNoGamesDeal.visibility)
    }

    @Test
    fun storeFilterShowsOnlyThatStoresDealsAndResetShowsAllAgain() {
        waitFor { shownDeals() == firstPage }
        filter(R.id.chipStoreEpic)
        // The fourth name is not on the first page, so the filtered list comes from a new query
        // rather than from narrowing the rows already shown.
        waitFor { shownDeals() == listOf("Control", "Alan Wake Remastered", "FIFA 23", "Death Stranding") }
        // The negative button is the reset: pressed with no chip checked, it must bring back the
        // unfiltered first page.
        filter(button = WhichButton.NEGATIVE)
        waitFor { shownDeals() == firstPage }
    }

    @Test
    fun withTheServerStoppedTheCachedDealsShow() {
        // The shown deals are cached one by one after they show.
        waitFor { shownDeals() == firstPage && cachedDeals().size == firstPage.size }
        web.stop()
        pull()
        // Compared as sets, since the cached deals may come back in another order than the
        // server's.
        waitFor { shownDeals().toSet() == firstPage.toSet() }
    }

    @Test
    fun filterMatchingNothingShowsTheNoDealsText() {
        waitFor { shownDeals() == firstPage }
        // Store and free price together match no deal, so the list must empty rather than keep the
        // previous rows.
        filter(R.id.chipStoreMicrosoft, R.id.chipPriceFree)
        waitFor { fragment.binding.tvNoGamesDeal.visibility == View.VISIBLE }
        // shownDeals returns empty when the list is not visible, so this holds whether the list is
        // hidden or its adapter empty.
        assertEquals(emptyList<String>(), shownDeals())
    }

    @Test
    fun tapStartsAViewIntentForTheDealsAddress() {
        waitFor { shownDeals() == firstPage }
        // Child 1 is the second laid-out row, the second deal of the first page; Robolectric
        // records the started intent instead of opening it.
        fragment.binding.rvDalveTra.getChildAt(1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.gamedeals.example/deal/control", intent.dataString)
    }

    @Test
    fun endOfListAddsTheNextPageAndPullToRefreshReloadsFromPageOne() {
        // childCount > 0 waits until rows are laid out, since scrolling an empty layout would not
        // reach the end.
        waitFor { shownDeals() == firstPage && fragment.binding.rvDalveTra.childCount > 0 }
        // Scrolled to the end of the list, which asks for the next page, and back to the top.
        fragment.binding.rvDalveTra.scrollBy(0, 100_000)
        // Page 2 with isPaginating false means the second request was made and has finished.
        waitFor { fragment.viewModel.page == 2 && !fragment.isPaginating }
        // The second page's deals follow the first page's.
        waitFor { shownDeals().size == 27 && shownDeals().take(20) == firstPage }
        fragment.binding.rvDalveTra.scrollBy(0, -100_000)
        // pull needs the list at its top, hence the scroll back; the refresh must reset page to 1
        // and drop the appended deals.
        pull()
        waitFor { shownDeals() == firstPage && fragment.viewModel.page == 1 }
    }

    @Test
    fun afterAResetTheEndOfTheListAsksForTheNextPageAgain() {
        waitFor { shownDeals() == firstPage && fragment.binding.rvDalveTra.childCount > 0 }
        fragment.binding.rvDalveTra.scrollBy(0, 100_000)
        // Reaching 27 deals moves the view model past page 1, which the reset below must undo.
        waitFor { shownDeals().size == 27 && !fragment.isPaginating }
        // One page of strategy deals, then all the deals again from page 1.
        filter(R.id.chipGenreStrategy)
        waitFor { shownDeals().isNotEmpty() && shownDeals() != firstPage }
        filter(button = WhichButton.NEGATIVE)
        waitFor { shownDeals() == firstPage && fragment.binding.rvDalveTra.childCount > 0 }
        fragment.binding.rvDalveTra.scrollBy(0, 100_000)
        // Reaching 27 again shows the end of the list still loads the next page after a filter and
        // reset.
        waitFor { shownDeals().size == 27 }
    }

    @Test
    fun aRowBoundAgainToADealWithoutEndOrDiscountShowsNoneOfTheEarlierOnes() {
        val adapter = DalveTraAdapter()
        adapter.differ.submitList(listOf(GameDeal("Control", gameDealTimeEnd = "Dec 20", gameDealDiscount = "100%"), GameDeal("Celeste")))
        // The recycler view serves only as the parent the row is inflated against.
        val row = adapter.onCreateViewHolder(fragment.binding.rvDalveTra, 0) as DalveTraAdapter.DealViewHolder
        adapter.onBindViewHolder(row, 0)
        // Binding the same holder to a deal without end time or discount mirrors a recycled row;
        // the asserts need the earlier texts cleared, not left over.
        adapter.onBindViewHolder(row, 1)
        assertEquals("", row.binding.tvDealTimeEnd.text.toString())
        assertEquals("", row.binding.tvDealDiscount.text.toString())
    }

    private fun shownDeals(): List<String> =
        if (fragment.binding.rvDalveTra.visibility != View.VISIBLE) emptyList()
        else fragment.dalveTraAdapter.differ.currentList.map { it.gameDealName }

    private fun cachedDeals() = runBlocking {
        // runBlocking with first() takes one snapshot of the deal table instead of collecting it.
        CachedDealsFlow(fragment.viewModel.repository.localDataSource.dealDao.getAllDeals()).first()
    }

    /** Opens the filter dialog, checks the chips and presses the button. */
    private fun filter(vararg chips: Int, button: WhichButton = WhichButton.POSITIVE) {
        fragment.binding.filterBtn.performClick()
        shadowOf(getMainLooper()).idle()
        // The latest dialog Robolectric recorded is the one the filter button just opened.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // requireViewById throws on a chip id missing from the dialog, failing the test instead of
        // skipping the chip.
        chips.forEach { dialog.view.requireViewById<Chip>(it).performClick() }
        dialog.getActionButton(button).performClick()
        shadowOf(getMainLooper()).idle()
    }

    /** A finger drawn down the list from its top, far enough to refresh, and lifted. */
    private fun pull() {
        val layout = fragment.binding.ssPullRefresh
        val down = SystemClock.uptimeMillis()
        // 300 dp in pixels, so the pull is the same length at any density: 300 px at density 1,
        // 600 px at density 2.
        val distance = 300 * layout.resources.displayMetrics.density
        // Events share one down time and are 50 ms apart: a down near the top, a short move, a
        // long move to the full distance, then a lift there.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_MOVE to distance,
            MotionEvent.ACTION_UP to distance).forEachIndexed { i, (action, y) ->
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 50L, action, 100f, y, 0))
        }
    }

    /** Idles the main looper until the condition holds, for at most five seconds. */
    private fun waitFor(condition: () -> Boolean) {
        // A wall-clock deadline, since idleFor advances only the looper's clock while network work
        // runs on real threads.
        val deadline = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            // The message lists the shown names, so a timeout says what the screen reached.
            check(System.currentTimeMillis() < deadline) { "Not reached in five seconds; shown: " + shownDeals() }
            // A real pause lets background threads post their results before the next idle.
            Thread.sleep(20)
        }
    }
}

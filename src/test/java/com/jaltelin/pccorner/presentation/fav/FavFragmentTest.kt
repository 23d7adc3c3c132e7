/*
 * Opens the favourites tab of GamesActivity with two games saved beforehand, and checks the
 * listing, opening a game's details by tap, and swipe-to-delete with the snackbar's undo.
 * openFavourites saves specs, builds the activity, inserts both games through InsertFavGame on the
 * activity-scoped FavViewModel, then taps the third bottom-bar item and waits for two rows.
 * controller and activity come from StartedAppTest and are assigned here. shownNames reads names
 * from the rows laid out on screen, so its order is the list's, and swipeRight sends touch events
 * to the RecyclerView to trigger the swipe.
 */
package com.jaltelin.pccorner.presentation.fav

import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.favorites.InsertFavGame
import com.google.android.material.R as MaterialR
import com.jaltelin.pccorner.R
import com.jaltelin.pccorner.StartedAppTest
import com.jaltelin.pccorner.domain.model.game.Game
import com.jaltelin.pccorner.presentation.base.GamesActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.SharedPrefManager

/** The favourites screen of the started app, with two saved games. */
@RunWith(RobolectricTestRunner::class)
class FavFragmentTest : StartedAppTest() {
    private lateinit var fragment: FavFragment
    private val hades = Game("Hades", "https://img.example/hades.png", "/hades", "Roguelike", "2020-09-17")
    private val celeste = Game("Celeste", "https://img.example/celeste.png", "/celeste", "Platformer", "2018-01-25")

    @Before
    fun openFavourites() {
        // Specs saved: the app opens on the games screen, the bottom bar shown.
        SharedPrefManager(RuntimeEnvironment.getApplication()).saveSpecs("intel-core-i5-4460", "nvidia-geforce-gtx-960", "8gb", false)
        controller = Robolectric.buildActivity(GamesActivity::class.java).setup()
        activity = controller.get()
        val viewModel = ViewModelProvider(activity)[FavViewModel::class.java]
        // runBlocking waits for both inserts, so both games are stored before the tab opens.
        runBlocking { listOf(hades, celeste).forEach { InsertFavGame(viewModel, it, null).run() } }
        activity.binding.bottomNavigationView.getChildAt(2).performClick()
        // The fragment is looked up only once both rows are laid out.
        waitFor { shownNames().size == 2 }
        fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as FavFragment
    }

    @Test
    fun savedGamesAreListedWithoutTheEmptyText() {
        // Compared as sets, since the list's order is not asserted.
        assertEquals(setOf("Hades", "Celeste"), shownNames().toSet())
        assertEquals(View.GONE, fragment.binding.tvNoGames.visibility)
    }

    @Test
    fun tapOpensTheGamesDetails() {
        // Whichever game is on top is used; its name is read before the tap so the argument can be
        // checked against it.
        val row = fragment.binding.rvFavGames.getChildAt(0)
        val name = nameOf(row)
        row.performClick()
        shadowOf(getMainLooper()).idle()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.gameDetailsFragment, navController.currentDestination!!.id)
        // The destination receives the game as a Serializable under the key "game"; its name must
        // match the tapped row.
        assertEquals(name, (navController.currentBackStackEntry!!.arguments!!.getSerializable("game") as Game).gameName)
    }

    @Test
    fun swipeRemovesAGameAndUndoBringsItBack() {
        val row = fragment.binding.rvFavGames.getChildAt(0)
        val name = nameOf(row)
        swipeRight(row)
        // The one remaining name is the saved pair less the swiped game; the undo must then
        // restore both.
        waitFor { shownNames() == listOf((setOf("Hades", "Celeste") - name).single()) }
        // requireViewById fails the test if the snackbar's action is not on screen.
        activity.requireViewById<View>(MaterialR.id.snackbar_action).performClick()
        waitFor { shownNames().toSet() == setOf("Hades", "Celeste") }
    }

    private fun shownNames(): List<String> {
        // Null once the favourites list has left the screen, which counts as no rows.
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvFavGames) ?: return emptyList()
        return (0 until list.childCount).map { nameOf(list.getChildAt(it)) }
    }

    private fun nameOf(row: View) = row.requireViewById<TextView>(R.id.tvGameName).text.toString()

    /** A finger drawn across the row, left to right, and lifted. */
    private fun swipeRight(row: View) {
        val list = fragment.binding.rvFavGames
        // The row's vertical centre in the list's coordinates, since row.top is relative to the
        // list.
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 10f, y, 0))
        // Ten moves, 10 ms apart, step across the list's width: step 5 on a 1000 px list puts x at
        // 510.
        for (step in 1..10) {
            val x = 10f + step * list.width / 10f
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10L, MotionEvent.ACTION_MOVE, x, y, 0))
        }
        // Lifted at the right edge 110 ms after the down, 10 ms after the last move.
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 110L, MotionEvent.ACTION_UP, list.width.toFloat(), y, 0))
    }

    /** Idles the main looper until the condition holds, for at most five seconds. */
    private fun waitFor(condition: () -> Boolean) {
        // A wall-clock deadline, since idleFor advances only the looper's clock.
        val deadline = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "Not reached in five seconds" }
            Thread.sleep(20)
        }
    }
}

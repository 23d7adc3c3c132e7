/*
 * Handles a click on one of two checkable buttons on the game details screen, chosen by mode. Mode
 * 0 reads the favorite button's checked state, launches an insert or delete in the view model's
 * scope, and then shows a centered snackbar with the matching message. Any other mode reads the
 * translate button: checked starts a translation of the description on the translation API's
 * executor, and unchecked restores the untranslated text. Both paths read fragment.gameDetails,
 * which the details observer fills, and fall back to the passed game when it holds no data.
 */
package app.gamedetails

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.viewModelScope
import app.callbacks.TranslateCallback
import app.favorites.DeleteFavGame
import app.favorites.InsertFavGame
import app.translate.TranslateTask
import com.jaltelin.pccorner.R
import com.jaltelin.pccorner.domain.model.game.Game
import com.jaltelin.pccorner.presentation.gamedetails.GameDetailsFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

class ActionClickListener(
    private val fragment: GameDetailsFragment,
    private val game: Game?, private val mode: Int
) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        when (mode) {
            // Mode 0 is the favorite toggle; every other value, not only one, takes the
            // translation branch below.
            0 -> {
                // Adds the game to the favorites or removes it, depending on the favorite button state
                val snackBarMessage =
                    if (fragment.binding.btnFavorite.isChecked) {
                        // Without a stored release, take release year and description from the fetched details
                        if (game?.gameRelease.isNullOrEmpty()) {
                            // A null game also lands here, because its null gameRelease counts as
                            // empty, so the click does nothing; this is why game!! below never
                            // sees null.
                            if (game == null) return else {
                                // Example: a release date of "Nov 10, 2020" has 12 characters, so
                                // substring(8) keeps "2020"; a date of four or fewer characters,
                                // or a missing one read as "", is stored whole.
                                game.gameRelease =
                                    if ((fragment.gameDetails?.releaseDate
                                            ?: "").length > 4
                                    ) {
                                        // Only the last four characters (the year) are kept
                                        (fragment.gameDetails?.releaseDate
                                            ?: "").substring((fragment.gameDetails?.releaseDate
                                            ?: "").length - 4)
                                    } else {
                                        (fragment.gameDetails?.releaseDate
                                            ?: "")
                                    }
                                // A missing fetched description is stored as an empty string
                                // rather than null.
                                game.gameDescription =
                                    fragment.gameDetails?.description.orEmpty()
                            }
                        }
                        // The insert runs as a coroutine that is not awaited, so the snackbar may
                        // appear before the insert has finished.
                        fragment.viewModel.viewModelScope.launch(
                            block = InsertFavGame(fragment.viewModel, game!!, null)
                        )
                        fragment.getString(R.string.snack_bar_game_added)
                    } else {
                        // Unlike the insert path, a null game here returns before any snackbar is
                        // built.
                        if (game == null) return
                        // Deletion is keyed by the game's name only.
                        fragment.viewModel.viewModelScope.launch(
                            block = DeleteFavGame(
                                fragment.viewModel,
                                game.gameName,
                                null
                            )
                        )
                        fragment.getString(R.string.snack_bar_game_deleted)
                    }
                // The snackbar is built only when the fragment has a view, and its layout params
                // are cast to CoordinatorLayout params, so the cast assumes the snackbar sits in
                // that kind of layout.
                with(
                    fragment.view?.let {
                        Snackbar.make(it, snackBarMessage, Snackbar.LENGTH_SHORT)
                    }
                ) {
                    val layoutParams = this?.view?.layoutParams as CoordinatorLayout.LayoutParams
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                    layoutParams.width = CoordinatorLayout.LayoutParams.WRAP_CONTENT
                    (this!!.view.findViewById<View>(R.id.snackbar_text) as TextView).apply {
                        gravity = Gravity.CENTER
                        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                    }
                    // Reassigning the modified params makes the horizontal centering and
                    // wrap-content width take effect before the snackbar is shown.
                    this.view.layoutParams = layoutParams
                    this.show()
                }
            }
            else -> {
                if (fragment.binding.btnTranslate.isChecked) {
                    // Translates the fetched description, or the stored one when none was fetched
                    val gameDescriptionTrans =
                        if (fragment.gameDetails?.description.isNullOrEmpty())
                            game?.gameDescription else fragment.gameDetails?.description.toString()
                    val translateApi =
                        fragment.translateApiFactory.create(gameDescriptionTrans.toString())
                    // The callback is attached before the task is submitted to the executor, so it
                    // is in place before the task can run.
                    translateApi.callback = TranslateCallback(2, fragment)
                    translateApi.executor.execute(TranslateTask(translateApi, 0))
                } else {
                    // Unchecking puts back the description that was translated: the fetched one,
                    // or the stored one when none was fetched.
                    fragment.binding.tvGameDescription.text =
                        if (fragment.gameDetails?.description.isNullOrEmpty())
                            game?.gameDescription else fragment.gameDetails?.description
                }
            }
        }
    }
}

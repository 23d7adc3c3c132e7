/*
 * Renders a Resource of game details into the fragment's views each time it is invoked. On success
 * it clears six views' backgrounds, fills or hides each field, rebuilds the tag chips, colors and
 * scales the review score, loads system-requirement check images and a spec image, and points the
 * action button at the new details. It also stores the details in fragment.gameDetails, which the
 * favorite and translate click handling reads. Error and loading results are only logged.
 */
package app.gamedetails

import android.view.ViewGroup
import android.widget.LinearLayout
import android.view.View
import com.jaltelin.pccorner.domain.model.game.GameDetails
import com.jaltelin.pccorner.presentation.gamedetails.GameDetailsFragment
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import app.favorites.ClickActionListener
import app.model.Resource
import logging.Logger
import app.util.hideView
import app.util.loadImage
import com.jaltelin.pccorner.R
import androidx.core.content.ContextCompat

class GameDetailsObserver(private val fragment: GameDetailsFragment) :
    (Resource<GameDetails>) -> Unit {
    override fun invoke(result: Resource<GameDetails>) {
        when (result) {
            is Resource.Success -> {
                // A success that carries null data is ignored and leaves every view as it was.
                val game: GameDetails = result.data ?: return
                fragment.binding.apply {
                    tvGameScore.background = null
                    tvPlayerNum.background = null
                    tvDeveloper.background = null
                    tvPublisher.background = null
                    tvPrice.background = null
                    tvGameRelease.background = null
                }
                // This is stored before the description step below. Because the same object is
                // kept, a description copied back from the view at that step is what later readers
                // of fragment.gameDetails see.
                fragment.gameDetails = game
                // A null or empty release date hides the view instead of showing blank text; the
                // same rule applies to players, developer, publisher and price below.
                if (game.releaseDate.isNullOrEmpty()) fragment.binding.tvGameRelease.hideView()
                else fragment.binding.tvGameRelease.text = game.releaseDate
                // A description already shown is kept and written back instead of the fetched one
                if (!game.description.isNullOrEmpty()) {
                    val gameDescription =
                        fragment.binding.tvGameDescription.text
                    // Example: on a first result the view is empty and takes the fetched text; on
                    // a later result the view already holds text, so that text overwrites
                    // game.description and stays on screen.
                    if (gameDescription.isEmpty()) fragment.binding.tvGameDescription.text =
                        game.description
                    else game.description = gameDescription as String
                }
                // Clearing first keeps repeated success results from stacking duplicate chips.
                fragment.binding.chipGroup.removeAllViews()
                if (!game.tag.isNullOrEmpty()) {
                    game.tag.forEach { tag: String ->
                        val chip = Chip(fragment.context, null).apply {
                            // Each chip gets equal weight 1 and a 10-pixel left margin; setMargins
                            // takes pixels, and the text size of 13 is read in sp.
                            layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT, 1f
                                )
                                    .apply {
                                        setMargins(10, 0, 0, 0)
                                    }
                            text = tag
                            textSize = 13f
                        }
                        fragment.binding.chipGroup.addView(chip)
                    }
                }
                if(!game.reviewScore.isNullOrEmpty()) {
                    val rate = game.reviewScore.toDouble()
                    fragment.binding.tvGameScore.apply {
                        // Thresholds: below 50 is red, 50 up to below 70 is yellow, and 70 up to
                        // below 100 is green; 100 or more keeps the current text color.
                        when {
                            rate < 50 -> {
                                setTextColor(
                                    ContextCompat.getColor(
                                        fragment.requireContext(),
                                        R.color.red
                                    )
                                )
                            }
                            rate < 70 -> {
                                setTextColor(
                                    ContextCompat.getColor(
                                        fragment.requireContext(),
                                        R.color.yellow
                                    )
                                )
                            }
                            rate < 100 -> {
                                setTextColor(
                                    ContextCompat.getColor(
                                        fragment.requireContext(),
                                        R.color.green
                                    )
                                )
                            }
                        }
                    }
                    fragment.binding.tvGameScore.visibility = View.VISIBLE
                    // The score is shown divided by 10 as a Double between the two label strings:
                    // "85" becomes 8.5 and "80" becomes 8.0.
                    fragment.binding.tvGameScore.text =
                        fragment.getString(R.string.game_details_meta_rate) +
                                (rate / 10).toString() +
                                fragment.getString(R.string.game_details_meta_rate_10)
                }
                if (game.playerNum.isNullOrEmpty()) fragment.binding.tvPlayerNum.hideView()
                else fragment.binding.tvPlayerNum.text =
                    fragment.getString(R.string.game_details_players) + game.playerNum +
                            fragment.getString(R.string.game_details_players_last_24h)
                if (game.gameDeveloper.isNullOrEmpty()) fragment.binding.tvDeveloper.hideView()
                else fragment.binding.tvDeveloper.text =
                    fragment.getString(R.string.game_details_developer) + game.gameDeveloper
                if (game.gamePublisher.isNullOrEmpty()) fragment.binding.tvPublisher.hideView()
                else fragment.binding.tvPublisher.text =
                    fragment.getString(R.string.game_details_publisher) + game.gamePublisher
                if (game.price.isNullOrEmpty())
                    fragment.binding.tvPrice.hideView() else fragment.binding.tvPrice.text =
                    fragment.getString(R.string.game_details_game_price) + game.price
                // A new listener is set on every success, so it acts on the latest details.
                fragment.binding.btnAction.setOnClickListener(ClickActionListener(2, game, fragment))
                // Only a list of exactly eight entries is used: indices 1 to 3 feed the minimum
                // CPU, GPU and RAM checks and 5 to 7 the recommended ones, while 0 and 4 are not
                // read here; each entry is cast to String.
                if (game.matchingSystemReqList.size == 8) {
                    // The card is shown only when the shared preference flag "is_skipped" is
                    // false; otherwise, as with a list of any other size, its visibility is left
                    // unchanged.
                    if (!fragment.sharedPrefManager.getBoolean("is_skipped")) {
                        fragment.binding.matchingReqCard.visibility = View.VISIBLE
                        loadImage(game.matchingSystemReqList[1] as String, fragment.binding.minCpuCheck)
                        loadImage(game.matchingSystemReqList[2] as String, fragment.binding.minGpuCheck)
                        loadImage(game.matchingSystemReqList[3] as String, fragment.binding.minRamCheck)
                        loadImage(game.matchingSystemReqList[5] as String, fragment.binding.recCpuCheck)
                        loadImage(game.matchingSystemReqList[6] as String, fragment.binding.recGpuCheck)
                        loadImage(game.matchingSystemReqList[7] as String, fragment.binding.recRamCheck)
                    }
                }
                // The spec image is loaded center-cropped with Glide unless the URL is empty or
                // equals the literal compared here; in those cases the spec card is hidden.
                if (!game.specImgUrl.isNullOrEmpty()
                    && game.specImgUrl != "https://www.pcgamebenchmark.com"
                ) {
                    Glide.with(fragment.requireContext()).load(game.specImgUrl).centerCrop()
                        .into(fragment.binding.imgSpecs)
                } else fragment.binding.specCard.hideView()
            }
            is Resource.Error -> {
                // Error and loading states change no views.
                Logger.log(result.message)
            }
            is Resource.Loading -> {
                Logger.log("Fetching game details......")
            }
        }
    }
}

package com.jaltelin.pccorner.presentation.gamedetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.gamedetails.ActionClickListener
import app.gamedetails.AdditionalDetailsObserver
import app.gamedetails.FavoriteStateObserver
import app.gamedetails.GameDetailsFragmentArgs
import app.gamedetails.GameDetailsObserver
import app.gamedetails.HiltFragmentBase
import app.gamedetails.ScreenShotsObserver
import app.gamedetails.TrailerResultObserver
import app.model.Resource
import com.jaltelin.pccorner.R
import com.jaltelin.pccorner.domain.model.game.Game
import com.jaltelin.pccorner.domain.model.game.GameDetails
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import databinding.FragmentGameDetailsBinding
import details.ImageLoaderFactory
import preferences.SharedPrefManager
import utils.observeWhenStarted
import javax.inject.Inject

/**
 * The details of the game passed as the navigation argument "game". The loads start once per view
 * model, in onCreate; each view (re)created observes their latest results. binding is valid only
 * from onViewCreated until onDestroyView.
 */
class GameDetailsFragment : HiltFragmentBase(R.layout.fragment_game_details) {

    /** The saved preferences; FragmentComponentImpl injects them. */
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    /** The description translator's factory; FragmentComponentImpl injects it. */
    @Inject
    lateinit var translateApiFactory: ImageLoaderFactory

    val viewModel: GameDetailsViewModel by viewModels()

    /** The details last fetched; the observers and the action listener read and change them. */
    @JvmField
    var gameDetails: GameDetails? = null

    lateinit var youTubePlayerView: YouTubePlayerView

    private var _binding: FragmentGameDetailsBinding? = null

    /**
     * Throws if read before onViewCreated assigns _binding or after onDestroyView clears it.
     */
    val binding: FragmentGameDetailsBinding
        get() = _binding ?: throw IllegalStateException("Required value was null.")

    private val game: Game? get() = GameDetailsFragmentArgs.fromBundle(requireArguments()).game

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a game there is nothing to load, and the screen stays empty. A recreated
        // fragment's view model keeps the results of its loads.
        val game = game ?: return
        if (viewModel.loadsStarted) return
        viewModel.loadsStarted = true
        viewModel.loadGameDetails(game.gameUrl)
        viewModel.loadAdditionalDetails(game.gameName)
        viewModel.loadScreenshots(game.gameName)
        viewModel.loadTrailer(game.gameUrl)
        viewModel.checkFavorite(game.gameName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentGameDetailsBinding.bind(view)
        youTubePlayerView = binding.youTubePlayerView
        // The player releases itself when the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(youTubePlayerView)

        // A stored description (of a favourite) is shown until the fetched one arrives, and then
        // kept: GameDetailsObserver leaves a description already shown.
        binding.tvGameDescription.text = game?.gameDescription

        val gameDetailsObserver = GameDetailsObserver(this)
        val additionalDetailsObserver = AdditionalDetailsObserver(this)
        val screenShotsObserver = ScreenShotsObserver(this)
        val trailerResultObserver = TrailerResultObserver(this)
        val favoriteStateObserver = FavoriteStateObserver(this)
        @Suppress("UNCHECKED_CAST")
        viewModel.gameDetailsMutable.observeWhenStarted(this) {
            gameDetailsObserver(it as Resource<GameDetails>)
        }
        viewModel.favoriteMutable.observeWhenStarted(this) { additionalDetailsObserver(it) }
        viewModel.screenshotsMutable.observeWhenStarted(this) { screenShotsObserver(it) }
        viewModel.trailerMutable.observeWhenStarted(this) { trailerResultObserver(it) }
        // FavViewModel's loadingState holds whether the game is a favourite.
        viewModel.loadingState.observeWhenStarted(this) { favoriteStateObserver(it) }

        binding.btnFavorite.setOnClickListener(ActionClickListener(this, game, 0))
        binding.btnTranslate.setOnClickListener(ActionClickListener(this, game, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

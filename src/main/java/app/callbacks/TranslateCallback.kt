package app.callbacks

import com.jaltelin.pccorner.presentation.gamedetails.GameDetailsFragment

/**
 * Receives a finished translation; mode says where it goes: 2 puts it in place of the game
 * description on the details screen (target is the GameDetailsFragment).
 */
class TranslateCallback(private val mode: Int, private val target: Any) : (String) -> Unit {

    override fun invoke(translation: String) {
        when (mode) {
            2 -> (target as GameDetailsFragment).binding.tvGameDescription.text = translation
        }
    }
}

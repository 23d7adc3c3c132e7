package app.translate

import android.os.Handler
import android.os.Looper
import details.ImageLoader

/**
 * One step of a translation, chosen by mode: 0 translates (run it on the translator's executor)
 * and then posts step 1 to the main thread; 1 hands the translation to the translator's callback.
 */
class TranslateTask(private val translator: ImageLoader, private val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                translator.translate()
                Handler(Looper.getMainLooper()).post(TranslateTask(translator, 1))
            }
            else -> translator.translation?.let { translator.callback?.invoke(it) }
        }
    }
}

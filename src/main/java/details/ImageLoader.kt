package details

import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import translation.TranslationService

/**
 * Translates one text (value) into the device's language through the translation service. A
 * TranslateTask run on executor does the work and hands the result to callback on the main thread.
 */
class ImageLoader(val value: String) {

    /** Receives the translation. */
    var callback: ((String) -> Unit)? = null

    /** The translation, once translate has run. */
    var translation: String? = null

    val executor: Executor get() = translators

    /** Asks the translation service; this waits for its answer, so it runs on executor. */
    fun translate() {
        translation = TranslationService.translate(value, Locale.getDefault().language)
    }

    companion object {
        /** One background thread serves every translator, one text after the other. */
        private val translators: Executor = Executors.newSingleThreadExecutor { task ->
            Thread(task, "translator").apply { isDaemon = true }
        }
    }
}

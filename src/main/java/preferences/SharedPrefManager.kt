package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored settings: the saved specs (cpu_slug, gpu_slug, ram_slug, is_skipped), the
 * theme (night_mode), the deals notification mode (notification_mode), how often the
 * notification snack bar was shown (snack_bar_count) and the deals already notified.
 */
class SharedPrefManager(context: Context) {

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val editor: SharedPreferences.Editor = sharedPreferences.edit()

    fun getInt(defaultValue: Int, key: String): Int = sharedPreferences.getInt(key, defaultValue)

    fun putInt(value: Int, key: String) {
        editor.putInt(key, value).apply()
    }

    fun setInt(value: Int, key: String) = putInt(value, key)

    /**
     * The stored text, "" when none is stored.
     */
    fun getString(key: String): String? = sharedPreferences.getString(key, "")

    fun getBoolean(key: String): Boolean = sharedPreferences.getBoolean(key, false)

    /**
     * skipped is true when the specs were not chosen but taken as the top specs.
     */
    fun saveSpecs(cpu: String, gpu: String, ram: String, skipped: Boolean) {
        editor.putString("cpu_slug", cpu)
            .putString("gpu_slug", gpu)
            .putString("ram_slug", ram)
            .putBoolean("is_skipped", skipped)
            .apply()
    }

    companion object {
        const val PREFERENCES_NAME = "pc_corner_preferences"
    }
}

/*
 * Keeps boolean flags in one private preferences file named after the package; reads take a
 * Context, writes take a Fragment that must be attached.
 */
package preference

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Flags kept in the app's default SharedPreferences.
 */
object PreferenceUtils {
    private fun prefs(context: Context) =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun getBoolean(context: Context, key: String, def: Boolean): Boolean = prefs(context).getBoolean(key, def)

    fun putBoolean(fragment: Fragment, key: String, value: Boolean) {
        // apply saves in the background.
        prefs(fragment.requireContext()).edit().putBoolean(key, value).apply()
    }
}

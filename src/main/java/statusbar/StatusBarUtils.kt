package statusbar

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Status bar colour and icon mode of an activity.
 */
object StatusBarUtils {
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    /**
     * Light mode draws dark status bar icons, for light backgrounds.
     */
    fun setLightMode(activity: Activity, light: Boolean) {
        val window = activity.window
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }
}

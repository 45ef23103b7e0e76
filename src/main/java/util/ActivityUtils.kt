package util

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import statusbar.StatusBarUtils

/**
 * Window set-up of screens: the status bar, full screen and orientation.
 */
object ActivityUtils {
    /**
     * Transparent status bar with dark icons. A null activity (fragment not attached) is skipped.
     */
    fun setup(activity: Activity?) {
        if (activity == null) return
        StatusBarUtils.setStatusBarColor(activity, Color.TRANSPARENT)
        StatusBarUtils.setLightMode(activity, true)
    }

    /**
     * Hides the status bar; the content takes the whole screen.
     */
    fun setFullScreen(activity: Activity) {
        val window = activity.window
        WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.statusBars())
    }

    /**
     * Keeps the screen in portrait.
     */
    fun setOrientation(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

package util

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import statusbar.StatusBarUtils

/**
 * Window set-up of screens. Several callers name the same set-up differently: setup does the
 * status bar, setFullScreen the full-screen window; the other names hand on to them.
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

    fun initStatusBar(activity: Activity) = setup(activity)

    fun configure(activity: FragmentActivity) = setup(activity)

    /**
     * Hides the status bar; the content takes the whole screen.
     */
    fun setFullScreen(activity: Activity) {
        val window = activity.window
        WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.statusBars())
    }

    fun initWindow(activity: Activity) = setFullScreen(activity)

    /**
     * Keeps the screen in portrait.
     */
    fun setOrientation(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

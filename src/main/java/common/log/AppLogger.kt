package common.log

import android.util.Log

/**
 * Debug log of the app under one tag.
 */
object AppLogger {
    private const val TAG = "AppLogger"

    fun log(message: String) {
        Log.d(TAG, message)
    }
}

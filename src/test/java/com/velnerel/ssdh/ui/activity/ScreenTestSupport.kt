package com.velnerel.ssdh.ui.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velnerel.ssdh.database.RoomManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

/** Runs the main looper until [done] holds (Room work finishes on its own threads). */
internal fun idleUntil(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

internal fun View.views(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views() } } ?: emptyList())

internal fun View.withText(text: String): TextView =
    views().filterIsInstance<TextView>().first { it.text.toString() == text }

/** Content of the dialog shown last, its bindings applied. */
internal fun latestDialog(): View {
    shadowOf(Looper.getMainLooper()).idle()
    return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
}

internal fun savedCars() = runBlocking(Dispatchers.IO) { RoomManager.instance.carDao().allCars() }

/*
 * Shared helpers for screen tests: one drains the main looper and returns the newest popup's
 * content, and the other loads every stored car from Room, blocking on IO.
 */
package com.velnerel.ssdh.ui.activity

import android.os.Looper
import android.view.View
import com.velnerel.ssdh.database.RoomManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

/** Content of the dialog shown last, its bindings applied. */
internal fun latestDialog(): View {
    shadowOf(Looper.getMainLooper()).idle()
    return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
}

/**
 * runBlocking holds the test thread until the query returns.
 */
internal fun savedCars() = runBlocking(Dispatchers.IO) { RoomManager.instance.carDao().allCars() }

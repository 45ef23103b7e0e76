/*
 * Drives LocationSettingActivity's place slots. Each slot row is found by its label, and the place
 * name sits in the row's second child. A tap on an empty slot starts SearchLocationActivity for a
 * result, passing the slot's locationType. The test hands back a Location and reopens the screen
 * to see that the place is kept. A tap on a filled slot opens a dialog whose buttons search again
 * or delete.
 */
package com.velnerel.ssdh.ui.activity

import com.velnerel.ssdh.viewWithText
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velnerel.ssdh.database.table.Location
import com.shem.template.util.AdHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// An empty slot searches, the chosen place fills the slot and survives reopening; a filled
// slot offers search again or delete (LocationSettingDialog)
@RunWith(RobolectricTestRunner::class)
class LocationSettingActivityTest {

    private fun open() = Robolectric.buildActivity(LocationSettingActivity::class.java).setup().get()

    /** The row of slot [label] and the text showing its place. */
    private fun slot(activity: LocationSettingActivity, label: String): Pair<View, TextView> {
        // The label's parent is the whole row; its child 1 is the place name.
        val row = activity.binding.root.viewWithText(label).parent as ViewGroup
        return row to row.getChildAt(1) as TextView
    }

    private fun assertSearchFor(activity: Activity, type: Int): Intent {
        // nextStartedActivityForResult takes the request off the shadow's queue, so each call sees
        // the next request.
        val search = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SearchLocationActivity::class.java.name, search.component!!.className)
        assertEquals(type, search.getIntExtra("locationType", -1))
        return search
    }

    @Test
    fun homeSlotIsSetKeptAndDeleted() {
        var activity = open()
        slot(activity, "家").first.performClick()
        // The home slot is type 1.
        val search = assertSearchFor(activity, 1)
        val place = Location(39.9, 116.4, "天安门", "东城区")
        // The result carries the type and the place, as the search screen would return them.
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK,
            Intent().putExtra("locationType", 1).putExtra("location", place))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("天安门", slot(activity, "家").second.text.toString())
        // Filling a slot also asks AdHelper for a reward ad.
        assertTrue(AdHelper.requests.contains("reward"))

        // This is a fresh activity, so the place must come from storage.
        activity = open()
        val (row, name) = slot(activity, "家")
        assertEquals("天安门", name.text.toString())
        row.performClick()
        latestDialog().viewWithText("重新搜索").performClick()
        assertSearchFor(activity, 1)
        row.performClick()
        latestDialog().viewWithText("删除").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Delete empties the slot on screen, and a new screen also shows it empty.
        assertEquals("", name.text.toString())
        assertEquals("", slot(open(), "家").second.text.toString())
    }

    @Test
    fun otherSlotsSearchForTheirOwnType() {
        val activity = open()
        // The company slot and the two common slots are types 2, 3 and 4.
        listOf("公司" to 2, "常用1" to 3, "常用2" to 4).forEach { (label, type) ->
            slot(activity, label).first.performClick()
            assertSearchFor(activity, type)
        }
    }
}

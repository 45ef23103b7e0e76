/*
 * Fills the car table directly, opens CarSettingActivity and drives its list, add button, row
 * click and clear dialog. Rows are inserted on Dispatchers.IO before the screen starts. The list
 * fills after its own background read, so the test waits on the row count. The clear confirmation
 * is a MessageDialog whose views are reached through its data binding.
 */
package com.velnerel.ssdh.ui.activity

import com.velnerel.ssdh.allViews
import com.velnerel.ssdh.viewWithText
import com.velnerel.ssdh.waitFor
import com.velnerel.ssdh.database.RoomManager
import com.velnerel.ssdh.database.table.Car
import com.velnerel.ssdh.databinding.DialogMessageBinding
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The car list shows saved cars newest first, opens AddCarActivity, and clears them all only
// after the MessageDialog confirmation
@RunWith(RobolectricTestRunner::class)
class CarSettingActivityTest {

    @Test
    fun listsNewestFirstAndClearsAfterConfirmation() {
        // The inserts run off the main thread, where Room does not allow queries by default.
        runBlocking(Dispatchers.IO) {
            val dao = RoomManager.instance.carDao()
            // createTime 1 and 2 set the order: the later car, 丰田, must come first.
            dao.insert(Car("大众", "京A11111", "2019年1月2日", "100", true).apply { createTime = 1 })
            dao.insert(Car("丰田", "京B22222", "2020年3月4日", "200", false).apply { createTime = 2 })
        }
        val activity = Robolectric.buildActivity(CarSettingActivity::class.java).setup().get()
        val list = activity.binding.rvCar
        waitFor { list.childCount == 2 }
        assertEquals("丰田", list.getChildAt(0).allViews().filterIsInstance<android.widget.TextView>().first().text.toString())
        // viewWithText throws when no view matches, so this checks the older car's date line.
        list.getChildAt(1).viewWithText("注册日期：2019年1月2日")

        activity.binding.tvAdd.performClick()
        // The add button starts AddCarActivity.
        assertEquals(AddCarActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        list.getChildAt(0).performClick()
        val edit = shadowOf(activity).nextStartedActivity
        // A row click passes the car's id as carId.
        assertEquals(savedCars().first { it.brand == "丰田" }.id, edit.getLongExtra("carId", -1))

        activity.binding.tvClear.performClick()
        var dialog = DataBindingUtil.getBinding<DialogMessageBinding>(latestDialog())!!
        assertEquals("提示", dialog.tvTitle.text.toString())
        assertEquals("是否确定要清空车辆", dialog.tvContent.text.toString())
        // tvPositive leaves both cars in place.
        dialog.tvPositive.performClick()
        assertEquals(2, savedCars().size)

        activity.binding.tvClear.performClick()
        dialog = DataBindingUtil.getBinding(latestDialog())!!
        // In this dialog tvNegative carries out the clearing; the list then empties once the
        // delete posts back.
        dialog.tvNegative.performClick()
        waitFor { list.childCount == 0 }
        assertEquals(0, savedCars().size)
    }
}

/*
 * Saves cars through AddCarActivity's form and checks what is stored. saveCar fills each field,
 * picks the registration date on the wheel dialog, sets the default switch and saves. It then
 * waits for the activity to finish, since storing happens off the main thread. savedCars() reads
 * back the stored rows for the checks.
 */
package com.velnerel.ssdh.ui.activity

import com.velnerel.ssdh.allViews
import com.velnerel.ssdh.viewWithText
import com.velnerel.ssdh.waitFor
import android.content.Intent
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

// Add or edit a car (date picked on the wheel); the first car becomes default, a new default
// clears the old one, editing updates the same id
@RunWith(RobolectricTestRunner::class)
class AddCarActivityTest {

    /**
     * With carId, the screen opens in edit mode for that car.
     */
    private fun saveCar(brand: String, def: Boolean, carId: Long? = null) {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddCarActivity::class.java)
        if (carId != null) intent.putExtra("carId", carId)
        val activity = Robolectric.buildActivity(AddCarActivity::class.java, intent).setup().get()
        val binding = activity.binding
        // An edited car loads in the background. Waiting until the brand shows keeps the loaded
        // values from overwriting what is typed next.
        if (carId != null) waitFor { binding.etBrand.text.isNotEmpty() }
        binding.etBrand.setText(brand)
        binding.etNumber.setText("京A12345")
        binding.etMileage.setText("8000")
        binding.tvDate.performClick()
        val wheel = latestDialog().allViews().filterIsInstance<DateWheelLayout>().single()
        // The wheel runs from 1970-01-01 to today.
        assertEquals(1970, wheel.yearWheelView.minValue)
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), wheel.yearWheelView.maxValue)
        // Each wheel gets its value and a change call, so the layout sees every pick: 2020, 5 and
        // 3.
        for ((picker, value) in listOf(wheel.yearWheelView to 2020, wheel.monthWheelView to 5, wheel.dayWheelView to 3)) {
            picker.value = value
            wheel.onValueChange(picker, 0, value)
        }
        latestDialog().viewWithText("确定").performClick()
        // The picked date is written back in year, month and day form.
        assertEquals("2020年5月3日", binding.tvDate.text.toString())
        binding.swDefault.isChecked = def
        binding.tvSave.performClick()
        // Saving ends with finish, which comes after the background write.
        waitFor { activity.isFinishing }
    }

    @Test
    fun firstCarIsDefaultAndNewDefaultClearsOld() {
        // The car is saved with the switch off, yet as the only car it is stored as the default.
        saveCar("大众", def = false)
        val first = savedCars().single()
        assertEquals(true, first.def)
        assertEquals("2020年5月3日", first.registrationDate)
        assertEquals("8000", first.mileage)
        saveCar("丰田", def = true)
        saveCar("本田", def = false)
        // 丰田 took the default from 大众; 本田, saved with the switch off, left the default with 丰田.
        assertEquals(mapOf("大众" to false, "丰田" to true, "本田" to false), savedCars().associate { it.brand to it.def })
    }

    @Test
    fun editingUpdatesTheSameCar() {
        saveCar("大众", def = false)
        val id = savedCars().single().id
        // Saving with the car's id updates that row, so only one car remains.
        saveCar("奥迪", def = true, carId = id)
        val edited = savedCars().single()
        assertEquals(id, edited.id)
        assertEquals("奥迪", edited.brand)
    }
}

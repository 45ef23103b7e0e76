/*
 * Opens AngleMeasureFragment in FragmentHostActivity under Robolectric and checks two things:
 * dragging the pointer updates the shown angle, rounded up, and the top bar's guide button opens
 * the tips dialog.
 */
package com.bririvik.aicjy

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.bririvik.aicjy.module.measure.angle.AngleMeasureFragment
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.math.cos
import kotlin.math.sin

// The angle screen shows the pointer's angle rounded up and opens its tips from the top bar.
@RunWith(RobolectricTestRunner::class)
class AngleMeasureTest {

    private fun open(): AngleMeasureFragment {
        // The host shows the fragment whose class name is in EXTRA_FRAGMENT, and setup brings it
        // to resumed.
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java)
            .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, AngleMeasureFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.fragments.single() as AngleMeasureFragment
    }

    @Test
    fun pointerAngleIsShownRoundedUp() {
        val page = open()
        val pointer = page.mViewBinding.angleMeasurePointer
        // The angle label is found as the root's third child, so reordering the layout breaks this
        // lookup.
        val angleText = (page.mViewBinding.root as ViewGroup).getChildAt(2) as TextView
        assertEquals("90", angleText.text.toString())
        // Drag the pointer to 45.2 degrees from the protractor's centre (bottom middle).
        val rad = Math.toRadians(45.2)
        // At 45.2 degrees the touch lands about 70.5 px right of the centre and 71 px above it; y
        // is subtracted because screen y grows downward.
        val x = pointer.width / 2f + 100 * cos(rad).toFloat()
        val y = pointer.height - 100 * sin(rad).toFloat()
        pointer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // 45.2 shows as 46, so the value is rounded up, not to the nearest degree.
        assertEquals("46", angleText.text.toString())
    }

    @Test
    fun guideOpensTipsDialog() {
        val page = open()
        val bar = page.topBar!!
        val guide = (0 until bar.childCount).map { bar.getChildAt(it) }
            .first { it is TextView && it.text == "操作指南" }
        guide.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tips dialog must be the page's only child fragment.
        val dialog = page.childFragmentManager.fragments.single() as CommonBindDialog<*>
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(R.layout.dialog_angle_measure_tips, dialog.layoutId)
    }
}

package com.bririvik.aicjy.module.measure.height

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bririvik.aicjy.R
import com.bririvik.aicjy.module.measure.distance.DistanceMeasureFragment
import com.welsalia.base.util.IntentStarter
import kotlin.math.tan

/**
 * Height meter: first the distance to the object's foot is measured and locked, then the phone is
 * aimed at its top; the height is the phone's height plus distance × tan(tilt above the horizon).
 */
class HeightMeasureFragment : DistanceMeasureFragment() {

    /** Distance to the foot, locked by the button; null until then. */
    private var footDistance: Double? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.lockButton)!!.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                footDistance = distance()
                if (footDistance != null) visibility = View.GONE
            }
        }
    }

    override fun showResult(result: TextView) {
        val foot = footDistance ?: return super.showResult(result)
        result.text = "高度 %.2f 米".format(deviceHeight - foot * tan(Math.toRadians(tilt)))
    }

    object HeightMeasureNavigator {
        fun navigate(activity: FragmentActivity) {
            IntentStarter(activity).startFragment(HeightMeasureFragment::class.java)
        }
    }
}

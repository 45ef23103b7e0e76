package com.bririvik.aicjy.module.measure.distance.tutorial

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bririvik.aicjy.R
import com.bririvik.aicjy.module.measure.distance.DistanceMeasureFragment

/**
 * How to measure a distance. Its button goes on to measuring, or back to it when opened from there
 * ("from_measure").
 */
class DistanceTutorialFragment : Fragment(R.layout.fragment_measure_tutorial) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tutorialText)!!.text =
            "1. 输入手机离地面的高度（通常为眼睛高度）。\n2. 竖握手机，让摄像头对准目标与地面的交点。\n3. 读出屏幕上的距离。"
        view.findViewById<View>(R.id.startButton)!!.setOnClickListener {
            if (arguments?.getBoolean("from_measure") != true) {
                DistanceMeasureFragment.DistanceMeasureNavigator.navigate(requireActivity())
            }
            requireActivity().finish()
        }
    }
}

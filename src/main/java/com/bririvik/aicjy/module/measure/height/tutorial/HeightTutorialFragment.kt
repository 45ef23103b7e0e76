package com.bririvik.aicjy.module.measure.height.tutorial

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bririvik.aicjy.R
import com.bririvik.aicjy.module.measure.height.HeightMeasureFragment

/**
 * How to measure a height. Its button goes on to measuring, or back to it when opened from there
 * ("from_measure").
 */
class HeightTutorialFragment : Fragment(R.layout.fragment_measure_tutorial) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tutorialText)!!.text =
            "1. 输入手机离地面的高度。\n2. 对准物体底部，点击“已对准底部”。\n3. 再抬起手机对准物体顶部，读出高度。"
        view.findViewById<View>(R.id.startButton)!!.setOnClickListener {
            if (arguments?.getBoolean("from_measure") != true) {
                HeightMeasureFragment.HeightMeasureNavigator.navigate(requireActivity())
            }
            requireActivity().finish()
        }
    }
}

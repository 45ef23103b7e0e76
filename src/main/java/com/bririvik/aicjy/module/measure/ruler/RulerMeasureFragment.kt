package com.bririvik.aicjy.module.measure.ruler

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bririvik.aicjy.R

/**
 * Ruler: the screen's own scale; touching marks a length from the top edge.
 */
class RulerMeasureFragment : Fragment(R.layout.fragment_ruler_measure) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val lengthText = view.findViewById<TextView>(R.id.lengthText)!!
        view.findViewById<RulerView>(R.id.ruler)!!.onLengthChange = { lengthText.text = "%.1f 厘米".format(it) }
    }
}

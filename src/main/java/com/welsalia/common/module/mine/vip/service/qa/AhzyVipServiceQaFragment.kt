/*
 * Builds the Q&A page in code: the question-and-answer object passed in the arguments is shown in
 * one padded TextView, question first, then a blank line and the answer.
 */
package com.welsalia.common.module.mine.vip.service.qa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceQa
import androidx.fragment.app.Fragment

/** Shows the question passed as "ahzy_vip_service_qa" and its answer. */
class AhzyVipServiceQaFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws when no arguments were set, and a missing key fails the cast.
        @Suppress("DEPRECATION")
        val qa = requireArguments().getSerializable("ahzy_vip_service_qa") as AhzyVipServiceQa
        return TextView(inflater.context).apply {
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            textSize = 16f
            text = "${qa.question}\n\n${qa.answer}"
        }
    }
}

/*
 * Builds the contact page in code, without a layout: one centred TextView in black 16sp text
 * showing a heading, a blank line and the contact string resource.
 */
package com.welsalia.common.module.mine.contactus

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velnerel.ssdh.R

/**
 * Contact page opened from the mine tab: shows how to reach the maker.
 */
class ContactUsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            textSize = 16f
            // A null theme reads the colour resource as declared.
            setTextColor(resources.getColor(R.color.text_color_black, null))
            text = "联系我们\n\n" + getString(R.string.contact_us_email)
        }
}

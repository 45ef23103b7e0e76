/*
 * Shared singleton that sets a TextView to the fixed prompt title text.
 */
package com.velnerel.ssdh.ui.activity

import android.widget.TextView

class TitleTextSetter private constructor() : Function1<TextView, Unit> {
    companion object {
        @JvmField
        val instance = TitleTextSetter()
    }

    override fun invoke(textView: TextView) {
        textView.setText("提示")
    }
}

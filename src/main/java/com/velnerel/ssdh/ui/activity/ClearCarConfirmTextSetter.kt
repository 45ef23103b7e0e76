/*
 * Shared singleton that sets a TextView to the fixed confirmation prompt about clearing the cars.
 */
package com.velnerel.ssdh.ui.activity

import android.widget.TextView

class ClearCarConfirmTextSetter private constructor() : Function1<TextView, Unit> {
    companion object {
        @JvmField
        val instance = ClearCarConfirmTextSetter()
    }

    override fun invoke(textView: TextView) {
        textView.setText("是否确定要清空车辆")
    }
}

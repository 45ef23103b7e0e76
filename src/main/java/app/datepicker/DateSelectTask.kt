package app.datepicker

import androidx.camera.core.impl.g_2

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.velnerel.ssdh.ui.dialog.SelectDateDialog

class DateSelectTask(val layout: DateWheelLayout) :Runnable{
    override fun run() {
        val listener = layout.n
        val year = layout.k
        val month = layout.l
        val day = layout.m
        // Throws ClassCastException unless the listener is a g_2 whose b is a SelectDateDialog.
        val dialog = (listener as g_2).b as SelectDateDialog
        // Month and day are appended without zero-padding, each followed by its escaped character.
        dialog.selectedDate = year.toString() + "\u5e74" + month + "\u6708" + day + "\u65e5"
    }
}

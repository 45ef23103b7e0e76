/*
 * Reads the wheel layout's selected year, month and day and writes them as one string into the
 * dialog held by the layout's date listener, so the listener must carry that dialog.
 */
package app.datepicker

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout

class DateSelectTask(val layout: DateWheelLayout) :Runnable{
    override fun run() {
        val listener = layout.onDateSelectedListener
        val year = layout.selectedYear
        val month = layout.selectedMonth
        val day = layout.selectedDay
        // Throws ClassCastException unless the listener is a DateSelectedListener.
        val dialog = (listener as DateSelectedListener).dialog
        // Numbers are not zero-padded: year 2024, month 3, day 5 gives "2024", "3" and "5", each
        // followed by its own escaped character.
        dialog.selectedDate = year.toString() + "\u5e74" + month + "\u6708" + day + "\u65e5"
    }
}

/*
 * Connects a date wheel to SelectDateDialog, so that each picked date runs a new DateSelectTask
 * built from the dialog binding's date.
 */
package app.datepicker

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener
import com.velnerel.ssdh.ui.dialog.SelectDateDialog

// SelectDateDialog's date-wheel listener: each pick runs DateSelectTask.
class DateSelectedListener(val dialog: SelectDateDialog) : OnDateSelectedListener {
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        // The task is given the binding's date rather than the year, month and day passed in.
        DateSelectTask(dialog.getBinding().date).run()
    }
}

package androidx.camera.core.impl

import app.datepicker.DateSelectTask
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener
import com.velnerel.ssdh.ui.dialog.SelectDateDialog

// The app's own date-wheel listener of SelectDateDialog, under its obfuscated name: each pick runs DateSelectTask.
class g_2(@JvmField val b: SelectDateDialog) : OnDateSelectedListener {
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        DateSelectTask(b.getBinding().date).run()
    }
}

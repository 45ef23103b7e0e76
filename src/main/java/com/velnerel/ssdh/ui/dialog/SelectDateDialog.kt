/*
 * Shows a date-picker dialog for AddCarActivity. The wheel is limited to 1 January 1970 through
 * today and opens on today. Selection events go to a DateSelectedListener built from this dialog,
 * and the string confirm callback is given at construction.
 */
package com.velnerel.ssdh.ui.dialog

import app.datepicker.DateSelectedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.velnerel.ssdh.R
import com.velnerel.ssdh.databinding.DialogSelectDateBinding
import com.velnerel.ssdh.ui.activity.AddCarActivity
import com.velnerel.ssdh.ui.base.BaseDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SelectDateDialog(
    context: AddCarActivity,
    val onConfirmListener: (String) -> Unit
) : BaseDialog<DialogSelectDateBinding, SelectDateDialog>(context) {

    /**
     * This is formatted once when the dialog is constructed, so it keeps that day even if the
     * dialog stays alive past midnight.
     */
    var selectedDate: String = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(System.currentTimeMillis())

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_date
    }

    override fun initView() {
        // The upper bound is taken from the clock when initView runs, so no date later than that
        // moment can be selected.
        binding.date.setRange(
            DateEntity.target(
                1970,
                1,
                1
            ),
            DateEntity.target(Date()),
            null
        )
        binding.date.setDefaultValue(DateEntity.target(Date()))
    }

    override fun initData() {
        binding.setOnClickListener(this)
    }

    override fun initListener() {
        // The listener receives this dialog, which gives it access to selectedDate and
        // onConfirmListener.
        binding.date.setOnDateSelectedListener(DateSelectedListener(this))
    }

}

/*
 * Builds a cancelable location-setting dialog that passes itself to its layout binding as the
 * click handler. The position callback given at construction is exposed as a plain JVM field.
 */
package com.velnerel.ssdh.ui.dialog

import com.velnerel.ssdh.R
import com.velnerel.ssdh.databinding.DialogLocationSettingBinding
import com.velnerel.ssdh.ui.activity.LocationSettingActivity
import com.velnerel.ssdh.ui.base.BaseDialog

/**
 * 设置位置弹窗
 */
class LocationSettingDialog(
    context: LocationSettingActivity,
    @JvmField val onItemSelectListener: (position: Int) -> Unit
) :
    BaseDialog<DialogLocationSettingBinding, LocationSettingDialog>(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_location_setting
    }

    override fun initView() {
        cancelable = true
    }

    override fun initData() {
        binding.setOnClickListener(this)
    }

    override fun initListener() {
    }
}

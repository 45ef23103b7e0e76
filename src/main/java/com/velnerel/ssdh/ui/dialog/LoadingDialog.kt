/*
 * Shows a cancelable, centre-only loading dialog whose image spins without end from initData until
 * the dialog is dismissed.
 */
package com.velnerel.ssdh.ui.dialog

import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.animation.LinearInterpolator
import com.velnerel.ssdh.R
import com.velnerel.ssdh.databinding.DialogLoadingBinding
import com.velnerel.ssdh.ui.activity.NavigationActivity
import com.velnerel.ssdh.ui.base.BaseDialog

class LoadingDialog(activity: NavigationActivity) :
    BaseDialog<DialogLoadingBinding, LoadingDialog>(activity) {
    private var rotationAnimator: ObjectAnimator? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_loading
    }

    override fun initView() {
        cancelable = true
    }

    override fun initData() {
        // One full 0 to 360 degree turn takes 1000 ms at linear speed and restarts on every cycle,
        // so the spin runs at a constant rate.
        rotationAnimator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0F, 360F)
            .apply {
                duration = 1_000
                interpolator = LinearInterpolator()
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                start()
            }
    }

    override fun initListener() {
    }

    /**
     * Any gravity other than CENTER throws before the base class gets to show the dialog.
     */
    override fun showAtGravity(gravity: Int) {
        if (gravity != Gravity.CENTER) {
            throw IllegalArgumentException("loading 仅允许居中显示")
        }
        super.showAtGravity(gravity)
    }

    override fun onDismiss() {
        // Only a started animator is ended, which stops its infinite repeat once the dialog goes
        // away.
        rotationAnimator?.takeIf {
            it.isStarted
        }?.end()
        super.onDismiss()
    }
}

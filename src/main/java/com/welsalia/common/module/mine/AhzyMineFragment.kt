package com.welsalia.common.module.mine

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.velnerel.ssdh.R
import com.velnerel.ssdh.databinding.FragmentMineBinding
import com.velnerel.ssdh.viewmodel.MineViewModel
import com.welsalia.base.arch.BaseVMFragment

/**
 * Base of the mine tab (layout fragment_mine): the version view, the privacy page and the
 * update check.
 */
abstract class AhzyMineFragment : BaseVMFragment<FragmentMineBinding, MineViewModel>() {

    /** The view that shows the app's version. */
    abstract fun getVersionView(): TextView

    open fun initListener() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    /** There is no newer build to offer than the installed one, so the check says so. */
    fun onUpdateClick(view: View) {
        Toast.makeText(requireContext(), "当前已是最新版本 ${getVersionView().text}", Toast.LENGTH_SHORT).show()
    }

    /** Shows the privacy policy. */
    fun onPrivacyClick(view: View) {
        AlertDialog.Builder(requireContext())
            .setTitle("隐私政策")
            .setMessage(R.string.privacy_policy_text)
            .setPositiveButton("确定", null)
            .show()
    }
}

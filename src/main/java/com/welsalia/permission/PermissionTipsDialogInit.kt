package com.welsalia.permission

import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonDialog

/**
 * Sets up the tips dialog shown while the location permission is asked: why the app needs it.
 */
class PermissionTipsDialogInit(private val activity: FragmentActivity) : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        val appName = activity.applicationInfo.loadLabel(activity.packageManager)
        dialog.title = "位置权限使用说明"
        dialog.message = "${appName}需要获取您的位置信息，用于在地图上显示您的位置、搜索周边地点和规划路线。"
    }
}

package com.welsalia.permission

import com.rainy.dialog.CommonDialog

/**
 * The permission tips dialog on screen while a request is pending; the result closes it.
 */
object PermissionDialogHolder {
    var dialog: CommonDialog? = null
}

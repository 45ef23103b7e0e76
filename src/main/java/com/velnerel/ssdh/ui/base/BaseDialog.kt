package com.velnerel.ssdh.ui.base

import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import razerdp.basepopup.BasePopupWindow

abstract class BaseDialog<VB : ViewDataBinding, D : BaseDialog<VB, D>>(activity: BaseActivity<*, *>) :
	BasePopupWindow(activity) {
	var cancelable: Boolean = false

	internal lateinit var binding: VB

	val bindingCallback: (VB) -> Unit = {}

	/**
	 * When the content view has no data binding, binding stays uninitialised, none of the hooks
	 * run, and getBinding throws.
	 */
	final override fun onViewCreated(contentView: View) {
		val bind = DataBindingUtil.bind<VB>(contentView)
		if (bind != null) {
			binding = bind
		} else return

		initData()
		initView()
		initListener()
		bindingCallback.invoke(this.binding)
	}

	abstract fun getLayoutId(): Int

	abstract fun initView()

	abstract fun initData()

	abstract fun initListener()

	fun getBinding(): VB {
		return binding
	}

	companion object {
		@JvmStatic
		fun showCentered(dialog: BaseDialog<*, *>) {
			dialog.showAtGravity(Gravity.CENTER)
		}
	}

	open fun showAtGravity(gravity: Int) {
		val layoutId = getLayoutId()
		var contentView: View? = null
		try {
			// The popup inflates the layout and takes its layout gravity and margins; the gravity
			// argument replaces that gravity further down.
			contentView = createPopupById(layoutId)
		} catch (e: java.lang.Exception) {
			e.printStackTrace()
			// When inflation fails, the null content view is still passed on.
			contentView = null
		}
		setContentView(contentView)

		setPopupGravity(gravity)
		// Touching outside dismisses the dialog only when it is cancelable.
		setOutSideDismiss(cancelable)
		showPopupWindow()

	}




}

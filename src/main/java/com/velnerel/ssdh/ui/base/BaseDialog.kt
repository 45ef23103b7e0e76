package com.velnerel.ssdh.ui.base

import android.content.ContextWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.basepopup.f
import razerdp.basepopup.h_2

abstract class BaseDialog<VB : ViewDataBinding, D : BaseDialog<VB, D>>(activity: BaseActivity<*, *>) :
	BasePopupWindow(activity) {
	var cancelable: Boolean = false

	private lateinit var binding: VB

	val bindingCallback: (VB) -> Unit = {}

	/**
	 * When the content view has no data binding, binding stays uninitialised, none of the hooks
	 * run, and getBinding throws.
	 */
	final override fun f(contentView: View) {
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
		val popupImpl = this.d_3
		var context: ContextWrapper? = getContext()
		// Without a popup context, f.c is used instead.
		if (context == null) {
			context = f.c
		}
		var contentView: View? = null
		try {
			val frameLayout = FrameLayout(context!!)
			contentView = LayoutInflater.from(context).inflate(layoutId, frameLayout, false)
			val params = contentView.layoutParams
			if (params != null) {
				// Layout gravity is copied only when none is set yet; the gravity argument
				// replaces it further down either way.
				if (popupImpl.s == Gravity.NO_GRAVITY) {
					if (params is LinearLayout.LayoutParams) {
						popupImpl.s = params.gravity
					} else if (params is FrameLayout.LayoutParams) {
						popupImpl.s = params.gravity
					}
				}
				popupImpl.z = if (params is ViewGroup.MarginLayoutParams) {
					ViewGroup.MarginLayoutParams(
						params
					)
				} else {
					ViewGroup.MarginLayoutParams(params)
				}
			}

		} catch (e: java.lang.Exception) {
			e.printStackTrace()
			// When inflation fails, the null content view is still passed on.
			contentView = null
		}
		m = h_2(this, contentView)
		if (getContext() != null) {
			m.run()
		}

		popupImpl.s = gravity
		// Bit 1 of j follows cancelable: it is cleared when not cancelable and set when
		// cancelable.
		if (!cancelable) {
			popupImpl.j = popupImpl.j and 1.inv()
		} else {
			popupImpl.j = popupImpl.j or 1
		}
		popupImpl.l(false)
		i(null,false)

	}




}

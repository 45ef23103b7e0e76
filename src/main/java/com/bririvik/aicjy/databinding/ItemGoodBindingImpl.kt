/*
 * Binds one good item to a GoodInfoWrap. Its select flag drives the background, stroke and price
 * colours, and its goodInfo fills the name, price, original price and bottom text. setViewModel
 * and changes of the watched select flag OR bits into mDirtyFlags (0x1 select, 0x2 view model, 0x4
 * full rebind) and request a rebind. executeBindings takes and clears the bits and refreshes the
 * matching views, striking through the original price on a full rebind.
 */
package com.bririvik.aicjy.databinding

import com.bririvik.aicjy.BR
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.bririvik.aicjy.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import adapter.ClickBindingAdapter
import price.PriceBindingAdapter

/**
 * The 1 passed to the superclass is the single observable slot, the one holding select.
 */
class ItemGoodBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ItemGoodBinding(component, view, 1) {
    private var mDirtyFlags = -1L
    private val mboundView0: FrameLayout = os[0] as FrameLayout
    private val mboundView1: QMUIRoundLinearLayout = os[1] as QMUIRoundLinearLayout
    private val mboundView2: TextView = os[2] as TextView
    private val mboundView3: TextView = os[3] as TextView
    private val mboundView4: TextView = os[4] as TextView
    private val mboundView5: QMUIRoundButton = os[5] as QMUIRoundButton

    /**
     * mapBindings collects six views; with sViewsWithIds null, none is looked up by id.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0.setTag(null)
        mboundView1.setTag(null)
        mboundView2.setTag(null)
        mboundView3.setTag(null)
        mboundView4.setTag(null)
        mboundView5.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * 0x4 lies in every mask tested in executeBindings (0x7, 0x6 and 0x4), so this refreshes all
     * views, strike-through included.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel((variable as GoodInfoWrap?))
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: GoodInfoWrap?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Slot 0 is the select flag registered in executeBindings; only a whole-object change
     * (BR._all) marks bit 0x1 and schedules a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSelect(`object` as ObservableBoolean?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelSelect(Observer: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        // 0x7 covers all three bits, so select is re-registered and the colours are recomputed on
        // any dirty bit.
        val selectFlags = dirtyFlags and 0x7L
        var viewModelSelectGet = false
        var backgroundColor = 0
        var priceTextColor = 0
        var strokeColor = 0
        var viewModelGoodInfo: GoodInfo? = null
        var viewModelGoodInfoName: String? = null
        var originalPriceText: String? = null
        var viewModelGoodInfoBottomCopy: String? = null
        if (selectFlags != 0L) {
            val viewModelSelect: ObservableBoolean? = viewModel?.select
            updateRegistration(0, viewModelSelect)
            if (viewModelSelect != null) {
                viewModelSelectGet = viewModelSelect.get()
            }
            if (selectFlags != 0L) {
                if (viewModelSelectGet) {
                    dirtyFlags = dirtyFlags or 0x10L or 0x40L or 0x100L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L or 0x20L or 0x80L
                }
            }
            // Selected items get background #FFFFF6E5, red price text and stroke #FFFFAD25;
            // unselected items get #FFFFFFFF, black text and #FFDDDDDD.
            backgroundColor = Color.parseColor(if (viewModelSelectGet) "#FFFFF6E5" else "#FFFFFFFF")
            priceTextColor = ViewDataBinding.getColorFromResource(
                mboundView3,
                if (viewModelSelectGet) R.color.qmui_config_color_red else R.color.text_color_black
            )
            strokeColor = Color.parseColor(if (viewModelSelectGet) "#FFFFAD25" else "#FFDDDDDD")
            // goodInfo texts are read only when the view-model or full bit is set, so toggling
            // select alone (bit 0x1) leaves the current texts in place. Concatenating with ""
            // turns an originalPrice of 29.0 into "29.0".
            if (dirtyFlags and 0x6L != 0L) {
                viewModelGoodInfo = viewModel?.goodInfo
                val viewModelGoodInfoOriginalPrice: Double? = viewModelGoodInfo?.originalPrice
                viewModelGoodInfoName = viewModelGoodInfo?.name
                viewModelGoodInfoBottomCopy = viewModelGoodInfo?.bottomCopy
                originalPriceText = "" + viewModelGoodInfoOriginalPrice
            }
        }
        if (dirtyFlags and 0x7L != 0L) {
            ClickBindingAdapter.bindBackgroundColor(mboundView1, backgroundColor)
            // Recolour the stroke of the rounded background, keeping its width.
            val strokeView: View = mboundView1
            val strokeColorValue: Int? = strokeColor
            if (strokeColorValue != null) {
                // The cast requires mboundView1's background to be a QMUIRoundButtonDrawable; any
                // other background throws ClassCastException here.
                val background = strokeView.background as QMUIRoundButtonDrawable
                val colorStateList = ColorStateList.valueOf(strokeColorValue)
                val strokeWidth = background.strokeWidth
                background.setStrokeColors(colorStateList)
                background.setStroke(strokeWidth, colorStateList)
            }
            mboundView3.setTextColor(priceTextColor)
        }
        // Texts are written in the same 0x6 case in which they were read; with a null view model,
        // the name and bottom copy are set to null.
        if (dirtyFlags and 0x6L != 0L) {
            TextViewBindingAdapter.setText(mboundView2, viewModelGoodInfoName)
            PriceBindingAdapter.setPrice(mboundView3, viewModelGoodInfo, null)
            TextViewBindingAdapter.setText(mboundView4, originalPriceText)
            TextViewBindingAdapter.setText(mboundView5, viewModelGoodInfoBottomCopy)
        }
        if (dirtyFlags and 0x4L != 0L) {
            // OR-ing keeps the paint's other flags. The flag stays on the paint, so setting it on
            // full rebinds alone is enough.
            mboundView4.paint.flags = mboundView4.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}

/*
 * Binds the VIP purchase layout to a page fragment and its view model, showing the selected good's
 * price, which pay channels are enabled and which one is chosen, and sending clicks back. Setters
 * and observable changes OR bits into mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits and refreshes only the views whose masks match. Three view-model
 * observables are watched in registration slots 0 to 2, and onFieldChange turns their change
 * events into dirty bits. The back and pay buttons get listener objects that hold the page, while
 * the two channel rows call into the view model through numbered callbacks.
 */
package com.bririvik.aicjy.databinding

import com.bririvik.aicjy.BR
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.widget.ShadowLayout
import com.welsalia.common.common.ClickTracker
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.welsalia.common.module.mine.vip.LoginPayAction
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.bririvik.aicjy.R
import com.bririvik.aicjy.module.vip.VipFragment
import com.bririvik.aicjy.module.vip.VipViewModel
import com.umeng.analytics.MobclickAgent
import callback.ClickCallback
import adapter.ClickBindingAdapter
import toast.Toaster
import price.PriceBindingAdapter

/**
 * The array comes from mapBindings: slots 0 to 7 are the bound views kept here, and slots 8 to 10
 * are the id-mapped views handed to the superclass. The 3 passed along is the number of observable
 * slots that onFieldChange handles.
 */
class FragmentVipBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentVipBinding(component, view, 3, os[8] as RecyclerView?, os[9] as TextView?, os[10] as TextView?), ClickCallback.Listener {
    // Bits 0x1-0x4 track oSelectGood, oPayChannelEnableList and oPayChannel; 0x8 page, 0x10 viewModel, 0x20 full rebind.
    private var mDirtyFlags = -1L
    /**
     * Roles follow from executeBindings: 1 takes the back click, 2 and 3 are the ALIPAY row and
     * its check icon, 4 and 5 the WEPAY row and its icon, 6 takes the pay click and 7 shows the
     * price.
     */
    private val mboundView0: FrameLayout = os[0] as FrameLayout
    private val mboundView1: ImageView = os[1] as ImageView
    private val mboundView2: FrameLayout = os[2] as FrameLayout
    private val mboundView3: ImageView = os[3] as ImageView
    private val mboundView4: FrameLayout = os[4] as FrameLayout
    private val mboundView5: ImageView = os[5] as ImageView
    private val mboundView6: ShadowLayout = os[6] as ShadowLayout
    private val mboundView7: TextView = os[7] as TextView
    /**
     * Both callbacks are created once in init and bound only on a full rebind; their ids 1 and 2
     * are the cases handled in _internalCallbackOnClick.
     */
    private val mCallback2: View.OnClickListener?
    private val mCallback1: View.OnClickListener?
    private var mPageOnClickPayAndroidViewViewOnClickListener: PayClickListener? = null
    /**
     * Listeners are cached across rebinds, so a new page only swaps their value field instead of
     * allocating new objects.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: BackClickListener? = null

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds)
    )

    /**
     * Clears the binding tags on the bound views and marks the root. It ends with invalidateAll,
     * which replaces the initial -1 in mDirtyFlags with the full-rebind bit 0x20.
     */
    init {
        mboundView0.setTag(null)
        mboundView1.setTag(null)
        mboundView2.setTag(null)
        mboundView3.setTag(null)
        mboundView4.setTag(null)
        mboundView5.setTag(null)
        mboundView6.setTag(null)
        mboundView7.setTag(null)
        setRootTag(view)
        mCallback2 = ClickCallback(this, 2)
        mCallback1 = ClickCallback(this, 1)
        invalidateAll()
    }

    /**
     * Assigning 0x20 instead of OR-ing is enough, because 0x20 is part of every mask tested in
     * executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Any BR id other than page or viewModel returns false, telling the caller this binding did
     * not take the variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage((variable as VipFragment?))
        }
        else if (BR.viewModel == variableId) {
            setViewModel((variable as VipViewModel?))
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x8 appears only in mask 0x28, so a new page re-targets the back and pay listeners
     * without touching the channel or price views.
     */
    override fun setPage(page: VipFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x10 lies in masks 0x31, 0x32 and 0x34, so a new view model re-registers all three
     * observables and refreshes the price, row visibility and check icons.
     */
    override fun setViewModel(viewModel: VipViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings: 0 is the selected good, 1 the enabled channel list and 2 the chosen
     * channel. Unknown slots return false and schedule nothing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOSelectGood(`object` as MutableLiveData<GoodInfoWrap>?, fieldId)
            }
            1 -> {
                return onChangeViewModelOPayChannelEnableList(`object` as ObservableArrayList<PayChannel>?, fieldId)
            }
            2 -> {
                return onChangeViewModelOPayChannel(`object` as MutableLiveData<PayChannel>?, fieldId)
            }
        }
        return false
    }
    /**
     * Only a whole-object change (BR._all) marks the bit; any other field id returns false, so no
     * rebind follows. The two handlers below follow the same rule for bits 0x2 and 0x4.
     */
    private fun onChangeViewModelOSelectGood(Observer: MutableLiveData<GoodInfoWrap>?, fieldId:Int):Boolean{
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOPayChannelEnableList(Observer: ObservableArrayList<PayChannel>?, fieldId:Int):Boolean{
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }


    private fun onChangeViewModelOPayChannel(Observer: MutableLiveData<PayChannel>?, fieldId:Int):Boolean{
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel: AhzyVipViewModel? = mViewModel
        var pageOnClickPayAndroidViewViewOnClickListener: PayClickListener? = null
        var pageOnClickBackAndroidViewViewOnClickListener: BackClickListener? = null
        // Listeners are prepared only when the page or full bit is dirty and a page exists. With a
        // null page, both stay null and are passed that way to bindClick below.
        if (dirtyFlags and 0x28L != 0L && page != null) {
            pageOnClickPayAndroidViewViewOnClickListener = mPageOnClickPayAndroidViewViewOnClickListener
            if (pageOnClickPayAndroidViewViewOnClickListener == null) {
                pageOnClickPayAndroidViewViewOnClickListener = PayClickListener()
                mPageOnClickPayAndroidViewViewOnClickListener = pageOnClickPayAndroidViewViewOnClickListener
            }
            pageOnClickPayAndroidViewViewOnClickListener.value = page
            pageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener
            if (pageOnClickBackAndroidViewViewOnClickListener == null) {
                pageOnClickBackAndroidViewViewOnClickListener = BackClickListener()
                mPageOnClickBackAndroidViewViewOnClickListener = pageOnClickBackAndroidViewViewOnClickListener
            }
            pageOnClickBackAndroidViewViewOnClickListener.value = page
        }

        var alipayCheckDrawable: Drawable? = null
        var wepayCheckDrawable: Drawable? = null
        var oSelectGoodGoodInfo: GoodInfo? = null
        var viewModelPayChannelEnableListContainsWepay = false
        var viewModelPayChannelEnableListContainsAlipay = false
        // 0x37 is every bit except the page bit 0x8, so this block runs for any view-model-side
        // change.
        if (dirtyFlags and 0x37L != 0L) {
            if (dirtyFlags and 0x31L != 0L) {
                // Re-registering slot 0 on each pass keeps observation on the current view model's
                // LiveData. A null view model leaves oSelectGoodGoodInfo null.
                val oSelectGood: LiveData<GoodInfoWrap>? = viewModel?.oSelectGood
                updateLiveDataRegistration(0, oSelectGood)
                val oSelectGoodValue = oSelectGood?.value
                oSelectGoodGoodInfo = oSelectGoodValue?.goodInfo
            }

            if (dirtyFlags and 0x32L != 0L) {
                val oPayChannelEnableList: ObservableArrayList<PayChannel>? = viewModel?.oPayChannelEnableList
                updateRegistration(1, oPayChannelEnableList)
                // A null list leaves both flags false, which hides both channel rows.
                if (oPayChannelEnableList != null) {
                    viewModelPayChannelEnableListContainsAlipay = oPayChannelEnableList.contains(PayChannel.ALIPAY)
                    viewModelPayChannelEnableListContainsWepay = oPayChannelEnableList.contains(PayChannel.WEPAY)
                }
            }

            // For example, a change only to oPayChannel sets 0x4: mask 0x34 matches here while
            // 0x31 and 0x32 do not, so only the check icons are rebuilt.
            val payChannelFlags = dirtyFlags and 0x34L
            if (payChannelFlags != 0L) {
                val oPayChannel: LiveData<PayChannel>? = viewModel?.oPayChannel
                updateLiveDataRegistration(2, oPayChannel)
                val oPayChannelValue = oPayChannel?.value
                // A null channel value makes both checks false, so both icons get check_unselect.
                val isAlipay = oPayChannelValue == PayChannel.ALIPAY
                val isWepay = oPayChannelValue == PayChannel.WEPAY
                if (payChannelFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (isAlipay) 0x80L else 0x40L)
                }
                if (dirtyFlags and 0x34L != 0L) {
                    dirtyFlags = dirtyFlags or (if (isWepay) 0x200L else 0x100L)
                }
                alipayCheckDrawable = AppCompatResources.getDrawable(
                    mboundView3.context,
                    if (isAlipay) R.drawable.check_select else R.drawable.check_unselect
                )
                wepayCheckDrawable = AppCompatResources.getDrawable(
                    mboundView5.context,
                    if (isWepay) R.drawable.check_select else R.drawable.check_unselect
                )
            }
        }
        if (dirtyFlags and 0x28L != 0L) {
            ClickBindingAdapter.bindClick(mboundView1, pageOnClickBackAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(mboundView6, pageOnClickPayAndroidViewViewOnClickListener)
        }
        if (dirtyFlags and 0x32L != 0L) {
            ClickBindingAdapter.bindVisible(mboundView2, viewModelPayChannelEnableListContainsAlipay)
            ClickBindingAdapter.bindVisible(mboundView4, viewModelPayChannelEnableListContainsWepay)
        }
        if (dirtyFlags and 0x20L != 0L) {
            ClickBindingAdapter.bindClick(mboundView2, mCallback1)
            ClickBindingAdapter.bindClick(mboundView4, mCallback2)
        }
        if (dirtyFlags and 0x34L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView3, alipayCheckDrawable)
            ImageViewBindingAdapter.setImageDrawable(mboundView5, wepayCheckDrawable)
        }
        if (dirtyFlags and 0x31L != 0L) {
            PriceBindingAdapter.setPrice(mboundView7, oSelectGoodGoodInfo, "")
        }
    }

    /**
     * Id 1 selects ALIPAY and id 2 selects WEPAY on the current view model; with no view model
     * set, the click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val viewModel: AhzyVipViewModel? = mViewModel
                if (viewModel != null) {
                    viewModel.selectPayChannel(PayChannel.ALIPAY)
                }
            }
            2 -> {
                val viewModel2: AhzyVipViewModel? = mViewModel
                if (viewModel2 != null) {
                    viewModel2.selectPayChannel(PayChannel.WEPAY)
                }
            }
            else -> {
            }
        }
    }

    // Tracks the click, then starts a renewal or a login-gated payment for the selected good.
    class PayClickListener : View.OnClickListener {
        var value: VipFragment? = null

        override fun onClick(arg0: View) {
            // value is filled in executeBindings only when a page exists, and the listener is
            // bound in that same pass.
            val page = value!!
            val context = page.requireContext()
            // The element name is the clicked view's text only when that view is a TextView;
            // otherwise an empty string is reported.
            val elementName = (arg0 as? TextView)?.text?.toString() ?: ""
            MobclickAgent.onEventObject(
                context,
                "AppClick",
                mapOf("title" to "", "element_name" to elementName, "module_name" to null)
            )
            ClickTracker.track(arg0, "")
            // A renewal good skips the channel check: renewalScene "0" starts renewal payment, and
            // any other value, null included, starts renewal signing.
            val isAlipayRenewal = page.obtainViewModel().oSelectGood.value?.goodInfo?.isAlipayRenewal == true
            if (isAlipayRenewal) {
                val renewalScene = page.obtainViewModel().oSelectGood.value?.goodInfo?.renewalScene
                if (renewalScene == "0") {
                    AhzyVipFragment.launchRenewalPay(page)
                } else {
                    AhzyVipFragment.launchRenewalSign(page)
                }
            } else if (page.obtainViewModel().oPayChannelEnableList.isEmpty()) {
                Toaster.show(page, "\u6682\u65f6\u65e0\u6cd5\u652f\u4ed8")
            } else {
                // A null selected good ends the click without action. A non-renewal good goes to
                // the login launcher with a LoginPayAction carrying the good and the page.
                val goodInfo = page.obtainViewModel().oSelectGood.value?.goodInfo
                if (goodInfo != null) {
                    if (goodInfo.isAlipayRenewal) {
                        if (goodInfo.renewalScene == "0") {
                            AhzyVipFragment.launchRenewalPay(page)
                        } else {
                            AhzyVipFragment.launchRenewalSign(page)
                        }
                    } else {
                        val observer = page.loginLauncherLazy.value
                        val loginContext = page.requireContext()
                        AhzyLoginActivity.startLogin(observer, loginContext, LoginPayAction(goodInfo, page, null))
                    }
                }
            }
        }
    }

    class BackClickListener : View.OnClickListener {
        var value: VipFragment? = null

        override fun onClick(arg0: View) {
            // Same contract as the pay listener; closePage runs only after the analytics event is
            // sent.
            val page = value!!
            val activity = page.requireActivity()
            MobclickAgent.onEventObject(
                activity,
                "AppClick",
                mapOf("title" to "", "element_name" to "", "module_name" to null)
            )
            page.closePage()
        }
    }

    /**
     * sViewsWithIds maps the three id-bound views to slots 8 to 10 of the mapBindings array; no
     * layouts are included.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.priceRecyclerView, 8)
            sViewsWithIds.put(R.id.reCheckURl, 9)
            sViewsWithIds.put(R.id.reCheckVip, 10)
        }
    }
}

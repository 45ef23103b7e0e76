/*
 * The VIP purchase page. It inflates fragment_vip, hands the layout this fragment and a
 * fragment-scoped VipViewModel, and fills the price list from the view model's goods. A click on a
 * row sends that good to the view model's selectGood, and the layout's bound views read the
 * resulting state through viewModel.
 */
package com.bririvik.aicjy.module.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.bririvik.aicjy.R
import com.bririvik.aicjy.databinding.FragmentVipBinding
import com.bririvik.aicjy.databinding.ItemGoodBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.vip.AhzyVipFragment

/**
 * The VIP page: goods to pick, pay channels and the pay button (fragment_vip).
 */
class VipFragment : AhzyVipFragment() {

    /**
     * Scoped to this fragment, so it survives configuration changes but not leaving the page.
     */
    private val vipViewModel: VipViewModel by viewModels()

    /**
     * Gives the base page the same instance the layout and adapter use.
     */
    override fun obtainViewModel(): VipViewModel = vipViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentVipBinding.inflate(inflater, container, false)
        binding.page = this
        binding.viewModel = vipViewModel
        // Ties LiveData observation in the layout to the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // The adapter copies goodList into its own list when it is built, so later changes to
        // goodList do not reach it.
        binding.priceRecyclerView.adapter = GoodAdapter(vipViewModel)
        return binding.root
    }

    fun closePage() {
        requireActivity().finish()
    }

    /** The goods list (item_good); a click selects the good. */
    private class GoodAdapter(viewModel: VipViewModel) :
        BaseQuickAdapter<GoodInfoWrap, BaseDataBindingHolder<ItemGoodBinding>>(R.layout.item_good, viewModel.goodList.toMutableList()) {
        init {
            // position indexes the adapter's own copied list.
            setOnItemClickListener { _, _, position -> viewModel.selectGood(data[position]) }
        }

        override fun convert(holder: BaseDataBindingHolder<ItemGoodBinding>, item: GoodInfoWrap) {
            // Binds right away, so a recycled row never shows its previous good for a frame.
            holder.dataBinding?.viewModel = item
            holder.dataBinding?.executePendingBindings()
        }
    }

    object VipNavigator {
        fun navigate(activity: FragmentActivity) {
            IntentStarter(activity).startFragment(VipFragment::class.java)
        }
    }
}

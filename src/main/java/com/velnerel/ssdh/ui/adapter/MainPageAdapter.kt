/*
 * Subclasses FragmentStateAdapter, which pages fragments through createFragment and getItemCount;
 * the protected constructor leaves construction to subclasses.
 */
package com.velnerel.ssdh.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 *  @Description:碎片化适配器
 */
class MainPageAdapter : FragmentStateAdapter {
	protected constructor() : super(null as Fragment)

	override fun createFragment(position: Int): Fragment {
		throw  NullPointerException()
	}

	override fun getItemCount(): Int {
		throw  NullPointerException()
	}
}

/*
 * Zero-argument callback that returns the held home fragment to its main page.
 */
package com.velnerel.ssdh.ui.fragment

class HomeReloadAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        with(HomeFragment) { fragment.showMainPage() }
    }
}

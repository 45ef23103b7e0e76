/*
 * Callback asking the host activity, cast to MainActivity, to check location permission with the
 * ad action.
 */
package com.velnerel.ssdh.ui.fragment

import com.velnerel.ssdh.ui.activity.MainActivity

class MapMainAction(
    private val fragment: MapFragment
) : () -> Unit {
    override fun invoke() {
        (fragment.requireActivity() as MainActivity).checkLocationPermission(MapAdNavigationAction(fragment))

    }
}

/*
 * When the Huawei map finishes loading, the callback stores it on the fragment, sets its gestures
 * and controls, and hooks up the camera-change ad listener. It then jumps to a default center and,
 * if location permission is held, moves on to the user's known location. The map arrives nullable,
 * so every map call is null-safe. A null map leaves the fragment's map field null and skips all
 * map setup, but the permission branch still runs.
 */
package com.velnerel.ssdh.ui.fragment

import android.Manifest
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.LatLng
import permissions.PermissionChecker

class MapReadyCallback(
    val fragment: MapFragment
) : OnMapReadyCallback {
    override fun onMapReady(mHuaweiMap: com.huawei.hms.maps.HuaweiMap?) {
        fragment.map = mHuaweiMap
        mHuaweiMap?.uiSettings?.apply {
            /**
             * 地图的操作手势开关，设置为true，可以通过漫游手势进行地图的旋转动作
             */
            isRotateGesturesEnabled = false

            /**
             * 地图旋转的指南针开关,设置为true，展示指南针
             */
            isCompassEnabled = false

            /**
             * 地图缩放按钮的开关,设置为true，展示缩放按钮
             */
            isZoomControlsEnabled = true
            /**
             * 地图的滑动手势开关,设置为true，允许通过滑动手势控制地图的移动
             */
            isScrollGesturesEnabled = true

            /**
             * 地图的缩放手势开关，显示为true，允许通过缩放手势调整地图大小
             */
            isZoomGesturesEnabled = true

            /**
             * 我的位置控件显示,设置为true，显示位置按钮
             */
            isMyLocationButtonEnabled = true
        }

        mHuaweiMap?.setOnCameraChangeListener(CameraChangeAdListener(fragment))

        /**
         * 开启或者关闭3D 建筑物显示属性。
         */
        mHuaweiMap?.isBuildingsEnabled = false

        val defaultLocation = LatLng(
            39.9042,
            116.4074
        ) // Default to Beijing coordinates
        val defaultZoom = 12f
        // Zoom level 12 around the default center; moveCamera jumps there without animating.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(defaultLocation, defaultZoom)
        mHuaweiMap?.moveCamera(cameraUpdate)

        // Check location permissions and move to user's current location
        if (PermissionChecker.hasPermissions(
                fragment.requireContext(),
                listOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        ) {
            // Only a location already held by the view model is used. If it is still null, nothing
            // moves and the map stays on the default view.
            fragment.appViewModel.userLocation.value?.let { location ->
                fragment.moveToLocation(location)
            }
        }
    }
}

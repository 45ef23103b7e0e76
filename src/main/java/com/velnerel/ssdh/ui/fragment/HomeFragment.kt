/*
 * Shows the home screen: four preset Location entries plus a search, each placed behind a request
 * for coarse and fine location permission. chooseLocation opens NavigationActivity with the chosen
 * preset once permission is granted. searchLocations hands its words and the same preset list to
 * searchNearbyPlacesWithPermissions. On every refusal, showMainPage hands the matter to the host
 * MainActivity.
 */
package com.velnerel.ssdh.ui.fragment

import android.Manifest
import android.content.Intent
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentStarter
import com.velnerel.ssdh.database.table.Location
import com.velnerel.ssdh.databinding.FragmentHomeBinding
import com.velnerel.ssdh.ui.activity.MainActivity
import com.velnerel.ssdh.ui.activity.NavigationActivity
import com.velnerel.ssdh.ui.activity.NoOpProvider
import com.velnerel.ssdh.ui.base.BaseFragment
import com.velnerel.ssdh.util.PermissionRequester
import com.velnerel.ssdh.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment: BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    companion object {
        // 定义四个地点的坐标
        @JvmField
        val locations: MutableList<Location> = mutableListOf(
            Location(40.359729, 116.02004, "八达岭长城", "北京市延庆区"),
            Location(25.28660600000002, 110.31535000000008, "桂林", "桂林市"),
            Location(29.6578, 91.1169, "布达拉宫", "拉萨市城关区"),
            Location(30.15270300000001, 118.14250800000002, "黄山", "黄山市黄山区")
        )

        /**
         * It is an extension declared inside the companion, so the permission callbacks can call
         * it on the fragment; the cast throws ClassCastException unless the host activity is
         * MainActivity.
         */
        fun HomeFragment.showMainPage() {
            val mainActivity = requireActivity() as MainActivity
            mainActivity.checkLocationPermission(NoOpProvider.instance)
        }

    }

    private val viewModelLazy = viewModel<HomeViewModel>()

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    override fun createViewModel(): BaseViewModel = viewModelLazy.value

    override fun initView() = Unit

    override fun initListener() = Unit

    override fun initData() = Unit

    override fun observeData() = Unit

    override fun initArgs() {
        binding.setViewModel(viewModel)
        binding.setOnClickListener(this)
    }

    /**
     * locationIndex must be within the list (0 to 3 for the entries above), or the lookup throws
     * IndexOutOfBoundsException before any permission prompt appears.
     */
    fun chooseLocation(locationIndex: Int) {

        val selectedLocation = locations[locationIndex]
        PermissionRequester.request(
            context = requireActivity(),
            permissions = listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            onGranted = {
                val starter = IntentStarter(requireActivity())
                starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                starter.putExtra("location", selectedLocation)
                starter.startActivity(NavigationActivity::class.java, null)
            },
            onDenied = { showMainPage() }
        )

    }

    fun searchLocations(words:String){

        PermissionRequester.request(
            context = requireActivity(),
            permissions = listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            onGranted = {
                // 权限已授予，调用方法
                PermissionRequester.request(
                    context = requireActivity(),
                    permissions = listOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    onGranted = {
                        searchNearbyPlacesWithPermissions(this, words, locations)
                    },
                    onDenied = { showMainPage() }
                )
            },
            onDenied = { showMainPage() }
        )
    }
}

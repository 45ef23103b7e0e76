/*
 * Lets the user fill four frequent-location slots: type 1 is home, 2 company, 3 often1 and 4
 * often2 in the view model's frequentLocationData. Tapping an empty slot opens
 * SearchLocationActivity for a result. Tapping a filled slot shows a bottom dialog that either
 * searches again or deletes that slot. Each returned location is written into
 * frequentLocationData, republished through frequentLocationLive and saved as Moshi JSON in
 * frequentLocationJson.
 */
package com.velnerel.ssdh.ui.activity

import android.content.Intent
import android.view.Gravity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.welsalia.base.arch.BaseViewModel
import com.velnerel.ssdh.data.entity.FrequentLocation
import com.velnerel.ssdh.database.table.Location
import com.velnerel.ssdh.databinding.ActivityLocationSettingBinding
import com.velnerel.ssdh.ui.base.BaseActivity
import com.velnerel.ssdh.ui.dialog.LocationSettingDialog
import com.velnerel.ssdh.viewmodel.LocationSettingViewModel
import com.shem.template.util.rewardIntersWallet
import com.squareup.moshi.Moshi
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class LocationSettingActivity : BaseActivity<ActivityLocationSettingBinding, LocationSettingViewModel>() {

    private val locationSettingViewModel: LocationSettingViewModel by viewModel()

    /**
     * Registered in a field initializer so the launcher exists before the activity starts, which
     * the activity-result API requires.
     */
    val locationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result with no data becomes an empty Intent, so the type lookup falls back to -100
            // and the callback returns without changes.
            val data = it.data ?: Intent()
            if (it.resultCode == RESULT_OK) {
                // -100 means no location type was returned
                val locationType = data.getIntExtra("locationType", -100)
                if (locationType == -100) return@registerForActivityResult
                // Any result that carries a location type must also carry a Location under
                // "location". The non-null cast throws if it is missing.
                val location = data.getSerializableExtra("location") as Location
                viewModel.run {
                    // A type outside 1–4 leaves the data untouched, but the steps below still
                    // republish and re-serialize it.
                    when (locationType) {
                        1 -> {
                            frequentLocationData.home = location
                        }
                        2 -> {
                            frequentLocationData.company = location
                        }
                        3 -> {
                            frequentLocationData.often1 = location
                        }
                        4 -> {
                            frequentLocationData.often2 = location
                        }
                    }
                    // Assigning the same mutated object again still notifies observers of the new
                    // slot value.
                    frequentLocationLive.value = frequentLocationData
                    frequentLocationJson = KoinJavaComponent.get<Moshi>(Moshi::class.java)
                        .adapter(FrequentLocation::class.java)
                        .toJson(frequentLocationLive.value!!)
                }
                rewardIntersWallet()
            }
        }

    /**
     * Decides between searching and the dialog from whether the slot is empty. For example, type 2
     * with company null launches a search, and a stored company opens the dialog. The non-null
     * assertions require frequentLocationLive to already hold a value. Any other type does
     * nothing.
     */
    fun showLocationSelector(type: Int) {
        val frequentLocationLive = viewModel.frequentLocationLive
        when (type) {
            1 -> {
                if (null == frequentLocationLive.value!!.home) {
                    startSearch(type, locationLauncher)
                } else {
                    showSelectorDialog(type)
                }
            }
            2 -> {
                if (null == frequentLocationLive.value!!.company) {
                    startSearch(type, locationLauncher)
                } else {
                    showSelectorDialog(type)
                }
            }
            3 -> {
                if (null == frequentLocationLive.value!!.often1) {
                    startSearch(type, locationLauncher)
                } else {
                    showSelectorDialog(type)
                }
            }
            4 -> {
                if (null == frequentLocationLive.value!!.often2) {
                    startSearch(type, locationLauncher)
                } else {
                    showSelectorDialog(type)
                }
            }
        }
    }

    private fun startSearch(type: Int, launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(this, SearchLocationActivity::class.java)
        // Sent under the same "locationType" key that the result callback reads back to choose the
        // slot.
        intent.putExtra("locationType", type)
        launcher.launch(intent)
    }

    private fun showSelectorDialog(type: Int) {
        // Re-searching goes through the same locationLauncher, so its result lands in the callback
        // above. Any choice other than 1 deletes the slot for this type.
        LocationSettingDialog(this) {
            // 1 = search the location again
            if (it == 1) {
                SearchLocationActivity.SearchLocationNavigator.launch(this, type, locationLauncher)
            } else {
                viewModel.deleteLocation(type)
            }
        }.showAtGravity(Gravity.BOTTOM)
    }

    companion object {
        const val defaultLocationType = 0
    }

    /**
     * BaseActivity's viewModel is this return value, cast to LocationSettingViewModel.
     */
    override fun createViewModel(): BaseViewModel = locationSettingViewModel

    override fun initArgs() {
        // The activity handles the layout's clicks, and the layout binds to the shared view model.
        binding.setOnClickListener(this)
        binding.setViewModel(viewModel)
    }


    override fun initView() {
    }

    override fun initData() {
    }

    override fun observeData() {
    }

    override fun initListener() {
        rewardIntersWallet()
    }
}

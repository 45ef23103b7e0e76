/*
 * Lets the user search for places by keyword and pick one, either from fresh input tips or from a
 * saved history list. search() reads searchViewModel.keyword and asks the map service for input
 * tips in the app's current city, handing the answer to an InputTipsCallback built on
 * searchViewModel. Two adapters render searchResults and locations as the view model emits them.
 * Tapping a row in either list stores that place in history. It then either reopens
 * NavigationActivity or returns the place as this screen's result, depending on which
 * SearchLocationNavigator entry point opened it.
 */
package com.velnerel.ssdh.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentStarter
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.velnerel.ssdh.app.MyApplication
import com.velnerel.ssdh.database.table.Location
import com.velnerel.ssdh.databinding.ActivitySearchLocationBinding
import com.velnerel.ssdh.ui.adapter.SearchLocationAdapter
import com.velnerel.ssdh.ui.base.BaseActivity
import com.velnerel.ssdh.util.AdapterUtils
import com.velnerel.ssdh.viewmodel.InputTipsCallback
import com.velnerel.ssdh.viewmodel.InsertLocationCoroutine
import com.velnerel.ssdh.viewmodel.SearchLocationViewModel
import com.shem.template.util.AdHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SearchLocationActivity : BaseActivity<ActivitySearchLocationBinding, SearchLocationViewModel>() {

    /**
     * Koin-provided view model; provideViewModel hands this same instance to the base class.
     */
    private val searchViewModel: SearchLocationViewModel by viewModel()

    /**
     * Shows the live search results; tapping a row passes that place to returnLocation.
     */
    private val searchAdapter by lazy { SearchLocationAdapter { location ->
           returnLocation(this,location)
        } }
    private val historyAdapter by lazy { SearchLocationAdapter { location ->
        returnLocation(this,location)
    }.apply {
        // Deletes the row from the LitePal table, then drops that id from locations so the list
        // updates without reloading; a null list stays null.
        onItemDelClickListener = { model ->
            LitePal.delete(Location::class.java, model.id)
            searchViewModel.locations.value = searchViewModel.locations.value?.filter { it.id != model.id }
        }
        swipeEnabled = true
    } }

    /**
     * Tells the caller which location slot is being filled and is sent back with the result; it
     * defaults to 1 when the intent or the extra is missing.
     */
    private val locationType by lazy {
        intent?.getIntExtra(
            "locationType", 1
        ) ?: 1
    }

    /**
     * True only when the screen was opened through startWithWords; it picks the NavigationActivity
     * path in returnLocation.
     */
    private val searchFromMap by lazy { intent?.getBooleanExtra("searchFromMap", false) ?: false }

    /**
     * Keyword to search for as soon as the screen opens; an empty string means none.
     */
    private val defaultWords by lazy { intent.getStringExtra("intent_words_search") ?: "" }

    override fun getStatusBarColor(): Int {
        return Color.TRANSPARENT
    }

    /**
     * The search interstitial is requested on entry, and search() requests it again on every
     * search.
     */
    override fun initView() {
        AdHelper.showInterstitialAd(
            this, "inter_ad_search", true, null
        )
        binding.rvList.setAdapter(searchAdapter)
        binding.rvHistoryList.setAdapter(historyAdapter)
    }

    /**
     * Each emission of searchResults or locations is passed to its own adapter.
     */
    override fun initData() {
        viewModel.searchResults.observe(this, Observer { locations ->
            AdapterUtils.setData(searchAdapter, locations)
        })
        viewModel.locations.observe(this, Observer { locations ->
            AdapterUtils.setData(historyAdapter, locations)
        })
    }

    override fun observeData() {

    }

    /**
     * Makes this activity the layout's click handler and exposes the view model to data binding.
     */
    override fun initArgs() {
        binding.setOnClickListener(this)
        binding.viewModel = viewModel
    }

    /**
     * A preset keyword is written into keyword and searched right away, so the screen opens
     * already showing results.
     */
    override fun initListener() {
        if (defaultWords.isNotEmpty()) {
            searchViewModel.keyword.value = defaultWords
            search()
        }
    }

    /**
     * Nothing happens when keyword is null. A blank keyword only empties the results, with no
     * request. Otherwise an Inputtips query runs asynchronously, for example "cafe" with no known
     * city is sent with an empty city.
     */
    fun search() {
        AdHelper.showInterstitialAd(
            this, "inter_ad_search", true, null
        )
        // 获取搜索关键词
        searchViewModel.keyword.value?.let { keyword ->
            if (keyword.isBlank()) {
                searchViewModel.searchResults.value = ArrayList()
            } else {
                // Request input tips for the keyword within the current city
                val city = MyApplication.getInstance().getAppViewModel().city.value ?: ""
                val query = InputtipsQuery(keyword, city)
                val context: Context = searchViewModel.mContext
                val inputtips = Inputtips(context, query)
                inputtips.setInputtipsListener(InputTipsCallback(searchViewModel))
                inputtips.requestInputtipsAsyn()
            }
        }
    }

    override fun provideViewModel(): BaseViewModel? {
        return searchViewModel
    }

    companion object {

        /**
         * Used by taps in both adapters. From the map flow, CLEAR_TOP with SINGLE_TOP brings an
         * existing NavigationActivity forward with the place instead of stacking a new one.
         * Otherwise the screen returns RESULT_OK carrying the place and locationType.
         */
        private fun returnLocation(activity: SearchLocationActivity, location: Location) {
            // The chosen place goes into the search history (outliving this screen).
            GlobalScope.launch { InsertLocationCoroutine(activity.searchViewModel, location) }
            if (activity.searchFromMap) {
                val starter = IntentStarter(activity)
                starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                starter.putExtra(
                    "location",
                    location
                )
                starter.startActivity(NavigationActivity::class.java, null)
                activity.finish()
            } else {
                val intent = Intent()
                intent.putExtra("location", location)
                intent.putExtra("locationType", activity.locationType)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }

    }

    /**
     * startWithWords serves the map flow without expecting a result, while launch serves
     * LocationSettingActivity, which waits for one.
     */
    object SearchLocationNavigator {

        /**
         * 启动搜索位置页面，带默认搜索关键词
         */
        fun startWithWords(context: FragmentActivity, defaultWords: String?) {
            val starter = IntentStarter(context)
            starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            starter.putExtra(
                "intent_words_search",
                defaultWords
            )
            starter.putExtra("searchFromMap", true)
            starter.startActivity(SearchLocationActivity::class.java, null)
        }

        /**
         * The chosen Location and the same locationType come back in the launcher's result
         * callback.
         */
        @JvmStatic
        fun launch(context: LocationSettingActivity, locationType: Int, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, SearchLocationActivity::class.java)
            intent.putExtra("locationType", locationType)
            launcher.launch(intent)
        }

    }


}

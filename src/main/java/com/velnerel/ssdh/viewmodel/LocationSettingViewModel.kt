package com.velnerel.ssdh.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.velnerel.ssdh.data.entity.FrequentLocation
import org.koin.java.KoinJavaComponent

/**
 * The four frequent places, kept as Moshi JSON in the app's preferences so the slots survive a
 * restart.
 */
class LocationSettingViewModel(app: Application) : BaseViewModel(app) {
    private val preferences =
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)

    private val jsonAdapter
        get() = KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(FrequentLocation::class.java)

    /** The saved JSON; assigning it saves it. */
    var frequentLocationJson: String
        get() = preferences.getString(KEY_FREQUENT_LOCATION, "")!!
        set(value) = preferences.edit().putString(KEY_FREQUENT_LOCATION, value).apply()

    val frequentLocationData: FrequentLocation =
        frequentLocationJson.takeIf { it.isNotEmpty() }?.let { jsonAdapter.fromJson(it) } ?: FrequentLocation()

    val frequentLocationLive = MutableLiveData(frequentLocationData)

    /** Empties slot [type] (1 home, 2 company, 3 often1, 4 often2) and saves. */
    fun deleteLocation(type: Int) {
        when (type) {
            1 -> frequentLocationData.home = null
            2 -> frequentLocationData.company = null
            3 -> frequentLocationData.often1 = null
            4 -> frequentLocationData.often2 = null
        }
        frequentLocationLive.value = frequentLocationData
        frequentLocationJson = jsonAdapter.toJson(frequentLocationData)
    }

    companion object {
        private const val KEY_FREQUENT_LOCATION = "frequent_location"
    }
}

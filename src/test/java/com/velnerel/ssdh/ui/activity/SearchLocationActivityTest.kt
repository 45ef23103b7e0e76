/*
 * Opens SearchLocationActivity with a current city and optional search words, then checks its
 * result list, its history list, what choosing a place starts or returns, and what ends up stored.
 * open puts the city into the app view model and passes the words and extras. results and history
 * read place names from the two adapters, and storedNames reads the store newest first through
 * LitePal. Places are inserted through Room's locationDao but read back through LitePal, so the
 * tests count on both seeing the same table. Room work finishes asynchronously, so the history and
 * storage checks poll with waitFor.
 */
package com.velnerel.ssdh.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.room.InvalidationTracker
import com.velnerel.ssdh.allViews
import com.velnerel.ssdh.app.MyApplication
import com.velnerel.ssdh.database.RoomManager
import com.velnerel.ssdh.database.table.Location
import com.velnerel.ssdh.idle
import com.velnerel.ssdh.row
import com.velnerel.ssdh.ui.adapter.SearchLocationAdapter
import com.velnerel.ssdh.viewWithText
import com.velnerel.ssdh.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicBoolean

// Place search and its history
@RunWith(RobolectricTestRunner::class)
class SearchLocationActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * A caller's extras lambda replaces the default entirely, so a screen opened with locationType
     * gets no searchFromMap flag.
     */
    private fun open(city: String?, words: String?, extras: Intent.() -> Unit = { putExtra("searchFromMap", true) }): SearchLocationActivity {
        MyApplication.getInstance().getAppViewModel().city.value = city
        // Null words still put the key, with a null value.
        val intent = Intent(app, SearchLocationActivity::class.java).putExtra("intent_words_search", words).apply(extras)
        val activity = Robolectric.buildActivity(SearchLocationActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /**
     * Every item is cast to Location, so any other item type in the list fails the test with a
     * ClassCastException.
     */
    private fun SearchLocationActivity.results() = (binding.rvList.adapter as SearchLocationAdapter).data.map { (it as Location).name }

    private fun SearchLocationActivity.history() = (binding.rvHistoryList.adapter as SearchLocationAdapter).data.map { (it as Location).name }

    /**
     * The newest createTime comes first, the same order the history list shows.
     */
    private fun storedNames() = LitePal.order("createTime desc").find(Location::class.java).map { it.name }

    @Test
    fun wordsSearchAtOnceWithinTheCityAndBlankClears() {
        // Words given at open are searched during startup, so results are there right after open.
        val activity = open("北京市", "长城")
        // The bus line without a point is dropped.
        assertEquals(listOf("八达岭长城", "慕田峪长城"), activity.results())

        // single() fails unless the screen has exactly one EditText.
        val edit = activity.binding.root.allViews().filterIsInstance<EditText>().single()
        // Whitespace alone counts as blank and empties the results.
        edit.setText("  ")
        activity.binding.root.viewWithText("搜索").performClick()
        idle()
        assertEquals(emptyList<String>(), activity.results())

        // 宏村 is in 黄山市, not in the current city.
        edit.setText("宏村")
        activity.binding.root.viewWithText("搜索").performClick()
        idle()
        assertEquals(emptyList<String>(), activity.results())
    }

    @Test
    fun searchBeforeAnyFixMatchesEveryCityAndChoosingGoesOn() {
        // With no city the results span several cities, in the order the search returns them.
        val activity = open(null, "宫")
        assertEquals(listOf("故宫博物院", "颐和园", "布达拉宫"), activity.results())
        // The click goes to llItem inside the third row, the view that reacts to taps.
        activity.binding.rvList.row(2).findViewById<android.view.View>(com.velnerel.ssdh.R.id.llItem)!!.performClick()
        idle()
        assertEquals(NavigationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun choosingAStoredPlaceAgainStoresItOnce() {
        // The place is stored before the screen opens so it appears in the history.
        runBlocking { RoomManager.instance.locationDao().insert(Location(30.0026, 117.9886, "宏村", "黄山市")) }
        val activity = open("黄山市", null)
        // History loads asynchronously, so the test polls until the row is there.
        waitFor { activity.history().size == 1 }
        val stored = AtomicBoolean()
        // The observer is added only now, so it reacts only to writes caused by the tap below.
        RoomManager.instance.invalidationTracker.addObserver(object : InvalidationTracker.Observer("location") {
            override fun onInvalidated(tables: Set<String>) = stored.set(true)
        })
        activity.binding.rvHistoryList.row(0).findViewById<android.view.View>(com.velnerel.ssdh.R.id.llItem)!!.performClick()
        idle()
        assertEquals(NavigationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // A rolled-back insert (a conflict) invalidates nothing.
        waitFor { stored.get() }
        // Choosing a stored place again still leaves a single entry.
        assertEquals(listOf("宏村"), storedNames())
    }

    @Test
    fun choosingAResultOpensNavigationAndStoresIt() {
        val activity = open("黄山市", "宏村")
        assertEquals(listOf("宏村"), activity.results())
        activity.binding.rvList.row(0).findViewById<android.view.View>(com.velnerel.ssdh.R.id.llItem)!!.performClick()
        idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, intent.component!!.className)
        // The chosen place travels to the navigation screen as a serialized Location.
        assertEquals("宏村", (intent.getSerializableExtra("location") as Location).name)
        // The search screen closes itself after starting navigation.
        assertTrue(activity.isFinishing)
        // The write lands after the tap returns, so the test polls for it.
        waitFor { storedNames() == listOf("宏村") }
    }

    @Test
    fun openedForAResultReturnsThePlaceAndItsType() {
        // Passing locationType replaces the default extras, which opens the screen for a result
        // instead of starting navigation.
        val activity = open("拉萨市", "布达拉宫") { putExtra("locationType", 2) }
        activity.binding.rvList.row(0).findViewById<android.view.View>(com.velnerel.ssdh.R.id.llItem)!!.performClick()
        idle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals("布达拉宫", (result.getSerializableExtra("location") as Location).name)
        // The default of 0 makes a missing type fail the check.
        assertEquals(2, result.getIntExtra("locationType", 0))
    }

    @Test
    fun historyListsStoredPlacesAndSwipeDeleteRemovesOne() {
        runBlocking {
            // createTime 1 and 2 fix the order, so the newer place must be listed first.
            RoomManager.instance.locationDao().insert(Location(30.1, 118.1, "旧地点", "黄山市").apply { createTime = 1 })
            RoomManager.instance.locationDao().insert(Location(39.9, 116.4, "新地点", "北京市").apply { createTime = 2 })
        }
        val activity = open("北京市", null)
        waitFor { activity.history().size == 2 }
        // Both places are listed even though only one is in the current city, so history is not
        // filtered by city.
        assertEquals(listOf("新地点", "旧地点"), activity.history())

        // Each history row has its own delete button; this one belongs to the newest place.
        activity.binding.rvHistoryList.row(0).viewWithText("删除").performClick()
        idle()
        assertEquals(listOf("旧地点"), activity.history())
        // Deleting removes the place from the store, not only from the list.
        assertEquals(listOf("旧地点"), storedNames())
    }
}

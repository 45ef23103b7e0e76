/*
 * Checks app.helpers under Robolectric: joins that print null as text, map builders where a later
 * equal key replaces the earlier value, interpolators running from 0 to 1, and a database helper
 * that reads the maximum size.
 */
package app.helpers

import android.app.Application
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// app.helpers give what their comments state
// These helpers have no caller in the app, so a plain Application hosts them
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HelpersTest {

    @Test
    fun stringAndMapHelpers() {
        assertEquals("p3:4", CommonHelper.joinIntPair("p", 3, ":", 4))
        // A null separator comes out as the text null.
        assertEquals("p3null4", CommonHelper.joinIntPair("p", 3, null, 4))
        assertEquals("nullx", CommonHelper.concat(null, "x"))
        assertEquals("(1,2)", MiscHelper.joinIntPair("(", 1, ",", 2, ")"))
        // equal keys: the second value wins and one entry is left
        assertEquals(mapOf("k" to "b"), CommonHelper.mapOfTwo("k", "a", "k", "b"))
        val ints = HashMap<String?, Int>()
        // Each int pairs with the key after it, in order: a gets 1 then 3, b gets 2 then 4, so 3
        // and 4 remain.
        CommonHelper.putFourInts(1, ints, "a", 2, "b", 3, "a", 4, "b")
        assertEquals(mapOf("a" to 3, "b" to 4), ints)
        val map = mutableMapOf<Any?, Any?>("k" to "old")
        // putNewList replaces the old value under k, and the map must hold the returned list
        // itself, checked by identity.
        val list = CommonHelper.putNewList(map, "k")
        assertTrue(map["k"] === list)
    }

    @Test
    fun interpolatorsRunFromZeroToOne() {
        val easeInOut = CommonHelper()
        assertEquals(0f, easeInOut.getInterpolation(0f), 1e-4f)
        assertEquals(1f, easeInOut.getInterpolation(1f), 1e-4f)
        // ease-in starts slowly, so it lags behind a straight line at half time
        assertTrue(MiscHelper().getInterpolation(0.5f) < 0.5f)
    }

    @Test
    fun readsDatabaseMaximumSize() {
        // A null name gives an in-memory database, so nothing is written to disk.
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) {}
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            })
            .build()
        val db = FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
        // setMaximumSize returns the limit it set, here 100 pages, and apply must read back the
        // same number.
        val size = db.setMaximumSize(db.pageSize * 100)
        assertEquals(size, MiscHelper().apply(db))
        // A value that is not a database makes apply fail with ClassCastException.
        assertThrows(ClassCastException::class.java) { MiscHelper().apply("not a database") }
        db.close()
    }
}

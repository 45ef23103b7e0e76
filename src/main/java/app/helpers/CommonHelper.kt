/*
 * Gathers Java-callable static shortcuts that chain builder calls, join strings, fill maps and
 * sparse arrays, and null-check String parameters, while the class itself is an Interpolator. The
 * helpers share no state and work only on their arguments. Those given a map, array or builder
 * change it in place. getInterpolation asks Transition for a new interpolator on every call and
 * delegates to it.
 */
package app.helpers

import android.util.SparseArray

import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition

import com.bytedance.sdk.openadsdk.yk.yo
import com.huawei.hms.maps.foundation.dto.baa

import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

/**
 * Each companion function is static for Java callers; the interpolation curve is Transition's
 * ease-in-out curve.
 */
class CommonHelper : Interpolator {

    companion object {
        @JvmStatic
        fun buildSparseArray(key: Int, type: Class<*>?): SparseArray<*> {
            // Ends the chain with iz(), unlike MiscHelper.builderFor, which returns the chain
            // unfinished.
            return yo.b().b(key).b(type).iz()
        }

        @JvmStatic
        fun buildDto(first: String?, second: String?, third: String?, fourth: Int, fifth: Int): baa.baa_2 {
            return baa.baa_2.a().d(first).a(second).c(third).a(fourth).b(fifth)
        }

        @JvmStatic
        fun joinIntPair(prefix: String, first: Int, separator: String?, second: Int): String {
            // A null separator is appended as the text "null": prefix "w", 3, null, 4 gives
            // "w3null4".
            return StringBuilder(prefix).append(first).append(separator).append(second).toString()
        }

        @JvmStatic
        fun concat(first: String?, second: String?): String {
            // Kotlin string concatenation turns a null operand into "null": null and "a" give
            // "nulla".
            return first + second
        }

        @JvmStatic
        fun concatThree(first: String?, second: String?, third: String?): String {
            return first + second + third
        }

        @JvmStatic
        fun appendLongAndChar(builder: StringBuilder, value: Long, suffix: Char): String {
            // The caller's builder is changed, and the result holds all its earlier text. "id="
            // plus 7 and ';' returns "id=7;".
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun builderWithMarker(prefix: String, marker: SimpleTypeMarker?, suffix: String?): StringBuilder {
            // Returns the builder, not a String, so the caller can keep appending. A null marker
            // is appended as "null".
            return StringBuilder(prefix).append(marker).append(suffix)
        }

        @JvmStatic
        fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            // Replaces any value already stored under key. The map and the caller share the
            // returned list, so items added later show up in the map.
            map.put(key, list)
            return list
        }

        @JvmStatic
        fun mapOfTwo(firstKey: String?, firstValue: String?, secondKey: String?, secondValue: String?): HashMap<String?, String?> {
            val map = HashMap<String?, String?>()
            // If both keys are equal, the second value overwrites the first and the map holds one
            // entry.
            map.put(firstKey, firstValue)
            map.put(secondKey, secondValue)
            return map
        }

        @JvmStatic
        fun putIntAndClass(value: Int, array: SparseArray<Any?>, valueKey: Int, classKey: Int, type: Class<*>?) {
            // If valueKey equals classKey, the class overwrites the boxed int.
            array.put(valueKey, value)
            array.put(classKey, type)
        }

        @JvmStatic
        fun putFourInts(
            first: Int,
            map: HashMap<String?, Int>,
            firstKey: String?,
            second: Int,
            secondKey: String?,
            third: Int,
            thirdKey: String?,
            fourth: Int,
            fourthKey: String?
        ) {
            // Entries are written in order, so with duplicate keys the later value wins.
            map.put(firstKey, first)
            map.put(secondKey, second)
            map.put(thirdKey, third)
            map.put(fourthKey, fourth)
        }

        @JvmStatic
        fun checkThreeNotNull(
            first: String?,
            firstName: String,
            second: String?,
            secondName: String,
            third: String?,
            thirdName: String
        ) {
            // Checks run in order, so when several are null the first null parameter is the one
            // reported.
            Intrinsics.checkNotNullParameter(first, firstName)
            Intrinsics.checkNotNullParameter(second, secondName)
            Intrinsics.checkNotNullParameter(third, thirdName)
        }
    }

    override fun getInterpolation(input: Float): Float {
        // Nothing is cached: each call builds a fresh interpolator before evaluating input.
        return Transition.getInterpolator(0, null).getInterpolation(input)
    }
}

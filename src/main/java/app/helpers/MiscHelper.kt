/*
 * Collects static helpers for unsigned math, layout params, preferences, string building, sequence
 * iteration, canvas restoring and logging, and also implements Interpolator and Function. The
 * helpers keep no state between calls. Those handed a view, canvas or builder change it. apply
 * needs a SupportSQLiteDatabase argument, and getInterpolation fetches a Transition curve on every
 * call.
 */
package app.helpers

import android.app.Application
import android.graphics.Canvas
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.arch.core.util.Function
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.sqlite.db.SupportSQLiteDatabase

import com.bytedance.sdk.component.adexpress.dynamic.qp.am
import com.bytedance.sdk.openadsdk.yk.yo
import com.huawei.hms.support.log.HMSLog

import kotlin.jvm.internal.InlineMarker
import kotlin.jvm.internal.Intrinsics

/**
 * Static helpers plus two single-method implementations: one reads a database size, one delegates
 * interpolation to Transition's ease-in curve.
 */
class MiscHelper : Interpolator, Function<Any?, Any?> {

    companion object {
        @JvmStatic
        fun addToUInt(value: UInt, delta: Int): UInt = value + delta.toUInt()

        @JvmStatic
        fun layoutParamsWithId(textView: TextView, id: Int, width: Int, height: Int): LinearLayout.LayoutParams {
            // The id is set on the view, but the returned params are not attached to it. The
            // caller must apply them.
            textView.id = id
            return LinearLayout.LayoutParams(width, height)
        }

        @JvmStatic
        fun builderFor(key: Int, type: Class<*>?): yo = yo.b().b(key).b(type)

        @JvmStatic
        fun getStringPref(
            application: Application,
            applicationName: String,
            otherApplication: Application,
            otherApplicationName: String,
            mode: Int,
            prefsExpression: String,
            key: String?,
            defValue: String?
        ): String? {
            Intrinsics.checkNotNullParameter(application, applicationName)
            Intrinsics.checkNotNullParameter(otherApplication, otherApplicationName)
            // The preferences file is named after the first application's package name and opened
            // with the given mode.
            val sharedPreferences = application.getSharedPreferences(application.packageName, mode)
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, prefsExpression)
            // Returns defValue when the key is absent.
            return sharedPreferences.getString(key, defValue)
        }

        @JvmStatic
        fun joinIntPair(prefix: String, first: Int, separator: String?, second: Int, suffix: String?): String {
            // Null separator or suffix is appended as "null": "(", 1, ",", 2, ")" gives "(1,2)".
            return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString()
        }

        @JvmStatic
        fun concatFour(first: String, second: String?, third: String?, fourth: String?): String {
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }

        @JvmStatic
        fun builderWithIntPair(prefix: String, first: Int, separator: String?, second: Int, suffix: String?): StringBuilder {
            // Same as joinIntPair but returns the builder so more text can be appended.
            return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
        }

        @JvmStatic
        fun sequenceIterator(
            sequence: Sequence<*>,
            sequenceName: String,
            function: Function1<*, *>,
            functionName: String
        ): Iterator<*> {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            // The sequence's own iterator is returned unchanged.
            return sequence.iterator()
        }

        @JvmStatic
        fun restoreCanvas(startMarker: Int, canvas: Canvas, saveCount: Int, endMarker: Int) {
            InlineMarker.finallyStart(startMarker)
            // Drops every save made after saveCount and restores the state that was saved at that
            // count.
            canvas.restoreToCount(saveCount)
            InlineMarker.finallyEnd(endMarker)
        }

        @JvmStatic
        fun logInfo(message: String, value: Int, tag: String?) {
            // Message and value are joined with no separator: "count=" and 3 log "count=3".
            HMSLog.i(tag, StringBuilder(message).append(value).toString())
        }

        @JvmStatic
        fun hasType(element: am, type: String?): Boolean {
            // TextUtils.equals treats two nulls as equal, so a null type matches a null element
            // type.
            return TextUtils.equals(element.vt().type, type)
        }
    }

    override fun apply(input: Any?): Any? {
        // Throws ClassCastException for any other input type. The long size is returned boxed.
        return (input as SupportSQLiteDatabase).maximumSize
    }

    override fun getInterpolation(input: Float): Float {
        return Transition.getInterpolator(1, null).getInterpolation(input)
    }
}

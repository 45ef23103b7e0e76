/*
 * Works as an item click listener that opens a Q&A fragment for the clicked entry, and also
 * implements m6_2 and Interpolator by delegating to static calls. Its companion holds static
 * helpers for drawable colors, exception wrapping, JavaPoet parameters, string joining, integer
 * ranges and metadata flags. The instance stores nothing, so one object can serve every click.
 */
package app.miretro

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition

import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceQa
import com.welsalia.common.module.mine.vip.service.qa.AhzyVipServiceQaFragment
import com.amap.api.col._3nsl.j8_2
import com.amap.api.services.core.AMapException
import com.bumptech.glide.repackaged.com.squareup.javapoet.ClassName
import com.bumptech.glide.repackaged.com.squareup.javapoet.MethodSpec
import com.bumptech.glide.repackaged.com.squareup.javapoet.ParameterSpec
import com.bytedance.sdk.openadsdk.core.oq.dr
import com.huawei.hms.network.embedded.m6_2
import com.huawei.hms.network.embedded.p7_2
import com.huawei.hms.network.embedded.r7_2
import com.huawei.hms.network.embedded.t7_2

import java.io.IOException

import kotlin.collections.IntIterator
import kotlin.jvm.internal.Intrinsics
import kotlin.ranges.IntRange
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

import org.json.JSONException

/**
 * Click handler opening the Q&A page; the remaining methods delegate to m6_2 or Transition's linear curve.
 */
class VipServiceQaBinder : m6_2, Interpolator, ItemEvents.OnItemClickListener<Any> {

    companion object {
        @JvmStatic
        fun setColorAndGetSize(color: String, drawable: GradientDrawable, context: Context, value: Float): Int {
            // Color.parseColor throws IllegalArgumentException for an unknown color string such as
            // "blue-ish", and then no size is computed.
            drawable.setColor(Color.parseColor(color))
            return dr.qp(context, value)
        }

        @JvmStatic
        fun toAMapException(error: JSONException, source: String?, detail: String?, message: String?): AMapException {
            // The JSON error goes to j8_2.g first. The new exception carries only message and is
            // returned, not thrown, so the caller must throw it.
            j8_2.g(error, source, detail)
            return AMapException(message)
        }

        @JvmStatic
        fun addAnnotatedParameter(
            parameter: ParameterSpec.Builder,
            annotation: ClassName,
            method: MethodSpec.Builder
        ): MethodSpec.Builder {
            // addAnnotation changes the parameter builder before build(). The method builder is
            // returned for chaining.
            return method.addParameter(parameter.addAnnotation(annotation).build())
        }

        /**
         * Null suffix is appended as "null": "n=", 4, "!" gives "n=4!".
         */
        @JvmStatic
        fun concatInt(prefix: String, value: Int, suffix: String?): String {
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun concatLong(prefix: String, value: Long, suffix: String?): String {
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String {
            // Appends to the caller's builder and returns all its text, earlier content included.
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendBooleanAndChar(builder: StringBuilder, value: Boolean, suffix: Char): String {
            // Booleans are written as "true" or "false": "ok=", true, ';' ends with "ok=true;".
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun rangeIterator(start: Int, endInclusive: Int): IntIterator {
            // Both ends are inclusive: 2 to 4 yields 2, 3, 4. An end below start yields nothing.
            return IntRange(start, endInclusive).iterator()
        }

        @JvmStatic
        fun getFlag(field: Flags.BooleanFlagField, flags: Int, expression: String): Boolean {
            val value = field.get(flags)
            // Throws if get returns null instead of a Boolean, naming the given expression text.
            Intrinsics.checkNotNullExpressionValue(value, expression)
            return value
        }
    }

    @Throws(IOException::class)
    override fun b(first: t7_2, second: r7_2): p7_2 {
        return m6_2.a(first, second)
    }

    // Opens the Q&A page for the clicked item
    override fun onItemClick(itemView: View, view: View, item: Any) {
        // Throws ClassCastException unless the clicked item is an AhzyVipServiceQa.
        val qa = item as AhzyVipServiceQa
        // The context comes from itemView; the view parameter is not used.
        val context = itemView.context
        val starter = IntentStarter(context)
        // The extra must be put before startFragment, which is when the starter is used.
        starter.putExtra("ahzy_vip_service_qa", qa)
        starter.startFragment(AhzyVipServiceQaFragment::class.java)
    }

    override fun getInterpolation(input: Float): Float {
        return Transition.getInterpolator(3, null).getInterpolation(input)
    }
}

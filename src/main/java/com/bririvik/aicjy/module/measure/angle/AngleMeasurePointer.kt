package com.bririvik.aicjy.module.measure.angle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A protractor at the bottom centre with a pointer the user drags; the angle between the pointer
 * and the right-hand base line (0..180 degrees) goes to the angle listener.
 */
class AngleMeasurePointer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 4f
        style = Paint.Style.STROKE
    }
    private var angle = 90f
    private var listener: ((Float) -> Unit)? = null

    fun setAngleChangeListener(listener: (Float) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height.toFloat()
        val r = min(cx, cy) * 0.9f
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, 180f, 180f, false, paint)
        canvas.drawLine(0f, cy, width.toFloat(), cy, paint)
        // Ticks every 10 degrees.
        for (deg in 0..180 step 10) {
            val rad = Math.toRadians(deg.toDouble())
            val inner = if (deg % 30 == 0) r * 0.88f else r * 0.94f
            canvas.drawLine(cx + inner * cos(rad).toFloat(), cy - inner * sin(rad).toFloat(),
                cx + r * cos(rad).toFloat(), cy - r * sin(rad).toFloat(), paint)
        }
        val rad = Math.toRadians(angle.toDouble())
        canvas.drawLine(cx, cy, cx + r * cos(rad).toFloat(), cy - r * sin(rad).toFloat(), paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Angle of the touch point seen from the protractor's centre, kept within the half circle.
        val deg = Math.toDegrees(atan2((height - event.y).toDouble(), (event.x - width / 2f).toDouble()))
        angle = deg.toFloat().coerceIn(0f, 180f)
        listener?.invoke(angle)
        invalidate()
        return true
    }
}

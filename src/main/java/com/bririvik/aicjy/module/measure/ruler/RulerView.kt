package com.bririvik.aicjy.module.measure.ruler

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A ruler drawn to scale from the screen density along the left edge, from the top. Touching sets
 * a marker; its distance from the top goes to onLengthChange in centimetres.
 */
class RulerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        strokeWidth = 2f
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    private var markerY = 0f
    var onLengthChange: ((Float) -> Unit)? = null

    /** Screen pixels in one centimetre, from the vertical dots per inch. */
    private val pxPerCm: Float get() = resources.displayMetrics.ydpi / 2.54f

    override fun onDraw(canvas: Canvas) {
        val mm = pxPerCm / 10
        var i = 0
        while (i * mm <= height) {
            val y = i * mm
            val len = if (i % 10 == 0) 40f else if (i % 5 == 0) 28f else 16f
            canvas.drawLine(0f, y, len, y, paint)
            if (i % 10 == 0) canvas.drawText((i / 10).toString(), 46f, y + paint.textSize / 2, paint)
            i++
        }
        paint.color = Color.RED
        canvas.drawLine(0f, markerY, width.toFloat(), markerY, paint)
        paint.color = Color.BLACK
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        markerY = event.y.coerceIn(0f, height.toFloat())
        onLengthChange?.invoke(markerY / pxPerCm)
        invalidate()
        return true
    }
}

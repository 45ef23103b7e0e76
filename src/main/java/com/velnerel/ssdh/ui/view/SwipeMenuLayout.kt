package com.velnerel.ssdh.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.HorizontalScrollView

/**
 * Swipe row: its one child is a horizontal row whose first view (the content) is as wide as this
 * view; the views after it (the menu) come in when the row is dragged left, while swiping is on.
 */
class SwipeMenuLayout(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {
    private var swipeEnable = true

    init {
        isHorizontalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
    }

    /** Turns swiping on or off; off also closes the menu. */
    fun setSwipeEnable(enable: Boolean) {
        swipeEnable = enable
        if (!enable) scrollTo(0, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        (getChildAt(0) as ViewGroup).getChildAt(0).layoutParams.width = MeasureSpec.getSize(widthMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) = swipeEnable && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnable) return false
        val handled = super.onTouchEvent(ev)
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            // Snaps open when dragged past half the menu, else closed.
            val menuWidth = getChildAt(0).width - width
            smoothScrollTo(if (scrollX > menuWidth / 2) menuWidth else 0, 0)
        }
        return handled
    }
}

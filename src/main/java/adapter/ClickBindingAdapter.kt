package adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import binding.ClickBindingAdapter as Clicks

/**
 * Setters under the VIP bindings' names; clicks and visibility hand on to binding.ClickBindingAdapter.
 */
object ClickBindingAdapter {
    fun bindClick(view: View, listener: View.OnClickListener?) = Clicks.setClickListener(view, listener)

    fun bindVisible(view: View, visible: Boolean) = Clicks.setVisible(view, visible)

    /**
     * A shape background (rounded, with stroke) keeps its shape and only takes the colour.
     */
    fun bindBackgroundColor(view: View, color: Int) {
        val background = view.background
        if (background is GradientDrawable) {
            background.setColor(color)
        } else {
            view.setBackgroundColor(color)
        }
    }
}

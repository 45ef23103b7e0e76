package bindingadapter

import android.view.View
import binding.ClickBindingAdapter as Clicks

/**
 * Click setters under the map and mine bindings' names; hands on to binding.ClickBindingAdapter.
 */
object ClickBindingAdapter {
    fun setClick(view: View, action: (() -> Unit)?) = Clicks.setOnClick(view, action)

    fun setClickCallback(view: View, listener: View.OnClickListener?) = Clicks.setClickListener(view, listener)
}

package binding

import android.view.View

/**
 * Click and visibility setters of the bindings. The bindingadapter and adapter packages offer the
 * same operations under their callers' names and hand on to this one.
 */
object ClickBindingAdapter {
    /**
     * Runs [action] on click; null removes the click handling.
     */
    @JvmStatic
    fun setOnClick(view: View, action: (() -> Unit)?) {
        view.setOnClickListener(if (action == null) null else View.OnClickListener { action() })
    }

    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /**
     * Shown or gone.
     */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

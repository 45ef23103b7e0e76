package callback

import android.view.View

/**
 * Click listener of a binding: hands each click to the binding with the id of its source view.
 */
class ClickCallback(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {
    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, view: View?)
    }

    override fun onClick(view: View?) {
        listener._internalCallbackOnClick(sourceId, view)
    }
}

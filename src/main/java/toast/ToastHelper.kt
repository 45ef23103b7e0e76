/*
 * Shows text in a short toast from the given context.
 */
package toast

import android.content.Context
import android.widget.Toast

/**
 * Short toasts.
 */
object ToastHelper {
    fun show(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}

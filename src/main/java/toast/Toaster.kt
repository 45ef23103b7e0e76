package toast

import androidx.fragment.app.Fragment

/**
 * Toasts from a fragment; hands on to ToastHelper.
 */
object Toaster {
    fun show(fragment: Fragment, text: String) {
        ToastHelper.show(fragment.requireContext(), text)
    }
}

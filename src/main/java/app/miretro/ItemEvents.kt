package app.miretro

import android.view.View

/**
 * Item events of a list.
 */
interface ItemEvents {

    /**
     * Called with the item view, the clicked view inside it and the item bound to it.
     */
    interface OnItemClickListener<T> {
        fun onItemClick(itemView: View, view: View, item: T)
    }
}

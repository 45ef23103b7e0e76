package binder

import android.widget.TextView

// Default texts of MessageDialog: no title (the header hides), no content. The negative button runs the
// dialog's action (onCancel) and so reads 确定; the positive one only closes it and reads 取消.

object DefaultTitleBinder : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        textView.text = ""
    }
}

object DefaultContentBinder : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        textView.text = ""
    }
}

object DefaultPositiveBinder : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        textView.text = "取消"
    }
}

object DefaultNegativeBinder : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        textView.text = "确定"
    }
}

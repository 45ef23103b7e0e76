package binder

import android.widget.TextView

// Default texts of MessageDialog: no title (the header hides), no content, 确定 / 取消 buttons.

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
        textView.text = "确定"
    }
}

object DefaultNegativeBinder : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        textView.text = "取消"
    }
}

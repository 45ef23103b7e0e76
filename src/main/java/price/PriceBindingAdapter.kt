package price

import android.widget.TextView
import com.welsalia.common.data.bean.GoodInfo
import java.math.BigDecimal

object PriceBindingAdapter {
    /**
     * Shows the good's price in yuan without trailing zeros ("¥19.9", "¥30") after [prefix];
     * empty when there is no good or price.
     */
    fun setPrice(textView: TextView, goodInfo: GoodInfo?, prefix: String?) {
        val price = goodInfo?.price
        textView.text = if (price == null) {
            ""
        } else {
            (prefix ?: "") + "¥" + BigDecimal.valueOf(price).stripTrailingZeros().toPlainString()
        }
    }
}

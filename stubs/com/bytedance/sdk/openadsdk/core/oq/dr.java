// Stands in for com.bytedance.sdk.openadsdk.core.oq.dr, an internal util of the Pangle (ByteDance) ad SDK: dp to px.
package com.bytedance.sdk.openadsdk.core.oq;

import android.content.Context;

public class dr {
    /** Converts dp to pixels of the context's display, rounded. */
    public static int qp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

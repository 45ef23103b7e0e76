// Stands in for com.amap.api.col._3nsl.j8_2, the internal error logger of the AMap SDK: logs the error with where it
// happened.
package com.amap.api.col._3nsl;

import android.util.Log;

public class j8_2 {
    public static void g(Throwable error, String source, String detail) {
        Log.e("AMap", source + " " + detail, error);
    }
}

// Stands in for com.huawei.hms.support.log.HMSLog of the Huawei HMS base SDK: info messages go to the Android log.
package com.huawei.hms.support.log;

import android.util.Log;

public class HMSLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}

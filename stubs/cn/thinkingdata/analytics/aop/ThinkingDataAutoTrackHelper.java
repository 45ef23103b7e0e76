// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper):
// auto-tracking hooks; nothing is sent here, so they do nothing.
package cn.thinkingdata.analytics.aop;

import android.view.View;

public class ThinkingDataAutoTrackHelper {
    public static void trackTabHost(String tabName) {
    }

    public static void trackViewOnClick(View view, String title) {
    }
}

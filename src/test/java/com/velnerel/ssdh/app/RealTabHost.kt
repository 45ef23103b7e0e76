package com.velnerel.ssdh.app

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Lets TabHost and its TabSpec run their own code under Robolectric: the default ShadowTabHost
 * keeps tabs outside the TabWidget, so the tab bar could not be tapped or tinted.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup() {
    @Implements(TabHost.TabSpec::class)
    class RealTabSpec
}

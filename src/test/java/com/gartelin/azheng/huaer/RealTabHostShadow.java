/*
 * Registering these empty shadows in place of Robolectric's TabHost ones lets Ui.tab click the
 * TabWidget's real tab views, and extending ShadowViewGroup keeps the usual view-group shadowing
 * for the host.
 */
package com.gartelin.azheng.huaer;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadows put tab views on the host instead of its TabWidget. These
 * implement nothing, so the framework's TabHost and TabSpec run as they are
 * (robolectric.properties names both).
 */
@Implements(TabHost.class)
public class RealTabHostShadow extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}

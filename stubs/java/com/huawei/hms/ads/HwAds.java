// Stand-in for Huawei's ads SDK entry point (the real SDK can't be had): it starts, and serves no ads.
package com.huawei.hms.ads;

import android.content.Context;

public final class HwAds {
    private HwAds() {
    }

    public static void init(Context context) {
    }
}

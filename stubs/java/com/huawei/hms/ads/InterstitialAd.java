// Stand-in for Huawei's ads SDK interstitial ad: a load reports "no ad" through onAdFailed.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

/**
 * Without a listener set first, loadAd reports nothing; isLoaded is always false.
 */
public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setVideoConfiguration(VideoConfiguration configuration) {
    }

    public void loadAd(AdParam param) {
        if (listener != null) {
            listener.onAdFailed(AdParam.ErrorCode.NO_AD);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show(Activity activity) {
    }
}

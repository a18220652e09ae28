// Stand-in for Huawei's ads SDK reward ad: a load reports "no ad" through onRewardAdFailedToLoad.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    public RewardAd(Context context, String adId) {
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        listener.onRewardAdFailedToLoad(AdParam.ErrorCode.NO_AD);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
    }
}

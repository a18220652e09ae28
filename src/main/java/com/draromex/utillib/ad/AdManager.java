/*
 * Wraps two ad SDKs behind one lazily created singleton: when KeyConfig.ad_type is "jhdn" each
 * method drives the HwAds classes, otherwise it drives TTAdSdk with mediation. Callers run init
 * once, then request a splash, home and fun full-screen ads, banners, feed ads and reward ads.
 * Most requests first check UserConfig.isVip(), the global KeyConfig.ad switch and a per-kind
 * status flag. Splash and full-screen requests report a skip by calling onAdLoaded and then
 * onAdClose, while banners and feeds just return. Cooldowns are wall-clock timestamps kept in
 * Paper storage under a unit id or a caller-supplied lock name; setNow writes them, isGuoqi
 * compares against them, and resetNormalLocks and resetFunLocks seed them at launch. In the
 * TTAdSdk branch, full-screen ads can be preloaded into homeCha and funCha, and a loading flag
 * plus a single pending load callback lets a show request wait on a load already in flight.
 */
package com.draromex.utillib.ad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;
import com.draromex.utillib.R;
import com.draromex.utillib.key.KeyConfig;
import com.draromex.utillib.log.LogManager;
import com.draromex.utillib.user.UserConfig;
import com.draromex.utillib.util.MyUtil;

import io.paperdb.Paper;

import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdManager {

    private static final String TAG = "AdManager";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile AdManager instance;

    //当前装载的首页插屏缓存
    private TTFullScreenVideoAd homeCha;
    //当前的功能插屏缓存
    private TTFullScreenVideoAd funCha;
    //当前开屏回调
    private SplashCallback mSplashCallback;
    //当前是否正在加载主页插屏
    private boolean isHomeChaLoading;
    //当前是否正在加载功能插屏
    private boolean isFunChaLoading;
    //当前加载的主页插屏回调
    private HomeChaLoadCallback homeChaLoadCallback;
    //当前加载的功能插屏回调
    private FunChaLoadCallback funChaLoadCallback;
    //当前页面是否停止主页插屏
    private boolean isPauseHomeCha;
    //当前页面是否停止功能插屏
    private boolean isPauseFunCha;
    //是否允许功能插屏缓存
    private boolean isFunCacheEnable = true;

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                // Checked again under the lock so that two threads that both saw null create only
                // one instance.
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so the only instance is the one getInstance creates.
     */
    private AdManager() {
    }

    /**
     * 初始化
     *
     * @param context
     * @param config_json
     * @param callback
     */
    public void init(Context context, String config_json, InitCallback callback) {
        //以下部分是根据类型配置
        if ("jhdn".equals(KeyConfig.ad_type)) {
            // In this branch initialization counts as done at once: onSuccess fires synchronously
            // right after HwAds.init, with no app id or config file check.
            HwAds.init(context.getApplicationContext());
            callback.onSuccess();
        } else {
            //没有配置Id ，属于压根没有广告的项目  或者x
            if (TextUtils.isEmpty(KeyConfig.csj_id) || "x".equals(KeyConfig.csj_id)) {
                // Clearing KeyConfig.ad makes every later show and load method in this class
                // return early at its KeyConfig.ad != 1 test, so TTAdSdk is never touched again in
                // this process.
                KeyConfig.ad = 0;
                callback.onError();
                return;
            }
            JSONObject custom = null;
            // config_json is the name of an asset file, not JSON text; the file's content is what
            // gets parsed. A null or empty name, an empty file or invalid JSON all leave custom as
            // null.
            if (!TextUtils.isEmpty(config_json)) {
                String can_json = MyUtil.getFileTextFromAssets(context, config_json);
                if (!TextUtils.isEmpty(can_json)) {
                    try {
                        custom = new JSONObject(can_json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // custom may be null here, in which case no local mediation config is supplied to the
            // builder.
            MediationConfig mediationConfig = new MediationConfig.Builder().setCustomLocalConfig(custom).build();
            // Each boolean switch in this controller returns false, so the SDK is denied Android
            // ID, external-storage writes, location, phone state, Wi-Fi state, audio recording and
            // the alist switch.
            TTCustomController mController = new TTCustomController() {
                @Override
                public boolean isCanUseAndroidId() {
                    return false;
                }

                @Override
                public boolean isCanUseWriteExternal() {
                    return false;
                }

                @Override
                public boolean alist() {
                    return false;
                }

                @Override
                public boolean isCanUseLocation() {
                    return false;
                }

                @Override
                public boolean isCanUsePhoneState() {
                    return false;
                }

                @Override
                public boolean isCanUseWifiState() {
                    return false;
                }

                // Personalized ads are not limited, while programmatic recommendation and OAID use
                // are allowed.
                @Override
                public MediationPrivacyConfig getMediationPrivacyConfig() {
                    return new MediationPrivacyConfig() {

                        @Override
                        public boolean isLimitPersonalAds() {
                            return false;
                        }

                        @Override
                        public boolean isProgrammaticRecommend() {
                            return true;
                        }

                        @Override
                        public boolean isCanUseOaid() {
                            return true;
                        }
                    };
                }

                @Override
                public boolean isCanUsePermissionRecordAudio() {
                    return false;
                }
            };
            // appId is the same KeyConfig.csj_id the guard above checked, so it is neither empty
            // nor "x" here; the app name comes from the app_name string resource.
            TTAdConfig config = new TTAdConfig.Builder()
                    .appId(KeyConfig.csj_id)
                    .appName(context.getString(R.string.app_name))
                    .useMediation(true)
                    .debug(false)
                    .supportMultiProcess(true)
                    .setMediationConfig(mediationConfig)
                    .customController(mController)
                    .build();
            // init must run before start; only start's callback reports the outcome, and that can
            // arrive after this method has returned.
            TTAdSdk.init(context.getApplicationContext(), config);
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    callback.onSuccess();
                }

                @Override
                public void fail(int code, String message) {
                    // A failed start disables ads for the rest of the process in the same way as a
                    // missing app id, and then reports onError.
                    KeyConfig.ad = 0;
                    callback.onError();
                }
            });
        }
    }

    private void logd(String message) {
        Log.d(TAG, message);
    }

    /**
     * 开启和关闭功能插屏缓存
     *
     * @param enable
     */
    public void enableFunCache(boolean enable) {
        // Only preloadFunCha honours this flag; showFunCha loads through forcePreloadFunCha, so
        // turning the cache off never blocks a requested show.
        this.isFunCacheEnable = enable;
    }

    /**
     * 程序进来时重置首页/惩罚冷却
     */
    public void resetNormalLocks() {
        //重置首页插屏
        if (KeyConfig.ad_xcp_reset == 1) {
            // When ad_xcp_reset is 1 the stored home timestamp is zeroed, which makes the seeding
            // step below run on this launch.
            logd("重置 首页插屏");
            Paper.book().write(KeyConfig.csj_cha_full_home_id, 0L);
        }
        //如果是以前记录的时间为0
        if (Paper.book().read(KeyConfig.csj_cha_full_home_id, 0L) == 0L) {
            // Seeding runs only when the stored value is 0, meaning a first launch or the reset
            // above. Example with interval 30 and delayed 5 at time T: the stored value is T − 30
            // min + 5 min = T − 25 min, so isGuoqi with the 30-minute interval stays false until
            // just after T + 5 min.
            long current = Calendar.getInstance().getTimeInMillis();
            //记录这个时间为（当前时间  减去  间隔时长  再加上  设置的惩罚时间）
            Paper.book().write(KeyConfig.csj_cha_full_home_id,
                    current - KeyConfig.ad_xcp_interval * 60 * 1000L + KeyConfig.ad_xcp_delayed * 60 * 1000L);
        }
        //重置其他惩罚
        try {
            // Every lock name ever recorded by setDislikeLock is zeroed, so banner and feed
            // cooldowns never carry over between launches. A JSON parse failure is only printed
            // and leaves those locks as they were.
            JSONArray array = new JSONArray(AdPaperUtil.dislike_lock_json());
            for (int j = 0; j < array.length(); j++) {
                String name = array.getString(j);
                Paper.book().write(name, 0L);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 程序进来时重置功能插屏
     */
    public void resetFunLocks() {
        // A nonzero ad_fun_xcp_reset makes the first fun ad wait that many minutes. With interval
        // 10 and reset 3 at time T, the stored value is T − 7 min and the lock expires just after
        // T + 3 min. Zero writes 0, so the first check passes at once.
        if (KeyConfig.ad_fun_xcp_reset != 0) {
            logd("重置 功能插屏");
            long current = Calendar.getInstance().getTimeInMillis();
            Paper.book().write(KeyConfig.csj_cha_full_fun_id,
                    current - KeyConfig.ad_fun_xcp_interval * 60 * 1000L + KeyConfig.ad_fun_xcp_reset * 60 * 1000L);
        } else {
            Paper.book().write(KeyConfig.csj_cha_full_fun_id, 0L);
        }
    }

    /**
     * 判断当前可以显示
     */
    public boolean isGuoqi(String name, long d_time) {
        // Returns true only once more than a whole second has passed since lock_time + d_time,
        // because the division truncates toward zero. Example: now 1,000,000 ms, lock 400,000 and
        // d_time 600,000 give 0/1000 = 0, not expired; at 1,001,000 the result is 1, expired. A
        // name never written reads as 0 and so counts as expired.
        long current = Calendar.getInstance().getTimeInMillis();
        long lock_time = Paper.book().read(name, 0L);
        long d = (current - lock_time - d_time) / 1000;
        logd(name + " 大于0是过期  " + d + "秒");
        return d > 0;
    }

    /**
     * 设置当前点击东西的冷却时间
     */
    public void setNow(String name) {
        // Overwrites any earlier value, so calling this again restarts the cooldown that isGuoqi
        // measures from this timestamp.
        logd("设置当前时间 " + name);
        long current = Calendar.getInstance().getTimeInMillis();
        Paper.book().write(name, current);
    }

    /**
     * 设置其他惩罚 且持久化
     *
     * @param name
     */
    private void setDislikeLock(String name) {
        // Adds name to the persisted lock list only when it is absent, so repeated calls with one
        // lock keep a single entry for resetNormalLocks to walk. The list is read from
        // AdPaperUtil.dislike_lock_json() and, after a change, its text is passed back through the
        // String overload.
        try {
            JSONArray array = new JSONArray(AdPaperUtil.dislike_lock_json());
            boolean exists = false;
            for (int j = 0; j < array.length(); j++) {
                String c_name = array.getString(j);
                if (c_name.equals(name)) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                array.put(name);
                AdPaperUtil.dislike_lock_json(array.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示开屏
     */
    public void showSplash(Activity activity, ViewGroup layout_ad, SplashCallback mCallback) {
        //以下部分是根据类型配置
        if ("jhdn".equals(KeyConfig.ad_type)) {
            // The callback is held in a field because the SDK listeners fire later. Each terminal
            // path clears the field, so events that arrive after onAdClose do nothing.
            mSplashCallback = mCallback;
            // The splash ignores VIP status and is gated only by the global switch and
            // ad_kp_status. On a skip the caller still gets onAdLoaded followed by onAdClose, so
            // its own flow continues.
            if (KeyConfig.ad != 1 || KeyConfig.ad_kp_status != 1) {
                mSplashCallback.onAdLoaded();
                mSplashCallback.onAdClose();
                mSplashCallback = null;
                return;
            }
            // The SplashView is added to layout_ad before loading, filling it in both dimensions;
            // nothing here removes it when the ad ends.
            SplashView splashView = new SplashView(activity);
            layout_ad.addView(splashView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            SplashView.SplashAdLoadListener mLoadListener = new SplashView.SplashAdLoadListener() {

                @Override
                public void onAdLoaded() {
                    logd("开屏加载成功");
                    LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_splash_id,
                            "1", "1", null);
                    if (mSplashCallback != null) {
                        mSplashCallback.onAdLoaded();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    logd("开屏加载失败 " + errorCode);
                    LogManager.getInstance().adLogError(KeyConfig.csj_id, KeyConfig.csj_splash_id,
                            "-1", "1", "开屏加载失败 " + errorCode);
                    if (mSplashCallback != null) {
                        // A load failure is reported exactly like a finished splash, so the caller
                        // can move on.
                        mSplashCallback.onAdLoaded();
                        mSplashCallback.onAdClose();
                        mSplashCallback = null;
                    }
                }

                @Override
                public void onAdDismissed() {
                    if (mSplashCallback != null) {
                        mSplashCallback.onAdClose();
                        mSplashCallback = null;
                    }
                }
            };
            splashView.setAudioFocusType(1);
            splashView.setAdDisplayListener(new SplashAdDisplayListener() {
                @Override
                public void onAdShowed() {
                    logd("开屏展示");
                    LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_splash_id,
                            "2", "1", null);
                }

                @Override
                public void onAdClick() {
                    logd("开屏点击");
                    LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_splash_id,
                            "3", "1", null);
                }
            });
            // Loads in portrait with a default AdParam; results arrive in mLoadListener and in the
            // display listener set above.
            splashView.load(KeyConfig.csj_splash_id, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                    new AdParam.Builder().build(), mLoadListener);
        } else {
            // This branch uses the same skip rule and the same handling of the callback field as
            // the HwAds branch above.
            mSplashCallback = mCallback;
            if (KeyConfig.ad != 1 || KeyConfig.ad_kp_status != 1) {
                mSplashCallback.onAdLoaded();
                mSplashCallback.onAdClose();
                mSplashCallback = null;
                return;
            }
            // The mediation request info carries the second splash code id, csj_splash_id_2,
            // together with the app id, and is built as an anonymous subclass.
            MediationSplashRequestInfo info = new MediationSplashRequestInfo("pangle", KeyConfig.csj_splash_id_2, KeyConfig.csj_id, "") {
            };
            MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                    .setMediationSplashRequestInfo(info)
                    .build();
            // The accepted image size is the full screen size that MyUtil reports for this
            // activity.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(KeyConfig.csj_splash_id)
                    .setImageAcceptedSize(MyUtil.getScreenWidth(activity), MyUtil.getScreenHeight(activity))
                    .setMediationAdSlot(mediationAdSlot)
                    .build();
            TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
            // The trailing 3500 is the timeout argument of loadSplashAd, in milliseconds.
            mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
                // Nothing happens on load; the splash is shown only from onSplashRenderSuccess.
                @Override
                public void onSplashLoadSuccess(CSJSplashAd ad) {

                }

                @Override
                public void onSplashLoadFail(CSJAdError error) {
                    logd("开屏加载失败 " + error.getMsg() + " " + error.getCode());
                    LogManager.getInstance().adLogError(KeyConfig.csj_id, KeyConfig.csj_splash_id,
                            "-1", "1", "开屏加载失败 " + error.getMsg() + " " + error.getCode());
                    if (mSplashCallback != null) {
                        mSplashCallback.onAdLoaded();
                        mSplashCallback.onAdClose();
                        mSplashCallback = null;
                    }
                }

                @Override
                public void onSplashRenderSuccess(CSJSplashAd ad) {
                    logd("开屏渲染成功");
                    LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_splash_id,
                            "1", "1", ad.getMediationManager());
                    // onAdLoaded reaches the caller before the splash view is attached; onAdClose
                    // comes later from onSplashAdClose.
                    if (mSplashCallback != null) {
                        mSplashCallback.onAdLoaded();
                    }
                    //设置开屏广告互动监听器
                    ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                        @Override
                        public void onSplashAdShow(CSJSplashAd ad) {
                            logd("开屏展示");
                            LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_splash_id,
                                    "2", "1", ad.getMediationManager());
                        }

                        @Override
                        public void onSplashAdClick(CSJSplashAd ad) {
                            logd("开屏点击");
                            LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_splash_id,
                                    "3", "1", ad.getMediationManager());
                        }

                        @Override
                        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                            // The mediation manager is destroyed when the splash closes, before
                            // the caller is told.
                            if (ad.getMediationManager() != null) {
                                ad.getMediationManager().destroy();
                            }
                            if (mSplashCallback != null) {
                                mSplashCallback.onAdClose();
                                mSplashCallback = null;
                            }
                        }
                    });
                    //把开屏广告View添加到指定的布局中
                    layout_ad.removeAllViews();
                    // layout_ad is cleared just before this, so only the splash view occupies the
                    // container.
                    ad.showSplashView(layout_ad);
                }

                @Override
                public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                    logd("开屏渲染失败 " + error.getMsg() + " " + error.getCode());
                    LogManager.getInstance().adLogError(KeyConfig.csj_id, KeyConfig.csj_splash_id,
                            "-1", "1", "开屏渲染失败 " + error.getMsg() + " " + error.getCode());
                    // On a render failure the ad's mediation resources are released, and the
                    // caller gets onAdLoaded and then onAdClose, as with a load failure.
                    if (ad.getMediationManager() != null) {
                        ad.getMediationManager().destroy();
                    }
                    if (mSplashCallback != null) {
                        mSplashCallback.onAdLoaded();
                        mSplashCallback.onAdClose();
                        mSplashCallback = null;
                    }
                }
            }, 3500);
        }
    }

    //停止当前页面的的首页插屏显示
    public void pauseHomeCha() {
        // Only affects a home ad that finishes loading after a show request: the pending callback
        // then sends onAdClose instead of showing, and the ad stays cached in homeCha. The TTAdSdk
        // branch of showHomeCha clears this flag at its start, so a pause only counts if it comes
        // after the show request.
        isPauseHomeCha = true;
    }

    //预先加载一张首页插屏的极速缓存
    public void preloadHomeCha(Context context, int orientation) {
        // Nothing is loaded for VIP users, with ads off, or when ad_xcp_status is not 1; in those
        // cases homeChaLoadCallback is not invoked.
        if (UserConfig.isVip() || KeyConfig.ad != 1) {
            return;
        }
        if (KeyConfig.ad_xcp_status != 1) {
            return;
        }
        MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                .setMuted(true)
                .build();
        // The ad is requested muted, at 600×600, in the given orientation, under the home unit id.
        AdSlot adSlot = new AdSlot.Builder()
                .setImageAcceptedSize(600, 600)
                .setCodeId(KeyConfig.csj_cha_full_home_id)
                .setOrientation(orientation)
                .setMediationAdSlot(mediationAdSlot)
                .build();
        // Set before the request so that a showHomeCha call arriving during this load registers a
        // pending callback instead of starting a second load.
        isHomeChaLoading = true;
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                logd("首页插屏加载失败 " + message + " " + code);
                LogManager.getInstance().adLogError(KeyConfig.csj_id, KeyConfig.csj_cha_full_home_id,
                        "-1", "2", "首页插屏加载失败 " + message + " " + code);
                isHomeChaLoading = false;
                // On error homeCha keeps whatever it held before, and any pending request is sent
                // to its error path.
                if (homeChaLoadCallback != null) {
                    homeChaLoadCallback.onError();
                }
            }

            // The ad is stored only once it is cached, in the overload below; this callback and
            // the no-argument one are left empty.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                logd("首页插屏加载成功");
                LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_cha_full_home_id,
                        "1", "2", ad.getMediationManager());
                isHomeChaLoading = false;
                // A successful load replaces any earlier homeCha; the pending callback, if one is
                // set, then decides whether to show it.
                homeCha = ad;
                if (homeChaLoadCallback != null) {
                    homeChaLoadCallback.onLoaded();
                }
            }
        });
    }

    //展示首页插屏  需要回调处理展示问题
    public void showHomeCha(Activity activity, int orientation, HomeChaCallback callback) {
        //以下部分是根据类型配置
        if ("jhdn".equals(KeyConfig.ad_type)) {
            // The HwAds branch does not use homeCha, the loading flag or the pause flag; each call
            // creates a new InterstitialAd and shows it as soon as it loads.
            if (UserConfig.isVip() || KeyConfig.ad != 1) {
                callback.onAdLoaded();
                callback.onAdClose();
                return;
            }
            if (KeyConfig.ad_xcp_status != 1) {
                callback.onAdLoaded();
                callback.onAdClose();
                return;
            }
            String AD_unit_id = KeyConfig.csj_cha_full_home_id;
            // The cooldown key is the home unit id, the same key that resetNormalLocks seeds.
            if (!isGuoqi(AD_unit_id, KeyConfig.ad_xcp_interval * 60 * 1000L)) {
                callback.onAdLoaded();
                callback.onAdClose();
                return;
            }
            InterstitialAd interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdId(AD_unit_id);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    callback.onAdClose();
                }

                @Override
                public void onAdFailed(int errorCode) {
                    logd("首页插屏加载失败 " + errorCode);
                    callback.onAdLoaded();
                    callback.onAdClose();
                    LogManager.getInstance().adLogError(KeyConfig.csj_id, KeyConfig.csj_cha_full_home_id,
                            "-1", "2", "首页插屏加载失败 " + errorCode);
                }

                @Override
                public void onAdOpened() {
                    logd("首页插屏展示");
                    // In this branch the cooldown starts when the ad opens.
                    setNow(KeyConfig.csj_cha_full_home_id);
                    LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_cha_full_home_id,
                            "2", "2", null);
                }

                @Override
                public void onAdLoaded() {
                    logd("首页插屏加载成功");
                    callback.onAdLoaded();
                    LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_cha_full_home_id,
                            "1", "2", null);
                    // onAdLoaded goes to the caller first, and show runs only when isLoaded()
                    // confirms the ad.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show(activity);
                    }
                }

                @Override
                public void onAdClicked() {
                    logd("首页插屏点击");
                    LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_cha_full_home_id,
                            "3", "2", null);
                }

                @Override
                public void onAdImpression() {

                }

                @Override
                public void onAdLeave() {

                }
            });
            // The video configuration, muted at start, is attached before loadAd is called.
            VideoConfiguration.Builder builder = new VideoConfiguration.Builder();
            builder.setAutoPlayNetwork(0);
            builder.setStartMuted(true);
            interstitialAd.setVideoConfiguration(builder.build());
            interstitialAd.loadAd(new AdParam.Builder().build());
        } else {
            //一次性变量
            isPauseHomeCha = false;
            // isPauseHomeCha was just cleared, so a pause left over from an earlier screen cannot
            // suppress this request. The three guards then report a skip as onAdLoaded plus
            // onAdClose.
            if (UserConfig.isVip() || KeyConfig.ad != 1) {
                callback.onAdLoaded();
                callback.onAdClose();
                return;
            }
            //如果停用了
            if (KeyConfig.ad_xcp_status != 1) {
                callback.onAdLoaded();
                callback.onAdClose();
                return;
            }
            //冷却时间还没过
            if (!isGuoqi(KeyConfig.csj_cha_full_home_id, KeyConfig.ad_xcp_interval * 60 * 1000L)) {
                callback.onAdLoaded();
                callback.onAdClose();
                return;
            }
            // While a load is in flight the request waits on it through homeChaLoadCallback. Only
            // one such callback is held, so a newer request replaces an older pending one.
            if (isHomeChaLoading) {
                //正在加载 插屏  加入回调1
                homeChaLoadCallback = new HomeChaLoadCallback() {
                    @Override
                    public void onLoaded() {
                        //首次回调要执行的
                        callback.onAdLoaded();
                        // A pause issued after this request but before the load finished turns the
                        // show into a plain onAdClose, and homeCha keeps the loaded ad for a later
                        // request.
                        if (isPauseHomeCha) {
                            logd("首页插屏暂停展示");
                            callback.onAdClose();
                        } else {
                            doShowHomeCha(activity, callback);
                        }
                        //每次用完就释放回调
                        homeChaLoadCallback = null;
                    }

                    // On a load error the caller still gets both callbacks, so it is not left
                    // waiting.
                    @Override
                    public void onError() {
                        //首次回调要执行的
                        callback.onAdLoaded();
                        callback.onAdClose();
                        //每次用完就释放回调
                        homeChaLoadCallback = null;
                    }
                };
            } else {
                //如果 广告已缓存
                if (homeCha != null) {
                    //直接展示
                    callback.onAdLoaded();
                    // With a cached ad no load is started; onAdLoaded is sent before the ad is
                    // displayed.
                    doShowHomeCha(activity, callback);
                } else {
                    //加入回调1  再重新加载并等待回调执行
                    homeChaLoadCallback = new HomeChaLoadCallback() {
                        @Override
                        public void onLoaded() {
                            //首次回调要执行的
                            callback.onAdLoaded();
                            if (isPauseHomeCha) {
                                logd("首页插屏暂停展示");
                                callback.onAdClose();
                            } else {
                                doShowHomeCha(activity, callback);
                            }
                            //每次用完就释放回调
                            homeChaLoadCallback = null;
                        }

                        @Override
                        public void onError() {
                            //首次回调要执行的
                            callback.onAdLoaded();
                            callback.onAdClose();
                            //每次用完就释放回调
                            homeChaLoadCallback = null;

                        }
                    };
                    // The callback is registered before preloadHomeCha starts the load, so the
                    // result has a listener. The same guards already passed above, so
                    // preloadHomeCha does not return early here.
                    preloadHomeCha(activity, orientation);
                }
            }
        }
    }

    /**
     * Requires homeCha to be non-null. It stamps the cooldown at show and again at close, so the
     * interval is measured from when the ad was dismissed; on close it destroys the mediation
     * manager and clears homeCha, so the next request loads a fresh ad.
     */
    private void doShowHomeCha(Activity activity, HomeChaCallback callback) {
        //记录展示时间
        setNow(KeyConfig.csj_cha_full_home_id);
        homeCha.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                logd("首页插屏展示");
                LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_cha_full_home_id,
                        "2", "2", homeCha.getMediationManager());
            }

            @Override
            public void onAdVideoBarClick() {
                logd("首页插屏点击");
                LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_cha_full_home_id,
                        "3", "2", homeCha.getMediationManager());
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onAdClose() {
                //记录关闭时间
                setNow(KeyConfig.csj_cha_full_home_id);
                // The caller hears onAdClose before the ad's mediation manager is destroyed and
                // homeCha is cleared.
                callback.onAdClose();
                if (homeCha != null && homeCha.getMediationManager() != null) {
                    homeCha.getMediationManager().destroy();
                }
                homeCha = null;
            }
        });
        // The interaction listener is attached before showFullScreenVideoAd so that show and close
        // events reach it.
        homeCha.showFullScreenVideoAd(activity);

    }

    //停止当前页面的的功能插屏显示
    public void pauseFunCha() {
        // Works like pauseHomeCha for the fun ad: it only suppresses a show that is waiting on a
        // load, and showFunCha clears it in its TTAdSdk branch.
        isPauseFunCha = true;
    }

    //预先加载一张功能插屏的极速缓存
    public void preloadFunCha(Context context, int orientation) {
        // Preloading can be switched off with enableFunCache and is on by default.
        if (!isFunCacheEnable) {
            return;
        }
        forcePreloadFunCha(context, orientation);
    }

    //无条件加载一张功能插屏的极速缓存
    private void forcePreloadFunCha(Context context, int orientation) {
        if (UserConfig.isVip() || KeyConfig.ad != 1) {
            return;
        }
        // Unlike the home ad check, any nonzero ad_fun_status enables fun ads; only 0 disables
        // them.
        if (KeyConfig.ad_fun_status == 0) {
            return;
        }
        MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                .setMuted(true)
                .build();
        AdSlot adSlot = new AdSlot.Builder()
                .setImageAcceptedSize(600, 600)
                .setCodeId(KeyConfig.csj_cha_full_fun_id)
                .setOrientation(orientation)
                .setMediationAdSlot(mediationAdSlot)
                .build();
        // Marks a load in flight for showFunCha; the flag is cleared by the error callback and by
        // the cached callback below.
        isFunChaLoading = true;
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                logd("功能插屏加载失败 " + message + " " + code);
                LogManager.getInstance().adLogError(KeyConfig.csj_id, KeyConfig.csj_cha_full_fun_id,
                        "-1", "3", "功能插屏加载失败 " + message + " " + code);
                isFunChaLoading = false;
                if (funChaLoadCallback != null) {
                    funChaLoadCallback.onError();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                logd("功能插屏加载成功");
                LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_cha_full_fun_id,
                        "1", "3", ad.getMediationManager());
                isFunChaLoading = false;
                // The newest cached ad replaces funCha, then the pending callback, if one is set,
                // decides whether to show it.
                funCha = ad;
                if (funChaLoadCallback != null) {
                    funChaLoadCallback.onLoaded();
                }
            }
        });
    }

    //展示功能插屏  需要回调处理展示问题
    public void showFunCha(Activity activity, int orientation, FunChaCallback callback) {
        // The HwAds branch creates a new InterstitialAd on each call and does not use funCha, the
        // pause flag or the cache flag.
        if ("jhdn".equals(KeyConfig.ad_type)) {
            //以下部分是根据类型配置
            if (UserConfig.isVip() || KeyConfig.ad != 1) {
                callback.onAdLoaded();
                callback.onAdClose();
                return;
            }
            if (KeyConfig.ad_fun_status == 0) {
                callback.onAdLoaded();
                callback.onAdClose();
                return;
            }
            String AD_unit_id = KeyConfig.csj_cha_full_fun_id;
            // The cooldown uses ad_fun_xcp_interval minutes under the fun unit id, the key that
            // resetFunLocks seeds.
            if (!isGuoqi(AD_unit_id, KeyConfig.ad_fun_xcp_interval * 60 * 1000L)) {
                callback.onAdLoaded();
                callback.onAdClose();
                return;
            }
            InterstitialAd interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdId(AD_unit_id);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    callback.onAdClose();
                }

                @Override
                public void onAdFailed(int errorCode) {
                    logd("功能插屏加载失败 " + errorCode);
                    LogManager.getInstance().adLogError(KeyConfig.csj_id, KeyConfig.csj_cha_full_fun_id,
                            "-1", "3", "功能插屏加载失败 " + errorCode);
                    callback.onAdLoaded();
                    callback.onAdClose();
                }

                @Override
                public void onAdOpened() {
                    logd("功能插屏展示");
                    LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_cha_full_fun_id,
                            "2", "3", null);
                }

                @Override
                public void onAdLoaded() {
                    logd("功能插屏加载成功");
                    LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_cha_full_fun_id,
                            "1", "3", null);
                    callback.onAdLoaded();
                    // Here the cooldown is stamped at load, before the ad is shown, whereas the
                    // home branch stamps it on open.
                    setNow(KeyConfig.csj_cha_full_fun_id);
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show(activity);
                    }
                }

                @Override
                public void onAdClicked() {
                    logd("功能插屏点击");
                    LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_cha_full_fun_id,
                            "3", "3", null);
                }

                @Override
                public void onAdImpression() {

                }

                @Override
                public void onAdLeave() {

                }
            });
            VideoConfiguration.Builder builder = new VideoConfiguration.Builder();
            builder.setAutoPlayNetwork(0);
            builder.setStartMuted(true);
            interstitialAd.setVideoConfiguration(builder.build());
            interstitialAd.loadAd(new AdParam.Builder().build());
        } else {
            //一次性变量
            isPauseFunCha = false;
            // After isPauseFunCha is cleared, the same skip checks as the preload apply, and any
            // nonzero ad_fun_status passes.
            if (UserConfig.isVip() || KeyConfig.ad != 1) {
                callback.onAdLoaded();
                callback.onAdClose();
                return;
            }
            if (KeyConfig.ad_fun_status == 0) {
                callback.onAdLoaded();
                callback.onAdClose();
                return;
            }
            if (!isGuoqi(KeyConfig.csj_cha_full_fun_id, KeyConfig.ad_fun_xcp_interval * 60 * 1000L)) {
                callback.onAdLoaded();
                callback.onAdClose();
                return;
            }
            // A load in flight gets a single pending callback; a second request during the same
            // load replaces the first one's callback.
            if (isFunChaLoading) {
                //正在加载 插屏  加入回调1
                funChaLoadCallback = new FunChaLoadCallback() {
                    @Override
                    public void onLoaded() {
                        //首次回调要执行的
                        callback.onAdLoaded();
                        if (isPauseFunCha) {
                            logd("功能插屏暂停展示");
                            callback.onAdClose();
                        } else {
                            doShowFunCha(activity, callback);
                        }
                        //每次用完就释放回调
                        funChaLoadCallback = null;
                    }

                    @Override
                    public void onError() {
                        //首次回调要执行的
                        callback.onAdLoaded();
                        callback.onAdClose();
                        //每次用完就释放回调
                        funChaLoadCallback = null;
                    }
                };
            } else {
                //如果 广告已缓存
                if (funCha != null) {
                    //直接展示
                    callback.onAdLoaded();
                    // A cached funCha is shown at once, with onAdLoaded sent first.
                    doShowFunCha(activity, callback);
                } else {
                    //加入回调1  再重新加载并等待回调执行
                    funChaLoadCallback = new FunChaLoadCallback() {
                        @Override
                        public void onLoaded() {
                            //首次回调要执行的
                            callback.onAdLoaded();
                            if (isPauseFunCha) {
                                logd("功能插屏暂停展示");
                                callback.onAdClose();
                            } else {
                                doShowFunCha(activity, callback);
                            }
                            //每次用完就释放回调
                            funChaLoadCallback = null;
                        }

                        @Override
                        public void onError() {
                            //首次回调要执行的
                            callback.onAdLoaded();
                            callback.onAdClose();
                            //每次用完就释放回调
                            funChaLoadCallback = null;
                        }
                    };
                    // forcePreloadFunCha bypasses isFunCacheEnable, so an explicit show still
                    // loads when caching is turned off.
                    forcePreloadFunCha(activity, orientation);
                }
            }
        }
    }

    /**
     * Requires funCha to be non-null and mirrors doShowHomeCha: the cooldown is stamped at show
     * and at close, the caller gets onAdClose, and then the mediation manager is destroyed and
     * funCha cleared.
     */
    private void doShowFunCha(Activity activity, FunChaCallback callback) {
        //记录展示时间
        setNow(KeyConfig.csj_cha_full_fun_id);
        funCha.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                logd("功能插屏展示");
                LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_cha_full_fun_id,
                        "2", "3", funCha.getMediationManager());
            }

            @Override
            public void onAdVideoBarClick() {
                logd("功能插屏点击");
                LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_cha_full_fun_id,
                        "3", "3", funCha.getMediationManager());
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onAdClose() {
                //记录关闭时间
                setNow(KeyConfig.csj_cha_full_fun_id);
                callback.onAdClose();
                if (funCha != null && funCha.getMediationManager() != null) {
                    funCha.getMediationManager().destroy();
                }
                funCha = null;
            }
        });
        funCha.showFullScreenVideoAd(activity);
    }

    /**
     * 加载并进行banner 渲染  公共banner  准备用于除了 惯用橱窗
     *
     * @param lock 点不喜欢锁
     */
    public void showBanner(Activity activity, ViewGroup layout_ad, int width, int height, String lock, BannerCallback mCallback) {
        //以下部分是根据类型配置
        if ("jhdn".equals(KeyConfig.ad_type)) {
            // In the HwAds branch width, height, lock and mCallback are not used, and no lock list
            // or cooldown is touched.
            if (UserConfig.isVip() || KeyConfig.ad != 1) {
                return;
            }
            if (KeyConfig.ad_banner_status != 1) {
                return;
            }
            // The container's previous content is replaced by a new BannerView at full width and
            // wrapped height.
            BannerView mBannerView = new BannerView(activity);
            layout_ad.removeAllViews();
            layout_ad.addView(mBannerView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            mBannerView.setAdId(KeyConfig.csj_banner_id);
            mBannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
            // setBannerRefresh(60) leaves periodic refreshing to the BannerView itself; nothing
            // here reloads it.
            mBannerView.setBannerRefresh(60);
            mBannerView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdFailed(int errorCode) {
                    logd("banner加载失败 " + errorCode);
                    LogManager.getInstance().adLogError(KeyConfig.csj_id, KeyConfig.csj_banner_id,
                            "-1", "7", "banner加载失败 " + errorCode);
                }

                @Override
                public void onAdOpened() {
                    logd("banner展示");
                    LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_banner_id,
                            "2", "7", null);
                }

                @Override
                public void onAdLoaded() {
                    logd("banner加载成功");
                    LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_banner_id,
                            "1", "7", null);
                }

                @Override
                public void onAdClicked() {
                    logd("banner点击");
                    LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_banner_id,
                            "3", "7", null);
                }

                @Override
                public void onAdImpression() {

                }

                @Override
                public void onAdLeave() {

                }
            });
            mBannerView.loadAd(new AdParam.Builder().build());
        } else {
            // The lock name is recorded before any guard, so even a skipped request has its
            // cooldown reset at the next launch.
            setDislikeLock(lock);
            if (UserConfig.isVip() || KeyConfig.ad != 1) {
                return;
            }
            if (KeyConfig.ad_banner_status != 1) {
                return;
            }
            // A dislike keeps this lock blocked for ad_xxl_interval minutes. With 20 minutes, a
            // dislike at time T blocks loads until just after T + 20 min.
            if (!isGuoqi(lock, KeyConfig.ad_xxl_interval * 60 * 1000L)) {
                return;
            }
            // width and height go straight into the accepted image size.
            AdSlot mSlot = new AdSlot.Builder()
                    .setCodeId(KeyConfig.csj_banner_id)
                    .setImageAcceptedSize(width, height)
                    .build();
            TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
            mTTAdNative.loadBannerExpressAd(mSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    logd("banner加载失败 " + message + " " + code);
                    LogManager.getInstance().adLogError(KeyConfig.csj_id, KeyConfig.csj_banner_id,
                            "-1", "7", "banner加载失败 " + message + " " + code);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // A null or empty result is logged as a load error, and mCallback is not
                    // invoked.
                    if (ads == null || ads.size() <= 0) {
                        logd("banner加载失败 广告为空");
                        LogManager.getInstance().adLogError(KeyConfig.csj_id, KeyConfig.csj_banner_id,
                                "-1", "7", "banner加载失败 广告为空");
                    } else {
                        // Only the first ad in the list is used.
                        TTNativeExpressAd ad = ads.get(0);
                        logd("banner加载成功");
                        LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_banner_id,
                                "1", "7", ad.getMediationManager());


                        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {
                                logd("banner点击");
                                LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_banner_id,
                                        "3", "7", ad.getMediationManager());
                            }

                            @Override
                            public void onAdShow(View view, int type) {
                                logd("banner展示");
                                LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_banner_id,
                                        "2", "7", ad.getMediationManager());
                            }

                            @Override
                            public void onRenderFail(View view, String msg, int code) {
                                logd("banner渲染失败 " + msg + " " + code);
                                LogManager.getInstance().adLogError(KeyConfig.csj_id, KeyConfig.csj_banner_id,
                                        "-2", "7", "banner渲染失败 " + msg + " " + code);
                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                            }
                        });
                        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                logd("banner不喜欢");
                                // Disliking starts the lock's cooldown and empties the container.
                                // Any other request that passes the same lock string is blocked as
                                // well.
                                setNow(lock);
                                layout_ad.removeAllViews();
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onShow() {

                            }
                        });
                        // The express view is attached directly; a null view is logged and nothing
                        // is added.
                        View expressView = ad.getExpressAdView();
                        if (expressView != null) {
                            layout_ad.removeAllViews();
                            layout_ad.addView(expressView);
                        } else {
                            logd("banner展示失败 视图为空");
                            LogManager.getInstance().adLogError(KeyConfig.csj_id, KeyConfig.csj_banner_id,
                                    "-2", "7", "banner展示失败 视图为空");
                        }
                        // The ad reaches the caller whether or not a view was attached.
                        mCallback.onTakeAd(ad);
                    }
                }
            });
        }
    }

    /**
     * 加载并进行banner 渲染  公共banner  准备用于除了 惯用橱窗  华为轮播
     */
    public void showHuaweiLunboBanner(Activity activity, ViewGroup layout_ad) {
        // This banner exists only in the HwAds branch; loadLunboNative uses the same status flag
        // and unit id through TTAdSdk.
        if (!"jhdn".equals(KeyConfig.ad_type)) {
            return;
        }
        //以下部分是根据类型配置
        if (UserConfig.isVip() || KeyConfig.ad != 1) {
            return;
        }
        if (KeyConfig.ad_index_banner_status != 1) {
            return;
        }
        // Built like the HwAds banner in showBanner but with the index unit id and status flag,
        // and with no lock or cooldown.
        BannerView mBannerView = new BannerView(activity);
        layout_ad.removeAllViews();
        layout_ad.addView(mBannerView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        mBannerView.setAdId(KeyConfig.csj_index_banner_id);
        mBannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
        mBannerView.setBannerRefresh(60);
        mBannerView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailed(int errorCode) {
                logd("banner加载失败 " + errorCode);
                LogManager.getInstance().adLogError(KeyConfig.csj_id, KeyConfig.csj_index_banner_id,
                        "-1", "6", "banner加载失败 " + errorCode);
            }

            @Override
            public void onAdOpened() {
                logd("banner展示");
                LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_index_banner_id,
                        "2", "6", null);
            }

            @Override
            public void onAdLoaded() {
                logd("banner加载成功");
                LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_index_banner_id,
                        "1", "6", null);
            }

            @Override
            public void onAdClicked() {
                logd("banner点击");
                LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_index_banner_id,
                        "3", "6", null);
            }

            @Override
            public void onAdImpression() {

            }

            @Override
            public void onAdLeave() {

            }
        });
        mBannerView.loadAd(new AdParam.Builder().build());
    }

    /**
     * 公共信息流  准备用于除了  轮播   惯用橱窗
     * 尺寸不要太高  不然详情页会赶不上动画页面的绘制速度
     *
     * @param lock 点不喜欢锁
     */
    public void loadLunboNative(Context context, int width, int height, String lock, NativeCallback callback) {
        // The lock is recorded first; then VIP status, the global switch, ad_index_banner_status
        // and the lock cooldown are checked, and any failing check returns without a callback.
        setDislikeLock(lock);
        if (UserConfig.isVip() || KeyConfig.ad != 1) {
            return;
        }
        if (KeyConfig.ad_index_banner_status != 1) {
            return;
        }
        if (!isGuoqi(lock, KeyConfig.ad_xxl_interval * 60 * 1000L)) {
            return;
        }
        MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                .setMuted(true)
                .build();
        // Three feed ads are requested, muted, under the index unit id at the given size; the
        // result list may hold fewer.
        AdSlot mSlot = new AdSlot.Builder()
                .setCodeId(KeyConfig.csj_index_banner_id)
                .setImageAcceptedSize(width, height)
                .setAdCount(3)
                .setMediationAdSlot(mediationAdSlot)
                .build();

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        mTTAdNative.loadFeedAd(mSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                logd("轮播信息流加载失败 " + message + " " + code);
                LogManager.getInstance().adLogError(KeyConfig.csj_id, KeyConfig.csj_index_banner_id,
                        "-1", "6", "轮播信息流加载失败 " + message + " " + code);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.size() <= 0) {
                    logd("轮播信息流加载失败 广告为空");
                    LogManager.getInstance().adLogError(KeyConfig.csj_id, KeyConfig.csj_index_banner_id,
                            "-1", "6", "轮播信息流加载失败 广告为空");
                } else {
                    logd("轮播信息流加载成功");
                    LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_index_banner_id,
                            "1", "6", null);
                    // The whole list goes to the caller unrendered. Nothing here sets a dislike
                    // handler, so the lock's cooldown starts only when something calls the public
                    // setNow(lock).
                    callback.onTakeAd(ads);
                }
            }
        });
    }

    /**
     * 公共信息流  准备用于除了  轮播   惯用橱窗
     * 尺寸不要太高  不然详情页会赶不上动画页面的绘制速度
     *
     * @param lock 点不喜欢锁
     */
    public void loadNormalNative(Context context, int width, int height, String lock, NativeCallback callback) {
        setDislikeLock(lock);
        if (UserConfig.isVip() || KeyConfig.ad != 1) {
            return;
        }
        // Same flow as loadLunboNative, but gated by ad_xxl_status and loading from the info unit
        // id; the lock cooldown still uses ad_xxl_interval.
        if (KeyConfig.ad_xxl_status != 1) {
            return;
        }
        if (!isGuoqi(lock, KeyConfig.ad_xxl_interval * 60 * 1000L)) {
            return;
        }
        MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                .setMuted(true)
                .build();
        AdSlot mSlot = new AdSlot.Builder()
                .setCodeId(KeyConfig.csj_info_id)
                .setImageAcceptedSize(width, height)
                .setAdCount(3)
                .setMediationAdSlot(mediationAdSlot)
                .build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        mTTAdNative.loadFeedAd(mSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                logd("普通信息流加载失败 " + message + " " + code);
                LogManager.getInstance().adLogError(KeyConfig.csj_id, KeyConfig.csj_info_id,
                        "-1", "4", "普通信息流加载失败 " + message + " " + code);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.size() <= 0) {
                    logd("普通信息流加载失败 广告为空");
                    LogManager.getInstance().adLogError(KeyConfig.csj_id, KeyConfig.csj_info_id,
                            "-1", "4", "普通信息流加载失败 广告为空");
                } else {
                    logd("普通信息流加载成功");
                    LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_info_id,
                            "1", "4", null);
                    // As in loadLunboNative the list is handed over unrendered; errors and empty
                    // results go only to the logs.
                    callback.onTakeAd(ads);


                }
            }

        });
    }

    //激励 加载并展示激励
    public void showJili(Activity activity, int orientation, JiliCallback callback) {
        if ("jhdn".equals(KeyConfig.ad_type)) {
            // Reward ads ignore VIP status and are gated only by the global switch and
            // ad_award_jili. A skip returns without any callback, so onLoadStart is not sent
            // either.
            if (KeyConfig.ad != 1 || KeyConfig.ad_award_jili == 0) {
                return;
            }
            // onLoadStart comes before the load, and both load outcomes below call onLoadEnd.
            callback.onLoadStart();
            final RewardAd rewardAd = new RewardAd(activity, KeyConfig.csj_jili_id);
            RewardAdLoadListener rewardAdLoadListener = new RewardAdLoadListener() {
                @Override
                public void onRewardedLoaded() {
                    logd("激励加载成功");
                    LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_jili_id,
                            "1", "5", null);
                    callback.onLoadEnd();
                    // The ad is shown straight after loading; this branch never calls onTakeAd.
                    if (rewardAd.isLoaded()) {
                        rewardAd.show(activity, new RewardAdStatusListener() {
                            @Override
                            public void onRewardAdOpened() {
                                logd("激励展示");
                                LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_jili_id,
                                        "2", "5", null);
                            }

                            @Override
                            public void onRewardAdFailedToShow(int errorCode) {
                                logd("激励展示失败 " + errorCode);
                                LogManager.getInstance().adLogError(KeyConfig.csj_id, KeyConfig.csj_jili_id,
                                        "-2", "5", "激励展示失败 " + errorCode);
                            }

                            @Override
                            public void onRewardAdClosed() {

                            }

                            @Override
                            public void onRewarded(Reward reward) {
                                // The reward is passed on without inspecting the Reward object.
                                callback.onRewarded();
                            }
                        });
                    }
                }

                @Override
                public void onRewardAdFailedToLoad(int errorCode) {
                    logd("激励加载失败 " + errorCode);
                    LogManager.getInstance().adLogError(KeyConfig.csj_id, KeyConfig.csj_jili_id,
                            "-1", "5", "激励加载失败 " + errorCode);
                    callback.onLoadEnd();
                }
            };
            rewardAd.loadAd(new AdParam.Builder().build(), rewardAdLoadListener);
        } else {
            // Same gate as the HwAds branch above: VIP users are not excluded.
            if (KeyConfig.ad != 1 || KeyConfig.ad_award_jili == 0) {
                return;
            }
            MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                    .setMuted(true)
                    .build();
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(KeyConfig.csj_jili_id)
                    .setOrientation(orientation)
                    .setMediationAdSlot(mediationAdSlot)
                    .build();
            final TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
            // onLoadStart is sent after the native ad object is created and right before the
            // request.
            callback.onLoadStart();
            mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    logd("激励加载失败 " + message + " " + code);
                    LogManager.getInstance().adLogError(KeyConfig.csj_id, KeyConfig.csj_jili_id,
                            "-1", "5", "激励加载失败 " + message + " " + code);
                    callback.onLoadEnd();
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd ad) {
                    logd("激励加载成功");
                    LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_jili_id,
                            "1", "5", ad.getMediationManager());
                    // The caller gets the ad before onLoadEnd and before it is shown.
                    callback.onTakeAd(ad);
                    callback.onLoadEnd();
                    // 广告缓存结束之后设置相应的监听器
                    ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            logd("激励展示");
                            LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_jili_id,
                                    "2", "5", ad.getMediationManager());
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            logd("激励点击");
                            LogManager.getInstance().adLog(KeyConfig.csj_id, KeyConfig.csj_jili_id,
                                    "3", "5", ad.getMediationManager());
                        }

                        @Override
                        public void onAdClose() {
                        }

                        @Override
                        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                            //奖励有效到达时通知调用方
                            if (isRewardValid) {
                                // Only a valid reward reaches the caller; onRewardVerify below
                                // does nothing.
                                callback.onRewarded();
                            }
                        }

                        @Override
                        public void onVideoError() {
                            logd("激励展示失败 视频错误");
                            LogManager.getInstance().adLogError(KeyConfig.csj_id, KeyConfig.csj_jili_id,
                                    "-2", "5", "激励展示失败 视频错误");
                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        }

                        @Override
                        public void onSkippedVideo() {

                        }
                    });
                    // The interaction listener was set above, before showRewardVideoAd, so the
                    // show event is not missed.
                    ad.showRewardVideoAd(activity);
                }
            });
        }
    }

    /**
     * 回调接口
     */

    public interface InitCallback {
        /**
         * May run synchronously inside init in the HwAds branch, or later from the TTAdSdk start
         * callback.
         */
        void onSuccess();

        /**
         * Called when no app id is configured or the SDK fails to start; by then KeyConfig.ad is
         * already 0.
         */
        void onError();
    }


    /**
     * 回调接口
     */
    public interface FunChaCallback {
        /**
         * In skip and failure paths onAdLoaded is followed immediately by onAdClose; for a shown
         * ad onAdClose comes when it is closed.
         */
        void onAdLoaded();

        void onAdClose();
    }

    /**
     * 功能插屏的加载监听  内部使用  保证有第一时间调用
     */
    interface FunChaLoadCallback {
        /**
         * Set by showFunCha only while it waits on a load; each implementation nulls
         * funChaLoadCallback after use.
         */
        void onLoaded();

        void onError();
    }

    /**
     * 回调接口
     */
    public interface HomeChaCallback {
        /**
         * Same calling pattern as FunChaCallback, for the home ad.
         */
        void onAdLoaded();

        void onAdClose();
    }

    /**
     * 首页插屏的加载监听  内部使用  保证有第一时间调用
     */
    interface HomeChaLoadCallback {
        /**
         * Home counterpart of FunChaLoadCallback, invoked from the listener in preloadHomeCha.
         */
        void onLoaded();

        void onError();
    }

    /**
     * 回调接口
     */
    public interface SplashCallback {
        /**
         * Both calls go through mSplashCallback, which is cleared right after onAdClose, so later
         * events from the same splash are dropped.
         */
        void onAdLoaded();

        void onAdClose();
    }

    /**
     * 回调接口
     */
    public interface BannerCallback {
        /**
         * Called only in the TTAdSdk branch, with the first express ad, after its view, if it has
         * one, is attached.
         */
        void onTakeAd(TTNativeExpressAd ad);
    }

    /**
     * 回调接口
     */
    public interface NativeCallback {
        /**
         * Receives the loaded feed ads and is never called with a null or empty list.
         */
        void onTakeAd(List<TTFeedAd> ads);
    }

    /**
     * 回调接口
     */
    public interface JiliCallback {
        /**
         * Called only when the request passes its guards.
         */
        void onLoadStart();

        /**
         * Only the TTAdSdk branch calls this, before onLoadEnd and before the ad is shown.
         */
        void onTakeAd(TTRewardVideoAd ad);

        void onRewarded();

        void onLoadEnd();
    }
}

/*
 * Holds the signed-in user's profile in static fields shared across the app and refreshes them
 * from a server reply. Sign-in state depends only on the token stored through UserPaperUtil, not
 * on these fields. clear() resets the fields and blanks that token. getUserInfo sends no request
 * when signed out; otherwise it fills the fields on code 200, clears them on 401 and shows the
 * server message for other codes, calling callback.onDone on each of these paths and on error.
 */
package com.draromex.utillib.user;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.draromex.utillib.net.RetrofitManager;
import com.draromex.utillib.net.UserNetService;
import com.draromex.utillib.util.MyUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class UserConfig {
    public static String id = "";
    public static int is_vip = 0;
    public static String nickname = "";
    public static String mobile = "";
    public static String level = "";
    public static String head_portrait = "";
    /**
     * created_at and timestamp hold the received values multiplied by 1000, so a reply value of
     * 1600 is stored as 1600000.
     */
    public static long created_at;
    public static long vip_time;
    public static int user_integral;
    public static long timestamp;

    /**
     * 是否已登录
     */
    public static boolean isSignIn() {
        // An empty token, which is also what is read when none was saved, counts as signed out.
        return !TextUtils.isEmpty(UserPaperUtil.token());
    }

    public static void clear() {
        UserConfig.is_vip = 0;
        UserConfig.id = "";
        UserConfig.mobile = "";
        UserConfig.level = "";
        UserConfig.head_portrait = "";
        UserConfig.nickname = "";
        UserConfig.vip_time = 0;
        UserConfig.user_integral = 0;
        UserConfig.timestamp = 0;
        UserConfig.created_at = 0;
        // Blanking the stored token is what makes isSignIn return false after clearing.
        UserPaperUtil.token("");
    }

    /**
     * 是否是vip用户
     */
    public static boolean isVip() {
        // Only the value 1 counts as VIP; any other number does not.
        return is_vip == 1;
    }

    /**
     * 获取用户信息
     */
    public static void getUserInfo(Context context, String isOpen, UserInfoCallback callback) {
        // With no token no request is made and onSubscribe is never called, but onDone still runs
        // so the caller can finish.
        if (!isSignIn()) {
            callback.onDone();
            return;
        }
        UserNetService userNetService = RetrofitManager.getInstance().getRetrofit().create(UserNetService.class);
        // The request runs on an io thread and its reply is handled on the Android main thread, so
        // the toasts and callbacks below run on the UI thread.
        userNetService.getUserInfo(isOpen).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the Disposable to the caller so it can cancel the request.
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        int code = jsonObject.get("code").getAsInt();
                        if (code == 200) {
                            JsonObject data = jsonObject.get("data").getAsJsonObject();
                            UserConfig.is_vip = data.get("is_vip").getAsInt();
                            UserConfig.id = data.get("id").getAsString();
                            // Fields that arrive as JSON null are skipped, so they keep their
                            // earlier values.
                            if (!data.get("mobile").isJsonNull()) {
                                UserConfig.mobile = data.get("mobile").getAsString();
                            }
                            if (!data.get("level").isJsonNull()) {
                                UserConfig.level = data.get("level").getAsString();
                            }
                            if (!data.get("head_portrait").isJsonNull()) {
                                UserConfig.head_portrait = data.get("head_portrait").getAsString();
                            }
                            if (!data.get("nickname").isJsonNull()) {
                                UserConfig.nickname = data.get("nickname").getAsString();
                            }
                            if (!data.get("created_at").isJsonNull()) {
                                UserConfig.created_at = data.get("created_at").getAsLong();
                                UserConfig.created_at *= 1000;
                            }
                            // vip_time is stored as received, without the factor of 1000 used for
                            // created_at.
                            UserConfig.vip_time = data.get("vip_time").getAsLong();
                            if (!data.get("account").isJsonNull()) {
                                // The points value is read from the nested account object.
                                UserConfig.user_integral = data.get("account").getAsJsonObject().get("user_integral").getAsInt();
                            }
                            // timestamp comes from the top level of the reply, not from data.
                            UserConfig.timestamp = jsonObject.get("timestamp").getAsLong();
                            UserConfig.timestamp *= 1000;
                        } else if (code == 401) {
                            // A 401 reply wipes the profile and the token, leaving the user signed
                            // out.
                            UserConfig.clear();
                        } else {
                            String message = jsonObject.get("message").getAsString();
                            MyUtil.showToast(context, message);
                        }
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyUtil.showToast(context, "网络连接错误，请重试！");
                        // On error only a fixed toast is shown, so the stored fields stay as they
                        // were.
                        callback.onDone();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Lets callers keep the request's Disposable and learn when the call has ended, whichever path
     * it took.
     */
    public interface UserInfoCallback {
        public void onSubscribe(Disposable d);

        public void onDone();
    }
}

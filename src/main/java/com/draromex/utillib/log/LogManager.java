/*
 * Collects ad events in memory and reports them to a log server once that server has issued a log
 * id for this session. init opens the session by sending device and app details through uploadLog,
 * keeps the returned id, and starts a three-second timer that sends at most one queued event per
 * tick through ad. adLog and adLogError only enqueue, and nothing is sent while the id is still
 * "0", so events wait until it arrives. Replies and timer ticks are handled on the main thread,
 * and every subscription is held in one CompositeDisposable that release disposes.
 */
package com.draromex.utillib.log;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.draromex.utillib.key.KeyConfig;
import com.draromex.utillib.net.NetService;
import com.draromex.utillib.net.RetrofitManager;
import com.draromex.utillib.user.UserPaperUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

public class LogManager {
    private static final String TAG="LogManager";
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile LogManager instance;
    private CompositeDisposable compositeDisposable;
    /**
     * "0" means no id has arrived yet; checkAdLog and the repeating id request both test for this
     * value.
     */
    private String logId="0";
    /**
     * Null until init runs, so adLog and adLogError drop any event given before then.
     */
    private Queue<MyData> queue;

    public static LogManager getInstance(){
        if (instance==null){
            synchronized (LogManager.class){
                // Tested again inside the lock so that two threads that both passed the first test
                // build only one instance.
                if (instance==null){
                    instance=new LogManager();
                }
            }
        }
        return instance;
    }

    private LogManager() {
    }

    /**
     * Each call makes a new container and a new empty queue, so events still queued from an
     * earlier init are dropped.
     */
    public void init(Context context){
        compositeDisposable=new CompositeDisposable();
        queue=new LinkedList<>();
        //上传日志
        String version_name="";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // If the package lookup fails, version_name stays "" and the request is still sent
            // with an empty app_version.
            version_name=packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        NetService netService=RetrofitManager.getInstance().getLogRetrofit().create(NetService.class);
        // With sort 0 the id request repeats every minute, starting at once; a failed request or
        // an unreadable reply loses only that minute's try. Otherwise it is sent once, and only a
        // 200 reply yields an id.
        if (KeyConfig.sort==0){
            // Copied to a final local because version_name is reassigned in the try block and a
            // lambda may only capture effectively final variables.
            final String finalVersion_name = version_name;
            Disposable disposable=Observable.interval(0,1, TimeUnit.MINUTES)
                    .flatMap(tick -> {
                        return netService.uploadLog(UserPaperUtil.user_key(), android.os.Build.BRAND,
                                android.os.Build.MODEL,
                                Build.VERSION.SDK_INT,
                                finalVersion_name).onErrorComplete();
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(jsonObject -> {
                        try {
                            // Once an id is stored the "0" test fails, so later replies are
                            // ignored although the request still repeats every minute.
                            if ("0".equals(logId)&&jsonObject.get("code").getAsInt()==200){
                                logId=jsonObject.get("data").getAsJsonObject().get("id").getAsString();
                            }
                        } catch (RuntimeException e) {
                            // A reply without a code or an id is skipped; the next minute tries again.
                        }
                    },throwable -> {

                    });
            compositeDisposable.add(disposable);
        }else {
            Disposable disposable=netService.uploadLog(UserPaperUtil.user_key(), Build.BRAND,
                    Build.MODEL,
                    Build.VERSION.SDK_INT,
                    version_name)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(jsonObject -> {
                        // These get calls are not wrapped; if one throws, RxJava passes the
                        // exception to the empty error consumer below and logId stays "0".
                        if (jsonObject.get("code").getAsInt()==200){
                            logId=jsonObject.get("data").getAsJsonObject().get("id").getAsString();
                        }
                    },throwable -> {

                    });
            compositeDisposable.add(disposable);
        }

        // The first tick comes after three seconds and each tick sends one event; with five events
        // queued when the id arrives, the last goes out about fifteen seconds later.
        Disposable queueTimer=Observable.interval(3,3,TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    checkAdLog();
                });
        compositeDisposable.add(queueTimer);
    }

    /**
     * 释放
     */
    public void release(){
        if (compositeDisposable!=null){
            // Disposing stops the id request, the queue timer and any ad upload still running;
            // queued events remain, but nothing drains them until init runs again and replaces the
            // queue.
            compositeDisposable.dispose();
            compositeDisposable.clear();
        }
        compositeDisposable=null;
    }

    /**
     * 广告加入队列(渠道，广告位，状态)
     */
    public void adLog(String adn_id,String ad_id,String status,String type,
                      MediationBaseManager mediationBaseManager){
        if (queue==null)return ;
        MyData data=new MyData();
        data.adn_id=adn_id;
        data.ad_id=ad_id;
        data.status=status;
        data.type=type;
        // Defaults so that no form field is null when there is no manager or no eCPM info; cpm
        // falls back to "0".
        data.ad_code_id="";
        data.request_id="";
        data.content="";
        data.cpm="0";
        if (mediationBaseManager!=null){
            MediationAdEcpmInfo info=mediationBaseManager.getShowEcpm();
            if (info!=null){
                data.ad_code_id=info.getSlotId();
                data.request_id=info.getRequestId();
                // The whole eCPM info object is sent as text in content.
                data.content=info.toString();
                data.cpm=info.getEcpm();
            }
        }
        queue.offer(data);
    }

    /**
     * 广告加入队列(渠道，广告位，状态)
     */
    public void adLogError(String adn_id,String ad_id,String status,String type,String error){
        if (queue==null)return ;
        MyData data=new MyData();
        data.adn_id=adn_id;
        data.ad_id=ad_id;
        data.ad_code_id="";
        data.request_id="";
        data.status=status;
        data.type=type;
        // The error text travels in content, while slot id and request id stay empty and cpm is
        // "0".
        data.content=error;
        data.cpm="0";
        queue.offer(data);
    }

    /**
     * 检查广告队列并上传
     */
    private void checkAdLog(){
        // Events stay queued until an id exists; poll takes the oldest one, so events go out in
        // the order they were added.
        if ("0".equals(logId))return;
        MyData data=queue.poll();
        if (data!=null){
            doLog(data);
        }
    }

    /**
     * The event is already removed from the queue, and both reply handlers are empty, so a failed
     * upload is not retried.
     */
    private void doLog(MyData myData){
        Disposable disposable= RetrofitManager.getInstance().getLogRetrofit().create(NetService.class)
                .ad(logId,
                        UserPaperUtil.user_key(),
                        myData.adn_id,
                        myData.ad_id,
                        myData.ad_code_id,
                        myData.request_id,
                        myData.status,
                        myData.type,
                        myData.content,
                        myData.cpm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {

                },throwable -> {

                });
        compositeDisposable.add(disposable);
    }

    /**
     * Holds one queued event; each field is sent as the ad form field of the same name.
     */
    private static class MyData{
        public String adn_id;
        public String ad_id;
        public String ad_code_id;
        public String request_id;
        public String status;
        public String type;
        public String content;
        public String cpm;
    }
}

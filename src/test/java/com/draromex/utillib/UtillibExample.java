package com.draromex.utillib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.draromex.education.AppStart;
import com.draromex.education.Host;
import com.draromex.utillib.ad.AdManager;
import com.draromex.utillib.key.KeyConfig;
import com.draromex.utillib.log.LogManager;
import com.draromex.utillib.user.UserConfig;
import com.draromex.utillib.user.UserPaperUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import stub.ContentServer;

/**
 * utillib's calls as a caller makes them, on the stand-ins: the ad SDKs (no ad is ever served), the log
 * server and the account server (no one is signed in), both answered by the content server stand-in.
 *   mvn -B -q test -Dtest=UtillibExample
 */
@RunWith(RobolectricTestRunner.class)
public class UtillibExample {
    private final TestScheduler clock = new TestScheduler();
    private final List<String> calls = new ArrayList<>();
    private ContentServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = Host.init();
        server = AppStart.startServer();
        // LogManager's timers run on this clock and are set up at once; requests go out on OkHttp's threads
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        LogManager.getInstance().release();
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    public void adsAskedWithNoAdEndInTheirCallbacksAndTheLogServerGetsTheirEvents() throws Exception {
        // the app's ad settings (nothing fetches them: the caller sets them)
        KeyConfig.csj_id = "5100001";
        KeyConfig.csj_splash_id = "887100001";
        KeyConfig.csj_banner_id = "948100002";
        KeyConfig.csj_info_id = "948100003";
        LogManager.getInstance().init(app);
        AdManager.getInstance().init(app, "ad_config.json", new AdManager.InitCallback() {
            public void onSuccess() {
                calls.add("init");
            }

            public void onError() {
                calls.add("init failed");
            }
        });

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        AdManager.getInstance().showSplash(activity, container, new AdManager.SplashCallback() {
            public void onAdLoaded() {
                calls.add("splash loaded");
            }

            public void onAdClose() {
                calls.add("splash closed");
            }
        });
        AdManager.getInstance().showBanner(activity, container, 600, 90, "example-banner",
                ad -> calls.add("banner ad"));
        AdManager.getInstance().loadNormalNative(activity, 600, 400, "example-feed",
                ads -> calls.add("feed ads"));
        assertEquals("[init, splash loaded, splash closed]", calls.toString());

        // a log id first (the server keeps only events with one), then one queued event every 3 s
        for (int i = 0; i < 200 && server.adEvents().size() < 3; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            settle();
        }
        List<String> events = new ArrayList<>();
        for (JsonObject event : server.adEvents()) {
            assertEquals(UserPaperUtil.user_key(), event.get("user").getAsString());
            events.add(event.get("adn_id").getAsString() + " "
                    + event.get("ad_id").getAsString() + " type " + event.get("type").getAsString()
                    + " status " + event.get("status").getAsString());
        }
        Collections.sort(events);
        // splash, banner, feed: each failed to load (-1)
        assertEquals("[5100001 887100001 type 1 status -1, 5100001 948100002 type 7 status -1, "
                + "5100001 948100003 type 4 status -1]", events.toString());
    }

    @Test
    public void aFailedLogIdRequestIsTriedAgainAMinuteLaterAndQueuedEventsThenGoOut() throws Exception {
        // the log server is down when the app starts, and back a minute later on the same address
        int port = server.port();
        server.stop();
        LogManager.getInstance().init(app);
        clock.triggerActions();
        settle();
        LogManager.getInstance().adLogError("5100001", "948100002", "-1", "7", "banner加载失败");
        server = new ContentServer(port, Paths.get("stubs/content"));
        for (int i = 0; i < 200 && server.adEvents().isEmpty(); i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            settle();
        }
        assertEquals(1, server.adEvents().size());
        assertEquals("948100002", server.adEvents().get(0).get("ad_id").getAsString());
    }

    @Test
    public void userInfoOfAStaleSignInIsAnsweredNotSignedInAndSignsOut() throws Exception {
        // a token left from an earlier sign-in: without one, getUserInfo asks no server
        UserPaperUtil.token("left-from-an-earlier-run");
        UserConfig.getUserInfo(app, "1", new UserConfig.UserInfoCallback() {
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                calls.add("asked");
            }

            public void onDone() {
                calls.add("done");
            }
        });
        for (int i = 0; i < 200 && !calls.contains("done"); i++) {
            settle();
        }
        assertEquals("[asked, done]", calls.toString());
        assertFalse(UserConfig.isSignIn());
    }

    /** Lets the server's answers arrive and their handlers run on the main thread. */
    private static void settle() throws InterruptedException {
        Thread.sleep(50);
        Host.idle();
    }
}

package com.draromex.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.draromex.education.activity.SplashActivity;
import com.draromex.education.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;

import stub.ContentServer;

/**
 * The start of the app in its host (Robolectric): the content server stand-in on this machine, the splash,
 * its permission allowed as a user taps "allow", the main screen and its three tabs. Saves a screenshot of
 * each step under target/screenshots/ and prints the texts on screen.
 *   mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        ContentServer server = startServer();
        try {
            MainActivity main = launch(true);
            show(main, "2-main-home");
            main.findViewById(R.id.tv_2).performClick();
            show(main, "3-main-er");
            main.findViewById(R.id.tv_3).performClick();
            show(main, "4-main-mine");
        } finally {
            server.stop();
        }
    }

    /** The content server stand-in on a free port of this machine, with the app pointed at it. */
    public static ContentServer startServer() throws Exception {
        ContentServer server = new ContentServer(0, Paths.get("stubs/content"));
        System.setProperty("content.server", server.baseUrl());
        return server;
    }

    /** Splash, then its permission request allowed, then the main screen it opens. */
    public static MainActivity launch(boolean show) throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        if (show) {
            show(splash, "0-splash");
        }
        Host.idle(2000);
        AlertDialog reason = (AlertDialog) ShadowDialog.getLatestDialog();
        if (show) {
            show(reason, "1-permission");
        }
        reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue("the splash finishes", splash.isFinishing());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Host.idle();
        return main;
    }

    public static void show(Activity activity, String name) throws Exception {
        // content and pictures arrive from other threads: a moment for them, as for a person looking
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            Host.idle();
        }
        save(activity.getWindow().getDecorView(), name);
    }

    public static void show(Dialog dialog, String name) throws Exception {
        Host.idle();
        save(dialog.getWindow().getDecorView(), name);
    }

    private static void save(View root, String name) throws Exception {
        Bitmap bitmap = Host.draw(root);
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        StringBuilder texts = new StringBuilder();
        texts(root, texts);
        System.out.println(name + ": " + out.getPath() + "\n" + texts);
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

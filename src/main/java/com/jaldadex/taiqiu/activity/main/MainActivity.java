/*
 * Hosts the app's three bottom-navigation tabs and, on resume, runs two one-time side tasks: an
 * interstitial ad and a version check. onCreate adds all three fragments to one container and
 * hides two of them. onNavItemSelected then changes which one is visible through switchFragment
 * instead of replacing fragments, so each tab keeps its state. The version check fetches update
 * data and shows VersionDialog; on confirm it hands the download address to downloadUpdate, which
 * saves the package in the cache directory and opens the installer. When the update is marked
 * forced, cancelling the dialog or a failed download closes the activity.
 */
package com.jaldadex.taiqiu.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.dialog.VersionDialog;
import com.draromex.utillib.net.RetrofitManager;
import com.jaldadex.taiqiu.R;
import com.jaldadex.taiqiu.databinding.MainActivityBinding;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import ad.AdHelper;
import manager.AdManager;
import network.ApiService;

public class MainActivity extends BaseActivity {

    private MainActivityBinding binding;

    private HomeFragment homeFragment;
    private ErFragment erFragment;
    private MineFragment mineFragment;
    /**
     * The fragment that is now visible. switchFragment hides it before showing the next one, so
     * exactly one tab is shown at a time.
     */
    private Fragment currentFragment;

    /**
     * Set when the first interstitial loads. Later resumes may load again, but this activity
     * instance never shows a second one.
     */
    private boolean adShown;
    /**
     * Guards checkVersion so that only the first onResume of this instance asks the server; coming
     * back from another screen does not prompt again.
     */
    private boolean updateChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initTopBar(binding.topBar);

        // A null tint list lets the menu icons draw in their own colours instead of the navigation
        // view's tint.
        binding.bottomNavigation.setItemIconTintList(null);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this::onNavItemSelected);
        homeFragment = new HomeFragment();
        erFragment = new ErFragment();
        mineFragment = new MineFragment();
        // A recreated activity gets back the tabs it held. They are removed in the same
        // transaction, run at once so that they go before their views are made, and only the
        // three added here fill the container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.layout_content) {
                transaction.remove(fragment);
            }
        }
        transaction
                .add(R.id.layout_content, homeFragment)
                .add(R.id.layout_content, erFragment).hide(erFragment)
                .add(R.id.layout_content, mineFragment).hide(mineFragment)
                .commitNow();
        currentFragment = homeFragment;
    }

    @Override
    protected void onDestroy() {
        // Releases the ad manager and pauses every FileDownloader task, so an update download
        // started here stops when the activity is destroyed.
        AdManager.getInstance().release();
        FileDownloader.getImpl().pauseAll();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An ad load starts on each resume; the adShown flag in the callback limits display to
        // once.
        loadInterstitialAd();
        checkUpdateOnce();
    }

    /**
     * 检查版本
     */
    private void checkVersion() {
        // The request runs on the io scheduler and its reply is delivered on the main thread,
        // where the dialog can be shown.
        RetrofitManager.getInstance().getRetrofit().create(ApiService.class).getVersion().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    public void onResult(JsonObject jsonObject) {
                        // Only a code of 200 with non-null data leads to a dialog; any other
                        // reply, and any error reaching onError below, shows nothing.
                        if (jsonObject.get("code").getAsInt() == 200 && !jsonObject.get("data").isJsonNull()) {
                            JsonObject data = jsonObject.get("data").getAsJsonObject();
                            int isEnforce = data.get("is_enforce").getAsInt();
                            String version = data.get("version").getAsString();
                            String content = data.get("content").getAsString();
                            String downloadUrl = data.get("download_url").getAsString();
                            // For version 2.0 with is_enforce 1, the text lists the version, the
                            // type as forced (强制) and the update content, on three lines.
                            String message = "新版本：" + version + "\n类型：" + (isEnforce == 1 ? "强制" : "非强制") + "\n更新内容：" + content;
                            new VersionDialog(MainActivity.this, new VersionDialog.Callback() {
                                @Override
                                public void onConfirm() {
                                    downloadUpdate(downloadUrl, isEnforce);
                                }

                                @Override
                                public void onCancel() {
                                    // A forced update cannot be declined, because cancelling
                                    // closes the activity; an optional one leaves the activity
                                    // open.
                                    if (isEnforce == 1) {
                                        finish();
                                    }
                                }
                            }).show(message);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept with the activity's other subscriptions in compositeDisposable.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(JsonObject o) {
                        // onResult is a plain helper on this observer, not an Observer callback;
                        // onNext forwards each reply to it.
                        onResult(o);
                    }
                });
    }

    private void downloadUpdate(String downloadUrl, int isEnforce) {
        showLoading();
        // The file name is the text after the last slash, so a/b/app.apk is saved as app.apk; a
        // string with no slash gives lastIndexOf -1, so the whole string becomes the name.
        String apkName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
        String filePath = new File(getCacheDir(), apkName).getAbsolutePath();
        FileDownloader.getImpl()
                .create(downloadUrl)
                .setPath(filePath)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        dismissLoading();
                        // 自动安装
                        File file = new File(filePath);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // NEW_TASK lets the installer run outside this activity's task, since
                        // finish() follows at once; the read-grant flag lets the installer open
                        // the content URI.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The authority is the package name plus .fileprovider and must match the
                        // provider declared for the app, or getUriForFile throws instead of
                        // returning a URI.
                        Uri contentUri = FileProvider.getUriForFile(MainActivity.this, getPackageName() + ".fileprovider", file);
                        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                        startActivity(intent);
                        // The activity closes as soon as the installer has been launched.
                        finish();
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable tr) {
                        dismissLoading();
                        showToast("网络连接错误，请重试！");
                        // As with cancelling, a forced update whose download fails closes the
                        // activity; an optional one leaves the user in the app after the toast.
                        if (isEnforce == 1) {
                            finish();
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The percentage of bytes received so far, for example 512 of 2048 bytes
                        // shows 25%; multiplying by 100f first keeps the division in float until
                        // the cast truncates it.
                        setLoadingText("下载新版本：" + (int) (soFarBytes * 100f / totalBytes) + "%");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                })
                .start();
    }

    /**
     * Marks the chosen item checked by hand and returns false, which tells the navigation view not
     * to select the item itself, so the checked state comes only from these calls. Indexes 0, 1
     * and 2 must follow the menu order of home, er and mine.
     */
    private boolean onNavItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.home) {
            binding.bottomNavigation.getMenu().getItem(0).setChecked(true);
            switchFragment(homeFragment);
        } else if (itemId == R.id.er) {
            binding.bottomNavigation.getMenu().getItem(1).setChecked(true);
            switchFragment(erFragment);

        } else if (itemId == R.id.mine) {
            binding.bottomNavigation.getMenu().getItem(2).setChecked(true);
            switchFragment(mineFragment);
        }
        return false;
    }

    private void loadInterstitialAd() {
        AdHelper.getInstance().loadInterstitial(this, 1, new AdHelper.AdCallback() {
            @Override
            public void onAdLoaded() {
                // onAdLoaded can fire once per resume's load; only the first call shows the ad.
                if (!adShown) {
                    adShown = true;
                    AdHelper.getInstance().showInterstitial(MainActivity.this, 1);
                }
            }

            @Override
            public void onAdClose() {

            }
        });
    }

    private void checkUpdateOnce() {
        if (updateChecked) {
            return;
        }
        // Set before the request is sent, so a failed or empty check is not retried on later
        // resumes.
        updateChecked = true;
        checkVersion();
    }

    private void switchFragment(Fragment fragment) {
        // When a tab is current, hiding it and showing the new one go into a single transaction,
        // so both changes are committed together.
        if (currentFragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(currentFragment)
                    .show(fragment)
                    .commit();
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .show(fragment)
                    .commit();
        }
        currentFragment = fragment;
    }
}

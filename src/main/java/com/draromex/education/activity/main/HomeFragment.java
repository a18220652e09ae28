/*
 * Builds the home screen: a paged banner that starts with one built-in image and takes native ads,
 * four channel rows, a settings button, and a short video list with native ads. The banner
 * advances itself every five seconds while the fragment is resumed. onResume and onPause start and
 * stop that timer, and touching the pager pauses it until the finger lifts. Video rows open a
 * video page or a menu that marks the video in the local database. Ad objects are kept in fields
 * so onDestroyView can destroy them.
 */
package com.draromex.education.activity.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.draromex.education.activity.SettingActivity;
import com.draromex.education.activity.other.ShipinActivity;
import com.draromex.education.databinding.MainHomeFragmentBinding;
import com.draromex.showlib.databinding.VideoItemPopupBinding;
import com.draromex.showlib.db.VideoDao;
import com.draromex.showlib.db.VideoDatabase;
import com.draromex.showlib.db.entity.VideoData;
import com.draromex.showlib.video.VideoActivity;
import com.draromex.utillib.activity.BaseFragment;
import com.draromex.utillib.ad.AdManager;
import com.draromex.utillib.ad.SimpleLunboNativeAdAdapter;
import com.draromex.utillib.ad.SimpleVideoNativeAdAdapter;
import com.draromex.utillib.entity.Type1;
import com.draromex.utillib.net.NetService;
import com.draromex.utillib.net.RetrofitManager;
import com.jaldadex.taiqiu.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import util.DensityUtils;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {
    private MainHomeFragmentBinding binding;
    /**
     * Timer subscription for banner paging; null when no timer is running.
     */
    private Disposable timerDisposable;
    private SimpleLunboNativeAdAdapter bannerAdapter;
    /**
     * Shared by the banner adapter and loadBannerAd; the video list uses the separate vTag.
     */
    private String adTag;
    private SimpleVideoNativeAdAdapter videoAdapter;
    private VideoDao videoDao;
    private GMUnifiedNativeAd nativeAd;
    /**
     * Banner ads handed to bannerAdapter, held only so onDestroyView can destroy each one.
     */
    private List<GMNativeAd> nativeAds;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MainHomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Only the banner adapter is released here; the ad objects are destroyed and the fields
        // nulled before super.onDestroyView.
        bannerAdapter.release();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = null;
        if (nativeAds != null) {
            for (int i = 0; i < nativeAds.size(); i++) {
                nativeAds.get(i).destroy();
            }
            nativeAds.clear();
        }
        nativeAds = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting on every resume and stopping in onPause means the timer runs only while the
        // fragment is resumed.
        startAutoScroll();
    }

    @Override
    public void onPause() {
        stopAutoScroll();
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.layoutShipin1.setOnClickListener(this::openShipinChannel1);
        binding.layoutShipin2.setOnClickListener(this::openShipinChannel2);
        binding.layoutShipin3.setOnClickListener(this::openShipinChannel3);
        binding.layoutShipin4.setOnClickListener(this::openShipinChannel4);
        binding.ivSetting.setOnClickListener(this::openSettings);

        adTag = HomeFragment.class.getSimpleName() + "-lunbo-xxl";
        bannerAdapter = new SimpleLunboNativeAdAdapter(requireActivity(), adTag);
        List<Integer> banners = new ArrayList<>();
        banners.add(R.mipmap.main_home_banner);
        // The banner begins with a single local image; with one page, scrollBannerNext keeps
        // setting item 0.
        bannerAdapter.setItems(banners);
        binding.viewPager.setAdapter(bannerAdapter);
        // The listener on the pager's first child stops the timer on touch-down and restarts it on
        // lift or cancel, so no automatic page change happens while the user drags. Returning
        // false lets the pager still handle the touch.
        binding.viewPager.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int actionMasked = event.getAction();
                switch (actionMasked) {
                    case MotionEvent.ACTION_DOWN:
                        stopAutoScroll();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        startAutoScroll();
                        break;
                }
                return false;
            }
        });
        loadBannerAd();

        videoDao = VideoDatabase.getInstance(requireContext()).getDatabase().videoDao();
        // The video list gets its own tag, separate from the adTag used by the banner.
        String vTag = HomeFragment.class.getSimpleName() + "-xxl";
        videoAdapter = new SimpleVideoNativeAdAdapter(requireActivity(), vTag, this::onItemClick);
        binding.recyclerView.setAdapter(videoAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        loadVideos();
    }

    private void onItemClick(View v) {
        Type1 item = (Type1) v.getTag();
        if (v.getId() == R.id.layout_item) {
            AdManager.getInstance().beforeOpenPage();
            VideoActivity.start(requireContext(), item.id);
        } else if (v.getId() == R.id.iv_menu) {
            VideoItemPopupBinding popupBinding = VideoItemPopupBinding.inflate(getLayoutInflater());
            PopupWindow popupWindow = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAsDropDown(v, 0, -DensityUtils.dp2px(requireContext(), 10));
            popupBinding.tvWatchLater.setOnClickListener(l -> addToWatchLater(item, popupWindow, l));
        }
    }

    // 轮播banner
    private void scrollBannerNext(Long tick) throws Exception {
        // Moves forward one page and wraps from the last page to the first; with 3 pages, index 0
        // goes to 1 and index 2 goes back to 0.
        int index = binding.viewPager.getCurrentItem();
        RecyclerView.Adapter adapter = binding.viewPager.getAdapter();
        // getAdapter can return null, and then the tick does nothing.
        if (adapter != null) {
            if (index < adapter.getItemCount() - 1) {
                binding.viewPager.setCurrentItem(index + 1, true);
            } else {
                binding.viewPager.setCurrentItem(0, true);
            }
        }
    }

    // 加载轮播广告
    private void loadBannerAd() {
        // The ad is 30 pixels narrower than the screen and keeps a 345:194 ratio; a 1080-pixel
        // screen gives 1050 by (int)(1050 / 345 * 194) = 590.
        int adWidth = DensityUtils.getScreenWidth(requireContext()) - 30;
        int adHeight = (int) (adWidth / 345f * 194f);
        AdManager.getInstance().loadLunboNativeAd(
                requireContext(),
                adWidth,
                adHeight,
                1,
                adTag,
                new AdManager.NativeAdListener() {
                    @Override
                    public void onUnifiedAdReady(GMUnifiedNativeAd ad) {
                        nativeAd = ad;
                    }

                    @Override
                    public void onNativeAdsLoaded(List<GMNativeAd> ads) {
                        nativeAds = ads;
                        bannerAdapter.setAds(ads);
                    }

                    @Override
                    public void onAdLoaded() {
                    }
                }
        );
    }

    private void startAutoScroll() {
        // Stopping first keeps at most one timer alive when start is called again, such as by a
        // touch release while the fragment is resumed.
        stopAutoScroll();
        // The first tick comes after 5 seconds and then one every 5. Ticks are timed off the main
        // thread and delivered to it because setCurrentItem changes views.
        timerDisposable = Observable.interval(5, 5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::scrollBannerNext);
    }

    private void stopAutoScroll() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    private void loadVideos() {
        RetrofitManager.getInstance().getRetrofit()
                .create(NetService.class).getVideos("2", "1", "6")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // No loading indicator is shown for this request; its subscription only
                        // goes into disposables.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        int proStatus = jsonObject.get("code").getAsInt();
                        List<Type1> items = new ArrayList<>();
                        // A non-200 code still passes an empty list to setItems.
                        if (proStatus == 200) {
                            JsonArray rows = jsonObject.get("data").getAsJsonArray();
                            for (int i = 0; i < rows.size(); i++) {
                                JsonObject item = rows.get(i).getAsJsonObject();
                                Type1 data = new Type1();
                                data.id = item.get("id").getAsString();
                                data.title = item.get("title").getAsString();
                                data.type = item.get("type").getAsString();
                                data.cover = item.get("cover").getAsString();
                                data.description = item.get("description").getAsString();
                                data.author = item.get("author").getAsString();
                                data.view = item.get("view").getAsString();
                                items.add(data);
                            }
                        }
                        videoAdapter.setItems(items);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only shows a message and leaves the list as it was.
                        showMessage("网络连接错误，请重试！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Each channel row calls beforeOpenPage and then opens ShipinActivity with its own number, 1
     * to 4.
     */
    private void openShipinChannel1(View view) {
        AdManager.getInstance().beforeOpenPage();
        ShipinActivity.start(requireContext(), 1);
    }

    private void openShipinChannel2(View view) {
        AdManager.getInstance().beforeOpenPage();
        ShipinActivity.start(requireContext(), 2);
    }

    private void openShipinChannel3(View view) {
        AdManager.getInstance().beforeOpenPage();
        ShipinActivity.start(requireContext(), 3);
    }

    private void openShipinChannel4(View view) {
        AdManager.getInstance().beforeOpenPage();
        ShipinActivity.start(requireContext(), 4);
    }

    private void openSettings(View view) {
        AdManager.getInstance().beforeOpenPage();
        SettingActivity.start(requireContext());
    }

    private void addToWatchLater(final Type1 item, PopupWindow popupWindow, View view) {
        // An existing record is reused so its stored fields stay; a new record copies id, title,
        // cover and view from the item.
        VideoData data = videoDao.query(item.id);
        if (data == null) {
            data = new VideoData();
            data.videoId = item.id;
            data.title = item.title;
            data.cover = item.cover;
            data.view = item.view;
        }
        // Both paths set isHou to 1 and houDate to the current time in milliseconds, then call
        // insert.
        data.isHou = 1;
        data.houDate = Calendar.getInstance().getTimeInMillis();
        videoDao.insert(data);
        showMessage("添加至稍后看！");
        popupWindow.dismiss();
    }
}

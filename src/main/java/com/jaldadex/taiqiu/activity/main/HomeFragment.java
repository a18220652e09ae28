/*
 * Builds the home screen: a banner area, shortcut buttons and a short recommended video list. The
 * banner's behaviour depends on AppConfig.channel. For "jhdn", AdHelper shows its banner straight
 * into flBanner. For every other channel, a ViewPager2 is created on bannerAdapter, whose single
 * local image page is mixed with banner ads, and an RxJava interval advances it every 5 seconds
 * between onResume and onPause. That interval pauses while the pager is touched. The recommended
 * list is fetched once and uses the same popup and watch-later flow as the other list screens, and
 * every navigation button calls AdHelper.beforeJump before starting its activity.
 */
package com.jaldadex.taiqiu.activity.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.draromex.showlib.databinding.VideoItemPopupBinding;
import com.draromex.showlib.db.entity.VideoData;
import com.draromex.showlib.video.VideoActivity;
import com.draromex.utillib.activity.BaseFragment;
import com.draromex.utillib.adapter.LAdapter;
import com.draromex.utillib.adapter.NativeAdAdapter;
import com.draromex.utillib.entity.Type1;
import com.draromex.utillib.net.RetrofitManager;
import com.jaldadex.taiqiu.R;
import com.jaldadex.taiqiu.activity.SettingActivity;
import com.jaldadex.taiqiu.activity.other.ShipinActivity;
import com.jaldadex.taiqiu.databinding.MainHomeFragmentBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.AdHelper;
import api.ApiService;
import config.AppConfig;
import db.VideoDao;
import db.VideoDatabase;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import util.DensityUtils;

public class HomeFragment extends BaseFragment {

    /**
     * Pager adapter for the banner: one local image plus any banner ads from setBanners.
     */
    private NativeAdAdapter bannerAdapter;
    private NativeAdAdapter videoAdapter;
    /**
     * Banner ad objects kept only so onDestroyView can destroy each one.
     */
    private List bannerAds;
    private String bannerKey;
    private VideoDao videoDao;
    private MainHomeFragmentBinding binding;
    /**
     * Current auto-scroll interval subscription; null when scrolling is stopped.
     */
    private Disposable timer;
    /**
     * Created only for channels other than "jhdn", so it stays null in that channel.
     */
    private ViewPager2 viewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MainHomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Destroys the banner ads and drops the list before the view goes away.
        bannerAdapter.destroy();
        if (bannerAds != null) {
            for (int i = 0; i < bannerAds.size(); i++) {
                TTFeedAd feedAd = (TTFeedAd) bannerAds.get(i);
                feedAd.destroy();
            }
            bannerAds.clear();
        }
        bannerAds = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Uses the same channel test as onViewCreated, so the timer only runs when a ViewPager2
        // exists. Otherwise autoScrollBanner would have no pager to move.
        if (!"jhdn".equals(AppConfig.channel))
            stopAutoScroll();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onViewCreated, so the pager is already attached when the timer starts.
        if (!"jhdn".equals(AppConfig.channel))
            startAutoScroll();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnType1.setOnClickListener(this::onVideoTypeOneClick);
        binding.btnType3.setOnClickListener(this::onVideoTypeThreeClick);
        binding.btnType4.setOnClickListener(this::onVideoTypeFourClick);
        binding.btnSetting.setOnClickListener(this::onSettingClick);

        // Shared by the banner adapter and loadBanners.
        bannerKey = HomeFragment.class.getSimpleName() + "-lunbo-xxl";
        bannerAdapter = new NativeAdAdapter(requireActivity(), bannerKey, R.layout.native_ad_adapter_item_normal_banner) {
            @Override
            public void convert(View convertView, Object data, int position) {
                bindBanner(convertView, (Item) data, position);
            }

            @Override
            protected int getAdLayoutId() {
                // Ad pages in the banner use a banner-specific layout instead of the adapter's
                // default ad layout.
                return R.layout.native_ad_adapter_item_ad_banner;
            }

            public void bindBanner(View convertView, Item data, int position) {
                AppCompatImageView imageView = convertView.findViewById(R.id.iv_image);
                // For banner content pages the Item value is a drawable resource id, as set up
                // just below.
                imageView.setImageResource((Integer) data.value);
            }
        };
        // A single local image is the only content page. Banner ads are added later through
        // setBanners.
        List banners = new ArrayList();
        banners.add(R.mipmap.main_home_banner);
        bannerAdapter.setData(banners);

        if ("jhdn".equals(AppConfig.channel)) {
            AdHelper.getInstance().showBanner(requireActivity(), binding.flBanner);
        } else {
            viewPager = new ViewPager2(requireContext());
            // Full width, height fitted to the page.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.flBanner.addView(viewPager, params);
            viewPager.setAdapter(bannerAdapter);
            // Pause auto-scroll while the banner is being touched
            viewPager.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Touching down stops paging. Lifting or cancelling restarts the
                            // timer, so the next auto advance comes a full 5 seconds after
                            // release.
                            stopAutoScroll();
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            startAutoScroll();
                            break;
                    }
                    // Returning false leaves the event unconsumed so the pager still receives it
                    // and can be swiped.
                    return false;
                }
            });
            loadBanners();
        }

        // Obtains the DAO that addToWatchLater reads and writes.
        videoDao = VideoDatabase.get(requireContext()).getDatabase().videoDao();
        (videoAdapter = new NativeAdAdapter(requireActivity(), HomeFragment.class.getSimpleName() + "-xxl", R.layout.native_ad_adapter_item_normal) {
            @Override
            public void convert(View convertView, Object data, int position) {
                bindVideo(convertView, (Item) data, position);
            }

            public void bindVideo(View convertView, Item data, int position) {
                AppCompatImageView imageView = convertView.findViewById(R.id.iv_image);
                TextView title = convertView.findViewById(R.id.tv_title);
                TextView view = convertView.findViewById(R.id.tv_view);
                Type1 video = (Type1) data.value;
                Glide.with(requireContext()).load(video.cover).placeholder(R.mipmap.all_image_place).error(R.mipmap.all_image_error).into(imageView);
                title.setText(video.title);
                view.setText(video.view + "");
            }
        }).addChildClickId(R.id.iv_menu);
        videoAdapter.setOnLItemChildClickListener((adapter, view1, position) -> showItemPopup(view1, adapter, view1, position));
        videoAdapter.setOnLItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));
        binding.recyclerView.setAdapter(videoAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The recommended list is requested once per view creation.
        loadRecommend();
    }

    /**
     * The tick value is not used. Each call moves one page forward and wraps at the end; for
     * example, with 3 pages the pager goes 0→1→2→0. With only the local image, the count is 1 and
     * the pager stays on page 0.
     */
    private void autoScrollBanner(Long time) {
        int cur = viewPager.getCurrentItem();
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            if (cur < adapter.getItemCount() - 1) {
                viewPager.setCurrentItem(cur + 1, true);
            } else {
                viewPager.setCurrentItem(0, true);
            }
        }
    }

    private void loadBanners() {
        // Ads are requested 30 dp narrower than the screen width, with 0 passed as the height
        // argument.
        int width = DensityUtils.getScreenWidth(requireContext()) - DensityUtils.dp2px(requireContext(), 30);
        AdHelper.getInstance().loadBannerAds(requireContext(), width, 0, bannerKey, this::setBanners);
    }

    private void startAutoScroll() {
        // Stopping first means repeated starts, from onResume and from touch release, never leave
        // two intervals running.
        stopAutoScroll();
        // The first tick comes after 5 seconds and then every 5 seconds. Ticks are generated on a
        // new thread but delivered on the main thread, where the pager can be changed.
        timer = Observable.interval(5L, 5L, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(time -> autoScrollBanner(time));
    }

    private void stopAutoScroll() {
        // Clearing the field after disposing lets startAutoScroll and the touch handler call this
        // freely.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
    }

    private void loadRecommend() {
        // Fetches a small fixed list. Its arguments are passed through unchanged, and the result
        // replaces the adapter's content rows.
        RetrofitManager.getInstance().getRetrofit().create(ApiService.class).getTypeVideos("2", "1", "6")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    public void onSuccess(JsonObject data) {
                        // Starts empty, so a non-200 answer leaves the list with no content rows.
                        List<Type1> videos = new ArrayList<>();
                        int code = data.get("code").getAsInt();
                        if (code == 200) {
                            JsonArray array = data.get("data").getAsJsonArray();
                            for (int i = 0; i < array.size(); i++) {
                                JsonObject object = array.get(i).getAsJsonObject();
                                Type1 video = new Type1();
                                video.id = object.get("id").getAsString();
                                video.title = object.get("title").getAsString();
                                video.type = object.get("type").getAsString();
                                video.cover = object.get("cover").getAsString();
                                video.description = object.get("description").getAsString();
                                video.author = object.get("author").getAsString();
                                video.view = object.get("view").getAsString();
                                videos.add(video);
                            }
                        }

                        videoAdapter.setData(videos);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This request has no loading indicator, so failure only shows a toast.
                        showToast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onNext(JsonObject o) {
                        onSuccess(o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is only registered with the base class's composite for
                        // cancellation.
                        compositeDisposable.add(d);
                    }
                });
    }

    private void onVideoTypeOneClick(View view) {
        AdHelper.getInstance().beforeJump();
        // Each shortcut opens the same list activity with a different type number: 1, 3 or 4.
        ShipinActivity.start(requireContext(), 1);
    }

    private void onVideoTypeThreeClick(View view) {
        AdHelper.getInstance().beforeJump();
        ShipinActivity.start(requireContext(), 3);
    }

    private void onVideoTypeFourClick(View view) {
        AdHelper.getInstance().beforeJump();
        ShipinActivity.start(requireContext(), 4);
    }

    private void onSettingClick(View view) {
        AdHelper.getInstance().beforeJump();
        SettingActivity.start(requireContext());
    }

    private void addToWatchLater(Type1 video, PopupWindow popupWindow, View view) {
        // Works as an upsert keyed by video id. An existing row keeps its stored fields and only
        // gets the flag and timestamp, while a new row copies id, title, cover and view count from
        // the list item.
        VideoData videoData = videoDao.query(video.id);
        if (videoData == null) {
            videoData = new VideoData();
            videoData.videoId = video.id;
            videoData.title = video.title;
            videoData.cover = video.cover;
            videoData.view = video.view;
        }
        videoData.isHou = 1;
        videoData.houDate = Calendar.getInstance().getTimeInMillis();
        videoDao.insert(videoData);
        showToast("添加至稍后看！");
        popupWindow.dismiss();
    }

    /**
     * The video is captured before the popup is built so the watch-later click uses it. Focusable
     * plus outside-touchable lets a tap outside dismiss the popup. The negative 10 dp y-offset
     * lifts it onto the anchor.
     */
    private void showItemPopup(View anchor, LAdapter adapter, View view, int position) {
        Type1 video = (Type1) videoAdapter.getItem(position);
        VideoItemPopupBinding popupBinding = VideoItemPopupBinding.inflate(getLayoutInflater());
        PopupWindow popupWindow = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor, 0, -DensityUtils.dp2px(requireContext(), 10));
        popupBinding.btnWatchLater.setOnClickListener(view1 -> addToWatchLater(video, popupWindow, view1));
    }

    private void onItemClick(LAdapter adapter, View view, int position) {
        // The clicked row's video id is passed to the player screen.
        Type1 video = (Type1) videoAdapter.getItem(position);
        VideoActivity.start(requireContext(), video.id);
    }

    /**
     * Callback from AdHelper when banner ads arrive. The ads are stored for cleanup and merged
     * into the pager's pages.
     */
    private void setBanners(List banners) {
        bannerAds = banners;
        bannerAdapter.setAds(bannerAds);
    }
}

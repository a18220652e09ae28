/*
 * Shows a tabbed list of videos. The category list is fetched from the API and each entry becomes
 * a tab in order, so tab position i maps to categories.get(i). Selecting a tab fetches that
 * category's videos into a NativeAdAdapter, which also mixes in feed ads loaded through AdHelper.
 * Tapping a row opens VideoActivity, and tapping its menu icon opens a popup that saves the video
 * to the watch-later table through VideoDao. The tab listener must be registered before
 * loadCategories runs, because adding the first tab selects it and that selection starts the first
 * video load.
 */
package com.jaldadex.taiqiu.activity.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.draromex.showlib.databinding.VideoItemPopupBinding;
import com.draromex.showlib.db.entity.VideoData;
import com.draromex.showlib.video.VideoActivity;
import com.draromex.utillib.activity.BaseFragment;
import com.draromex.utillib.adapter.LAdapter;
import com.draromex.utillib.adapter.NativeAdAdapter;
import com.draromex.utillib.entity.Category1;
import com.draromex.utillib.entity.Type1;
import com.draromex.utillib.net.RetrofitManager;
import com.jaldadex.taiqiu.R;
import com.jaldadex.taiqiu.activity.SettingActivity;
import com.jaldadex.taiqiu.databinding.MainErFragmentBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ad.AdHelper;
import api.ApiService;
import db.VideoDao;
import db.VideoDatabase;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import util.DensityUtils;

public class ErFragment extends BaseFragment {

    /**
     * Index-aligned with the tabs: each category is appended before its tab is added. Both are
     * emptied together when a new category request subscribes.
     */
    private final List<Category1> categories = new ArrayList<>();
    private MainErFragmentBinding binding;
    private VideoDao videoDao;
    private String adKey;
    /**
     * Raw list of feed ad objects handed over by AdHelper. It is kept only so onDestroyView can
     * destroy each ad.
     */
    private List adList;
    private NativeAdAdapter videoAdapter;
    /**
     * Subscription of the latest video request, kept so that a newer tab selection can cancel it.
     */
    private Disposable videosRequest;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MainErFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Ads are destroyed and the list is dropped before the view goes away. The tab listener is
        // removed so later tab changes cannot start loadVideos against a dead binding.
        videoAdapter.destroy();
        if (adList != null) {
            for (int i = 0; i < adList.size(); i++) {
                TTFeedAd feedAd = (TTFeedAd) adList.get(i);
                feedAd.destroy();
            }
            adList.clear();
        }
        adList = null;
        binding.tabLayout.clearOnTabSelectedListeners();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnSetting.setOnClickListener(this::onSettingClick);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Skips a tab that has no matching category. Because a category is added before
                // its tab, the first tab's selection sees size 1 and position 0, so the check
                // passes.
                if (position <= categories.size() - 1) {
                    Category1 category = categories.get(position);
                    loadVideos(category.id);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        videoDao = VideoDatabase.get(requireContext()).getDatabase().videoDao();
        // The same key goes to the adapter and to loadFeedAds.
        adKey = ErFragment.class.getSimpleName() + "-xxl";
        (videoAdapter = new NativeAdAdapter(requireActivity(), adKey, R.layout.native_ad_adapter_item_normal) {
            @Override
            public void convert(View convertView, Object data, int position) {
                // The adapter wraps every row in an Item, and for content rows its value is the
                // Type1 built in loadVideos.
                bindVideo(convertView, (Item) data, position);
            }

            public void bindVideo(View convertView, Item data, int position) {
                AppCompatImageView imageView = convertView.findViewById(R.id.iv_image);
                TextView title = convertView.findViewById(R.id.tv_title);
                TextView view = convertView.findViewById(R.id.tv_view);
                Type1 video = (Type1) data.value;
                Glide.with(requireContext()).load(video.cover).placeholder(R.mipmap.all_image_place).error(R.mipmap.all_image_error).into(imageView);
                title.setText(video.title);
                // Appending an empty string turns the view count into the String that setText
                // receives.
                view.setText(video.view + "");
            }
        }).addChildClickId(R.id.iv_menu);
        // The popup is anchored to the tapped menu icon.
        videoAdapter.setOnLItemChildClickListener((adapter, view1, position) -> showItemPopup(view1, adapter, view1, position));
        // A tap on the row body, outside the menu icon, opens the player for that item.
        videoAdapter.setOnLItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));
        binding.recyclerView.setAdapter(videoAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // 获取 tab
        loadCategories();

        // 加载广告
        loadAds();
    }

    /**
     * The video is read before the popup is built so the watch-later click keeps a reference to
     * it. Focusable plus outside-touchable lets a tap outside dismiss the popup. The negative 10
     * dp y-offset lifts it to overlap the icon's bottom edge.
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
        Type1 video = (Type1) videoAdapter.getItem(position);
        VideoActivity.start(requireContext(), video.id);
    }

    /**
     * Callback from AdHelper once feed ads arrive. The list is stored for cleanup and handed to
     * the adapter to interleave with videos.
     */
    private void setAdList(List list) {
        adList = list;
        videoAdapter.setAds(list);
    }

    private void loadAds() {
        // Ads are requested at full screen width, with 0 passed as the height argument.
        int width = DensityUtils.getScreenWidth(requireContext());
        AdHelper.getInstance().loadFeedAds(requireContext(), width, 0, adKey, this::setAdList);
    }

    private void loadCategories() {
        // Requests the category list. The id string is passed through unchanged.
        RetrofitManager.getInstance().getRetrofit().create(ApiService.class).getType("423")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    // Not an Observer method; onNext forwards here. A code other than 200 adds no
                    // tabs, so no video load is triggered.
                    public void onSuccess(JsonObject data) {
                        hideLoading();
                        int code = data.get("code").getAsInt();
                        if (code == 200) {
                            JsonArray array = data.get("data").getAsJsonArray();
                            for (int i = 0; i < array.size(); i++) {
                                JsonObject object = array.get(i).getAsJsonObject();
                                Category1 category = Category1.fromJson(object);
                                categories.add(category);
                                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(category.name));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showToast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onNext(JsonObject o) {
                        onSuccess(o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs before the request is sent. Clearing categories and tabs here keeps
                        // repeat calls from duplicating tabs, and the disposable joins the base
                        // class's composite so it can be cancelled with the fragment.
                        compositeDisposable.add(d);
                        categories.clear();
                        binding.tabLayout.removeAllTabs();
                        showLoading();
                    }
                });
    }

    private void loadVideos(String cate) {
        RetrofitManager.getInstance().getRetrofit().create(ApiService.class).getCategoryVideos(cate, "1", "1000")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    public void onSuccess(JsonObject data) {
                        hideLoading();
                        int code = data.get("code").getAsInt();
                        // Starts empty, so a non-200 answer clears the list instead of leaving the
                        // previous category's videos.
                        List<Type1> videos = new ArrayList<>();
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
                        // Replaces the adapter's content rows. Loaded ads remain with the adapter
                        // through setAds.
                        videoAdapter.setData(videos);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list keeps whatever it showed before; only the loading
                        // indicator is hidden.
                        hideLoading();
                        showToast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onNext(JsonObject o) {
                        onSuccess(o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The earlier category's request is dropped, so its late answer can't
                        // replace the list of the tab now selected.
                        if (videosRequest != null) {
                            videosRequest.dispose();
                        }
                        // Only the newest request is tracked. The older one was disposed just
                        // above, and its disposable also stays in the composite.
                        videosRequest = d;
                        compositeDisposable.add(d);
                        showLoading();
                    }
                });
    }

    private void onSettingClick(View view) {
        // AdHelper is notified before navigating away.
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
        // Marks the row as watch-later and stamps it with the current epoch milliseconds.
        videoData.isHou = 1;
        videoData.houDate = Calendar.getInstance().getTimeInMillis();
        videoDao.insert(videoData);
        showToast("添加至稍后看！");
        popupWindow.dismiss();
    }
}

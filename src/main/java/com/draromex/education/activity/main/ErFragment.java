/*
 * Shows a tabbed video list: the category request fills both the categories list and the tabs, and
 * selecting a tab requests that category's videos into an adapter that also receives native ads.
 * Categories and tabs are added in step, so a tab's position indexes its category. Tapping an item
 * opens a video page; its menu icon opens a popup that marks the video in the local database
 * through addToWatchLater. Loaded ads are kept in fields so onDestroyView can destroy them, along
 * with releasing the adapter and clearing the tab listeners.
 */
package com.draromex.education.activity.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.draromex.education.activity.SettingActivity;
import com.draromex.education.databinding.MainErFragmentBinding;
import com.draromex.showlib.databinding.VideoItemPopupBinding;
import com.draromex.showlib.db.VideoDao;
import com.draromex.showlib.db.VideoDatabase;
import com.draromex.showlib.db.entity.VideoData;
import com.draromex.showlib.video.VideoActivity;
import com.draromex.utillib.activity.BaseFragment;
import com.draromex.utillib.ad.AdManager;
import com.draromex.utillib.ad.SimpleVideoNativeAdAdapter;
import com.draromex.utillib.entity.Category1;
import com.draromex.utillib.entity.Type1;
import com.draromex.utillib.net.NetService;
import com.draromex.utillib.net.RetrofitManager;
import com.jaldadex.taiqiu.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import util.DensityUtils;

public class ErFragment extends BaseFragment {
    private MainErFragmentBinding binding;
    /**
     * Kept in the same order as the tabs, so a tab's position is its index here.
     */
    private final List<Category1> categories = new ArrayList<>();
    private VideoDao videoDao;
    private String adTag;
    private SimpleVideoNativeAdAdapter videoAdapter;
    /**
     * Subscription of the latest video request; it is disposed when a newer tab's request starts.
     */
    private Disposable videosRequest;
    private GMUnifiedNativeAd nativeAd;
    /**
     * The ads given to the adapter, held here only so onDestroyView can destroy each one.
     */
    private List<GMNativeAd> nativeAds;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MainErFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView; the ad objects are destroyed and their fields nulled so
        // none outlives the view that showed it.
        videoAdapter.release();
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
        // The tab listener refers to this fragment's categories and adapter, so it is removed when
        // the view goes away.
        binding.tabLayout.clearOnTabSelectedListeners();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.ivSetting.setOnClickListener(this::openSettings);
        // The listener is attached before loadCategories runs because TabLayout selects the first
        // tab that is added, and that selection is what loads the first category's videos.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Skips a tab with no matching category. Each category is added before its tab, so
                // the first tab already has its entry when adding it selects it.
                if (position <= categories.size() - 1) {
                    loadVideos(categories.get(position).id);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        videoDao = VideoDatabase.getInstance(requireContext()).getDatabase().videoDao();
        adTag = ErFragment.class.getSimpleName() + "-xxl";
        // The same adTag is passed to the adapter and to loadNativeAds below.
        videoAdapter = new SimpleVideoNativeAdAdapter(requireActivity(), adTag, this::onItemClick);
        binding.recyclerView.setAdapter(videoAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Categories and ads load independently; the ads may arrive before or after the videos and
        // go to the adapter whenever they do.
        loadCategories();
        loadNativeAds();
    }

    private void onItemClick(View v) {
        // The clicked view carries its Type1 item as its tag, and the view's id decides between
        // opening the video and showing the item menu.
        Type1 item = (Type1) v.getTag();
        if (v.getId() == R.id.layout_item) {
            AdManager.getInstance().beforeOpenPage();
            VideoActivity.start(requireContext(), item.id);
        } else if (v.getId() == R.id.iv_menu) {
            VideoItemPopupBinding popupBinding = VideoItemPopupBinding.inflate(getLayoutInflater());
            PopupWindow popupWindow = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // Focusable together with outside-touchable lets a tap elsewhere dismiss the popup;
            // the negative offset pulls it 10 dp up so it overlaps the menu icon.
            popupWindow.showAsDropDown(v, 0, -DensityUtils.dp2px(requireContext(), 10));
            popupBinding.tvWatchLater.setOnClickListener(l -> addToWatchLater(item, popupWindow, l));
        }
    }

    // 加载信息流广告
    private void loadNativeAds() {
        int adWidth = DensityUtils.getScreenWidth(requireContext());
        // Passing WRAP_CONTENT as the height leaves the ad's height to its content, while its
        // width spans the screen.
        int adHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        AdManager.getInstance().loadNativeAd(
                requireContext(),
                adWidth,
                adHeight,
                adTag,
                new AdManager.NativeAdListener() {
                    @Override
                    public void onUnifiedAdReady(GMUnifiedNativeAd ad) {
                        nativeAd = ad;
                    }

                    @Override
                    public void onNativeAdsLoaded(List<GMNativeAd> ads) {
                        nativeAds = ads;
                        // 加载到广告后调用如下方法显示广告
                        videoAdapter.setAds(ads);
                    }

                    @Override
                    public void onAdLoaded() {
                    }
                }
        );
    }

    private void loadCategories() {
        RetrofitManager.getInstance().getRetrofit()
                .create(NetService.class).getType("423")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription goes into the fragment's disposables. Categories and
                        // tabs are both emptied here so a reload starts them aligned instead of
                        // appending to the old entries.
                        disposables.add(d);
                        categories.clear();
                        binding.tabLayout.removeAllTabs();
                        showLoading();
                    }

                    @Override
                    public void onNext(@NonNull JsonObject jsonObject) {
                        hideLoading();
                        // Any code other than 200 leaves the tabs empty, so no tab is selected and
                        // no videos are requested.
                        int proStatus = jsonObject.get("code").getAsInt();
                        if (proStatus == 200) {
                            JsonArray jsonArray = jsonObject.get("data").getAsJsonArray();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JsonObject object = jsonArray.get(i).getAsJsonObject();
                                Category1 item = Category1.fromJson(object);
                                categories.add(item);
                                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(item.name));
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideLoading();
                        showMessage("网络连接错误，请重试！");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void loadVideos(String typeId) {
        RetrofitManager.getInstance().getRetrofit()
                .create(NetService.class).getCategoryVideos(typeId, "1", "1000")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The earlier category's request is dropped, so its late answer can't
                        // replace the list of the tab now selected.
                        if (videosRequest != null) {
                            videosRequest.dispose();
                        }
                        videosRequest = d;
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(@NonNull JsonObject jsonObject) {
                        hideLoading();
                        int proStatus = jsonObject.get("code").getAsInt();
                        // A non-200 code yields an empty list, which still replaces the adapter's
                        // items, so the previous tab's videos are cleared.
                        List<Type1> items = new ArrayList<>();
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
                    public void onError(@NonNull Throwable e) {
                        hideLoading();
                        showMessage("网络连接错误，请重试！");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void openSettings(View view) {
        // As with item taps, beforeOpenPage is called before navigating.
        AdManager.getInstance().beforeOpenPage();
        SettingActivity.start(requireContext());
    }

    private void addToWatchLater(Type1 item, PopupWindow popupWindow, View view) {
        // An existing record for this video is reused so its other fields are kept; only a new
        // record gets id, title, cover and view copied from the item.
        VideoData data = videoDao.query(item.id);
        if (data == null) {
            data = new VideoData();
            data.videoId = item.id;
            data.title = item.title;
            data.cover = item.cover;
            data.view = item.view;
        }
        // Both paths set isHou to 1 and houDate to the current time in milliseconds, and insert is
        // called for new and existing records alike.
        data.isHou = 1;
        data.houDate = Calendar.getInstance().getTimeInMillis();
        videoDao.insert(data);
        showMessage("添加至稍后看！");
        // The popup is dismissed only after the insert, closing the menu the tap came from.
        popupWindow.dismiss();
    }
}

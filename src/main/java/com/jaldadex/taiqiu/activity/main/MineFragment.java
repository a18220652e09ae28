/*
 * Shows a bar of category tabs above a list of videos mixed with feed ads, and lets the user open
 * a video or add it to a local watch-later list. onViewCreated wires the tab listener and the
 * adapter, then requests the categories and the feed ads. Each category reply rebuilds the tabs,
 * and selecting a tab fetches that category's videos into the adapter. Ads arrive separately
 * through setAds, which keeps the list so that onDestroyView can destroy each one. Tapping an item
 * opens VideoActivity, while the menu icon opens a popup whose button writes the video to VideoDao
 * with a watch-later mark and time.
 */
package com.jaldadex.taiqiu.activity.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.draromex.showlib.databinding.VideoItemPopupBinding;
import com.draromex.showlib.db.VideoDao;
import com.draromex.showlib.db.VideoDatabase;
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
import com.jaldadex.taiqiu.databinding.MainMineFragmentBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ad.AdHelper;
import network.ApiService;
import util.DensityUtils;

public class MineFragment extends BaseFragment {

    private MainMineFragmentBinding binding;

    /**
     * Set in onViewCreated; addToWatchLater queries and inserts through it directly inside the
     * click handler.
     */
    private VideoDao videoDao;

    /**
     * Categories in tab order: index i holds the category of tab i, which is how onTabSelected
     * maps a position to an id.
     */
    private final List<Category1> categories = new ArrayList<>();
    private NativeAdAdapter adapter;
    /**
     * Raw list of feed ads from AdHelper. Each element is cast to TTFeedAd when it is destroyed,
     * and the list is null before ads arrive and after the view is destroyed.
     */
    private List ads;
    private String adTag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MainMineFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The adapter and every stored ad are destroyed before the view goes, and the list is
        // emptied and nulled so a new view starts with none.
        adapter.destroy();
        if (ads != null) {
            for (int i = 0; i < ads.size(); i++) {
                ((TTFeedAd) ads.get(i)).destroy();
            }
            ads.clear();
        }
        ads = null;
        // Detached here because onViewCreated attaches a fresh listener each time the view is
        // created.
        binding.tabLayout.clearOnTabSelectedListeners();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivSetting.setOnClickListener(this::openSetting);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Same as position < categories.size(), so a tab without a category loads nothing.
                // loadCategories adds each category before its tab, so when TabLayout selects the
                // first tab added to an empty bar, its entry already exists and it triggers the
                // first video load.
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

        // Gives MineFragment-xxl; the same tag goes to the adapter here and to loadFeedAds.
        adTag = MineFragment.class.getSimpleName() + "-xxl";
        (adapter = new NativeAdAdapter(requireActivity(), adTag, R.layout.native_ad_adapter_item_normal) {
            @Override
            public void convert(View view, Object obj, int p) {
                // Every bound object is treated as an Item whose data is a Type1; the views are
                // found in the native_ad_adapter_item_normal row layout.
                NativeAdAdapter.Item adItem = (NativeAdAdapter.Item) obj;
                AppCompatImageView ivImage = view.findViewById(R.id.iv_image);
                MaterialTextView tvTitle = view.findViewById(R.id.tv_title);
                MaterialTextView tvView = view.findViewById(R.id.tv_view);
                // Glide shows the placeholder while the cover loads and the error image if loading
                // fails.
                Glide.with(requireContext()).load(((Type1) adItem.data).cover).placeholder(R.mipmap.all_image_place).error(R.mipmap.all_image_error).into(ivImage);
                tvTitle.setText(((Type1) adItem.data).title);
                tvView.setText(((Type1) adItem.data).view + "");
            }
        }).addChildClickViewIds(R.id.iv_menu);
        // Clicks on the child registered above (iv_menu) open the item popup; clicks on the row
        // open the video.
        adapter.setOnLItemChildClickListener((adapter, view1, position) -> showItemPopup(view1, adapter, view1, position));
        adapter.setOnLItemClickListener((adapter, view1, position) -> openVideo(adapter, view1, position));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Categories and ads load in parallel; the video list waits until the first tab is
        // selected.
        loadCategories();
        loadAds();

    }

    private void showItemPopup(View anchor, LAdapter adapter, View view, int position) {
        // The item is read once here, so the watch-later button acts on the video that was at this
        // position when the popup opened.
        final Type1 item = (Type1) this.adapter.getItem(position);
        VideoItemPopupBinding contentBinding = VideoItemPopupBinding.inflate(getLayoutInflater());
        PopupWindow popup = new PopupWindow(contentBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable lets a tap outside the popup, or the back key,
        // dismiss it.
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        // A negative y offset of 10 dp, converted to pixels, raises the popup so that it overlaps
        // the bottom of the menu icon.
        popup.showAsDropDown(anchor, 0, -DensityUtils.dp2px(requireContext(), 10.0F));
        contentBinding.btnLater.setOnClickListener(view2 ->
                addToWatchLater(item, popup, view2)
        );
    }

    private void openVideo(LAdapter adapter, View view, int position) {
        final Type1 item = (Type1) this.adapter.getItem(position);
        VideoActivity.start(requireContext(), item.id);
    }

    private void setAds(List items) {
        this.ads = items;
        // The adapter gets the same list reference that is kept in ads.
        adapter.setAdList(items);
    }

    private void loadAds() {
        // Feed ads are requested at the full screen width in pixels.
        int width = DensityUtils.getScreenWidth(requireContext());
        AdHelper.getInstance().loadFeedAds(requireContext(), width, 0, adTag, this::setAds);
    }

    /**
     * 加载分类列表
     */
    private void loadCategories() {
        // Each call clears the categories and tabs in onSubscribe, so the tab bar is rebuilt
        // rather than appended to.
        RetrofitManager.getInstance().getRetrofit().create(ApiService.class).getType("424")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    public void onResult(JsonObject jsonObject) {
                        dismissLoading();
                        // A code other than 200 leaves the bar empty, and no videos load because
                        // no tab is ever selected.
                        if (jsonObject.get("code").getAsInt() == 200) {
                            JsonArray array = jsonObject.get("data").getAsJsonArray();
                            for (int i = 0; i < array.size(); i++) {
                                JsonObject item = array.get(i).getAsJsonObject();
                                Category1 category = Category1.fromJson(item);
                                // Added before addTab so that the automatic selection of the first
                                // tab finds its category.
                                categories.add(category);
                                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(category.name));
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        categories.clear();
                        binding.tabLayout.removeAllTabs();
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // On failure the tabs stay as cleared in onSubscribe, with only the toast
                        // shown.
                        showToast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(JsonObject o) {
                        onResult(o);
                    }
                });
    }

    /**
     * 加载视频列表
     */
    private void loadVideos(String type) {
        // Each tab selection starts a new request, and every reply replaces the whole list.
        RetrofitManager.getInstance().getRetrofit().create(ApiService.class).getVideoList(type, "1", "1000")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    public void onResult(JsonObject jsonObject) {
                        dismissLoading();
                        int code = jsonObject.get("code").getAsInt();
                        // Stays empty when the code is not 200, so the previous category's videos
                        // are cleared instead of left showing.
                        List<Type1> items = new ArrayList<>();
                        if (code == 200) {
                            JsonArray array = jsonObject.get("data").getAsJsonArray();
                            for (int i = 0; i < array.size(); i++) {
                                JsonObject item = array.get(i).getAsJsonObject();
                                Type1 video = new Type1();
                                video.id = item.get("id").getAsString();
                                video.title = item.get("title").getAsString();
                                video.type = item.get("type").getAsString();
                                video.cover = item.get("cover").getAsString();
                                video.description = item.get("description").getAsString();
                                video.author = item.get("author").getAsString();
                                video.view = item.get("view").getAsString();
                                items.add(video);
                            }
                        }
                        adapter.setList(items);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        // Paired with dismissLoading in onResult and onError, so the indicator
                        // closes on either outcome.
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showToast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(JsonObject o) {
                        onResult(o);
                    }
                });
    }

    private void openSetting(View view) {
        AdHelper.getInstance().beforeStartActivity();
        SettingActivity.start(requireContext());
    }

    private void addToWatchLater(Type1 item, PopupWindow popup, View view) {
        // Looks for a saved record of this video first, so a video already in the database keeps
        // its stored fields and only gains the watch-later mark and a new time.
        VideoData data = videoDao.query(item.id);
        if (data == null) {
            data = new VideoData();
            data.videoId = item.id;
            data.title = item.title;
            data.cover = item.cover;
            data.view = item.view;
        }
        data.isHou = 1;
        // The current time in milliseconds, stored along with isHou 1 to mark the record for the
        // watch-later list.
        data.houDate = Calendar.getInstance().getTimeInMillis();
        videoDao.insert(data);
        showToast("添加至稍后看！");
        popup.dismiss();
    }
}

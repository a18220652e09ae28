/*
 * Grid of categories, five per row, each with a title and a cover image, fetched from the network
 * when the screen resumes with an empty list. Tapping a category fetches its details and opens
 * YangActivity with a media URL. Both requests run on an IO thread and deliver results on the main
 * thread, and either failure shows the same retry message.
 */
package com.draromex.education.activity.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draromex.education.R;
import com.draromex.education.activity.other.YangActivity;
import com.draromex.education.databinding.MainMineFragmentBinding;
import com.draromex.education.entity.TypeData;
import com.draromex.education.entity.YangData;
import com.draromex.utillib.activity.BaseFragment;
import com.draromex.utillib.net.NetService;
import com.draromex.utillib.net.RetrofitManager;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Description: 我的
 * <br>
 */
public class MineFragment extends BaseFragment {
    private MainMineFragmentBinding binding;
    private int page = 1;
    private BaseQuickAdapter<TypeData, BaseViewHolder> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MainMineFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new BaseQuickAdapter<TypeData, BaseViewHolder>(R.layout.main_mine_item) {
            @Override
            protected void convert(BaseViewHolder helper, TypeData item) {
                helper.setText(R.id.tv_title, item.title);
                ImageView imageView = helper.getView(R.id.iv_image);
                // The placeholder shows while the cover loads, and the error image shows if the
                // load fails.
                Glide.with(getContext())
                        .load(item.cover)
                        .placeholder(R.mipmap.all_image_place)
                        .error(R.mipmap.all_image_error)
                        .into(imageView);
            }
        };
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            onItemClick(adapter1, view1, position);
        });
        binding.yangList.setAdapter(adapter);
        binding.yangList.setLayoutManager(new GridLayoutManager(requireContext(), 5));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while the adapter has no items. A failed request leaves it empty, so the next
        // resume tries again, and a list that has loaded is not fetched twice.
        if (adapter.getItemCount() == 0) {
            loadData();
        }
    }

    /**
     * The eye-relax types are the categories under 11000.
     */
    private void loadData() {
        RetrofitManager.getInstance().getRetrofit().create(NetService.class)
                .getType("11000")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    // setList replaces any existing items with the parsed categories.
                    adapter.setList(TypeData.listOf(json));
                }, e -> showMessage("网络连接错误，请重试！"));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter field, not the listener parameter.
        TypeData type = MineFragment.this.adapter.getItem(position);
        loadTypeData(type.id);
    }

    /**
     * The type's media: its GIF when it has one, else its video.
     */
    private void loadTypeData(String typeId) {
        RetrofitManager.getInstance().getRetrofit().create(NetService.class)
                .getTypeDetail(typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    // Any code other than 200 ends quietly, with no message and no screen opened.
                    if (json.get("code").getAsInt() == 200) {
                        YangData data = new Gson().fromJson(json.get("data"), YangData.class);
                        // isEmpty is true for a null or empty gif. For example, a type with no gif
                        // but with a video passes the video.
                        YangActivity.start(requireContext(), TextUtils.isEmpty(data.gif) ? data.video : data.gif);
                    }
                }, e -> showMessage("网络连接错误，请重试！"));
    }
}

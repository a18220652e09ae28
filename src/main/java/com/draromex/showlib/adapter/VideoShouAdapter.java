/*
 * Shows a list of VideoData as rows with a rounded cover image, title and view count, and supports
 * a multi-select mode. In normal mode a tap on a row goes to OnItemClickListener; in select mode
 * it toggles that position in selectedPositions and recomputes allSelected. Selection is kept by
 * index, so setItems and setSelectMode reset it, and getSelectedItems maps the indexes back to
 * items. Every change calls notifyDataSetChanged, which redraws all rows, not just the one that
 * changed.
 */
package com.draromex.showlib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.draromex.showlib.R;
import com.draromex.showlib.databinding.VideoShouItemBinding;
import com.draromex.showlib.db.entity.VideoData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import util.DensityUtils;

public class VideoShouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final OnItemClickListener listener;

    /**
     * Always the same list instance: setItems copies the given elements into it, so the caller's
     * list itself is not held.
     */
    private List<VideoData> items;
    private boolean selectMode;
    /**
     * Cached flag updated by row toggles, setAllSelected, setItems and setSelectMode; reading it
     * does not recompute it from selectedPositions.
     */
    private boolean allSelected;
    /**
     * Positions index into items; setItems and setSelectMode clear this set.
     */
    private Set<Integer> selectedPositions;

    private RequestOptions glideOptions;

    public VideoShouAdapter(Context context, OnItemClickListener listener) {
        super();
        this.context = context;
        this.listener = listener;
        items = new ArrayList<VideoData>();
        selectedPositions = new HashSet<Integer>();
        // 圆角
        int radius = DensityUtils.dp2px(context, 5.0f);
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the already cropped
        // image; the radius is 5dp converted to pixels.
        glideOptions = new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)));
    }

    /**
     * One listener object is shared by every row; it reads the row's position from the view tag
     * set in onBindViewHolder, because the listener holds no position of its own.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // 获取 position
            Object tag = view.getTag();
            if (tag instanceof Integer) {
                int position = (Integer) tag;
                int id = view.getId();
                if (id == R.id.layout_item) {
                    // 选中或非选中
                    if (selectMode) {
                        if (selectedPositions.contains(position)) {
                            selectedPositions.remove(position);
                        } else {
                            selectedPositions.add(position);
                        }
                        // Example: with 3 items, selecting positions 0, 1 and 2 gives size 3 and
                        // sets allSelected; deselecting any one of them clears it again.
                        allSelected = selectedPositions.size() == items.size();
                        notifyDataSetChanged();
                    } else {
                        // 点击事件
                        listener.onItemClick(position, items.get(position));
                    }
                }
            }
        }
    };

    /**
     * 点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position, VideoData video);
    }

    /**
     * 获取全选的状态
     *
     * @return true 已经全选 false:没有全选
     */
    public boolean isAllSelected() {
        return allSelected;
    }

    /**
     * 设置是否全选
     *
     * @param selected true 全选 false 没全选
     */
    public void setAllSelected(boolean selected) {
        // Outside select mode the call is ignored, so allSelected stays false whenever select mode
        // is off.
        if (!selectMode) {
            return;
        }
        allSelected = selected;
        if (selected) {
            // Adds every index from 0 to size minus 1; with an empty list nothing is added, but
            // allSelected is still set to true.
            for (int i = 0; i < items.size(); i++) {
                selectedPositions.add(i);
            }
        } else {
            selectedPositions.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 获取选中的列表
     *
     * @return 选中的列表
     */
    public List<VideoData> getSelectedItems() {
        // Walks items in order, so the result follows list order, not the order in which rows were
        // tapped.
        List<VideoData> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (selectedPositions.contains(i)) {
                list.add(items.get(i));
            }
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 列表数据
     *
     * @param videos 视频数据列表
     */
    public void setItems(List<VideoData> videos) {
        // Old indexes in selectedPositions would point at the new items, which is why the
        // selection is cleared right after the copy.
        items.clear();
        items.addAll(videos);
        allSelected = false;
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置选择模式
     *
     * @param selectMode true 选择 false 正常
     */
    public void setSelectMode(boolean selectMode) {
        // Entering or leaving select mode always starts with nothing selected.
        this.selectMode = selectMode;
        allSelected = false;
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        VideoData videoData = items.get(position);
        Glide.with(context)
                .load(videoData.cover)
                .apply(glideOptions)
                .placeholder(R.mipmap.all_image_place)
                .error(R.mipmap.all_image_error)
                .into(itemViewHolder.binding.ivCover);
        itemViewHolder.binding.tvTitle.setText(videoData.title);
        // Concatenating with an empty string turns view into a String for setText.
        itemViewHolder.binding.tvView.setText(videoData.view + "");
        // 点击事件
        itemViewHolder.binding.layoutItem.setTag(position);
        itemViewHolder.binding.layoutItem.setOnClickListener(itemClickListener);
        // The check icon is set in both branches, so a recycled row never keeps the icon state of
        // the item it showed before.
        if (selectMode) {
            // 是否选中的框
            if (selectedPositions.contains(position)) {
                itemViewHolder.binding.ivCheck.setImageResource(R.drawable.all_chk_checked);
            } else {
                itemViewHolder.binding.ivCheck.setImageResource(R.drawable.all_chk_normal);
            }
            itemViewHolder.binding.ivCheck.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.binding.ivCheck.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        VideoShouItemBinding binding = VideoShouItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ItemViewHolder(binding);
    }

    //----------------------------------------------------------------------------------------------
    //                                      ViewHolder
    //----------------------------------------------------------------------------------------------

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        VideoShouItemBinding binding;

        ItemViewHolder(VideoShouItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

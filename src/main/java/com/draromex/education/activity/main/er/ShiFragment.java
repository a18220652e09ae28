/*
 * Shows ten levels of a training mode in a five-column grid, with four radio buttons picking one
 * of four training kinds. The kind, kept in type and saved across recreation, selects the user's
 * progress index that refreshPassedLevel loads into passedLevel. The adapter and handleItemClick
 * both read that value, to draw each level as passed, current or locked and to refuse locked
 * levels. An allowed tap opens a TestDialog whose callback hands both the kind and the level to
 * YiTestActivity. Progress is reloaded in each onResume.
 */
package com.draromex.education.activity.main.er;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import helper.LevelIconProvider;
import store.PhoneStore;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draromex.education.R;
import com.draromex.education.activity.other.YiTestActivity;
import com.draromex.education.databinding.MainErShiFragmentBinding;
import com.draromex.education.db.entity.UserData;
import com.draromex.education.dialog.TestDialog;
import com.draromex.utillib.activity.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ShiFragment extends BaseFragment {
    private MainErShiFragmentBinding binding;
    private BaseQuickAdapter<Integer, BaseViewHolder> adapter;
    /**
     * Training kind 1 to 4, tied to rbType1 to rbType4 and passed on unchanged to YiTestActivity.
     */
    private int type = 1;
    /**
     * Index of the current level for the kind: lower items count as passed, higher ones as locked,
     * and -1 means no user is signed in.
     */
    private int passedLevel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        binding = MainErShiFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads after returning from YiTestActivity, so a newly passed level unlocks the next
        // one; onViewCreated has already built the adapter.
        refreshPassedLevel();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onViewCreated, with 1 as the fallback.
        outState.putInt("type", type);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(savedInstanceState != null) {
            type = savedInstanceState.getInt("type", 1);
        }
        // Checked before the listeners are attached, so no refresh runs while adapter is still
        // null.
        switch (type) {
            case 2:
                binding.rbType2.setChecked(true);
                break;
            case 3:
                binding.rbType3.setChecked(true);
                break;
            case 4:
                binding.rbType4.setChecked(true);
                break;
            case 1:
                binding.rbType1.setChecked(true);
        }
        binding.rbType1.setOnCheckedChangeListener((buttonView, isChecked) -> onTypeOneChecked(buttonView, isChecked));
        binding.rbType2.setOnCheckedChangeListener((buttonView, isChecked) -> onTypeTwoChecked(buttonView, isChecked));
        binding.rbType3.setOnCheckedChangeListener((buttonView, isChecked) -> onTypeThreeChecked(buttonView, isChecked));
        binding.rbType4.setOnCheckedChangeListener((buttonView, isChecked) -> onTypeFourChecked(buttonView, isChecked));

        // Ten levels, 0 to 9, laid out as two rows of five.
        List<Integer> levels = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            levels.add(i);
        }
        adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.main_er_shi_item, levels) {
            @Override
            protected void convert(BaseViewHolder holder, Integer item) {
                ImageView ivPass = holder.getView(R.id.iv_pass);
                ImageView ivZuan = holder.getView(R.id.iv_zuan);
                ImageView ivTitle = holder.getView(R.id.iv_title);
                // No signed-in user: every level looks open and none shows the pass mark.
                if (passedLevel == -1) {
                    ivPass.setVisibility(View.INVISIBLE);
                    ivZuan.setImageResource(R.mipmap.shi_item_zuan_checked);
                    ivTitle.setImageResource(LevelIconProvider.getIconRes(item, true));
                } else if (item < passedLevel) {
                    ivPass.setVisibility(View.VISIBLE);
                    ivZuan.setImageResource(R.mipmap.shi_item_zuan_checked);
                    ivTitle.setImageResource(LevelIconProvider.getIconRes(item, true));
                } else if (item == passedLevel) {
                    ivPass.setVisibility(View.INVISIBLE);
                    ivZuan.setImageResource(R.mipmap.shi_item_zuan_checked);
                    ivTitle.setImageResource(LevelIconProvider.getIconRes(item, true));
                } else {
                    ivPass.setVisibility(View.INVISIBLE);
                    ivZuan.setImageResource(R.mipmap.shi_item_zuan_normal);
                    ivTitle.setImageResource(LevelIconProvider.getIconRes(item, false));
                }
            }
        };
        adapter.setOnItemClickListener((a, v, position) -> handleItemClick(a, v, position));
        binding.rvShi.setAdapter(adapter);
        binding.rvShi.setLayoutManager(new GridLayoutManager(requireContext(), 5));
    }

    private void onTypeOneChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 1;
            refreshPassedLevel();
        }
    }

    private void onTypeTwoChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 2;
            refreshPassedLevel();
        }
    }

    private void onTypeThreeChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 3;
            refreshPassedLevel();
        }
    }

    private void onTypeFourChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 4;
            refreshPassedLevel();
        }
    }

    private void handleItemClick(BaseQuickAdapter a, View v, int position) {
        Integer item = adapter.getItem(position);
        // A signed-out user may start any level, otherwise only levels up to passedLevel. With
        // passedLevel 0, a tap on item 2 asks for level 1 to be passed first.
        if (passedLevel != -1 && item > passedLevel) {
            showMessage("请先通过第" + (passedLevel + 1) + "关！");
        } else {
            String title;
            switch (type) {
                case 2:
                    title = "纵向“之”字训练";
                    break;
                case 3:
                    title = "横向“8”字训练";
                    break;
                case 4:
                    title = "纵向“8”字训练";
                    break;
                default:
                    // Kind 1 and any unexpected kind get this title.
                    title = "横向“之”字训练";
            }
            // One-based for display; startTest receives the zero-based item.
            String desc = "第" + (item + 1) + "关";
            TestDialog dialog = new TestDialog(requireContext(), () -> startTest(item));
            dialog.showTexts(title, desc);
        }
    }

    private void startTest(Integer level) {
        // One activity serves all four kinds; it receives the kind along with the zero-based
        // level.
        YiTestActivity.start(requireContext(), type, level);
    }

    private void refreshPassedLevel() {
        UserData user = PhoneStore.getCurrentUser();
        if (user != null) {
            // Kinds 1 to 4 read shiIndex, shi2Index, shi3Index and shi4Index of the current user.
            switch (type) {
                case 2:
                    passedLevel = user.shi2Index;
                    break;
                case 3:
                    passedLevel = user.shi3Index;
                    break;
                case 4:
                    passedLevel = user.shi4Index;
                    break;
                case 1:
                    passedLevel = user.shiIndex;
            }
        } else {
            passedLevel = -1;
        }
        // Redraws all ten items, since any of them can change state when passedLevel moves.
        adapter.notifyDataSetChanged();
    }
}

/*
 * Level map of ten stages, numbered 0 to 9 and shown five per row, for one of two games chosen by
 * radio buttons. The chosen mode is saved under "type" and restored when the view is made.
 * refreshProgress then reads the user's passed level for that mode into passedLevel and redraws
 * every cell. Each cell's look and each tap depend on passedLevel: stages beyond it are locked,
 * and an open stage shows a confirmation dialog whose accept starts the game activity for that
 * mode.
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
import com.draromex.education.activity.other.JiActivity;
import com.draromex.education.activity.other.OuTestActivity;
import com.draromex.education.databinding.MainErFuFragmentBinding;
import com.draromex.education.db.entity.UserData;
import com.draromex.education.dialog.TestDialog;
import com.draromex.utillib.activity.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FuFragment extends BaseFragment {
    private MainErFuFragmentBinding binding;

    private int mode = 1;// 类型：1-无独有偶，2-快速计算

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MainErFuFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshProgress();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", mode);
    }

    private BaseQuickAdapter<Integer, BaseViewHolder> adapter;
    /**
     * Progress for the current mode. Cells below it count as passed, it is the next open stage,
     * and -1 (no user) leaves all ten open. It is 0 until the first refresh.
     */
    private int passedLevel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to mode 1 if the key is missing.
            mode = savedInstanceState.getInt("type", 1);
        }

        // The buttons are checked before their listeners attach, so no refreshProgress runs while
        // adapter is still null. The first refresh comes from onResume.
        switch (mode) {
            case 1:
                binding.rbType1.setChecked(true);
                break;
            case 2:
                binding.rbType2.setChecked(true);
                break;
        }

        binding.rbType1.setOnCheckedChangeListener((button, checked) -> {
            onMode1Checked(button, checked);
        });
        binding.rbType2.setOnCheckedChangeListener((button, checked) -> {
            onMode2Checked(button, checked);
        });

        // The items are the stage indexes 0 to 9; the number shown to the user is the index plus
        // one.
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(i);
        }
        adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.main_er_fu_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, Integer item) {
                ImageView ivPass = helper.getView(R.id.iv_pass);
                ImageView ivZuan = helper.getView(R.id.iv_zuan);
                ImageView ivTitle = helper.getView(R.id.iv_title);
                // Example with passedLevel 3: stages 0 to 2 show the pass mark and the checked
                // icon, stage 3 shows the checked icon without the mark, and stages 4 to 9 show
                // the normal icon.
                if (passedLevel != -1) {
                    if (item < passedLevel) {
                        ivPass.setVisibility(View.VISIBLE);
                        ivZuan.setImageResource(R.mipmap.shi_item_zuan_checked);
                        ivTitle.setImageResource(LevelIconProvider.getIconRes(item, true) );
                    } else if (item == passedLevel) {
                        ivPass.setVisibility(View.INVISIBLE);
                        ivZuan.setImageResource(R.mipmap.shi_item_zuan_checked);
                        ivTitle.setImageResource(LevelIconProvider.getIconRes(item, true) );
                    } else {
                        ivPass.setVisibility(View.INVISIBLE);
                        ivZuan.setImageResource(R.mipmap.shi_item_zuan_normal);
                        ivTitle.setImageResource(LevelIconProvider.getIconRes(item, false));
                    }
                } else {
                    // With no user, every stage shows as open and none as passed.
                    ivPass.setVisibility(View.INVISIBLE);
                    ivZuan.setImageResource(R.mipmap.shi_item_zuan_checked);
                    ivTitle.setImageResource(LevelIconProvider.getIconRes(item, true));
                }
            }
        };
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            onItemClick(adapter1, view1, position);
        });
        binding.rvFu.setAdapter(adapter);
        binding.rvFu.setLayoutManager(new GridLayoutManager(requireContext(), 5));
    }

    private void onMode1Checked(CompoundButton button, boolean checked) {
        if (checked) {
            mode = 1;
            refreshProgress();
        }
    }

    private void onMode2Checked(CompoundButton button, boolean checked) {
        if (checked) {
            mode = 2;
            refreshProgress();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Integer level = FuFragment.this.adapter.getItem(position);
        // Locked taps are refused. With passedLevel 3, tapping stage 6 asks the user to pass stage
        // 4, the one-based number of index 3.
        if (passedLevel != -1 && level > passedLevel) {
            showMessage("请先通过第" + (passedLevel + 1) + "关！");
            return;
        }
        String title;
        // Any mode other than 2 uses the mode-1 title.
        switch (mode) {
            case 2:
                title = "快速计算";
                break;
            case 1:
            default:
                title = "无独有偶";
                break;
        }
        String desc = "第" + (level + 1) + "关";
        // openLevel runs from the callback handed to TestDialog, not directly on the tap.
        new TestDialog(requireContext(), () -> {
            openLevel(level);
        }).showTexts(title, desc);
    }

    private void openLevel(Integer level) {
        // Unlike the title switch, an unknown mode opens nothing here.
        switch (mode) {
            case 1:// 无独有偶
                OuTestActivity.start(requireContext(), level);
                break;
            case 2:// 快速计算
                JiActivity.start(requireContext(), level, true);
                break;
        }
    }

    private void refreshProgress() {
        UserData user = PhoneStore.getCurrentUser();
        // With a user, the stored index for the current mode is used. A mode outside 1 and 2 keeps
        // the previous passedLevel.
        if (user != null) {
            switch (mode) {
                case 1:
                    passedLevel = user.ouIndex;
                    break;
                case 2:
                    passedLevel = user.jiIndex;
                    break;
            }
        } else {
            passedLevel = -1;
        }
        // The item list never changes, so a full redraw reapplies the lock state to all ten cells.
        adapter.notifyDataSetChanged();
    }
}

/*
 * Shows ten levels of a quick-test mode as a five-column grid, with four radio buttons choosing
 * which of four test kinds the grid reflects. The chosen kind lives in type and survives
 * recreation through the saved state. It picks which progress index of the current user
 * refreshPassedLevel copies into passedLevel. The adapter draws each level from passedLevel, and
 * handleItemClick uses the same value either to block levels beyond it or to open a TestDialog
 * whose callback starts the activity for the kind. Progress is re-read on each onResume, so a
 * level passed in a test activity shows on return.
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
import com.draromex.education.activity.other.ShanNumberTestActivity;
import com.draromex.education.activity.other.ShanPictureActivity;
import com.draromex.education.activity.other.ShanYingTestActivity;
import com.draromex.education.activity.other.ShanZhongTestActivity;
import com.draromex.education.databinding.MainErKuaiFragmentBinding;
import com.draromex.education.db.entity.UserData;
import com.draromex.education.dialog.TestDialog;
import com.draromex.utillib.activity.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class KuaiFragment extends BaseFragment {
    private MainErKuaiFragmentBinding binding;
    private BaseQuickAdapter<Integer, BaseViewHolder> adapter;
    /**
     * Test kind from 1 to 4, matching rbType1 to rbType4; it picks the dialog title, the activity
     * started and the progress index read.
     */
    private int type = 1;
    /**
     * Zero-based index of the current level for the kind, equal to the number of levels passed, or
     * -1 when no user is signed in, which leaves every level open. It stays 0 until the first
     * refreshPassedLevel.
     */
    private int passedLevel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        binding = MainErKuaiFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads progress each time the fragment comes back to the foreground, for example after
        // a test activity closes; the adapter already exists because onViewCreated runs before
        // onResume.
        refreshPassedLevel();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the kind is saved; passedLevel is recomputed from the stored user in onResume.
        outState.putInt("type", type);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On first creation type keeps its field default of 1.
        if(savedInstanceState != null) {
            type = savedInstanceState.getInt("type", 1);
        }
        // The button is checked before the listeners are attached, so this does not call
        // refreshPassedLevel while adapter is still null.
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
        binding.rbType1.setOnCheckedChangeListener((buttonView, isChecked) -> onPictureChecked(buttonView, isChecked));
        binding.rbType2.setOnCheckedChangeListener((buttonView, isChecked) -> onNumberChecked(buttonView, isChecked));
        binding.rbType3.setOnCheckedChangeListener((buttonView, isChecked) -> onChineseChecked(buttonView, isChecked));
        binding.rbType4.setOnCheckedChangeListener((buttonView, isChecked) -> onEnglishChecked(buttonView, isChecked));

        // Ten levels numbered 0 to 9, shown as two rows of five by the grid below.
        List<Integer> levels = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            levels.add(i);
        }
        adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.main_er_kuai_item, levels) {
            @Override
            protected void convert(BaseViewHolder holder, Integer item) {
                ImageView ivPass = holder.getView(R.id.iv_pass);
                ImageView ivZuan = holder.getView(R.id.iv_zuan);
                ImageView ivTitle = holder.getView(R.id.iv_title);
                // Example with passedLevel 3: items 0 to 2 show the pass mark, item 3 is drawn
                // open without it, and items 4 to 9 get the normal ivZuan image and the inactive
                // title icon. With -1 every item is drawn open.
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
        binding.rvKuai.setAdapter(adapter);
        binding.rvKuai.setLayoutManager(new GridLayoutManager(requireContext(), 5));
    }

    private void onPictureChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 1;
            refreshPassedLevel();
        }
    }

    private void onNumberChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 2;
            refreshPassedLevel();
        }
    }

    private void onChineseChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 3;
            refreshPassedLevel();
        }
    }

    private void onEnglishChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 4;
            refreshPassedLevel();
        }
    }

    private void handleItemClick(BaseQuickAdapter a, View v, int position) {
        Integer item = adapter.getItem(position);
        // Locked only when a user is signed in and the tapped level lies past the current one.
        // With passedLevel 3, tapping item 5 shows a message naming level 4, because the text uses
        // the one-based number passedLevel + 1.
        if (passedLevel != -1 && item > passedLevel) {
            showMessage("请先通过第" + (passedLevel + 1) + "关！");
        } else {
            String title;
            switch (type) {
                case 2:
                    title = "数字测试";
                    break;
                case 3:
                    title = "中文测试";
                    break;
                case 4:
                    title = "英文测试";
                    break;
                // Kind 1 and any other value fall to the picture title.
                default:
                    title = "图片测试";
            }
            // The dialog shows the level one-based, so item 0 appears as level 1, while startTest
            // still gets the zero-based item.
            String desc = "第" + (item + 1) + "关";
            // The click itself starts nothing; the test activity is started only through the
            // callback handed to the dialog.
            TestDialog dialog = new TestDialog(requireContext(), () -> startTest(item));
            dialog.showTexts(title, desc);
        }
    }

    private void startTest(Integer item) {
        // Each kind opens its own activity with the zero-based level; kind 1 opens
        // ShanPictureActivity.
        switch (type) {
            case 2:
                ShanNumberTestActivity.start(requireContext(), item);
                break;
            case 3:
                ShanZhongTestActivity.start(requireContext(), item);
                break;
            case 4:
                ShanYingTestActivity.start(requireContext(), item);
                break;
            case 1:
                ShanPictureActivity.start(requireContext(), item);
        }
    }

    /**
     * Kinds 1 to 4 read tuIndex, shuIndex, zhongIndex and yingIndex of the current user.
     */
    private void refreshPassedLevel() {
        UserData user = PhoneStore.getCurrentUser();
        if (user != null) {
            switch (type) {
                case 2:
                    passedLevel = user.shuIndex;
                    break;
                case 3:
                    passedLevel = user.zhongIndex;
                    break;
                case 4:
                    passedLevel = user.yingIndex;
                    break;
                case 1:
                    passedLevel = user.tuIndex;
            }
        } else {
            passedLevel = -1;
        }
        // Every item's look depends on passedLevel, so all items are rebound rather than only
        // changed ones.
        adapter.notifyDataSetChanged();
    }
}

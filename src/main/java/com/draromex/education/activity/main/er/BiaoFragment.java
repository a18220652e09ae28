/*
 * Lists records for one of three levels, 4, 5 or 6, chosen with radio buttons, and shows each
 * record's name, formatted duration and date. The level is saved under the key "count" and
 * restored when the view is made. Every check change and every resume re-reads the list from
 * CategoryDao, and the start button opens ShuActivity for the current level.
 */
package com.draromex.education.activity.main.er;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draromex.education.R;
import com.draromex.education.activity.other.ShuActivity;
import com.draromex.education.databinding.MainErBiaoFragmentBinding;
import com.draromex.education.db.CategoryDao;
import com.draromex.education.db.DatabaseManager;
import com.draromex.education.db.entity.ShuData;
import com.draromex.utillib.activity.BaseFragment;

import util.DensityUtils;

public class BiaoFragment extends BaseFragment {
    private MainErBiaoFragmentBinding binding;
    /**
     * The level passed to the query and to ShuActivity. It stays 4 until a button or saved state
     * changes it.
     */
    private int level = 4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MainErBiaoFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads on each resume, so records saved while another screen was in front appear.
        refresh();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("count", level);
    }

    private BaseQuickAdapter adapter;
    private CategoryDao categoryDao;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to 4 if the key is missing.
            level = savedInstanceState.getInt("count", 4);
        }

        categoryDao = DatabaseManager.getInstance().getMyDatabase().getCategoryDao();

        // The buttons are checked before their listeners are attached, so this does not call
        // refresh while adapter is still null. A level outside 4 to 6 checks no button.
        switch (level) {
            case 4:
                binding.rbType1.setChecked(true);
                break;
            case 5:
                binding.rbType2.setChecked(true);
                break;
            case 6:
                binding.rbType3.setChecked(true);
                break;
        }

        binding.rbType1.setOnCheckedChangeListener((button, checked) -> {
            onLevel4Checked(button, checked);
        });
        binding.rbType2.setOnCheckedChangeListener((button, checked) -> {
            onLevel5Checked(button, checked);
        });
        binding.rbType3.setOnCheckedChangeListener((button, checked) -> {
            onLevel6Checked(button, checked);
        });

        adapter = new BaseQuickAdapter<ShuData, BaseViewHolder>(R.layout.main_er_biao_item) {
            @Override
            protected void convert(BaseViewHolder helper, ShuData item) {
                helper.setText(R.id.tv_name, item.name)
                        .setText(R.id.tv_duration, DensityUtils.formatDuration(item.duration))
                        .setText(R.id.tv_date, DensityUtils.formatTime(item.date, "yyyy年MM月dd日"));
            }
        };
        binding.rvBiao.setAdapter(adapter);
        binding.rvBiao.setLayoutManager(new LinearLayoutManager(requireContext()));

        binding.btnStart.setOnClickListener(view1 -> {
            onStartClick(view1);
        });
    }

    private void onLevel4Checked(CompoundButton button, boolean checked) {
        // Only a change to checked acts; an unchecked event is ignored, so each switch queries
        // once.
        if (checked) {
            level = 4;
            refresh();
        }
    }

    private void onLevel5Checked(CompoundButton button, boolean checked) {
        if (checked) {
            level = 5;
            refresh();
        }
    }

    private void onLevel6Checked(CompoundButton button, boolean checked) {
        if (checked) {
            level = 6;
            refresh();
        }
    }

    private void refresh() {
        // The query runs synchronously on the calling thread, and its result replaces the whole
        // list.
        adapter.setList(categoryDao.query(level));
    }

    private void onStartClick(View v) {
        ShuActivity.start(requireContext(), level, true);
    }
}

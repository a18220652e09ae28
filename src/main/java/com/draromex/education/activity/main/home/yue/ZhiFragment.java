/*
 * Offers fifteen fingering drills with cells of 4 to 18 characters in a five-column grid; tapping
 * one opens ZhiDialog to pick an article, then starts ZhiActivity with the cell size and the
 * picked id. The label list and the adapter's convert both derive the number from the position
 * plus 4.
 */
package com.draromex.education.activity.main.home.yue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draromex.education.R;
import com.draromex.education.activity.other.ZhiActivity;
import com.draromex.education.databinding.MainHomeYueZhiFragmentBinding;
import com.draromex.education.dialog.ZhiDialog;
import com.draromex.utillib.activity.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ZhiFragment extends BaseFragment {
    private MainHomeYueZhiFragmentBinding binding;
    /**
     * Raw adapter type; it holds the String labels built in onViewCreated.
     */
    private BaseQuickAdapter adapter;

    /**
     * The articles to pick from; the picked one is read in cells of step characters.
     */
    private void onNumberSelected(String title, int step) {
        // The dialog's callback receives the picked article id; step is captured from the tap that
        // opened it.
        new ZhiDialog(requireContext(), id -> ZhiActivity.start(requireContext(), step, id)).show();
    }

    /**
     * The label is offset by 4, as the card shows: index 0 gives "4", index 14 gives "18".
     */
    private String toLabel(int index) {
        return "" + (index + 4);
    }
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Step uses the same +4 offset that convert shows. Position 0 gives label "4" and step 4.
        onNumberSelected(toLabel(position), position + 4);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MainHomeYueZhiFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fifteen labels, "4" through "18".
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            list.add(toLabel(i));
        }
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.main_home_yue_zhi_item, list) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                // Drawn from the position, not from item, so the number shown stays in step with
                // onItemClick: position 14 shows "18字指法".
                int step = holder.getAdapterPosition() + 4;
                holder.setText(R.id.tv_title, step + "字指法");
                holder.setText(R.id.tv_index, "" + step);
            }
        };
        adapter.setOnItemClickListener(this::onItemClick);
        binding.zhiList.setAdapter(adapter);
        // Five columns lay the fifteen drills out in three rows.
        binding.zhiList.setLayoutManager(new GridLayoutManager(requireContext(), 5));
    }
}

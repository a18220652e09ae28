/*
 * Shows a list of strings, such as the words of a played session, as numbered cells in a
 * four-column grid. The list comes from the intent extra "texts" or, after recreation, from the
 * saved state, and is stored again on save.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;
import com.draromex.education.databinding.ShanResultActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

import util.DensityUtils;

import java.util.ArrayList;

public class ShanResultActivity extends BaseActivity {
    private ShanResultActivityBinding binding;
    private ArrayList<String> resultTexts;
    private BaseQuickAdapter adapter;

    /**
     * Launch helper; texts becomes the grid's data.
     */
    public static void start(Context context, ArrayList<String> texts) {
        Intent intent = new Intent(context, ShanResultActivity.class);
        intent.putStringArrayListExtra("texts", texts);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = ShanResultActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(this::onBackClick);

        if (savedInstanceState != null)
            resultTexts = savedInstanceState.getStringArrayList("texts");
        // Saved state wins; the intent extra is used on first start or when nothing was saved.
        if (resultTexts == null) resultTexts = getIntent().getStringArrayListExtra("texts");

        // Stroke width of 1.7 dp in pixels, computed once for all cells.
        final int strokeWidth = DensityUtils.dp2px(this, 1.7f);
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.shan_result_item, resultTexts) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The index is the 1-based position padded to two digits: position 0 gives "1.",
                // which has length 2 and becomes "01."; position 9 gives "10." and stays as it is.
                String index = (helper.getAdapterPosition() + 1) + ".";
                if (index.length() == 2) index = "0" + index;
                helper.setText(R.id.tv_index, index);
                MaterialTextView textView = helper.getView(R.id.tv_text);
                textView.setText(item);
                // FILL_AND_STROKE with this width draws the text thicker than the font's normal
                // weight.
                textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
                textView.getPaint().setStrokeWidth(strokeWidth);
            }
        };
        binding.textList.setAdapter(adapter);
        binding.textList.setLayoutManager(new GridLayoutManager(this, 4));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("texts", resultTexts);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }
}

/*
 * Shows one piece of text, passed in through the launching intent, in an outlined style with the
 * screen kept on. The text is written to the saved-state bundle and read back first when the
 * activity is recreated, so rotation or process restore keeps showing the same text.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.draromex.education.databinding.ShanDuanResultActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

import util.DensityUtils;

public class ShanDuanResultActivity extends BaseActivity {

    private ShanDuanResultActivityBinding binding;
    private String text;

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Launch helper: the text travels under the extra key "text", which onCreate reads back when
     * there is no saved state.
     */
    public static void start(Context context, String text) {
        Intent intent = new Intent(context, ShanDuanResultActivity.class);
        intent.putExtra("text", text);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = ShanDuanResultActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(this::onBackClick);

        // Saved state takes priority over the intent. If neither holds a value, text stays null
        // and the TextView shows nothing.
        if (savedInstanceState != null) {
            this.text = savedInstanceState.getString("text");
        }
        if (this.text == null) {
            this.text = getIntent().getStringExtra("text");
        }

        binding.tvText.setText(this.text);

        // TextView描边
        binding.tvText.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);//设置填充样式
        // The width is converted from dp to pixels so the outline looks equally thick on screens
        // of different density. FILL_AND_STROKE makes the paint draw that stroke around each glyph
        // as well as filling it.
        int strokeWidth = DensityUtils.dp2px(this, 1.6f);
        binding.tvText.getPaint().setStrokeWidth(strokeWidth);//设置描边宽度
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Uses the same key that onCreate reads, so the text survives recreation.
        outState.putString("text", text);
    }
}

/*
 * Shows one book's text in a grid whose column count depends on the character set it belongs to.
 * onCreate reads the set title and book id from saved state or the intent, picks the columns from
 * the title's prefix, sets them on the text view and then loads the book. The load callback sets
 * the row count from the text length and the same column count. The request is held in
 * compositeDisposable.
 */
package com.draromex.education.activity.other;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;

import com.draromex.education.databinding.DuActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

import com.draromex.utillib.net.NetService;
import com.draromex.utillib.net.RetrofitManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DuActivity extends BaseActivity {
    private static final String EXTRA_ZI = "zi";
    private static final String EXTRA_ID = "id";

    private DuActivityBinding binding;
    /**
     * Title of the book's set, read only by its prefix to choose columnCount.
     */
    private String ziCode;
    private String itemId;
    private ObjectAnimator animator;
    /**
     * Characters per row of the text view; set in onCreate before loadData and read again in its
     * callback.
     */
    private int columnCount;

    private void loadData(String code) {
        NetService service = RetrofitManager.getInstance().getRetrofit().create(NetService.class);
        compositeDisposable.add(service.getDetail(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    // Any other code leaves the title and text as they were, with no message.
                    if (json.get("code").getAsInt() == 200) {
                        JsonObject data = json.getAsJsonObject("data");
                        binding.textTitleText.setText(data.get("title").getAsString());
                        // With 5 columns, 23 characters give (23 + 4) / 5 = 5 rows; an empty text
                        // still gets 1 row.
                        String content = data.get("content").getAsString();
                        // as many rows as the book fills in its set's columns
                        binding.textView.setRow(Math.max(1, (content.length() + columnCount - 1) / columnCount));
                        binding.textView.setText(content);
                    }
                }, e -> showMessage("网络连接错误，请重试！")));
    }

    /**
     * zi is the title of the book's character set, such as "200-1000字"; id is the book's.
     */
    public static void start(Context context, String zi, String id) {
        Intent intent = new Intent(context, DuActivity.class);
        intent.putExtra(EXTRA_ZI, zi);
        intent.putExtra(EXTRA_ID, id);
        context.startActivity(intent);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Cancels only a started animator, and always drops the reference, so a second call does
     * nothing.
     */
    private void stopAnimator() {
        if (animator != null) {
            if (animator.isStarted()) {
                animator.cancel();
            }
        }
        animator = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DuActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(this::onBackClick);
        // Saved state is read first; the intent is the fallback when none was saved.
        if (savedInstanceState != null) {
            ziCode = savedInstanceState.getString(EXTRA_ZI);
            itemId = savedInstanceState.getString(EXTRA_ID);
        }
        if (ziCode == null) {
            ziCode = getIntent().getStringExtra(EXTRA_ZI);
            itemId = getIntent().getStringExtra(EXTRA_ID);
        }
        // Each prefix ends in '-', so "200-" does not match "2000-3000字", whose fourth character
        // is '0'. "1000-2000字" gives 6 columns; a title matching no prefix gives 20.
        if (ziCode.startsWith("200-")) {
            columnCount = 5;
        } else if (ziCode.startsWith("1000-")) {
            columnCount = 6;
        } else if (ziCode.startsWith("2000-")) {
            columnCount = 8;
        } else if (ziCode.startsWith("3000-")) {
            columnCount = 10;
        } else if (ziCode.startsWith("4000-")) {
            columnCount = 14;
        } else if (ziCode.startsWith("5000-")) {
            columnCount = 16;
        } else if (ziCode.startsWith("6500-")) {
            columnCount = 18;
        } else {
            columnCount = 20;
        }
        // Columns are set before the text arrives; loadData's callback only sets rows and text.
        binding.textView.setColumn(columnCount);
        loadData(itemId);
    }

    @Override
    protected void onDestroy() {
        stopAnimator();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back first in onCreate when the activity is recreated.
        outState.putString(EXTRA_ZI, ziCode);
        outState.putString(EXTRA_ID, itemId);
    }
}

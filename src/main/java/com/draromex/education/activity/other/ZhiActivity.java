/*
 * Runs a timed reading drill. It fetches an article by id, strips its whitespace and shows the
 * title and length on a start panel. On start, it splits the text into cells of count characters,
 * groups them into pages sized to the grid, and shows them page by page while a stopwatch runs.
 * Finishing the last page stops the stopwatch, records the time, lists up to three attempt times
 * and stores the attempt in the database. After three attempts the retry button clears the list
 * and returns to the start panel; before that, it starts another attempt.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draromex.education.R;
import com.draromex.education.databinding.ZhiActivityBinding;
import com.draromex.education.db.DatabaseManager;
import com.draromex.education.db.TypeDao;
import com.draromex.education.db.entity.ZhiData;
import com.draromex.education.widget.MyTextView;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.net.NetService;
import com.draromex.utillib.net.RetrofitManager;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import util.DensityUtils;

public class ZhiActivity extends BaseActivity {

    /**
     * Attempts per round; once this many are done, retry returns to the start panel.
     */
    private static final int REPEAT_TIME = 3;
    private ZhiActivityBinding binding;
    private BaseQuickAdapter adapter;
    /**
     * Built on the first start from content and reused for every later attempt.
     */
    private List<List<String>> pages;
    private int pageIndex;
    /**
     * Characters per grid cell; this also picks the number of columns.
     */
    private int count;

    private String itemId;
    private int columns;
    /**
     * Wall-clock start of the current attempt. The recorded duration uses this, not the displayed
     * stopwatch.
     */
    private long startTime;
    /**
     * Durations in ms of this round's attempts, cleared when retry is pressed after REPEAT_TIME
     * attempts.
     */
    private List<Long> records;
    private CountDownTimer timer;
    private TypeDao typeDao;
    /**
     * Null until the detail request succeeds.
     */
    private String content;

    /**
     * The article's text, without its spaces and line breaks, and its title on the start panel.
     */
    private void loadContent(String id) {
        // The request runs on the io scheduler, and results arrive on the main thread, where the
        // views are set.
        compositeDisposable.add(RetrofitManager.getInstance().getRetrofit().create(NetService.class)
                .getDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    // Other codes leave the start panel hidden without a message; only request
                    // errors show one.
                    if (json.get("code").getAsInt() == 200) {
                        JsonObject data = json.getAsJsonObject("data");
                        // Every whitespace character is removed, so "a b\nc" becomes "abc" and the
                        // length shown counts only the rest.
                        content = data.get("content").getAsString().replaceAll("\\s", "");
                        binding.tvTitle.setText(data.get("title").getAsString());
                        binding.tvInfoTitle.setText(data.get("title").getAsString());
                        binding.tvInfoZi.setText("全文" + content.length() + "字");
                        binding.tvInfoCount.setText(count + "字指法");
                        binding.layoutInfo.setVisibility(View.VISIBLE);
                    }
                }, e -> showMessage("网络连接错误，请重试！")));
    }

    /**
     * Cells of count characters, as many to a page as rows of tv_measure's height fit into rv_zhi,
     * columns to a row.
     */
    private void cutPages(String text) {
        // Rows that fit the grid, at least 1. For example, 900 px with 120 px rows gives 7, so
        // with 4 columns a page holds 28 cells.
        int rows = Math.max(1, (int) (binding.rvZhi.getHeight() / binding.tvMeasure.getRowHeight()));
        pages.clear();
        List<String> page = new ArrayList<>();
        for (int i = 0; i < text.length(); i += count) {
            // A full page is closed only when another cell follows, so no empty page is added
            // after an exact fit.
            if (page.size() == rows * columns) {
                pages.add(page);
                page = new ArrayList<>();
            }
            // The last cell may be short: "abcdefghij" with count 4 gives "abcd", "efgh" and "ij".
            page.add(text.substring(i, Math.min(text.length(), i + count)));
        }
        // Always adds the current page, so empty text yields one empty page and showPage still
        // finds page 0.
        pages.add(page);
    }

    private void onStartClick(View view) {
        binding.layoutInfo.setVisibility(View.GONE);
        // Pages are cut once, using rv_zhi's height as laid out at that first start.
        if (pages.isEmpty()) {
            cutPages(content);
        }
        restart();
    }

    private void startTimer() {
        startTime = System.currentTimeMillis();
        binding.tvTime.setVisibility(View.VISIBLE);
        stopTimer();
        // A countdown of Long.MAX_VALUE ms acts as a stopwatch that ticks every 15 ms.
        timer = new CountDownTimer(Long.MAX_VALUE, 15) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed ms are split into minutes, seconds and hundredths: 83456 gives 1, 23 and
                // 45, shown as 01:23:45.
                long value = Long.MAX_VALUE - millisUntilFinished;
                long minute = value / 1000 / 60;
                value = value - 60000 * minute;
                long second = value / 1000;
                value = value - 1000 * second;
                long msecond = value / 10;
                String minuteStr = "" + minute;
                // Single digits get a leading zero; 100 or more minutes show three digits.
                if (minuteStr.length() == 1) {
                    minuteStr = "0" + minuteStr;
                }
                String secondStr = "" + second;
                if (secondStr.length() == 1) {
                    secondStr = "0" + secondStr;
                }
                String millisStr = "" + msecond;
                if (millisStr.length() == 1) {
                    millisStr = "0" + millisStr;
                }
                binding.tvTime.setText(minuteStr + ":" + secondStr + ":" + millisStr);
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ZhiActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Used by finishReading to store each attempt.
        typeDao = DatabaseManager.getInstance().getMyDatabase().getTypeDao();

        records = new ArrayList<>();
        binding.ivBack.setOnClickListener(this::onBackClick);

        if (savedInstanceState != null) {
            count = savedInstanceState.getInt("count", 0);
            itemId = savedInstanceState.getString("id");
        }
        // count 0 means nothing was saved, so count and id both come from the intent, with count
        // defaulting to 4.
        if (count == 0) {
            count = getIntent().getIntExtra("count", 4);
            itemId = getIntent().getStringExtra("id");
        }
        // Longer cells get fewer columns: count 5 gives 4 columns, 10 gives 3, and 20 gives 2.
        if (count <= 7) {
            columns = 4;
        } else if (count <= 13) {
            columns = 3;
        } else {
            columns = 2;
        }
        int padding = DensityUtils.dp2px(this, 2.0F);
        // A 1080 px screen with 4 columns and 2 dp = 6 px gives 270 − 6 = 264 px per cell.
        int itemWidth = (int) (DensityUtils.getScreenWidth(this) / (float) columns) - padding;
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.zhi_item) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                FrameLayout contentLayout = holder.getView(R.id.layout_content);
                contentLayout.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                MyTextView textView = holder.getView(R.id.tv_text);
                textView.setColumn(count);
                textView.setText(item);
                // Only the page's last cell hides its divider.
                if (holder.getAdapterPosition() == getItemCount() - 1) {
                    holder.setGone(R.id.v_line, true);
                } else {
                    holder.setVisible(R.id.v_line, true);
                }
            }
        };
        binding.rvZhi.setAdapter(adapter);
        // Uses the same column count as itemWidth and cutPages.
        binding.rvZhi.setLayoutManager(new GridLayoutManager(this, columns));

        pages = new ArrayList<>();
        binding.tvPrevious.setOnClickListener(this::onPrevClick);
        binding.tvNext.setOnClickListener(this::onNextClick);
        binding.tvInfoStart.setOnClickListener(this::onStartClick);

        // The start button sits on layoutInfo, which only a successful load shows, so content is
        // set before cutPages runs.
        loadContent(itemId);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown, which would otherwise keep updating tv_time.
        stopTimer();
        super.onDestroy();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onNextClick(View view) {
        // Next on the last page ends the attempt.
        if (pageIndex < pages.size() - 1) {
            pageIndex++;
            showPage();
        } else {
            finishReading();
        }
    }

    private void onRetryClick(View view) {
        binding.layoutResult.setVisibility(View.GONE);
        // After the third attempt the round resets to the start panel; before that, another
        // attempt starts at page 0.
        if (records.size() >= REPEAT_TIME) {
            records.clear();
            binding.tvTitle.setVisibility(View.GONE);
            binding.layoutInfo.setVisibility(View.VISIBLE);
        } else {
            restart();
        }
    }

    private void finishReading() {
        binding.tvPrevious.setVisibility(View.GONE);
        binding.tvNext.setVisibility(View.GONE);
        binding.rvZhi.setVisibility(View.GONE);
        binding.tvTime.setVisibility(View.GONE);
        stopTimer();
        long endTime = System.currentTimeMillis();
        // Measured from startTime, independent of the stopwatch text.
        long record = endTime - startTime;
        records.add(record);
        StringBuilder string = new StringBuilder();
        // One line per attempt, left empty for attempts not yet made. With 12340 ms as the only
        // time, this gives "第1遍：12.34秒", then "第2遍：" and "第3遍：", and trim drops the final newline.
        for (int i = 0; i < REPEAT_TIME; i++) {
            if (i > records.size() - 1) {
                string.append("第").append(i + 1).append("遍：\n");
            } else {
                string.append("第").append(i + 1).append("遍：")
                        .append(String.format(Locale.getDefault(), "%.2f秒", records.get(i) / 1000f)).append("\n");
            }
        }
        String msg = string.toString().trim();
        String btnText;
        // After the last attempt the button shows "重新开始", matching the reset in onRetryClick.
        if (records.size() >= REPEAT_TIME) {
            btnText = "重新开始";
        } else {
            btnText = "继续";
        }
        binding.layoutResult.setVisibility(View.VISIBLE);
        binding.tvResultTitle.setText(msg);
        binding.tvResultRestart.setText(btnText);
        binding.tvResultRestart.setOnClickListener(this::onRetryClick);
        // Each attempt is stored with the article id and its duration.
        ZhiData data = new ZhiData();
        data.zhiId = itemId;
        data.duration = record;
        typeDao.insert(data);
    }

    private void showPage() {
        adapter.setList(pages.get(pageIndex));
        if (pageIndex > 0) {
            binding.tvPrevious.setVisibility(View.VISIBLE);
        } else {
            binding.tvPrevious.setVisibility(View.GONE);
        }
        // The last page relabels Next as "阅读完毕".
        if (pageIndex < pages.size() - 1) {
            binding.tvNext.setText("下一页");
        } else {
            binding.tvNext.setText("阅读完毕");
        }
    }

    private void restart() {
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvNext.setVisibility(View.VISIBLE);
        binding.rvZhi.setVisibility(View.VISIBLE);
        // Every attempt starts from the first page with a fresh stopwatch.
        pageIndex = 0;
        showPage();
        startTimer();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
        // Nulled so that a second call, as in startTimer, does nothing.
        timer = null;
    }

    private void onPrevClick(View view) {
        // tvPrevious is shown only when pageIndex > 0, which keeps the index from going below 0.
        pageIndex--;
        showPage();
    }

    /**
     * count is the number of characters to a cell, id the article's.
     */
    public static void start(Context context, int count, String id) {
        // The extra keys match those read in onCreate and written in onSaveInstanceState.
        Intent intent = new Intent(context, ZhiActivity.class);
        intent.putExtra("count", count);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pages, records and the stopwatch are not saved, so recreation reloads the article and
        // shows the start panel again.
        outState.putInt("count", count);
        outState.putString("id", itemId);
    }
}

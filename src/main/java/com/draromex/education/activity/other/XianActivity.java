/*
 * Runs a timed reading exercise. An article is fetched and shown two sentences at a time after a
 * short countdown, timed with an on-screen stopwatch, then followed by its multiple-choice
 * questions and a result panel. The intent selects one of three modes: plain reading by article
 * id, a test whose result is stored through xianDao, or a study run that compares with and saves
 * onto a student record. Control runs showArticle, countdown, renderPair with the stopwatch,
 * showReadingStats, then answers, then showScore. Fields such as lines, questions, tagList,
 * pageIndex and currentIndex carry state between these steps.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;
import com.draromex.education.databinding.XianActivityBinding;
import com.draromex.education.db.entity.UserData;
import com.draromex.utillib.activity.BaseActivity;

import com.draromex.education.db.DatabaseManager;
import com.draromex.education.db.StudentDao;
import com.draromex.education.db.XianDao;
import com.draromex.education.db.entity.XianData;
import com.draromex.education.db.entity.XueData;
import com.draromex.education.entity.QuestionData;
import com.draromex.utillib.net.NetService;
import com.draromex.utillib.net.RetrofitManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import store.PhoneStore;
import util.DensityUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 阅读
 */
public class XianActivity extends BaseActivity{
    private XianActivityBinding binding;

    /**
     * Questions of the loaded article, in order; currentIndex points at the one on screen.
     */
    private List<QuestionData> questions;
    /**
     * Sentences of the article; renderPair shows the entries at pageIndex and pageIndex + 1.
     */
    private List<String> lines;
    /**
     * Parallel to questions, one entry each: 0 unanswered, 1 right, 2 wrong; the tag adapter draws
     * an icon from each value and onNextQuestion counts the 1s.
     */
    private List<Integer> tagList;
    private BaseQuickAdapter tagAdapter;
    private BaseQuickAdapter answerAdapter;
    private XianDao xianDao;
    private StudentDao studentDao;

    /**
     * 是否显示测试的内容（阅读速度和正确率）
     */
    private boolean isTest;
    /**
     * 是否显示学习
     */
    private boolean isStudy;
    /**
     * Starts as the intent id; showArticle then replaces it with the id of the article actually
     * loaded, so a test record names the article that was read.
     */
    private String articleId;
    private String phone;
    private String grade;
    private String passage;

    private String title;
    private String content;
    /**
     * repeatRemaining counts down once per second in onRepeatTick and ends the reading when it
     * reaches 0; the countdown runs only while repeatCount is above 0.
     */
    private int repeatRemaining;
    private int repeatCount;

    /**
     * 选择的答案，-1表示没有选
     */
    private int selectedAnswer = -1;

    /**
     * 当前显示的页面
     */
    private int pageIndex;

    /**
     * 阅读时间
     */
    private long readTimeMillis;
    /**
     * Wall-clock time when reading began; showReadingStats subtracts it from the current time to
     * get readTimeMillis.
     */
    private long startTime;

    /**
     * Set once the reader chooses to read again; the next stats panel then hides the read-again
     * button, so it is offered only once.
     */
    private boolean hasReadAgain;
    private CountDownTimer elapsedTimer;
    private Disposable startDisposable;
    private Disposable repeatDisposable;
    private Disposable pollDisposable;

    private int currentIndex;
    /**
     * Ticks left before the text appears, counted down from 3.
     */
    private int startCountdown;
    /**
     * True only while a question waits for its first tap, which blocks double answers.
     */
    private boolean answerEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = XianActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        xianDao = DatabaseManager.getInstance().getMyDatabase().getScoreDao();
        studentDao = DatabaseManager.getInstance().getMyDatabase().getStudentDao();

        binding.ivBack.setOnClickListener(this::onBackClicked);

        articleId = getIntent().getStringExtra("id");
        isTest = getIntent().getBooleanExtra("isTest", false);
        isStudy = getIntent().getBooleanExtra("isXue", false);
        phone = getIntent().getStringExtra("phone");
        grade = getIntent().getStringExtra("grade");
        passage = getIntent().getStringExtra("pian");

        binding.vTextPrevious.setOnClickListener(this::onPrevPair);
        binding.vTextNext.setOnClickListener(this::onNextPair);
        binding.tvFinish.setOnClickListener(this::onReadFinished);

        questions = new ArrayList<>();
        lines = new ArrayList<>();

        tagList = new ArrayList<>();
        // One icon per question, drawn in a horizontal strip from the values in tagList.
        tagAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.xian_item_tag, tagList) {
            @Override
            protected void convert(BaseViewHolder helper, Integer item) {
                convertTag(helper, item);
            }

            protected void convertTag(BaseViewHolder helper, Integer item) {
                switch (item) {
                    case 0:
                        helper.setImageResource(R.id.iv_image, R.drawable.xian_item_tag_normal);
                        break;
                    case 1:
                        helper.setImageResource(R.id.iv_image, R.mipmap.xian_item_tag_true);
                        break;
                    case 2:
                        helper.setImageResource(R.id.iv_image, R.mipmap.xian_item_tag_false);
                        break;
                    default:
                        break;
                }
            }
        };
        binding.rvQuestionTag.setAdapter(tagAdapter);
        binding.rvQuestionTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        int space = DensityUtils.dp2px(this, 10);
        binding.rvQuestionTag.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets space on both sides and the others only on the right, so
                // both outer edges and every gap between icons are 10 dp.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(space, 0, space, 0);
                } else {
                    outRect.set(0, 0, space, 0);
                }
            }
        });

        // Created without data; showQuestion fills it with the current question's answers.
        answerAdapter = new BaseQuickAdapter<QuestionData.AnswerData, BaseViewHolder>(R.layout.xian_item_answer) {
            @Override
            protected void convert(BaseViewHolder helper, QuestionData.AnswerData item) {
                convertAnswer(helper, item);
            }

            protected void convertAnswer(BaseViewHolder helper, QuestionData.AnswerData item) {
                MaterialTextView tvTitle = helper.getView(R.id.tv_title);
                tvTitle.setText(item.tag + "、" + item.content);
                // Only the picked answer shows whether it was right.
                if (helper.getAdapterPosition() != selectedAnswer) {
                    helper.setImageResource(R.id.iv_image, R.drawable.xian_item_tag_normal);
                } else if (item.tag.equals(questions.get(currentIndex).rightAnswer)) {
                    // The picked row is judged by comparing its tag, not its position, with the
                    // question's rightAnswer.
                    helper.setImageResource(R.id.iv_image, R.mipmap.xian_item_tag_true);
                } else {
                    helper.setImageResource(R.id.iv_image, R.mipmap.xian_item_tag_false);
                }
            }
        };
        answerAdapter.setOnItemClickListener(this::onAnswerClick);
        binding.rvQuestionAnswer.setAdapter(answerAdapter);
        binding.rvQuestionAnswer.setLayoutManager(new LinearLayoutManager(this));

        // Study wins over test if both extras are set; with neither, the article is loaded by the
        // intent id.
        if (isStudy) {
            startStudyMode();
        } else if (isTest) {
            startTestMode();
        } else {
            loadArticle(articleId);
        }
    }

    private void startTestMode() {
        // The list response is handled by the array branch of loadArticle, which takes its first
        // entry.
        loadArticle(RetrofitManager.getInstance().getRetrofit().create(NetService.class)
                .getListRandom("8500", "1", "1"));
    }

    /**
     * The grade picks the articles: type 8603 for grade 3 up to 8609 for grade 9.
     */
    private void startStudyMode() {
        loadArticle(RetrofitManager.getInstance().getRetrofit().create(NetService.class)
                .getListRandom("860" + grade, "1", "1"));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * 上一组句子
     */
    private void onPrevPair(View view) {
        // Pages step by two sentences, so pageIndex stays even: 0, 2, 4 and so on.
        if (pageIndex > 0) {
            pageIndex -= 2;
            renderPair();
        }
    }

    /**
     * 下一组句子
     */
    private void onNextPair(View view) {
        // Allows a step only while the current pair is not the last; with 5 lines pageIndex goes 0
        // to 2 to 4 and stops, and with 4 lines it goes 0 to 2 and stops.
        if (pageIndex < lines.size() - 2) {
            pageIndex += 2;
            renderPair();
        }
    }

    private void onReadFinished(View view) {
        showReadingStats();
    }

    private void onAnswerClick(BaseQuickAdapter adapter, View view, int position) {
        // Later taps are ignored until showQuestion enables answering again.
        if (!answerEnabled) return;
        answerEnabled = false;
        selectedAnswer = position;
        // A full refresh redraws the picked row with its right or wrong icon while the other rows
        // stay neutral.
        answerAdapter.notifyDataSetChanged();
        QuestionData question = questions.get(currentIndex);
        boolean right = question.answers.get(position).tag.equals(question.rightAnswer);
        tagList.set(currentIndex, right ? 1 : 2);
        tagAdapter.notifyItemChanged(currentIndex);
        binding.tvQuestionResult.setText(right ? "回答正确" : "回答错误，正确答案：" + question.rightAnswer);
        binding.tvQuestionResult.setVisibility(View.VISIBLE);
        // The answer stays on screen for a second before the next question or the score.
        cancelPoll();
        // Any pending advance is dropped first, so only one timer moves currentIndex; this one
        // fires once after a second, on the main thread, and calls onNextQuestion.
        pollDisposable = Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNextQuestion);
    }

    private void onNextQuestion(Long tick) {
        // After the last question currentIndex equals questions.size(), so the score branch runs;
        // for three questions tagged 1, 1 and 2 it calls showScore(2, 1).
        currentIndex++;
        if (currentIndex < questions.size()) {
            showQuestion();
            return;
        }
        // Only entries equal to 1 count as right; every other entry counts toward the wrong total.
        int rightCount = 0;
        for (Integer tag : tagList) {
            if (tag == 1) {
                rightCount++;
            }
        }
        showScore(rightCount, questions.size() - rightCount);
    }

    private void showQuestion() {
        QuestionData question = questions.get(currentIndex);
        binding.tvQuestionIndex.setText("第" + (currentIndex + 1) + "题/共" + questions.size() + "题");
        binding.tvQuestionTitle.setText(question.title);
        binding.tvQuestionResult.setVisibility(View.INVISIBLE);
        // Reset before setList so the new rows draw without a highlighted pick.
        selectedAnswer = -1;
        answerEnabled = true;
        answerAdapter.setList(question.answers);
    }

    private void onReadAgainClick(View view) {
        binding.layoutAgain.setVisibility(View.GONE);

        // The countdown replays and reading restarts at the first pair with a fresh startTime, so
        // the second reading is timed on its own.
        hasReadAgain = true;
        startCountdownTimer();
    }

    private void onShowResultClick(View view) {
        binding.layoutAgain.setVisibility(View.GONE);

        // An article with no questions goes straight to a score of 0 right and 0 wrong, which
        // showScore rates as 100%.
        if(questions.size() == 0) {
            showScore(0,0);
        } else{
            binding.layoutQuestion.setVisibility(View.VISIBLE);
        }
    }

    private void onRestartClick(View view) {
        binding.layoutResult.setVisibility(View.GONE);
        // Hides the result panel and fetches a new test article; showArticle clears the old
        // questions and tags.
        startTestMode();
    }

    private void startCountdownTimer() {
        binding.tvTitle.setVisibility(View.VISIBLE);
        startCountdown = 3;
        cancelStartCountdown();
        // The first tick fires at once, so ticks at 0, 1 and 2 seconds take the count 3 to 2 to 1
        // to 0, and the text appears after about two seconds.
        startDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCountdownTick);
    }

    private void onCountdownTick(Long tick) {
        startCountdown--;
        if (startCountdown == 0) {
            cancelStartCountdown();
            binding.tvTitle.setVisibility(View.GONE);
            binding.layoutText.setVisibility(View.VISIBLE);
            // Reading always starts from the first pair, including on a second read.
            pageIndex = 0;
            renderPair();

            startReadTimer();
            if (repeatCount > 0) {
                startRepeat();
            }
        }
    }

    private void startReadTimer() {
        startTime = System.currentTimeMillis();
        binding.tvTime.setVisibility(View.VISIBLE);
        cancelReadTimer();
        // The CountDownTimer serves as a stopwatch: with Long.MAX_VALUE as its length it does not
        // finish in practice, and elapsed time is that length minus what is left. It ticks every
        // 15 ms.
        elapsedTimer = new CountDownTimer(Long.MAX_VALUE, 15) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 83,456 ms elapsed gives minute 1, then remainder 23,456 gives second
                // 23, then remainder 456 gives 45, shown as "01:23:45"; the last field is
                // hundredths of a second.
                long current = Long.MAX_VALUE - millisUntilFinished;
                long minute = current / 1000 / 60;
                long mod = current - minute * 60 * 1000;

                long second = mod / 1000;
                mod -= second * 1000;

                long millis = mod / 10;

                // Each field is padded only up to two digits, so 100 minutes shows as "100".
                String minuteStr = minute + "";
                if (minuteStr.length() == 1) {
                    minuteStr = "0" + minuteStr;
                }
                String secondStr = second + "";
                if (secondStr.length() == 1) {
                    secondStr = "0" + secondStr;
                }
                String millisStr = millis + "";
                if (millisStr.length() == 1) {
                    millisStr = "0" + millisStr;
                }
                String time = minuteStr + ":" + secondStr + ":" + millisStr;
                binding.tvTime.setText(time);
            }

            @Override
            public void onFinish() {

            }
        };
        elapsedTimer.start();
    }

    private void startRepeat() {
        // The first tick fires at once, so reading ends repeatCount seconds after it starts; for
        // example, repeatCount 5 sets 6 and ticks at 0 to 5 seconds, reaching 0 at 5 seconds.
        repeatRemaining = repeatCount + 1;
        cancelRepeat();
        repeatDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRepeatTick);
    }

    private void onRepeatTick(Long tick) {
        repeatRemaining--;
        if (repeatRemaining == 0) {
            cancelRepeat();
            // An automatic finish takes the same path as the finish button.
            showReadingStats();
        }
    }

    private void showReadingStats() {
        cancelReadTimer();
        binding.tvTime.setVisibility(View.GONE);
        // Elapsed time is measured from the wall clock, not read from the stopwatch text.
        readTimeMillis = System.currentTimeMillis() - startTime;
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvFinish.setVisibility(View.GONE);
        binding.layoutText.setVisibility(View.INVISIBLE);

        // Test and study runs go straight to the questions; plain reading first shows the speed
        // panel with the read-again and continue options.
        if (isTest || isStudy) {
            if (questions.size() == 0) {
                showScore(0, 0);
            } else {
                binding.layoutQuestion.setVisibility(View.VISIBLE);
            }
        } else {
            binding.layoutAgain.setVisibility(View.VISIBLE);
            binding.tvAgainTitle.setText(title);
            binding.tvAgainZi.setText(content.length() + "字");

            // Speed is characters per minute, truncated by the int cast; 600 characters read in
            // 90,000 ms is 1.5 minutes and gives 400.
            float min = readTimeMillis / 1000f / 60f;
            int speed = (int) (content.length() / min);
            binding.tvAgainSpeed.setText(speed + "字/分钟");

            binding.tvAgainAgain.setVisibility(hasReadAgain ? View.GONE : View.VISIBLE);
            binding.tvAgainAgain.setOnClickListener(this::onReadAgainClick);
            binding.tvAgainQuestion.setOnClickListener(this::onShowResultClick);
        }
    }

    private void showScore(int rightCount, int wrongCount) {
        binding.layoutQuestion.setVisibility(View.GONE);
        if (isStudy) {
            showStudyScore(rightCount, wrongCount);
            return;
        }
        binding.layoutResult.setVisibility(View.VISIBLE);
        binding.tvResultTitle.setText(title + "【" + content.length() + "】");
        binding.tvResultZi.setText("文章字数：" + content.length() + "字");

        float min = readTimeMillis / 1000f / 60f;
        int speed = (int) (content.length() / min);
        binding.tvResultSpeed.setText("阅读速度：" + speed + "字/分钟");

        binding.tvResultRight.setText("回答正确：" + rightCount + "题");
        binding.tvResultWrong.setText("回答错误：" + wrongCount + "题");

        float lv;
        // With no questions answered, the accuracy is shown as 100%, not 0.
        if (rightCount == 0 && wrongCount == 0) {
            lv = 1;
        } else {
            lv = rightCount / (float) (rightCount + wrongCount);
        }
        // The "0.00%" pattern multiplies by 100, so 0.6667 shows as "66.67%".
        DecimalFormat format = new DecimalFormat("0.00%");
        String lvStr = format.format(lv);
        binding.tvResultLv.setText("正确率：" + lvStr);

        // The restart button is shown only in test mode.
        binding.tvResultAgain.setVisibility(isTest ? View.VISIBLE : View.GONE);
        binding.tvResultAgain.setOnClickListener(this::onRestartClick);

        if (isTest) {
            XianData record = new XianData();
            record.dataId = articleId;
            record.date = Calendar.getInstance().getTimeInMillis();
            record.title = title;
            record.zi = content.length();
            record.duration = readTimeMillis;
            record.lv = lv;
            // This is inside the isTest branch, so isTest is always 1 here.
            record.isTest = isTest ? 1 : 0;

            // When nobody is signed in, the record stores a fixed label in place of an account.
            UserData userData = PhoneStore.getCurrentUser();
            if (userData != null) {
                record.user = userData.account;
            } else {
                record.user = "未登录用户";
            }

            xianDao.insert(record);
        }
    }

    /**
     * A student's first test fills the entrance panel; a later one fills the stage panel beside
     * the stored speed and accuracy. Either way the new values are stored on the student.
     */
    private void showStudyScore(int rightCount, int wrongCount) {
        float min = readTimeMillis / 1000f / 60f;
        int speed = (int) (content.length() / min);
        float lv = rightCount == 0 && wrongCount == 0 ? 1 : rightCount / (float) (rightCount + wrongCount);
        DecimalFormat format = new DecimalFormat("0.00%");
        // Whole seconds, truncated; 90,500 ms shows as 90 seconds.
        String duration = readTimeMillis / 1000 + "秒";

        // The student for the intent's phone must already be stored, because its fields are read
        // straight away.
        XueData student = studentDao.query(phone);
        // A stored speed of 0 means no earlier result, so this run fills the first-test panel.
        if (student.speed == 0) {
            binding.layoutRu.setVisibility(View.VISIBLE);
            binding.tvRuTitle.setText(student.name + "：" + title + "【" + content.length() + "】");
            binding.tvRuZi.setText("文章字数：" + content.length() + "字");
            binding.tvRuSpeed.setText("阅读速度：" + speed + "字/分钟");
            binding.tvRuDuration.setText("阅读用时：" + duration);
            binding.tvRuRight.setText("回答正确：" + rightCount + "题");
            binding.tvRuWrong.setText("回答错误：" + wrongCount + "题");
            binding.tvRuLv.setText("正确率：" + format.format(lv));
        } else {
            binding.layoutJie.setVisibility(View.VISIBLE);
            binding.tvJieTitle.setText(student.name + "：" + title + "【" + content.length() + "】");
            binding.tvJieZi.setText("文章字数：" + content.length() + "字");
            binding.tvJieDuration.setText("阅读用时：" + duration);
            binding.tvJieRight.setText("回答正确：" + rightCount + "题");
            binding.tvJieWrong.setText("回答错误：" + wrongCount + "题");
            binding.tvJieSpeed.setText("本次：" + speed + "字/分钟");
            binding.tvJieOldSpeed.setText("上次：" + student.speed + "字/分钟");
            binding.tvJieLv.setText("本次：" + format.format(lv));
            binding.tvJieOldLv.setText("上次：" + format.format(student.lv));
        }
        // These values are written after the panels are filled, so the stage panel still shows the
        // previous speed and accuracy.
        student.speed = speed;
        student.lv = lv;
        studentDao.insert(student);
    }

    private void loadArticle(String articleId) {
        loadArticle(RetrofitManager.getInstance().getRetrofit().create(NetService.class).getDetail(articleId));
    }

    /**
     * The article comes as the data object (info) or as the first entry of the data list (random).
     */
    private void loadArticle(io.reactivex.rxjava3.core.Observable<JsonObject> request) {
        // The request runs on the io scheduler and its result is handled on the main thread. A
        // response whose code is not 200 is dropped without a message, while a failed request
        // shows a retry message.
        compositeDisposable.add(request
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    if (jsonObject.get("code").getAsInt() == 200) {
                        JsonElement data = jsonObject.get("data");
                        showArticle(data.isJsonArray() ? data.getAsJsonArray().get(0).getAsJsonObject() : data.getAsJsonObject());
                    }
                }, throwable -> showMessage("网络连接错误，请重试！")));
    }

    /**
     * Cuts the text into sentences for renderPair, readies the questions and starts the countdown.
     */
    private void showArticle(JsonObject data) {
        articleId = data.get("id").getAsString();
        title = data.get("title").getAsString();
        content = data.get("content").getAsString();
        binding.tvTitle.setText(title);
        lines.clear();
        // The lookbehind splits after each 。, ！ or ？ and keeps the mark on its sentence; "甲。乙！丙"
        // gives "甲。", "乙！" and "丙".
        lines.addAll(Arrays.asList(content.split("(?<=[。！？])")));
        questions.clear();
        tagList.clear();
        if (data.has("questions")) {
            // Questions are parsed only when the field exists; otherwise the list stays empty and
            // reading later leads to a 0/0 score.
            List<QuestionData> list = new Gson().fromJson(data.get("questions"),
                    new TypeToken<List<QuestionData>>() {}.getType());
            questions.addAll(list);
            for (int i = 0; i < list.size(); i++) {
                // One 0 per question keeps tagList the same length as questions.
                tagList.add(0);
            }
        }
        tagAdapter.notifyDataSetChanged();
        currentIndex = 0;
        // The first question is prepared now but stays hidden until reading ends and
        // layoutQuestion is shown.
        if (questions.size() > 0) {
            showQuestion();
        }
        startCountdownTimer();
    }

    private void renderPair() {
        // Returns without drawing when there are no lines or pageIndex is out of range.
        if (pageIndex < 0 || pageIndex > lines.size() - 1) return;
        String line1 = lines.get(pageIndex);
        binding.mtvText1.setText(line1);
        // With an odd number of sentences the last page has one line, and the second view is
        // cleared.
        if (pageIndex != lines.size() - 1) {
            String line2 = lines.get(pageIndex + 1);
            binding.mtvText2.setText(line2);
        } else {
            binding.mtvText2.setText(null);
        }

        // The finish button shows only on the last page; with 5 lines there are (5+1)/2 = 3 pages,
        // and pageIndex 4 gives page 4/2+1 = 3.
        int currentPage = pageIndex / 2 + 1;
        if (currentPage == (lines.size() + 1) / 2) {
            binding.tvFinish.setVisibility(View.VISIBLE);
        } else {
            binding.tvFinish.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops all four timers so none of them calls back into a destroyed view.
        cancelPoll();
        cancelRepeat();
        cancelStartCountdown();
        cancelReadTimer();

        super.onDestroy();
    }

    private void cancelPoll() {
        // Disposes only a live subscription and then nulls the field, so the helper can run before
        // every restart and again on destroy.
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
        }
        pollDisposable = null;
    }

    private void cancelStartCountdown() {
        if (startDisposable != null && !startDisposable.isDisposed()) {
            startDisposable.dispose();
        }
        startDisposable = null;
    }

    private void cancelReadTimer() {
        // A CountDownTimer has no disposed state, so cancel is called whenever one exists.
        if (elapsedTimer != null) {
            elapsedTimer.cancel();
        }
        elapsedTimer = null;
    }

    private void cancelRepeat() {
        if (repeatDisposable != null && !repeatDisposable.isDisposed()) {
            repeatDisposable.dispose();
        }
        repeatDisposable = null;
    }

    /**
     * No article id is passed; the article comes from the list request used by startTestMode.
     */
    public static void launchTest(Context context) {
        Intent intent = new Intent(context, XianActivity.class);
        intent.putExtra("isTest", true);
        context.startActivity(intent);
    }

    /**
     * A student's reading test; grade is the one picked in GradeDialog.
     */
    public static void launchStudy(Context context, String phone, String grade) {
        Intent intent = new Intent(context, XianActivity.class);
        intent.putExtra("isXue", true);
        intent.putExtra("phone", phone);
        intent.putExtra("grade", grade);
        context.startActivity(intent);
    }

    /**
     * Plain reading of one article by id; with isTest false, no result record is stored.
     */
    public static void launchArticle(Context context, String id) {
        Intent intent = new Intent(context, XianActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isTest", false);
        context.startActivity(intent);
    }
}

/*
 * Collects a feedback text and a contact from two fields and posts them with the user key from
 * UserPaperUtil when the submit button is tapped. A loading state is shown for the request and
 * ended on every outcome. A 200 code toasts success and finishes, returning to the caller, while
 * any other code or a failed request toasts a retry message and keeps the typed text.
 */
package com.draromex.utillib.activity;

import android.os.Bundle;
import android.view.View;

import com.draromex.utillib.databinding.ZcFeedbackActivityBinding;
import com.draromex.utillib.net.NetService;
import com.draromex.utillib.net.RetrofitManager;
import com.draromex.utillib.user.UserPaperUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 提交反馈: sends the text and an optional contact to the content server.
 */
public class FeedbackActivity extends BaseActivity {
    private ZcFeedbackActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ZcFeedbackActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setupToolbar(binding.toolbar);
        binding.btnSubmit.setOnClickListener(this::submit);
    }

    /**
     * Both fields are trimmed of outer whitespace; the first argument 1 matches the one
     * FeedbackListActivity passes to getFeedbackList.
     */
    private void submit(View view) {
        String content = binding.etContent.getText().toString().trim();
        String contact = binding.etContact.getText().toString().trim();
        showLoading();
        compositeDisposable.add(RetrofitManager.getInstance().getRetrofit().create(NetService.class)
                .feedback(1, content, contact, UserPaperUtil.user_key())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    // hideLoading comes first in each branch, so the loading state ends before the
                    // toast or finish.
                    hideLoading();
                    if (json.get("code").getAsInt() == 200) {
                        showMessage("提交成功");
                        finish();
                    } else {
                        showMessage("提交失败，请重试！");
                    }
                }, e -> {
                    hideLoading();
                    showMessage("网络连接错误，请重试！");
                }));
    }
}

/*
 * Opens a page showing one of two texts fetched from the content server: startContract and
 * startPolicy put the matching article id in the "id" extra, and onCreate reads it back and
 * requests the article through NetService.getDetail. On a 200 code the article's title goes to the
 * toolbar and its content to the text view. Any other code shows the server's "msg", and a failed
 * request shows a network-error toast.
 */
package com.draromex.utillib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.draromex.utillib.databinding.ZcContractActivityBinding;
import com.draromex.utillib.net.NetService;
import com.draromex.utillib.net.RetrofitManager;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 用户协议 or 隐私政策: the text is an article on the content server, by the extra "id".
 */
public class ContractActivity extends BaseActivity {
    // The content server's article ids of the two texts.
    private static final String CONTRACT_ID = "14001";
    private static final String POLICY_ID = "14002";

    public static void startContract(Context context) {
        context.startActivity(new Intent(context, ContractActivity.class).putExtra("id", CONTRACT_ID));
    }

    public static void startPolicy(Context context) {
        context.startActivity(new Intent(context, ContractActivity.class).putExtra("id", POLICY_ID));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZcContractActivityBinding binding = ZcContractActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar becomes the action bar first, so the later setTitle call with the article
        // title shows on it.
        setSupportActionBar(binding.toolbar);
        setupToolbar(binding.toolbar);

        // The request runs on the IO scheduler and its result comes back on the main thread, where
        // the views are touched; the subscription is kept in the inherited compositeDisposable.
        compositeDisposable.add(RetrofitManager.getInstance().getRetrofit().create(NetService.class)
                .getDetail(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    if (json.get("code").getAsInt() == 200) {
                        JsonObject article = json.getAsJsonObject("data");
                        setTitle(article.get("title").getAsString());
                        binding.tvContent.setText(article.get("content").getAsString());
                    } else {
                        showMessage(json.get("msg").getAsString());
                    }
                }, e -> showMessage("网络连接错误，请重试！")));
    }
}

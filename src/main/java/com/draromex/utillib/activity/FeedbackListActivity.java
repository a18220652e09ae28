/*
 * Lists the current user's feedback entries fetched from the content server and lets the toolbar
 * menu open FeedbackActivity. onCreate sets up a one-column RecyclerView with an LAdapter that
 * fills each row from a JSON object's "content" and "create_time". onResume then requests the list
 * with the user key from UserPaperUtil and replaces the adapter's data with the response.
 */
package com.draromex.utillib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draromex.utillib.R;
import com.draromex.utillib.adapter.LAdapter;
import com.draromex.utillib.databinding.ZcFeedbackListActivityBinding;
import com.draromex.utillib.net.NetService;
import com.draromex.utillib.net.RetrofitManager;
import com.draromex.utillib.user.UserPaperUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 意见反馈: this user's feedback, from the content server; the menu opens a new feedback.
 */
public class FeedbackListActivity extends BaseActivity {
    private ZcFeedbackListActivityBinding binding;
    private LAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ZcFeedbackListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setupToolbar(binding.toolbar);

        // Each item is cast to JsonObject, so every element of the server's "data" array must be
        // an object holding string "content" and "create_time" fields.
        adapter = new LAdapter(R.layout.zc_feedback_list_item) {
            @Override
            public void bindItem(View itemView, Object item, int position) {
                JsonObject feedback = (JsonObject) item;
                ((TextView) itemView.findViewById(R.id.tv_content)).setText(feedback.get("content").getAsString());
                ((TextView) itemView.findViewById(R.id.tv_time)).setText(feedback.get("create_time").getAsString());
            }
        };
        // The adapter is attached here, before onResume's first load, so setData always has a
        // bound list to update.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded on every return, so a feedback just sent is listed.
        loadFeedback();
    }

    private void loadFeedback() {
        compositeDisposable.add(RetrofitManager.getInstance().getRetrofit().create(NetService.class)
                .getFeedbackList(1, UserPaperUtil.user_key())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    // A response with a code other than 200 still sets an empty list, which clears
                    // rows from an earlier load; a failed request leaves the old rows and only
                    // toasts.
                    List<JsonElement> list = new ArrayList<>();
                    if (json.get("code").getAsInt() == 200) {
                        json.getAsJsonArray("data").forEach(list::add);
                    }
                    adapter.setData(list);
                }, e -> showMessage("网络连接错误，请重试！")));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.zc_feedback_list, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add) {
            startActivity(new Intent(this, FeedbackActivity.class));
            return true;
        }
        // Any other item is left to the superclass's handling.
        return super.onOptionsItemSelected(item);
    }
}

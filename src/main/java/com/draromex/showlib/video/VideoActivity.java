/*
 * Plays one video chosen by id. onCreate sets up the toolbar and asks the content server for that
 * id's details. On a 200 code it sets the title and starts the player on the returned URL. Any
 * other code shows the server's msg, and a failed request shows a network error toast. The
 * lifecycle methods pause, resume and release the player along with the screen.
 */
package com.draromex.showlib.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.draromex.showlib.databinding.VideoActivityBinding;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.net.NetService;
import com.draromex.utillib.net.RetrofitManager;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Plays one video: its details (title, video URL) come from the content server by id.
 */
public class VideoActivity extends BaseActivity {
    private VideoActivityBinding binding;

    public static void start(Context context, String id) {
        context.startActivity(new Intent(context, VideoActivity.class).putExtra("id", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setupToolbar(binding.toolbar);

        // The subscription joins BaseActivity's compositeDisposable, which is disposed in
        // onDestroy, so the response is not delivered to a destroyed screen. The request runs on
        // io and the result is handled on the main thread.
        compositeDisposable.add(RetrofitManager.getInstance().getRetrofit().create(NetService.class)
                .getDetail(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    if (json.get("code").getAsInt() == 200) {
                        JsonObject video = json.getAsJsonObject("data");
                        setTitle(video.get("title").getAsString());
                        binding.videoView.setUrl(video.get("video").getAsString());
                        binding.videoView.start();
                    } else {
                        showMessage(json.get("msg").getAsString());
                    }
                }, e -> showMessage("网络连接错误，请重试！")));
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy so its resources go with the screen.
        binding.videoView.release();
        super.onDestroy();
    }
}

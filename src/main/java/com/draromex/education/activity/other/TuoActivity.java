/*
 * Hosts a full-screen game view at a chosen difficulty. The difficulty comes from saved state or
 * the intent. The game's animation starts half a second after creation. Background music follows
 * the activity lifecycle: started on create, paused and resumed with the activity, and stopped on
 * destroy.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.draromex.education.databinding.TuoActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

import com.draromex.education.music.MusicManager;

public class TuoActivity extends BaseActivity {
    private TuoActivityBinding binding;
    /**
     * -1 marks "not yet known"; onCreate replaces it from the saved bundle first and then from the
     * intent.
     */
    private int difficulty = -1;
    private Handler handler;

    public static void launch(Context context, int difficulty) {
        Intent starter = new Intent(context, TuoActivity.class);
        starter.putExtra("difficulty", difficulty);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = TuoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivBack.setOnClickListener(this::onBackClicked);

        if (savedInstanceState != null) {
            difficulty = savedInstanceState.getInt("difficulty", -1);
        }
        // Saved state wins over the intent, so a recreated activity keeps its difficulty; only
        // when neither bundle held a value does the intent extra apply, defaulting to 0.
        if (difficulty == -1) {
            difficulty = getIntent().getIntExtra("difficulty", 0);
        }

        binding.tuoView.setDifficulty(difficulty);


        handler = new Handler();
        // The Handler is created on the main thread in onCreate, so startGame also runs there.
        handler.postDelayed(this::startGame, 500);

        MusicManager.getInstance().start();
    }

    @Override
    protected void onDestroy() {
        MusicManager.getInstance().stop();
        // Clears every pending callback, including the startGame post if the activity closes
        // within the first 500 ms.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("difficulty", difficulty);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void startGame() {
        binding.tuoView.startAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MusicManager.getInstance().resume();
    }

    @Override
    protected void onPause() {
        MusicManager.getInstance().pause();
        super.onPause();
    }
}

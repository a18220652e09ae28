/*
 * Start prompt with one button, which dismisses the dialog and calls onStart on the listener.
 * showTexts is the entry point that shows the dialog with the system bars hidden and fills the
 * title and subtitle. The inherited show displays the dialog without setting them.
 */
package com.draromex.education.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.draromex.education.databinding.TestDialogBinding;

public class TestDialog extends AppCompatDialog {

    private TestDialogBinding binding;

    private TestListener listener;

    public interface TestListener {

        void onStart();

    }

    public TestDialog(Context context, TestListener listener) {
        super(context);
        this.listener = listener;
    }

    private void onStartClick(View view) {
        dismiss();
        listener.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = TestDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(null);

        binding.btnStart.setOnClickListener(v -> {
            onStartClick(v);
        });
    }

    /**
     * The texts are set after super.show because binding is created in onCreate, which the first
     * show triggers. Setting them earlier on a dialog that has never been shown would find binding
     * still null.
     */
    public void showTexts(String title, String subtitle) {
        // Show without focus, hide the system bars, then make the window focusable again
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        binding.tvTitle.setText(title);
        binding.tvSubtitle.setText(subtitle);
    }
}

/*
 * Number keypad dialog. Nine digit keys, a delete key and a clear key each dismiss the dialog and
 * then make a single call on the listener. The dialog dims the screen behind it and can be
 * cancelled with back or an outside tap, which closes it without any listener call. show wraps the
 * base show with the same focus and system bar handling as the other dialogs.
 */
package com.draromex.education.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.draromex.education.databinding.SudokuDialogBinding;

public class SudokuDialog extends AppCompatDialog {

    private SudokuDialogBinding binding;

    private SudokuListener listener;

    /**
     * Exactly one of these methods is called for each key press, and onDigitSelected receives a
     * value from 1 to 9, never 0.
     */
    public interface SudokuListener {

        void onDigitSelected(int digit);

        void onDelete();

        void onClear();

    }

    public SudokuDialog(Context context, SudokuListener listener) {
        super(context);
        this.listener = listener;
    }

    private void onDigit1Click(View view) {
        dismiss();
        listener.onDigitSelected(1);
    }

    private void onDigit2Click(View view) {
        dismiss();
        listener.onDigitSelected(2);
    }

    private void onDigit3Click(View view) {
        dismiss();
        listener.onDigitSelected(3);
    }

    private void onDigit4Click(View view) {
        dismiss();
        listener.onDigitSelected(4);
    }

    private void onDigit5Click(View view) {
        dismiss();
        listener.onDigitSelected(5);
    }

    private void onDigit6Click(View view) {
        dismiss();
        listener.onDigitSelected(6);
    }

    private void onDigit7Click(View view) {
        dismiss();
        listener.onDigitSelected(7);
    }

    private void onDigit8Click(View view) {
        dismiss();
        listener.onDigitSelected(8);
    }

    private void onDigit9Click(View view) {
        dismiss();
        listener.onDigitSelected(9);
    }

    private void onDeleteClick(View view) {
        dismiss();
        listener.onDelete();
    }

    private void onClearClick(View view) {
        dismiss();
        listener.onClear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = SudokuDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Reads the current attributes, changes only the dim amount and writes them back. A value
        // of 0.3 darkens the content behind the dialog by 30 percent, where 0 means no dimming and
        // 1 means fully dark.
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.dimAmount = 0.3f;
        getWindow().setAttributes(attributes);
        // The dim amount has an effect only while FLAG_DIM_BEHIND is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawable(null);
        // Cancelling this way dismisses without calling the listener, so the caller gets no event
        // at all.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        binding.tvKey1.setOnClickListener(v -> {
            onDigit1Click(v);
        });
        binding.tvKey2.setOnClickListener(v -> {
            onDigit2Click(v);
        });
        binding.tvKey3.setOnClickListener(v -> {
            onDigit3Click(v);
        });
        binding.tvKey4.setOnClickListener(v -> {
            onDigit4Click(v);
        });
        binding.tvKey5.setOnClickListener(v -> {
            onDigit5Click(v);
        });
        binding.tvKey6.setOnClickListener(v -> {
            onDigit6Click(v);
        });
        binding.tvKey7.setOnClickListener(v -> {
            onDigit7Click(v);
        });
        binding.tvKey8.setOnClickListener(v -> {
            onDigit8Click(v);
        });
        binding.tvKey9.setOnClickListener(v -> {
            onDigit9Click(v);
        });
        binding.tvDelete.setOnClickListener(v -> {
            onDeleteClick(v);
        });
        // The tvTip view is the one wired to onClear.
        binding.tvTip.setOnClickListener(v -> {
            onClearClick(v);
        });
    }

    @Override
    public void show() {
        // Show without focus, hide the system bars, then make the window focusable again
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // Focus is restored last, after the bars are hidden, so input reaches the keypad.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}

/*
 * Grade picker dialog. Each of seven buttons dismisses the dialog and then passes a fixed grade
 * string to the listener given at construction. onCreate inflates the layout and wires the
 * buttons, while show sets window flags around the base show so that the system bars stay hidden
 * while the dialog is open.
 */
package com.draromex.education.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.draromex.education.databinding.GradeDialogBinding;

public class GradeDialog extends AppCompatDialog {

    private GradeDialogBinding binding;

    private GradeListener listener;

    /**
     * Receives one of the strings "3" through "9", one call per button press.
     */
    public interface GradeListener {

        void onGradeSelected(String grade);

    }

    /**
     * The listener is stored as given and called on every button press, so it must be non-null.
     */
    public GradeDialog(Context context, GradeListener listener) {
        super(context);
        this.listener = listener;
    }

    private void onGrade3Click(View view) {
        // Dismissal is requested before the listener runs, so the listener sees the dialog already
        // closing.
        dismiss();
        listener.onGradeSelected("3");
    }

    private void onGrade4Click(View view) {
        dismiss();
        listener.onGradeSelected("4");
    }

    private void onGrade5Click(View view) {
        dismiss();
        listener.onGradeSelected("5");
    }

    private void onGrade6Click(View view) {
        dismiss();
        listener.onGradeSelected("6");
    }

    private void onGrade7Click(View view) {
        dismiss();
        listener.onGradeSelected("7");
    }

    private void onGrade8Click(View view) {
        dismiss();
        listener.onGradeSelected("8");
    }

    private void onGrade9Click(View view) {
        dismiss();
        listener.onGradeSelected("9");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = GradeDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Removes the default window background, so only the inflated layout is drawn.
        getWindow().setBackgroundDrawable(null);

        binding.threeYearButton.setOnClickListener(v -> {
            onGrade3Click(v);
        });
        binding.fourYearButton.setOnClickListener(v -> {
            onGrade4Click(v);
        });
        binding.fiveYearButton.setOnClickListener(v -> {
            onGrade5Click(v);
        });
        binding.sixYearButton.setOnClickListener(v -> {
            onGrade6Click(v);
        });
        // The three junior middle school buttons (初一 to 初三) report "7", "8" and "9". Listeners
        // receive these strings unchanged.
        binding.juniorOneButton.setOnClickListener(v -> {
            onGrade7Click(v);
        });
        binding.juniorTwoButton.setOnClickListener(v -> {
            onGrade8Click(v);
        });
        binding.juniorThreeButton.setOnClickListener(v -> {
            onGrade9Click(v);
        });
    }

    @Override
    public void show() {
        // Show without focus, hide the system bars, then make the window focusable again
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        // The decor view flags are applied after super.show, when the window exists. Focus is
        // given back only after that, so touches and keys then reach the dialog.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}

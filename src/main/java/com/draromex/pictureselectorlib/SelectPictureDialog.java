/*
 * Shows a dialog with camera, gallery and cancel choices and reports the chosen source to a
 * PictureSourceListener. The click handlers are wired in onCreate, and each choice dismisses the
 * dialog before the listener is notified.
 */
package com.draromex.pictureselectorlib;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.draromex.pictureselectorlib.databinding.SelectPictureDialogBinding;

public class SelectPictureDialog extends AppCompatDialog {

    private SelectPictureDialogBinding binding;
    private final PictureSourceListener listener;

    public SelectPictureDialog(Context context, PictureSourceListener listener) {
        super(context);
        this.listener = listener;
    }

    private void onCameraClicked(View view) {
        // Dismissing first means the dialog is already closing when the listener goes on to
        // request permissions and open the selector.
        dismiss();
        listener.openCamera();
    }

    private void onGalleryClicked(View view) {
        dismiss();
        listener.openGallery();
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SelectPictureDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Tapping outside or pressing back closes the dialog the same way as the cancel text, so
        // neither listener method is called.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        binding.btnCamera.setOnClickListener(this::onCameraClicked);
        binding.btnGallery.setOnClickListener(this::onGalleryClicked);
        binding.tvCancel.setOnClickListener(this::onCancelClicked);
    }

    public interface PictureSourceListener {

        void openCamera();

        void openGallery();

    }
}

/*
 * Wraps PictureSelector so callers get file paths of picked images or videos. The single-item
 * entry points either show SelectPictureDialog, where the user chooses camera or gallery, or go
 * straight to the camera. Both routes end in the four-argument getSingleMedia, which asks for
 * permissions through BaseActivity.checkPermissions and builds a single-select picker only inside
 * its callback. getMutableMedia does the same for a gallery-only, multi-select picker bounded by
 * min and max. Fragment overloads cast requireActivity() to BaseActivity, so the host activity
 * must be one. Results arrive as real paths through SingleMediaCallback or MutableMediaCallback,
 * and a cancel does nothing.
 */
package com.draromex.pictureselectorlib;

import android.Manifest;
import android.content.Context;

import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.activity.BaseFragment;
import com.draromex.utillib.entity.MyPermission;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorUIStyle;

import java.util.ArrayList;
import java.util.List;

import engine.GlideEngine;

public class PictureSelectorUtil {

    /**
     * The context is not read; every caller gets the same select-total style from the library.
     */
    public static PictureSelectorUIStyle getPictureUIStyle(Context context) {
        return PictureSelectorUIStyle.ofSelectTotalStyle();
    }

    /**
     * Opens the camera directly with no source dialog; if the fragment's activity is not a
     * BaseActivity, the cast throws ClassCastException.
     */
    public static void takeAPhoto(BaseFragment fragment, SingleMediaCallback callback) {
        getSingleMedia((BaseActivity) fragment.requireActivity(), true, false, callback);
    }

    /**
     * Passes isCamera true and isVideo false, so the camera opens in image mode.
     */
    public static void takeAPhoto(BaseActivity activity, SingleMediaCallback callback) {
        getSingleMedia(activity, true, false, callback);
    }

    public static void getSingleMedia(BaseFragment fragment, boolean isVideo, SingleMediaCallback callback) {
        getSingleMedia((BaseActivity) fragment.requireActivity(), isVideo, callback);
    }

    /**
     * The dialog listener calls the four-argument overload with isCamera true for the camera
     * choice and false for the gallery, keeping the caller's isVideo.
     */
    public static void getSingleMedia(BaseActivity activity, boolean isVideo, SingleMediaCallback callback) {
        new SelectPictureDialog(activity, new SelectPictureDialog.PictureSourceListener() {
            @Override
            public void openCamera() {
                getSingleMedia(activity, true, isVideo, callback);
            }

            @Override
            public void openGallery() {
                getSingleMedia(activity, false, isVideo, callback);
            }
        }).show();
    }

    /**
     * Camera permission is added only when isCamera; both storage permissions (from Android 13
     * on, the permission to read images or videos) are always requested. The picker is built only
     * inside the callback given to checkPermissions.
     */
    public static void getSingleMedia(BaseActivity activity, boolean isCamera, boolean isVideo, SingleMediaCallback callback) {
        List<MyPermission> permissionList = new ArrayList<>();
        if (isCamera) {
            permissionList.add(new MyPermission(Manifest.permission.CAMERA, "摄像头权限", "我们需要摄像头权限，以便通过拍摄获取媒体文件。"));
        }
        PictureSelectHelper.addMediaPermissions(permissionList, isVideo);
        activity.checkPermissions(permissionList, () -> {
            int chooseMode;
            // For example, isVideo true with isCamera true opens the camera in video mode, while
            // isCamera false opens a gallery listing only videos.
            if (isVideo) {
                chooseMode = PictureMimeType.ofVideo();
            } else {
                chooseMode = PictureMimeType.ofImage();
            }

            PictureSelectionModel pictureSelectionModel;
            if (isCamera) {
                pictureSelectionModel = PictureSelector
                        .create(activity)
                        .openCamera(chooseMode);
            } else {
                // isCamera(false) removes the camera entry from the gallery grid, so a gallery
                // pick cannot shoot new media.
                pictureSelectionModel = PictureSelector.create(activity)
                        .openGallery(chooseMode)
                        .isCamera(false);
            }

            pictureSelectionModel.imageEngine(GlideEngine.getInstance())
                    .setPictureUIStyle(getPictureUIStyle(activity))
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // An empty result is dropped silently. Only the first item's real path
                            // is passed on, since single selection mode allows one.
                            if (result.size() > 0) {
                                callback.onSelected(result.get(0).getRealPath());
                            }
                        }

                        @Override
                        public void onCancel() {
                            // 取消
                        }
                    });
        });
    }

    public static void getMutableMedia(BaseFragment fragment, int min, int max, boolean isVideo, MutableMediaCallback callback) {
        getMutableMedia((BaseActivity) fragment.requireActivity(), min, max, isVideo, callback);
    }

    /**
     * Unlike getSingleMedia, this adds no camera permission and shows no source dialog. The
     * gallery always opens, and min and max are applied to the video counts or the image counts
     * depending on isVideo.
     */
    public static void getMutableMedia(BaseActivity activity, int min, int max, boolean isVideo, MutableMediaCallback callback) {
        List<MyPermission> permissionList = new ArrayList<>();
        PictureSelectHelper.addMediaPermissions(permissionList, isVideo);
        activity.checkPermissions(permissionList, () -> {
            PictureSelectionModel pictureSelectionModel;
            if (isVideo) {
                pictureSelectionModel = PictureSelector
                        .create(activity)
                        .openGallery(PictureMimeType.ofVideo())
                        .minVideoSelectNum(min)
                        .maxVideoSelectNum(max);
            } else {
                pictureSelectionModel = PictureSelector
                        .create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .minSelectNum(min)
                        .maxSelectNum(max);
            }

            pictureSelectionModel
                    .isCamera(false)
                    .imageEngine(GlideEngine.getInstance())
                    .setPictureUIStyle(getPictureUIStyle(activity))
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // A result with fewer than min items is dropped with no callback; for
                            // example, with min 2 and one item returned, nothing is delivered.
                            // Otherwise each item's real path is copied in the order the picker
                            // returned.
                            if (result.size() >= min) {
                                ArrayList<String> mediaList = new ArrayList<>();
                                for (LocalMedia media : result) {
                                    mediaList.add(media.getRealPath());
                                }
                                callback.onSelected(mediaList);
                            }
                        }

                        @Override
                        public void onCancel() {
                            // 取消
                        }
                    });
        });
    }

    /**
     * Receives the real path of the one chosen item; it is not called on cancel or on an empty
     * result.
     */
    public interface SingleMediaCallback {
        void onSelected(String path);
    }

    /**
     * Receives the real paths of every chosen item, at least min of them.
     */
    public interface MutableMediaCallback {
        void onSelected(ArrayList<String> mediaList);
    }
}

package com.draromex.pictureselectorlib;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.entity.MyPermission;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureSelectorUIStyle;

import java.util.ArrayList;
import java.util.List;

import engine.GlideEngine;

/**
 * 图片选择封装类
 */
public abstract class PictureSelectHelper {

    /**
     * 创建样式
     *
     * @param context 上下文
     * @return PictureSelectorUIStyle 样式
     */
    public static PictureSelectorUIStyle createUiStyle(Context context) {
        // The context argument does not affect the result; every caller gets the same preset
        // style.
        return PictureSelectorUIStyle.ofSelectTotalStyle();
    }

    /**
     * 显示一个对话框用于选择图片或视频和相机来源
     * @param activity     活动
     * @param isVideo      是否为视频
     * @param callback     选择结果回调
     */
    public static void showSelectDialog(BaseActivity activity, boolean isVideo, PictureSelectCallback callback) {
        // 创建并显示SelectPictureDialog，监听用户的选择来决定是打开相机还是图库
        new SelectPictureDialog(activity, new SelectPictureDialog.PictureSourceListener() {
            @Override
            public void openCamera() {
                // Passing true here is what adds the camera permission and opens the camera
                // instead of the gallery.
                requestPermissionsAndSelect(activity, true, isVideo, callback);
            }

            @Override
            public void openGallery() {
                requestPermissionsAndSelect(activity, false, isVideo, callback);
            }
        }).show();
    }

    /**
     * 请求必要的权限并处理图库或相机的选择
     * @param activity   活动
     * @param isCamera true 相机 false图库
     * @param isVideo  是否为视频
     * @param callback 选择结果回调
     */
    public static void requestPermissionsAndSelect(BaseActivity activity, boolean isCamera, boolean isVideo, PictureSelectCallback callback) {
        // 创建权限列表，用于存储需要请求的权限
        List<MyPermission> permissions = new ArrayList<>();
        // 如果需要使用相机，添加相机权限
        if (isCamera) {
            // The camera permission is requested only for the camera source; both storage
            // permissions (from Android 13 on, the permission to read images or videos) are
            // requested for either source.
            permissions.add(new MyPermission(Manifest.permission.CAMERA, "摄像头权限", "我们需要摄像头权限，以便通过拍摄获取媒体文件。"));
        }
        addMediaPermissions(permissions, isVideo);
        // 请求权限，如果权限被允许，则执行openPictureSelector
        activity.checkPermissions(permissions, () -> openPictureSelector(isVideo, isCamera, activity, callback));
    }

    /**
     * 添加读取媒体文件所需的权限：Android 13以下为读写外部存储，13及以上按类型读取图片或视频
     * @param permissions 权限列表
     * @param isVideo     是否为视频
     */
    public static void addMediaPermissions(List<MyPermission> permissions, boolean isVideo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13及以上不再授予外部存储权限，添加读取图片或视频权限
            permissions.add(isVideo ?
                    new MyPermission(Manifest.permission.READ_MEDIA_VIDEO, "读取视频", "我们需要读取视频权限，以便读取媒体文件。") :
                    new MyPermission(Manifest.permission.READ_MEDIA_IMAGES, "读取图片", "我们需要读取图片权限，以便读取媒体文件。"));
        } else {
            // 添加读取外部存储权限
            permissions.add(new MyPermission(Manifest.permission.READ_EXTERNAL_STORAGE, "读取外部存储", "我们需要读取外部存储权限，以便读取媒体文件。"));
            // 添加写入外部存储权限
            permissions.add(new MyPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写入外部存储", "我们需要写入外部存储权限，以便保存处理后的媒体文件。"));
        }
    }

    /**
     * 打开系统相机或相册
     *
     * @param isVideo  是否为视频
     * @param isCamera true 相机 false图库
     * @param activity 上下文
     * @param callback 选择结果回调
     */
    private static void openPictureSelector(boolean isVideo, boolean isCamera, BaseActivity activity, PictureSelectCallback callback) {
        // isVideo sets the media type for both sources, so the camera records video when it is
        // true.
        int mediaType;
        if (isVideo) {
            mediaType = PictureMimeType.ofVideo();
        } else {
            mediaType = PictureMimeType.ofImage();
        }
        PictureSelectionModel model;
        // The gallery branch turns off the library's own camera entry, so capture only starts from
        // the dialog's camera choice.
        if (isCamera) {
            //拍照
            model = PictureSelector.create(activity).openCamera(mediaType);
        } else {
            //选择
            model = PictureSelector.create(activity)
                    .openGallery(mediaType)
                    .isCamera(false);
        }
        // Single selection means the result list holds at most one item, which is all
        // PictureResultCallback reads.
        model.imageEngine(GlideEngine.getInstance())
                .setPictureUIStyle(createUiStyle(activity))
                //单选
                .selectionMode(PictureConfig.SINGLE)
                .forResult(new PictureResultCallback(callback));
    }

    /**
     * Receives the real path of the chosen file; not called when the user cancels.
     */
    public interface PictureSelectCallback {

        void onPictureSelected(String path);

    }
}

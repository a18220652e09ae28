/*
 * Opens the image picker for one image or several, first publishing the callback and limits
 * through ImageSelectorConfig's static fields. The Ex methods write those fields and start
 * ImageSelectActivity at once. The BaseActivity overloads first pass a read-images permission
 * request to checkPermissions, with the Ex call as the action to run afterwards. The BaseFragment
 * overloads forward to those through the host activity.
 */
package com.draromex.imageselectorlib;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.activity.BaseFragment;
import com.draromex.utillib.entity.MyPermission;

import java.lang.ref.WeakReference;
import java.util.Collections;

public class ImageSelectorUtil {

    public static void getSingleImageEx(Context context, SingleImageCallback callback) {
        // get() on a freshly made WeakReference returns this same callback, so the static field
        // holds it directly until another request replaces it.
        ImageSelectorConfig.singleImageCallback = new WeakReference<>(callback).get();
        ImageSelectorConfig.isSingle = true;
        context.startActivity(new Intent(context, ImageSelectActivity.class));
    }

    public static void getSingleImage(BaseActivity activity, SingleImageCallback callback) {
        // READ_MEDIA_IMAGES is the permission for pictures from Android 13 (TIRAMISU) on, and
        // READ_EXTERNAL_STORAGE before that; each MyPermission also carries a label and a reason
        // text.
        activity.checkPermissions(Collections.singletonList(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                        new MyPermission(Manifest.permission.READ_MEDIA_IMAGES, "读取图片", "我们需要读取图片权限，以便选择图片。") :
                        new MyPermission(Manifest.permission.READ_EXTERNAL_STORAGE, "读取外部存储", "我们需要读取外部存储权限，以便选择图片。")),
                () -> getSingleImageEx(activity, callback));
    }

    public static void getSingleImage(BaseFragment fragment, SingleImageCallback callback) {
        // requireActivity throws if the fragment is detached, and the cast fails unless the host
        // is a BaseActivity.
        getSingleImage((BaseActivity) fragment.requireActivity(), callback);
    }

    public static void getMutableImageEx(Context context, int minCount, int maxCount, MutableImageCallback callback) {
        ImageSelectorConfig.mutableImageCallback = new WeakReference<>(callback).get();
        // Switches to multi-select and stores both bounds as given, with no check that minCount is
        // at most maxCount.
        ImageSelectorConfig.isSingle = false;
        ImageSelectorConfig.minCount = minCount;
        ImageSelectorConfig.maxCount = maxCount;
        context.startActivity(new Intent(context, ImageSelectActivity.class));
    }

    public static void getMutableImage(BaseActivity activity, int minCount, int maxCount, MutableImageCallback callback) {
        activity.checkPermissions(Collections.singletonList(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                        new MyPermission(Manifest.permission.READ_MEDIA_IMAGES, "读取图片", "我们需要读取图片权限，以便选择图片。") :
                        new MyPermission(Manifest.permission.READ_EXTERNAL_STORAGE, "读取外部存储", "我们需要读取外部存储权限，以便选择图片。")),
                () -> getMutableImageEx(activity, minCount, maxCount, callback));
    }

    public static void getMutableImage(BaseFragment fragment, int minCount, int maxCount, MutableImageCallback callback) {
        getMutableImage((BaseActivity) fragment.requireActivity(), minCount, maxCount, callback);
    }
}

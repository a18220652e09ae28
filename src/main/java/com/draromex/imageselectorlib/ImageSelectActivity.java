/*
 * Lists the device's images in a three-column grid behind a camera tile, lets the user pick one or
 * several, and hands the result to the static callbacks in ImageSelectorConfig. loadImages runs
 * queryImages off the main thread and feeds the result to the adapter. onItemClick either starts
 * the camera, returns a single pick, or adds or removes an item in selectedImages. The camera
 * contract inserts a MediaStore row before launch and keeps its Uri in insertedUri. In multi mode,
 * the menu's done item checks the minimum count and delivers a copy of the selection.
 */
package com.draromex.imageselectorlib;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textview.MaterialTextView;
import com.draromex.imageselectorlib.databinding.ImageSelectActivityBinding;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.adapter.LAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import util.DensityUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of device images, newest first, from which the user picks images for the callbacks in
 * ImageSelectorConfig. Position 0 holds an empty ImageData, the camera tile.
 */
public class ImageSelectActivity extends BaseActivity {
    private ImageSelectActivityBinding binding;
    private LAdapter adapter;
    /**
     * Holds the selection in tap order; an item's position in this list is the number shown on its
     * badge.
     */
    private List selectedImages;
    // Set in createIntent and read back in parseResult; kept in the saved state, so a screen
    // recreated while the camera is in front still has the Uri.
    private Uri insertedUri;
    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the AndroidX result API requires.
     */
    private final ActivityResultLauncher cameraLauncher = registerForActivityResult(new ActivityResultContract<Void, Uri>() {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Void input) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            ContentValues values = new ContentValues();
            // A millisecond timestamp plus .jpg gives each capture its own display name.
            String fileName = System.currentTimeMillis() + ".jpg";
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg"));
            // Below Android Q the row gets an explicit file path in DATA, inside the public
            // Pictures folder, which is created if missing; from Q on, no path is set.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!picturesDir.isDirectory()) {
                    picturesDir.mkdirs();
                }
                values.put(MediaStore.Images.Media.DATA, new File(picturesDir, fileName).getAbsolutePath());
            }
            // The camera app writes the photo into this new row through EXTRA_OUTPUT; if insert
            // returns null, the extra is null too.
            insertedUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, insertedUri);
            return intent;
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            // Only a successful capture yields the Uri. A cancelled capture deletes the empty row
            // and yields null, and the reload is skipped.
            if (resultCode == Activity.RESULT_OK) {
                return insertedUri;
            }
            if (insertedUri != null) {
                getContentResolver().delete(insertedUri, null, null);
            }
            return null;
        }
    }, ImageSelectActivity.this::onCameraResult);

    /**
     * A non-null Uri only comes from a successful capture, so the grid is reloaded, and the new
     * photo, as the most recently modified image, appears right after the camera tile.
     */
    private void onCameraResult(Uri uri) {
        if (uri != null) { // 重新加载
            loadImages();
        }
    }

    private void loadImages() {
        // A single emission runs queryImages on the io scheduler and delivers the list on the main
        // thread; the 1 is passed as the page argument.
        Observable.just(1)
                .map(page -> queryImages(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List>() {
                    public void onLoaded(List images) {
                        hideLoading(); // 关闭等待框
                        // An empty ImageData at index 0 makes the first cell the camera tile,
                        // which matches the position-0 checks in onItemClick and bindItem.
                        images.add(0, new ImageData());
                        adapter.setData(images);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading(); // 关闭等待框
                        showToast("读取图片失败！");
                    }

                    @Override
                    public void onNext(List o) {
                        onLoaded(o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is added to the base class's compositeDisposable, and
                        // the loading dialog opens here, on the thread that called loadImages.
                        compositeDisposable.add(d);
                        showLoading(); // 开启等待框
                    }
                });
    }

    private List queryImages(Integer page) {
        List images = new ArrayList();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // A null projection returns every column, and the rows are sorted by modification time,
        // newest first.
        Cursor cursor = getContentResolver().query(uri,
                null,
                null,
                null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // A null cursor leaves the list empty, so the grid then shows only the camera tile.
        if (cursor != null) {
            int nameIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
            int sizeIndex = cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
            int pathIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int idIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            while (cursor.moveToNext()) {
                String name = cursor.getString(nameIndex);
                long size = cursor.getInt(sizeIndex);
                String path = cursor.getString(pathIndex);
                long id = cursor.getLong(idIndex);
                // Builds the content Uri from the row id; the grid loads each thumbnail through
                // this Uri with Glide.
                Uri imageUri = ContentUris.withAppendedId(uri, id);
                images.add(new ImageData(name, size, path, imageUri));
            }
            cursor.close();
        }
        return images;
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void onItemClick(LAdapter adapter, View view, int position) {
        // Position 0 is the camera tile rather than an image, so it never enters selectedImages.
        if (position == 0) { // 拍照
            cameraLauncher.launch(null);
            return;
        }
        ImageData item = (ImageData) this.adapter.getItem(position);
        if (ImageSelectorConfig.isSingle) {
            // In single mode the activity is finished and the tapped image goes straight to
            // singleImageCallback; the add-or-remove logic below applies only in multi mode.
            finish();
            ImageSelectorConfig.singleImageCallback.onSelected(item);
            return;
        }
        if (selectedImages.contains(item)) { // 已选择
            selectedImages.remove(item);
        } else { // 未选择
            // New picks are refused once the count reaches maxCount, but deselecting still works
            // at the limit.
            if (selectedImages.size() >= ImageSelectorConfig.maxCount) {
                showToast("最多选择" + ImageSelectorConfig.maxCount + "张图片！");
                return;
            }
            selectedImages.add(item);
        }
        // Refreshes every cell, not just this one, because removing an item shifts the badge
        // numbers of later picks: with A, B and C picked, removing A turns B into 1 and C into 2.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImageSelectActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(binding.toolbar);
        setSupportActionBar(binding.toolbar);

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        selectedImages = new ArrayList();
        if (savedInstanceState != null) {
            // Restores the Uri so that parseResult can still return or delete the pending row
            // after the activity is recreated.
            insertedUri = savedInstanceState.getParcelable("insertedUri");
        }

        // 10dp serves as both the corner radius of the thumbnails and the vertical gap between
        // rows.
        int divider = DensityUtils.dp2px(this, 10);
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(divider)));
        // Cell height is a third of the screen width minus 40dp: on a 1080px-wide screen where
        // 40dp is 120px, each cell is 320px tall.
        int itemSize = (DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 40)) / 3;

        adapter = new LAdapter(R.layout.image_select_item) {
            @Override
            public void bindItem(View itemView, Object obj, int position) {
                ImageData item = (ImageData) obj;
                ConstraintLayout layoutItem = itemView.findViewById(R.id.layout_item);
                AppCompatImageView ivImage = itemView.findViewById(R.id.iv_image);
                MaterialTextView tvSelected = itemView.findViewById(R.id.tv_selected);
                layoutItem.getLayoutParams().height = itemSize;
                layoutItem.requestLayout();

                Glide.with(ImageSelectActivity.this)
                        .load(position == 0 ? R.drawable.image_select_item_pai : item.uri)
                        .apply(options)
                        .placeholder(R.mipmap.all_image_place)
                        .error(R.mipmap.all_image_error)
                        .into(ivImage);
                ivImage.setVisibility(View.VISIBLE);
                if (ImageSelectorConfig.isSingle) {
                    tvSelected.setVisibility(View.GONE);
                } else {
                    if (selectedImages.contains(item)) { // 已选择
                        // The badge shows the 1-based tap order taken from selectedImages.
                        tvSelected.setText(String.valueOf(selectedImages.indexOf(item) + 1));
                        tvSelected.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#88000000")));
                        tvSelected.setVisibility(View.VISIBLE);
                    } else {
                        tvSelected.setVisibility(View.GONE);
                    }
                }
            }
        };
        adapter.setOnLItemClickListener(this::onItemClick);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first three positions form the top row of the 3-column grid, so they also
                // get a top gap; every cell gets a bottom gap.
                if (parent.getChildAdapterPosition(view) < 3) {
                    outRect.set(0, divider, 0, divider);
                } else {
                    outRect.set(0, 0, 0, divider);
                }
            }
        });
        loadImages();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads back.
        outState.putParcelable("insertedUri", insertedUri);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Single mode has no menu, since a tap already completes the selection.
        if (ImageSelectorConfig.isSingle) {
            return false;
        }
        getMenuInflater().inflate(R.menu.image_select, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (ImageSelectorConfig.isSingle) {
            return false;
        }
        if (item.getItemId() == R.id.done) {
            // Below minCount the activity stays open and shows a toast.
            if (selectedImages.size() < ImageSelectorConfig.minCount) {
                showToast("至少选择" + ImageSelectorConfig.minCount + "张图片！");
                return true;
            }
            // Copies the selection, so the callback receives its own list rather than the
            // activity's field.
            ArrayList data = new ArrayList(selectedImages);
            finish();
            // ImageSelectorConfig.mutableImageCallback must be set before the user confirms.
            ImageSelectorConfig.mutableImageCallback.onSelected(data);
        }
        // In multi mode every menu item is reported as handled.
        return true;
    }
}

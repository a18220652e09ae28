/*
 * Grid picker for the articles of one category fetched from the content server. onCreate sets up a
 * four-column list whose cells show a cover image, a title and a reading time from the local
 * database, then starts the request. The request runs on an IO thread, and its JSON result
 * replaces the list on the main thread; a failure shows a toast and leaves the list empty. Tapping
 * a cell dismisses the dialog and passes that article's id to the listener.
 */
package com.draromex.education.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draromex.education.R;
import com.draromex.education.databinding.ZhiDialogBinding;
import com.draromex.education.db.DatabaseManager;
import com.draromex.education.db.TypeDao;
import com.draromex.education.db.entity.ZhiData;
import com.draromex.education.entity.TypeData;
import com.draromex.utillib.net.NetService;
import com.draromex.utillib.net.RetrofitManager;

import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import util.DensityUtils;

public class ZhiDialog extends AppCompatDialog {

    /**
     * The content server's category of the finger-span articles.
     */
    private static final String CATE_ID = "8400";

    private ZhiDialogBinding binding;
    private BaseQuickAdapter<TypeData, BaseViewHolder> adapter;
    private TypeDao typeDao;

    private ZhiListener listener;

    public interface ZhiListener {

        void onZhiSelected(String id);

    }

    public ZhiDialog(Context context, ZhiListener listener) {
        super(context);
        this.listener = listener;
    }

    private void loadData() {
        // The network call runs on the IO scheduler, and both callbacks run on the main thread,
        // where the adapter update and the toast take place.
        RetrofitManager.getInstance().getRetrofit().create(NetService.class)
                .getList(CATE_ID, "1", "10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    adapter.setList(TypeData.listOf(json));
                }, e -> DensityUtils.showToast(getContext(), "网络连接错误，请重试！"));
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position comes from the adapter's own click callback, so it indexes the list currently
        // shown.
        TypeData item = adapter.getItem(position);
        dismiss();
        listener.onZhiSelected(item.id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ZhiDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        typeDao = DatabaseManager.getInstance().getMyDatabase().getTypeDao();

        getWindow().setBackgroundDrawable(null);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        adapter = new BaseQuickAdapter<TypeData, BaseViewHolder>(R.layout.zhi_dialog_item) {

            @Override
            protected void convert(BaseViewHolder helper, TypeData item) {
                ImageView imageView = helper.getView(R.id.iv_image);
                Glide.with(getContext())
                        .load(item.cover)
                        .placeholder(R.mipmap.zhi_dialog_item)
                        .error(R.mipmap.zhi_dialog_item)
                        .into(imageView);

                helper.setText(R.id.tv_title, item.title);

                // The last reading time stored for the article.
                ZhiData data = typeDao.query(item.id);
                // The stored duration is divided by 1000 and printed with two decimals in the
                // default locale; for example, 2500 becomes "2.50秒". A missing row shows 未读.
                helper.setText(R.id.tv_duration, data == null ? "未读"
                        : String.format(Locale.getDefault(), "%.2f秒", data.duration / 1000f));
            }
        };
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });

        binding.rvZhi.setAdapter(adapter);
        binding.rvZhi.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Called last, after the adapter is attached, so the result callback always has an adapter
        // to fill.
        loadData();
    }
}

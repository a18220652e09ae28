package com.draromex.education.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draromex.education.R;
import com.draromex.education.databinding.ZhiDialogBinding;
import com.draromex.education.db.DatabaseManager;
import com.draromex.education.entity.TypeData;

/**
 * Grid picker for TypeData items, shown four to a row. It closes on back or an outside tap.
 */
public class ZhiDialog extends AppCompatDialog {

    private ZhiDialogBinding binding;
    private BaseQuickAdapter adapter;

    protected ZhiDialog() {
        super(null);
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The item is read before dismissing. The position indexes the adapter's TypeData list.
        TypeData item = (TypeData) adapter.getItem(position);
        dismiss();
        String str = item.id;
        throw null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ZhiDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DatabaseManager.getInstance().getMyDatabase().getTypeDao();

        getWindow().setBackgroundDrawable(null);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        adapter = new BaseQuickAdapter<TypeData, BaseViewHolder>(R.layout.zhi_dialog_item) {

            @Override
            protected void convert(BaseViewHolder helper, TypeData item) {
                // Each cell loads item.cover with Glide into iv_image, and sets tv_title from
                // item.title.
                ImageView imageView = helper.getView(R.id.iv_image);
                RequestBuilder requestBuilder = (RequestBuilder) Glide.with(getContext())
                        .load(item.cover)
                        .placeholder(R.mipmap.zhi_dialog_item)
                        .error(R.mipmap.zhi_dialog_item);
                requestBuilder.into(imageView);

                helper.setText(R.id.tv_title, item.title);

                throw null;
            }
        };
        // The lambda's adapter parameter shadows the field. onItemClick reads the field, which
        // refers to the same adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });

        binding.rvZhi.setAdapter(adapter);
        // Span count 4 means ten items fill two full rows plus two cells of a third row.
        binding.rvZhi.setLayoutManager(new GridLayoutManager(getContext(), 4));
    }
}

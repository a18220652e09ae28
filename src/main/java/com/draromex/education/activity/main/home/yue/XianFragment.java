/*
 * Lists articles of category "8500" twenty to a page in a five-column grid and opens a tapped one
 * in XianActivity. Each page is its own request; since the total is not known, pageCount only ever
 * reaches one past the current page, and onNextPage moves on while it does. onResume makes the
 * first request once the adapter built in onViewCreated is found empty.
 */
package com.draromex.education.activity.main.home.yue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draromex.education.R;
import com.draromex.education.activity.other.XianActivity;
import com.draromex.education.databinding.MainHomeYueXianFragmentBinding;
import com.draromex.education.entity.TypeData;
import com.draromex.utillib.activity.BaseFragment;
import com.draromex.utillib.net.NetService;
import com.draromex.utillib.net.RetrofitManager;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class XianFragment extends BaseFragment {
    private MainHomeYueXianFragmentBinding binding;

    private BaseQuickAdapter<TypeData, BaseViewHolder> adapter;
    /**
     * One-based page number sent with each request.
     */
    private int page = 1;
    /**
     * Highest page the next button may reach; 0 until the first page arrives.
     */
    private int pageCount;

    /**
     * Twenty articles a page. A full page may have another after it, a shorter one is the last.
     */
    private void loadData() {
        RetrofitManager.getInstance().getRetrofit().create(NetService.class)
                .getList("8500", page + "", "20")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    List<TypeData> items = TypeData.listOf(jsonObject);
                    // Page 3 with 20 items sets pageCount to 4 and lets the next button move on;
                    // page 3 with 7 items sets 3 and stops it. A total that is a multiple of 20
                    // still allows one further page request.
                    pageCount = items.size() == 20 ? page + 1 : page;
                    adapter.setList(items);
                }, throwable -> showMessage("网络连接错误，请重试！"));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The parameter named adapter hides the field, hence this.adapter.
        TypeData item = this.adapter.getItem(position);
        XianActivity.launchArticle(requireContext(), item.id);
    }

    private void onPrevPage(View v) {
        // Stops at page 1; no request is made there.
        if (page > 1) {
            page -= 1;
            loadData();
        }
    }

    private void onNextPage(View v) {
        if (page < pageCount) {
            page += 1;
            loadData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MainHomeYueXianFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped when the grid already holds a page, so returning to the fragment keeps the
        // current page.
        if (adapter.getItemCount() == 0) {
            loadData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new BaseQuickAdapter<TypeData, BaseViewHolder>(R.layout.main_home_yue_xian_item) {
            @Override
            protected void convert(BaseViewHolder holder, TypeData item) {
                holder.setText(R.id.tv_title, item.title);
            }
        };
        adapter.setOnItemClickListener(this::onItemClick);
        binding.bookList.setAdapter(adapter);
        binding.bookList.setLayoutManager(new GridLayoutManager(requireContext(), 5));

        binding.previousText.setOnClickListener(this::onPrevPage);
        binding.nextText.setOnClickListener(this::onNextPage);
    }
}

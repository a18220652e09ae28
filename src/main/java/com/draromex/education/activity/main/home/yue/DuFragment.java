/*
 * Shows the books of one character set in one category, eight to a page, and opens a chosen book.
 * loadData fills the set list, then reloadList fetches the sets of the current category again,
 * picks the one at selectedPosition, fetches all of its books in one request and cuts out the page
 * in memory. The category buttons, set clicks and page buttons each change typeCode,
 * selectedPosition or page and then call reloadList, so those three fields are the whole state a
 * reload reads. Both adapters are built in onViewCreated, which runs before onResume starts the
 * first load.
 */
package com.draromex.education.activity.main.home.yue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;
import com.draromex.education.activity.other.DuActivity;
import com.draromex.education.databinding.MainHomeYueDuFragmentBinding;
import com.draromex.education.entity.TypeData;
import com.draromex.utillib.activity.BaseFragment;
import com.draromex.utillib.net.NetService;
import com.draromex.utillib.net.RetrofitManager;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DuFragment extends BaseFragment {
    /**
     * Books per page; the book grid has four columns, so a full page fills two rows.
     */
    private static final int PAGE_SIZE = 8;
    private MainHomeYueDuFragmentBinding binding;

    /**
     * One-based page number; every change of category or set resets it to 1.
     */
    private int page = 1;
    /**
     * Category code sent to getType; "6" is the category loaded first, the same code the first
     * category button sets.
     */
    private String typeCode = "6";
    /**
     * Count of pages computed from the last book list; it is 0 until a list arrives, which keeps
     * onNextPage from moving.
     */
    private int pageCount;
    private BaseQuickAdapter<TypeData, BaseViewHolder> ziAdapter;
    private BaseQuickAdapter<TypeData, BaseViewHolder> bookAdapter;
    /**
     * Index into the set list, shared by the highlight in convert, the set chosen in reloadList
     * and the title passed to DuActivity.
     */
    private int selectedPosition;

    /**
     * The books of the selected set of the shown category: every category holds the same sets, in
     * the order of the type list. One page of them, and its label.
     */
    private void reloadList() {
        NetService service = RetrofitManager.getInstance().getRetrofit().create(NetService.class);
        // The set is taken by index from a fresh type list of typeCode, so after a category change
        // the same index picks that category's set; an index past its end throws inside flatMap
        // and lands in the error handler. All books come in a single request of up to 1000.
        service.getType(typeCode)
                .flatMap(json -> service.getList(TypeData.listOf(json).get(selectedPosition).id, "1", "1000"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    List<TypeData> books = TypeData.listOf(json);
                    // Ceiling division: 19 books give (19 + 7) / 8 = 3 pages.
                    pageCount = (books.size() + PAGE_SIZE - 1) / PAGE_SIZE;
                    // Both bounds are clamped to the list size, so the cut never throws: page 3 of
                    // 19 books is subList(16, 19).
                    bookAdapter.setList(books.subList(Math.min(books.size(), (page - 1) * PAGE_SIZE),
                            Math.min(books.size(), page * PAGE_SIZE)));
                    binding.yeText.setText(page + "/" + pageCount);
                }, e -> showMessage("网络连接错误，请重试！"));
    }

    /**
     * The character sets of the shown category, then the books of the selected one.
     */
    private void loadData() {
        RetrofitManager.getInstance().getRetrofit().create(NetService.class).getType(typeCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    ziAdapter.setList(TypeData.listOf(json));
                    reloadList();
                }, e -> showMessage("网络连接错误，请重试！"));
    }

    /**
     * Keeps selectedPosition and the set list already on screen; only the books are fetched again,
     * starting from the first page.
     */
    private void onType6Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            typeCode = "6";
            page = 1;
            reloadList();
        }
    }

    private void onType7Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            typeCode = "7";
            page = 1;
            reloadList();
        }
    }

    private void onType8Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            typeCode = "8";
            page = 1;
            reloadList();
        }
    }

    private void onType9Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            typeCode = "9";
            page = 1;
            reloadList();
        }
    }

    private void onZiItemClick(BaseQuickAdapter adapter, View view, int position) {
        // page is reset here as well, so a new set always opens on its first page.
        selectedPosition = position;
        page = 1;
        // notifyDataSetChanged makes convert run again for every row, moving the selected
        // highlight to the new position.
        ziAdapter.notifyDataSetChanged();
        reloadList();
    }

    private void onBookItemClick(BaseQuickAdapter adapter, View view, int position) {
        TypeData data = bookAdapter.getItem(position);
        // The set title comes from the list on screen at selectedPosition and the book id from the
        // current page.
        DuActivity.start(requireContext(), ziAdapter.getItem(selectedPosition).title, data.id);
    }

    private void onPrevPage(View v) {
        if (page > 1) {
            page -= 1;
            reloadList();
        }
    }

    private void onNextPage(View v) {
        // pageCount comes from the last loaded list, so the button does nothing before a list
        // arrives.
        if (page < pageCount) {
            page += 1;
            reloadList();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MainHomeYueDuFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while the set list is empty, so coming back to the fragment keeps its set,
        // page and books instead of fetching again.
        if (ziAdapter.getItemCount() == 0) {
            loadData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.radioButton1.setOnCheckedChangeListener(this::onType6Checked);
        binding.radioButton2.setOnCheckedChangeListener(this::onType7Checked);
        binding.radioButton3.setOnCheckedChangeListener(this::onType8Checked);
        binding.radioButton4.setOnCheckedChangeListener(this::onType9Checked);

        ziAdapter = new BaseQuickAdapter<TypeData, BaseViewHolder>(R.layout.main_home_yue_du_item_zi) {
            @Override
            protected void convert(BaseViewHolder holder, TypeData item) {
                MaterialTextView tvTitle = holder.getView(R.id.tv_title);
                tvTitle.setText(item.title);
                // Compared with selectedPosition so only the chosen set is drawn as selected.
                tvTitle.setSelected(holder.getAdapterPosition() == selectedPosition);
            }
        };
        ziAdapter.setOnItemClickListener(this::onZiItemClick);
        binding.typeList.setAdapter(ziAdapter);
        binding.typeList.setLayoutManager(new LinearLayoutManager(requireContext()));

        bookAdapter = new BaseQuickAdapter<TypeData, BaseViewHolder>(R.layout.main_home_yue_du_item_book) {
            @Override
            protected void convert(BaseViewHolder holder, TypeData item) {
                holder.setImageResource(R.id.iv_image, R.mipmap.main_home_yue_du_item_2);
                holder.setText(R.id.tv_title, item.title);
            }
        };
        bookAdapter.setOnItemClickListener(this::onBookItemClick);
        binding.bookList.setAdapter(bookAdapter);
        // Four columns; with PAGE_SIZE 8 a full page shows as two rows.
        binding.bookList.setLayoutManager(new GridLayoutManager(requireContext(), 4));

        binding.previousText.setOnClickListener(this::onPrevPage);
        binding.nextText.setOnClickListener(this::onNextPage);
    }
}

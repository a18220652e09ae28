package com.draromex.education.activity.main.er;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draromex.education.R;
import com.draromex.education.activity.other.XianActivity;
import com.draromex.education.databinding.MainErSuFragmentBinding;
import com.draromex.utillib.activity.BaseFragment;

import c3.DbHelper;
import d3.ScoreRecord;
import x3.DensityUtils;

import java.util.List;

import n4.d_2;
import n4.f_2;

/**
 * Lists score records with reading speed and accuracy. Reloaded on every resume.
 */
public class SuFragment extends BaseFragment {
    private MainErSuFragmentBinding binding;
    private BaseQuickAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        binding = MainErSuFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadRecords();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DbHelper.getInstance().getDatabase().reset();
        DbHelper.getInstance().getDatabase().prepare();
        adapter = new BaseQuickAdapter<ScoreRecord, BaseViewHolder>(R.layout.main_er_su_item) {
            @Override
            protected void convert(BaseViewHolder holder, ScoreRecord item) {
                // Speed is words per minute. 300 words in 90000 ms is 1.5 minutes, giving 200. At
                // 0 ms the float division gives Infinity, cast to Integer.MAX_VALUE, or NaN, cast
                // to 0, when wordCount is also 0.
                long millis = item.durationMillis;
                float seconds = millis / 1000.0f;
                float minutes = seconds / 60.0f;
                int speed = (int) (item.wordCount / minutes);
                holder.setText(R.id.tv_user, item.userName)
                        .setText(R.id.tv_title, item.title + "[" + item.wordCount + "]")
                        .setText(R.id.tv_speed, speed + "字/分钟")
                        .setText(R.id.tv_date, DensityUtils.formatDate(item.date, "yyyy年MM月dd日"));
                // -1 marks a record without accuracy, shown as "暂无". Other values are fractions
                // truncated to whole percent: 0.876 shows 87%.
                if (item.accuracy != -1) {
                    holder.setText(R.id.tv_lv, (int) (item.accuracy * 100) + "%");
                } else {
                    holder.setText(R.id.tv_lv, "暂无");
                }
            }
        };
        binding.rvSu.setAdapter(adapter);
        binding.rvSu.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.btnStart.setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View view) {
        XianActivity.launchTest(requireContext());
    }

    private void loadRecords() {
        d_2.i(1).j(page -> loadUsers((Integer) page)).f(users -> verifyUsers((List) users)).p(f5.a_2.b())
                .k(p4.a_2.a()).a(new f_2() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    public void submitList(List list) {
                        adapter.K(list);
                    }

                    @Override
                    public void onNext(Object o) {
                        submitList((List) o);
                    }

                    // Errors anywhere in the chain end up here and show only the throwable's
                    // message.
                    @Override
                    public void onError(Throwable e) {
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private List loadUsers(Integer integer) {
        throw null;
    }

    private void verifyUsers(List<ScoreRecord> data) {
        for (int i = 0; i < data.size(); i++) {
            ScoreRecord r = data.get(i);
            if(!r.userName.equals("未登录用户")) {
                throw null;
            }
        }
    }
}

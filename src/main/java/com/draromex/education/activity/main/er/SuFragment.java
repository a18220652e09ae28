/*
 * Lists saved speed-test records and starts a new test from a button. Each onResume reloads the
 * list: the query and the step that swaps account keys for display names run on an IO thread, and
 * the adapter receives the finished list on the main thread. Each row derives a speed from the
 * word count and duration and shows lv as a whole percent.
 */
package com.draromex.education.activity.main.er;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draromex.education.R;
import com.draromex.education.activity.other.XianActivity;
import com.draromex.education.databinding.MainErSuFragmentBinding;
import com.draromex.education.db.DatabaseManager;
import com.draromex.education.db.UserDao;
import com.draromex.education.db.XianDao;
import com.draromex.education.db.entity.UserData;
import com.draromex.education.db.entity.XianData;
import com.draromex.utillib.activity.BaseFragment;

import util.DensityUtils;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SuFragment extends BaseFragment {
    private MainErSuFragmentBinding binding;
    private BaseQuickAdapter adapter;
    private XianDao xianDao;
    private UserDao userDao;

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
        // The DAOs are set here because loadRecords, first called from onResume, runs only after
        // onViewCreated.
        xianDao = DatabaseManager.getInstance().getMyDatabase().getScoreDao();
        userDao = DatabaseManager.getInstance().getMyDatabase().getUserDao();
        // Created without data; rows arrive through setList in loadRecords.
        adapter = new BaseQuickAdapter<XianData, BaseViewHolder>(R.layout.main_er_su_item) {
            @Override
            protected void convert(BaseViewHolder holder, XianData item) {
                // Speed is words per minute. 300 words in 90000 ms is 1.5 minutes, giving 200. At
                // 0 ms the float division gives Infinity, cast to Integer.MAX_VALUE, or NaN, cast
                // to 0, when zi is also 0.
                long millis = item.duration;
                float seconds = millis / 1000.0f;
                float minutes = seconds / 60.0f;
                int speed = (int) (item.zi / minutes);
                // The title carries the word count in brackets, and the date is formatted as year,
                // month and day.
                holder.setText(R.id.tv_user, item.user)
                        .setText(R.id.tv_title, item.title + "[" + item.zi + "]")
                        .setText(R.id.tv_speed, speed + "字/分钟")
                        .setText(R.id.tv_date, DensityUtils.formatTime(item.date, "yyyy年MM月dd日"));
                // -1 marks a record without a rate. Otherwise the value is scaled by 100 and
                // truncated, so 0.756 shows as 75%.
                if (item.lv != -1) {
                    holder.setText(R.id.tv_lv, (int) (item.lv * 100) + "%");
                } else {
                    holder.setText(R.id.tv_lv, "暂无");
                }
            }
        };
        binding.rvSu.setAdapter(adapter);
        binding.rvSu.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.btnStart.setOnClickListener(v -> onStartClick(v));
    }

    private void onStartClick(View view) {
        // The list is not reloaded here; that happens in onResume.
        XianActivity.launchTest(requireContext());
    }

    private void loadRecords() {
        // just(1) only supplies a page value that queryRecords ignores. subscribeOn puts map and
        // doOnNext on the IO thread, so the database is read off the main thread, and observeOn
        // moves onNext and onError to the main thread for the adapter and the message.
        Observable.just(1).map(page -> queryRecords(page)).doOnNext(records -> showUserNames(records)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    public void submitList(List list) {
                        adapter.setList(list);
                    }

                    @Override
                    public void onNext(Object o) {
                        submitList((List) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception thrown by the query or by showUserNames ends the stream
                        // here and is shown as a message; the list keeps its earlier contents.
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The page argument is unused; whatever xianDao.query() returns is passed on.
     */
    private List<XianData> queryRecords(Integer page) {
        return xianDao.query();
    }

    /**
     * Edits the records in place before they reach the adapter, so rows show names rather than
     * account keys.
     */
    private void showUserNames(List<XianData> data) {
        for (int i = 0; i < data.size(); i++) {
            XianData r = data.get(i);
            // Records carrying the not-logged-in label have no account to look up and keep their
            // text.
            if(!r.user.equals("未登录用户")) {
                // Shown under the user's name, or the account when the name is empty.
                UserData userData = userDao.query(r.user);
                if (!TextUtils.isEmpty(userData.name)) {
                    r.user = userData.name;
                }
            }
        }
    }
}

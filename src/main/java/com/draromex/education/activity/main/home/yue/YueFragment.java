/*
 * Hosts three child fragments in one container and switches among them with three radio buttons,
 * hiding the visible child and showing the chosen one rather than replacing it, so each child
 * keeps its loaded data and page. The children are built and added in onViewCreated, and
 * currentFragment tracks the visible one; showFragment reads it to decide what to hide.
 */
package com.draromex.education.activity.main.home.yue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.draromex.education.R;
import com.draromex.education.databinding.MainHomeYueFragmentBinding;
import com.draromex.utillib.activity.BaseFragment;

public class YueFragment extends BaseFragment {
    private MainHomeYueFragmentBinding binding;

    private DuFragment duFragment;
    private ZhiFragment zhiFragment;
    private XianFragment xianFragment;
    /**
     * The visible child; showFragment hides this one before showing the next.
     */
    private Fragment currentFragment;

    private void onDuChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            showFragment(duFragment);
        }
    }

    private void onZhiChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            showFragment(zhiFragment);
        }
    }

    private void onXianChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            showFragment(xianFragment);
        }
    }

    /**
     * A repeated check of the visible child returns at once with no transaction. With a current
     * child, one transaction hides it and shows the new one; with none, it only shows.
     * currentFragment is updated right after commit is called, while the commit itself runs later
     * on the main thread.
     */
    private void showFragment(Fragment fragment) {
        if (currentFragment != null) {
            if (currentFragment == fragment) {
                return;
            }
            getChildFragmentManager().beginTransaction()
                    .hide(currentFragment)
                    .show(fragment).commit();
        } else {
            getChildFragmentManager().beginTransaction().show(fragment).commit();
        }
        currentFragment = fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MainHomeYueFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // New instances for each view, so these are the ones added below and named by the button
        // listeners.
        duFragment = new DuFragment();
        xianFragment = new XianFragment();
        zhiFragment = new ZhiFragment();
        // All three are added up front with only duFragment left visible. currentFragment must
        // name the visible one, or the first switch would hide the wrong fragment.
        // Children that the manager kept or restored from an earlier view are removed in the same
        // transaction, run at once so that they go before their views are made, and only these
        // three fill the container.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.layout_content) {
                transaction.remove(fragment);
            }
        }
        transaction.add(R.id.layout_content, duFragment)
                .add(R.id.layout_content, zhiFragment).hide(zhiFragment)
                .add(R.id.layout_content, xianFragment).hide(xianFragment).commitNow();
        currentFragment = duFragment;
        // Listeners are set only after the children are added and currentFragment is set, so a
        // check change never meets a null child.
        binding.radioButton1.setOnCheckedChangeListener(this::onDuChecked);
        binding.radioButton2.setOnCheckedChangeListener(this::onZhiChecked);
        binding.radioButton3.setOnCheckedChangeListener(this::onXianChecked);
    }
}

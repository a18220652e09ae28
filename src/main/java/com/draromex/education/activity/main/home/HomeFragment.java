/*
 * Hosts five child screens in the container R.id.layout_content and switches between them with the
 * check buttons rb1 to rb5, hiding and showing children rather than replacing them. onViewCreated
 * builds and adds all five children once per view. Each button's checked event then goes to
 * showFragment, which hides the child held in currentFragment and shows the chosen one.
 * currentFragment is the only state shared between setup and switching, and it must name the
 * visible child so that a switch hides the right one.
 */
package com.draromex.education.activity.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.draromex.education.R;
import com.draromex.education.activity.main.home.yue.YueFragment;
import com.draromex.education.databinding.MainHomeFragmentBinding;
import com.draromex.utillib.activity.BaseFragment;

public class HomeFragment extends BaseFragment {

    /**
     * View binding set in onCreateView; onViewCreated uses it to reach the five buttons.
     */
    private MainHomeFragmentBinding binding;

    private YiFragment yiFragment;
    private TuoFragment tuoFragment;
    private YueFragment yueFragment;
    private ShanFragment shanFragment;
    private ShuFragment shuFragment;
    /**
     * The child now shown. showFragment compares against it and hides it, so it must stay in step
     * with what the transactions made visible.
     */
    private Fragment currentFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MainHomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // New instances are made on every view creation, so none of them carries state from an
        // earlier view.
        yiFragment = new YiFragment();
        tuoFragment = new TuoFragment();
        yueFragment = new YueFragment();
        shanFragment = new ShanFragment();
        shuFragment = new ShuFragment();

        // All five are added in one transaction, and every child except yiFragment is hidden in
        // it. Only yiFragment is visible at first.
        // Children that the manager kept or restored from an earlier view are removed in the same
        // transaction, run at once so that they go before their views are made, and only these
        // five fill the container.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.layout_content) {
                transaction.remove(fragment);
            }
        }
        transaction
                .add(R.id.layout_content, yiFragment)
                .add(R.id.layout_content, tuoFragment).hide(tuoFragment)
                .add(R.id.layout_content, yueFragment).hide(yueFragment)
                .add(R.id.layout_content, shanFragment).hide(shanFragment)
                .add(R.id.layout_content, shuFragment).hide(shuFragment)
                .commitNow();
        // Set after commitNow so that it names yiFragment, the one child the transaction left
        // visible.
        currentFragment = yiFragment;

        // Each handler acts only when isChecked is true. Any false event, such as a button losing
        // its check, is ignored, so one tap causes one switch.
        binding.rb1.setOnCheckedChangeListener((buttonView, isChecked) -> onYiChecked(buttonView, isChecked));
        binding.rb2.setOnCheckedChangeListener((buttonView, isChecked) -> onTuoChecked(buttonView, isChecked));
        binding.rb3.setOnCheckedChangeListener((buttonView, isChecked) -> onYueChecked(buttonView, isChecked));
        binding.rb4.setOnCheckedChangeListener((buttonView, isChecked) -> onShanChecked(buttonView, isChecked));
        binding.rb5.setOnCheckedChangeListener((buttonView, isChecked) -> onShuChecked(buttonView, isChecked));
    }

    private void onYiChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            showFragment(yiFragment);
        }
    }

    private void onTuoChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            showFragment(tuoFragment);
        }
    }

    private void onYueChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            showFragment(yueFragment);
        }
    }

    private void onShanChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            showFragment(shanFragment);
        }
    }

    private void onShuChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            showFragment(shuFragment);
        }
    }

    /**
     * Hides the current child and shows the given one in a single transaction. Because it uses
     * commit, the swap runs later on the main thread rather than at once, but currentFragment is
     * updated right away. Choosing the child already shown returns early with no transaction.
     * Example: with yiFragment current, checking rb3 hides yiFragment, shows yueFragment and sets
     * currentFragment to yueFragment.
     */
    private void showFragment(Fragment fragment) {
        if (currentFragment != null) {
            if (currentFragment == fragment) {
                return;
            }
            getChildFragmentManager()
                    .beginTransaction()
                    .hide(currentFragment)
                    .show(fragment)
                    .commit();
        } else {
            // Reached only when currentFragment is null. There is nothing to hide, so the child is
            // just shown.
            getChildFragmentManager()
                    .beginTransaction()
                    .show(fragment)
                    .commit();
        }
        currentFragment = fragment;
    }
}

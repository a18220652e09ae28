/*
 * Second main tab: five child fragments share one container inside this fragment, and five radio
 * buttons choose which one is shown. The children are created and added once per view, with only
 * ShiFragment visible. After that, a check on rb1 to rb5 hides the visible child and shows the
 * chosen one through showChildFragment, which records it in currentFragment.
 */
package com.draromex.education.activity.main.er;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.draromex.education.R;
import com.draromex.education.databinding.MainErFragmentBinding;
import com.draromex.utillib.activity.BaseFragment;

public class ErFragment extends BaseFragment {
    private MainErFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MainErFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fresh instances are made each time the view is created, and the fields point at these
        // new ones.
        shiFragment = new ShiFragment();
        fuFragment = new FuFragment();
        suFragment = new SuFragment();
        kuaiFragment = new KuaiFragment();
        biaoFragment = new BiaoFragment();
        // The child manager nests these fragments inside this one, so they follow its lifecycle
        // and fill the container in this fragment's layout.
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
                .add(R.id.layout_content, shiFragment)
                .add(R.id.layout_content, fuFragment)
                .hide(fuFragment)
                .add(R.id.layout_content, suFragment)
                .hide(suFragment)
                .add(R.id.layout_content, kuaiFragment)
                .hide(kuaiFragment)
                .add(R.id.layout_content, biaoFragment)
                .hide(biaoFragment)
                .commitNow();
        // This matches the only child left visible, so the first switch hides it.
        currentFragment = shiFragment;

        binding.rb1.setOnCheckedChangeListener((button, checked) -> {
            onShiChecked(button, checked);
        });
        binding.rb2.setOnCheckedChangeListener((button, checked) -> {
            onFuChecked(button, checked);
        });
        binding.rb3.setOnCheckedChangeListener((button, checked) -> {
            onSuChecked(button, checked);
        });
        binding.rb4.setOnCheckedChangeListener((button, checked) -> {
            onKuaiChecked(button, checked);
        });
        binding.rb5.setOnCheckedChangeListener((button, checked) -> {
            onBiaoChecked(button, checked);
        });
    }

    private void onShiChecked(CompoundButton button, boolean checked) {
        // Only a change to checked switches children; the matching unchecked event is ignored.
        if (checked) {
            showChildFragment(shiFragment);
        }
    }

    private void onFuChecked(CompoundButton button, boolean checked) {
        if (checked) {
            showChildFragment(fuFragment);
        }
    }

    private void onSuChecked(CompoundButton button, boolean checked) {
        if (checked) {
            showChildFragment(suFragment);
        }
    }

    private void onKuaiChecked(CompoundButton button, boolean checked) {
        if (checked) {
            showChildFragment(kuaiFragment);
        }
    }

    private void onBiaoChecked(CompoundButton button, boolean checked) {
        if (checked) {
            showChildFragment(biaoFragment);
        }
    }

    private ShiFragment shiFragment;
    private FuFragment fuFragment;
    private SuFragment suFragment;
    private KuaiFragment kuaiFragment;
    private BiaoFragment biaoFragment;
    private Fragment currentFragment;

    /**
     * Hides the current child and shows the chosen one in one transaction, or only shows it when
     * nothing is tracked. Choosing the child already visible returns early.
     */
    private void showChildFragment(Fragment fragment) {
        if (currentFragment != null) {
            if (currentFragment == fragment) {
                return;
            }
            getChildFragmentManager().beginTransaction()
                    .hide(currentFragment)
                    .show(fragment)
                    .commit();
        } else {
            getChildFragmentManager().beginTransaction()
                    .show(fragment)
                    .commit();
        }
        // The field is recorded right away even though commit() runs later, so a quick second
        // choice compares against the new child.
        currentFragment = fragment;
    }
}

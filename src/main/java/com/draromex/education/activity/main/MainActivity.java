/*
 * Main screen with three tabs, home, Er and Mine, stacked in one container and switched by hiding
 * and showing, plus a header that reflects the signed-in user. The tab views tv1 to tv3 keep a
 * selected flag that mirrors which fragment is visible, and currentFragment tracks that fragment
 * so showFragment knows what to hide. onResume redraws the avatar and name from PhoneStore each
 * time the screen returns. The header's click and long-click lead to the user, sign-in or test
 * screens.
 */
package com.draromex.education.activity.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import store.PhoneStore;

import com.bumptech.glide.Glide;
import com.draromex.education.R;
import com.draromex.education.activity.main.er.ErFragment;
import com.draromex.education.activity.main.home.HomeFragment;
import com.draromex.education.activity.other.SignInActivity;
import com.draromex.education.activity.other.TestActivity;
import com.draromex.education.activity.other.UserActivity;
import com.draromex.education.databinding.MainActivityBinding;
import com.draromex.education.db.entity.UserData;
import com.draromex.utillib.activity.BaseActivity;

/**
 * Description: 主页Activity
 * <br>
 */
public class MainActivity extends BaseActivity {
    private MainActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        homeFragment = new HomeFragment();
        erFragment = new ErFragment();
        mineFragment = new MineFragment();
        // All three tabs are added once, and only home is left visible. Switching hides and shows
        // them instead of replacing them, so each tab keeps its views and state.
        // A recreated activity gets back the tabs it held. They are removed in the same
        // transaction, run at once so that they go before their views are made, and only the
        // three added here fill the container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.layout_content) {
                transaction.remove(fragment);
            }
        }
        transaction
                .add(R.id.layout_content, homeFragment)
                .add(R.id.layout_content, erFragment)
                .hide(erFragment)
                .add(R.id.layout_content, mineFragment)
                .hide(mineFragment)
                .commitNow();
        // This matches the only fragment the transaction leaves visible, so the first tab switch
        // hides home.
        currentFragment = homeFragment;

        // Marks the home tab to match. Each tab handler relies on these flags to ignore taps on
        // the tab already shown.
        binding.tv1.setSelected(true);
        binding.tv1.setOnClickListener(view -> onHomeTabClick(view));
        binding.tv2.setOnClickListener(view -> onErTabClick(view));
        binding.tv3.setOnClickListener(view -> onMineTabClick(view));
        binding.ivHeader.setOnClickListener(view -> {
            onHeaderClick(view);
        });
        binding.ivHeader.setOnLongClickListener(view -> {
            onHeaderLongClick(view);
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            return true;
        });

        initViews();
    }

    private void onHeaderClick(View view) {
        // A current user opens the profile screen; with none, the sign-in screen opens instead.
        UserData data = PhoneStore.getCurrentUser();
        if (data != null) {
            UserActivity.launch(this);
        } else {
            SignInActivity.start(this);
        }
    }

    private boolean onHeaderLongClick(View view) {
        TestActivity.start(this);
        return true;
    }

    private void initViews() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so user changes made while another screen was on top show when
        // this one returns. With no user, the header falls back to the default avatar and the app
        // name.
        UserData data = PhoneStore.getCurrentUser();
        if (data != null) {
            Glide.with(this)
                    .load(data.header)
                    .error(R.mipmap.all_header_default)
                    .into(binding.ivHeader);
            // isEmpty is true for null or "", so a user without a name is shown by account.
            if (TextUtils.isEmpty(data.name)) {
                binding.tvName.setText(data.account);
            } else {
                binding.tvName.setText(data.name);
            }
        } else {
            binding.ivHeader.setImageResource(R.mipmap.all_header_default);
            binding.tvName.setText(R.string.app_name);
        }
    }

    private void onHomeTabClick(View view) {
        // Tapping the tab that is already selected does nothing. Otherwise exactly one of the
        // three flags is set before the switch.
        if (binding.tv1.isSelected()) {
            return;
        }
        binding.tv1.setSelected(true);
        binding.tv2.setSelected(false);
        binding.tv3.setSelected(false);

        showFragment(homeFragment);
    }

    private void onErTabClick(View view) {
        if (binding.tv2.isSelected()) {
            return;
        }
        binding.tv1.setSelected(false);
        binding.tv2.setSelected(true);
        binding.tv3.setSelected(false);

        showFragment(erFragment);
    }

    private void onMineTabClick(View view) {
        if (binding.tv3.isSelected()) {
            return;
        }
        binding.tv1.setSelected(false);
        binding.tv2.setSelected(false);
        binding.tv3.setSelected(true);

        showFragment(mineFragment);
    }

    private HomeFragment homeFragment;
    private ErFragment erFragment;
    private MineFragment mineFragment;
    private Fragment currentFragment;

    /**
     * Hides the visible fragment and shows the target in one transaction, or only shows the target
     * when nothing is tracked. Choosing the fragment already shown returns early, so no empty
     * transaction runs.
     */
    private void showFragment(Fragment fragment) {
        if (currentFragment != null) {
            if (currentFragment == fragment) {
                return;
            }
            getSupportFragmentManager().beginTransaction()
                    .hide(currentFragment)
                    .show(fragment)
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .show(fragment)
                    .commit();
        }
        // commit() is scheduled rather than immediate, but the field is updated now. A second tap
        // before the transaction runs therefore compares against the new target.
        currentFragment = fragment;
    }
}

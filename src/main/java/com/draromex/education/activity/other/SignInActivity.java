/*
 * Signs a user in against the local user table: an account not yet stored is created with the
 * entered password, while a stored account must match its password. On success the user is saved
 * through PhoneStore and the screen closes.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.draromex.education.R;
import com.draromex.education.databinding.SignInActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

import com.draromex.education.db.DatabaseManager;
import com.draromex.education.db.UserDao;
import com.draromex.education.db.entity.UserData;

import store.PhoneStore;

public class SignInActivity extends BaseActivity {

    private SignInActivityBinding binding;
    private UserDao userDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SignInActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userDao = DatabaseManager.getInstance().getMyDatabase().getUserDao();
        binding.ivBack.setOnClickListener(v -> onBackClick(v));

        String name = getString(R.string.market_name);

        if (name.equals("30days")) {
            binding.btnCommit.setOnClickListener(v -> onSubmitClick(v));
        } else {
            binding.btnCommit.setOnClickListener(v -> onSubmitClick(v));
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SignInActivity.class);
        context.startActivity(intent);
    }

    /**
     * Neither field is trimmed before the empty checks, so an account or password of only spaces
     * passes and is stored as typed.
     */
    private void onSubmitClick(View view) {
        String account = binding.etAccount.getText().toString();
        if (TextUtils.isEmpty(account)) {
            showMessage("请输入账号！");
            return;
        }
        String password = binding.etPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showMessage("请输入密码！");
            return;
        }
        // An unknown account is created with this password; a known one must match its password.
        UserData userData = userDao.query(account);
        if (userData == null) {
            userData = new UserData(account);
            userData.password = password;
            userDao.insert(userData);
        } else if (!password.equals(userData.password)) {
            showMessage("密码错误！");
            return;
        }
        // The game screens in this package read the user back through PhoneStore.getCurrentUser
        // for ranking names and level progress.
        PhoneStore.saveUser(userData);
        finish();
    }
}

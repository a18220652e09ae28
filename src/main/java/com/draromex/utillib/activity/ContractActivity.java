package com.draromex.utillib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.draromex.utillib.R;
import com.draromex.utillib.databinding.ZcContractActivityBinding;

/**
 * 用户协议 or 隐私政策, by the extra "policy".
 */
public class ContractActivity extends BaseActivity {

    public static void startContract(Context context) {
        context.startActivity(new Intent(context, ContractActivity.class).putExtra("policy", false));
    }

    public static void startPolicy(Context context) {
        context.startActivity(new Intent(context, ContractActivity.class).putExtra("policy", true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZcContractActivityBinding binding = ZcContractActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setupToolbar(binding.toolbar);

        boolean policy = getIntent().getBooleanExtra("policy", false);
        CharSequence appName = getApplicationInfo().loadLabel(getPackageManager());
        setTitle(policy ? R.string.zc_policy_title : R.string.zc_contract_title);
        binding.tvContent.setText(getString(policy ? R.string.zc_policy_text : R.string.zc_contract_text, appName));
    }
}

/*
 * Lets the user pick one of four exercise types and one of five difficulty levels, then starts the
 * activity for that type with the chosen difficulty. The two int fields are the only selection
 * state. Check handlers write them, onStartClicked reads them, and onSaveInstanceState and
 * onViewCreated carry them across a saved state. For the type, onViewCreated and each type handler
 * also set the image and the tvInfo text from DESCRIPTIONS, so the screen matches the field.
 */
package com.draromex.education.activity.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.draromex.education.R;
import com.draromex.education.activity.other.ShanDuanActivity;
import com.draromex.education.activity.other.ShanNumberActivity;
import com.draromex.education.activity.other.ShanYingActivity;
import com.draromex.education.activity.other.ShanZhongActivity;
import com.draromex.education.databinding.MainHomeShanFragmentBinding;
import com.draromex.utillib.activity.BaseFragment;

public class ShanFragment extends BaseFragment {

    private MainHomeShanFragmentBinding binding;

    /**
     * Selected type, 1 to 4. It picks the image, the DESCRIPTIONS entry at type minus 1, and the
     * activity to start.
     */
    private int type = 1;
    /**
     * Difficulty passed to the started activity. The buttons rbDifficulty1 to rbDifficulty5 set
     * only 0, 2, 4, 6 and 8, in that order.
     */
    private int difficulty = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MainHomeShanFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Saves both selections under the keys that onViewCreated reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
        outState.putInt("difficulty", difficulty);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restored values replace the field defaults. A missing key falls back to the same default
        // the field starts with.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type", 1);
            difficulty = savedInstanceState.getInt("difficulty", 0);
        }

        // Buttons are checked here before any listener is attached, so setChecked runs no handler,
        // and this switch sets the image and text itself. A type outside 1 to 4 leaves no type
        // button checked and no image or text set.
        switch (type) {
            case 1:
                binding.rbType1.setChecked(true);
                binding.ivImage.setImageResource(R.mipmap.shan_1);
                binding.tvInfo.setText(DESCRIPTIONS[0]);
                break;
            case 2:
                binding.rbType2.setChecked(true);
                binding.ivImage.setImageResource(R.mipmap.shan_2);
                binding.tvInfo.setText(DESCRIPTIONS[1]);
                break;
            case 3:
                binding.rbType3.setChecked(true);
                binding.ivImage.setImageResource(R.mipmap.shan_3);
                binding.tvInfo.setText(DESCRIPTIONS[2]);
                break;
            case 4:
                binding.rbType4.setChecked(true);
                binding.ivImage.setImageResource(R.mipmap.shan_4);
                binding.tvInfo.setText(DESCRIPTIONS[3]);
                break;
        }

        binding.rbType1.setOnCheckedChangeListener((buttonView, isChecked) -> onType1Checked(buttonView, isChecked));
        binding.rbType2.setOnCheckedChangeListener((buttonView, isChecked) -> onType2Checked(buttonView, isChecked));
        binding.rbType3.setOnCheckedChangeListener((buttonView, isChecked) -> onType3Checked(buttonView, isChecked));
        binding.rbType4.setOnCheckedChangeListener((buttonView, isChecked) -> onType4Checked(buttonView, isChecked));

        // Maps the stored difficulty back to its button; for example, 6 checks rbDifficulty4. A
        // value not in the list checks no button, but it stays in the field and is still passed on
        // start.
        switch (difficulty) {
            case 0:
                binding.rbDifficulty1.setChecked(true);
                break;
            case 2:
                binding.rbDifficulty2.setChecked(true);
                break;
            case 4:
                binding.rbDifficulty3.setChecked(true);
                break;
            case 6:
                binding.rbDifficulty4.setChecked(true);
                break;
            case 8:
                binding.rbDifficulty5.setChecked(true);
                break;
        }

        binding.rbDifficulty1.setOnCheckedChangeListener((buttonView, isChecked) -> onDifficulty0Checked(buttonView, isChecked));
        binding.rbDifficulty2.setOnCheckedChangeListener((buttonView, isChecked) -> onDifficulty2Checked(buttonView, isChecked));
        binding.rbDifficulty3.setOnCheckedChangeListener((buttonView, isChecked) -> onDifficulty4Checked(buttonView, isChecked));
        binding.rbDifficulty4.setOnCheckedChangeListener((buttonView, isChecked) -> onDifficulty6Checked(buttonView, isChecked));
        binding.rbDifficulty5.setOnCheckedChangeListener((buttonView, isChecked) -> onDifficulty8Checked(buttonView, isChecked));
        binding.btnStart.setOnClickListener(v -> onStartClicked(v));
    }

    /**
     * Each type handler acts only when its button becomes checked. It sets the field, image and
     * text together so they stay in step.
     */
    private void onType1Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 1;
            binding.ivImage.setImageResource(R.mipmap.shan_1);
            binding.tvInfo.setText(DESCRIPTIONS[0]);
        }
    }

    private void onType2Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 2;
            binding.ivImage.setImageResource(R.mipmap.shan_2);
            binding.tvInfo.setText(DESCRIPTIONS[1]);
        }
    }

    private void onType3Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 3;
            binding.ivImage.setImageResource(R.mipmap.shan_3);
            binding.tvInfo.setText(DESCRIPTIONS[2]);
        }
    }

    private void onType4Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 4;
            binding.ivImage.setImageResource(R.mipmap.shan_4);
            binding.tvInfo.setText(DESCRIPTIONS[3]);
        }
    }

    /**
     * Difficulty handlers only store the value; nothing on screen changes with difficulty.
     */
    private void onDifficulty0Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            difficulty = 0;
        }
    }

    private void onDifficulty2Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            difficulty = 2;
        }
    }

    private void onDifficulty4Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            difficulty = 4;
        }
    }

    private void onDifficulty6Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            difficulty = 6;
        }
    }

    private void onDifficulty8Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            difficulty = 8;
        }
    }

    /**
     * Launches one activity per type with the stored difficulty. For example, type 3 with
     * rbDifficulty3 checked calls ShanYingActivity.start with 4. Any other type launches nothing.
     * requireContext throws IllegalStateException if the fragment is not attached to a context.
     */
    private void onStartClicked(View v) {
        switch (type) {
            case 1:
                ShanNumberActivity.start(requireContext(), difficulty);
                break;
            case 2:
                ShanZhongActivity.start(requireContext(), difficulty);
                break;
            case 3:
                ShanYingActivity.start(requireContext(), difficulty);
                break;
            case 4:
                ShanDuanActivity.start(requireContext(), difficulty);
                break;
        }
    }

    /**
     * Indexed by type minus 1, so its order must match the type buttons and the shan_1 to shan_4
     * images: type 1 reads index 0 and type 4 reads index 3.
     */
    private static final String[] DESCRIPTIONS = {"迅速记住闪现的数字，训练“眼脑直映”的能力",
            "迅速记住闪现的中文，训练“眼脑直映”的能力",
            "迅速记住闪现的英文，训练“眼脑直映”的能力",
            "迅速记住闪现的短文，训练“眼脑直映”的能力"};
}

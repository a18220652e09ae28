/*
 * Lets the user pick one of six exercise types and, for type 6 only, one of five difficulty
 * levels, then starts the matching activity. type and difficulty are the only selection state.
 * Check handlers set them, onStartClicked reads them, and both are saved and restored through the
 * instance state bundle. The start-up switch and each type handler also set the image and whether
 * the rg2 view shows; rg2 is visible only for type 6. Difficulty is read only when type is 6, and
 * other types start with fixed arguments derived from the type.
 */
package com.draromex.education.activity.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.draromex.education.R;
import com.draromex.education.activity.other.HanActivity;
import com.draromex.education.activity.other.ShuActivity;
import com.draromex.education.activity.other.SudokuActivity;
import com.draromex.education.databinding.MainHomeShuFragmentBinding;
import com.draromex.utillib.activity.BaseFragment;

public class ShuFragment extends BaseFragment {

    private MainHomeShuFragmentBinding binding;

    /**
     * Selected type, 1 to 6. It chooses the image, whether rg2 shows, and which activity starts.
     */
    private int type = 1;
    /**
     * Difficulty passed to SudokuActivity. The buttons rbDifficulty1 to rbDifficulty5 set 30, 40,
     * 50, 60 or 70.
     */
    private int difficulty = 30;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MainHomeShuFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Writes both fields under the keys that onViewCreated reads back.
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

        // A missing key falls back to the field's own default: 1 for type and 30 for difficulty.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type", 1);
            difficulty = savedInstanceState.getInt("difficulty", 30);
        }

        // Runs before the listeners are attached, so setChecked calls no handler here, and this
        // switch sets the image and rg2 visibility itself. Type 6 reuses the shu_1 image. A type
        // outside 1 to 6 reaches default and leaves the view as inflated.
        switch (type) {
            case 1:
                binding.rbType1.setChecked(true);
                binding.ivImage.setImageResource(R.mipmap.shu_1);
                binding.rg2.setVisibility(View.GONE);
                break;
            case 2:
                binding.rbType2.setChecked(true);
                binding.ivImage.setImageResource(R.mipmap.shu_2);
                binding.rg2.setVisibility(View.GONE);
                break;
            case 3:
                binding.rbType3.setChecked(true);
                binding.ivImage.setImageResource(R.mipmap.shu_3);
                binding.rg2.setVisibility(View.GONE);
                break;
            case 4:
                binding.rbType4.setChecked(true);
                binding.ivImage.setImageResource(R.mipmap.shu_4);
                binding.rg2.setVisibility(View.GONE);
                break;
            case 5:
                binding.rbType5.setChecked(true);
                binding.ivImage.setImageResource(R.mipmap.shu_5);
                binding.rg2.setVisibility(View.GONE);
                break;
            case 6:
                binding.rbType6.setChecked(true);
                binding.ivImage.setImageResource(R.mipmap.shu_1);
                binding.rg2.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        binding.rbType1.setOnCheckedChangeListener((buttonView, isChecked) -> onType1Checked(buttonView, isChecked));
        binding.rbType2.setOnCheckedChangeListener((buttonView, isChecked) -> onType2Checked(buttonView, isChecked));
        binding.rbType3.setOnCheckedChangeListener((buttonView, isChecked) -> onType3Checked(buttonView, isChecked));
        binding.rbType4.setOnCheckedChangeListener((buttonView, isChecked) -> onType4Checked(buttonView, isChecked));
        binding.rbType5.setOnCheckedChangeListener((buttonView, isChecked) -> onType5Checked(buttonView, isChecked));
        binding.rbType6.setOnCheckedChangeListener((buttonView, isChecked) -> onType6Checked(buttonView, isChecked));

        // Restores the difficulty button. 30 sits last in the switch but still maps to
        // rbDifficulty1. Any other value checks no button and is kept as it is. Difficulty is kept
        // even while rg2 is hidden, so switching to type 6 later still uses the earlier choice.
        switch (difficulty) {
            case 40:
                binding.rbDifficulty2.setChecked(true);
                break;
            case 50:
                binding.rbDifficulty3.setChecked(true);
                break;
            case 60:
                binding.rbDifficulty4.setChecked(true);
                break;
            case 70:
                binding.rbDifficulty5.setChecked(true);
                break;
            case 30:
                binding.rbDifficulty1.setChecked(true);
                break;
        }

        binding.rbDifficulty1.setOnCheckedChangeListener((buttonView, isChecked) -> onDifficulty30Checked(buttonView, isChecked));
        binding.rbDifficulty2.setOnCheckedChangeListener((buttonView, isChecked) -> onDifficulty40Checked(buttonView, isChecked));
        binding.rbDifficulty3.setOnCheckedChangeListener((buttonView, isChecked) -> onDifficulty50Checked(buttonView, isChecked));
        binding.rbDifficulty4.setOnCheckedChangeListener((buttonView, isChecked) -> onDifficulty60Checked(buttonView, isChecked));
        binding.rbDifficulty5.setOnCheckedChangeListener((buttonView, isChecked) -> onDifficulty70Checked(buttonView, isChecked));
        binding.btnStart.setOnClickListener(v -> onStartClicked(v));
    }

    /**
     * Each type handler acts only on a check, not an uncheck. It sets the type, image and rg2
     * visibility together.
     */
    private void onType1Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 1;
            binding.ivImage.setImageResource(R.mipmap.shu_1);
            binding.rg2.setVisibility(View.GONE);
        }
    }

    private void onType2Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 2;
            binding.ivImage.setImageResource(R.mipmap.shu_2);
            binding.rg2.setVisibility(View.GONE);
        }
    }

    private void onType3Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 3;
            binding.ivImage.setImageResource(R.mipmap.shu_3);
            binding.rg2.setVisibility(View.GONE);
        }
    }

    private void onType4Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 4;
            binding.ivImage.setImageResource(R.mipmap.shu_4);
            binding.rg2.setVisibility(View.GONE);
        }
    }

    private void onType5Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 5;
            binding.ivImage.setImageResource(R.mipmap.shu_5);
            binding.rg2.setVisibility(View.GONE);
        }
    }

    /**
     * Type 6 is the only type that shows rg2, and it shares shu_1 with type 1.
     */
    private void onType6Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 6;
            binding.ivImage.setImageResource(R.mipmap.shu_1);
            binding.rg2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Difficulty handlers only store the value, and it matters only when type is 6.
     */
    private void onDifficulty30Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            difficulty = 30;
        }
    }

    private void onDifficulty40Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            difficulty = 40;
        }
    }

    private void onDifficulty50Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            difficulty = 50;
        }
    }

    private void onDifficulty60Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            difficulty = 60;
        }
    }

    private void onDifficulty70Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            difficulty = 70;
        }
    }

    /**
     * Maps type to an activity and its arguments. Types 1, 2 and 3 call ShuActivity.start with 4,
     * 5 and 6 (type plus 3) and false. Types 4 and 5 call HanActivity.start with 4 and 5. Only
     * type 6 passes difficulty, to SudokuActivity. Example: type 2 starts ShuActivity with 5 and
     * false, and type 6 with rbDifficulty3 checked starts SudokuActivity with 50. Other types
     * start nothing, and requireContext throws if the fragment has no context.
     */
    private void onStartClicked(View v) {
        switch (type) {
            case 6:
                SudokuActivity.start(requireContext(), difficulty);
                break;
            case 5:
                HanActivity.start(requireContext(), 5);
                break;
            case 4:
                HanActivity.start(requireContext(), 4);
                break;
            case 3:
                ShuActivity.start(requireContext(), 6, false);
                break;
            case 2:
                ShuActivity.start(requireContext(), 5, false);
                break;
            case 1:
                ShuActivity.start(requireContext(), 4, false);
                break;
            default:
                break;
        }
    }
}

/*
 * Lets the user pick one of seven exercise types and one of five difficulty levels, shows the
 * chosen type's picture and description, and launches the matching activity with the difficulty
 * when the start button is tapped. The fields type and difficulty hold the selection shared by all
 * handlers: the radio-button listeners write them, onSaveInstanceState stores them, onViewCreated
 * restores them and checks the matching buttons, and startSelectedActivity reads them. Buttons are
 * checked from restored state before their listeners are attached, so restoring never runs the
 * handlers.
 */
package com.draromex.education.activity.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.draromex.education.R;
import com.draromex.education.activity.other.FangActivity;
import com.draromex.education.activity.other.JiActivity;
import com.draromex.education.activity.other.JianActivity;
import com.draromex.education.activity.other.OuActivity;
import com.draromex.education.activity.other.TuoActivity;
import com.draromex.education.activity.other.YuanActivity;
import com.draromex.education.activity.other.ZiActivity;
import com.draromex.education.databinding.MainHomeTuoFragmentBinding;
import com.draromex.utillib.activity.BaseFragment;

public class TuoFragment extends BaseFragment {
    /**
     * Set in onCreateView and used by every handler, so onViewCreated and the listeners rely on
     * onCreateView having run first.
     */
    private MainHomeTuoFragmentBinding binding;
    /**
     * Selected exercise type, 1 to 7; starts at 1 so a fresh screen shows and launches the first
     * type.
     */
    private int type = 1;
    /**
     * Difficulty passed to the launched activity; only 0, 2, 4, 6 or 8 are ever set, starting at 0
     * from the int default.
     */
    private int difficulty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MainHomeTuoFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match the getInt calls in onViewCreated, or the selection is lost when the
        // fragment is recreated.
        outState.putInt("type", type);
        outState.putInt("difficulty", difficulty);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved state is null on first creation, so the field initial values (type 1, difficulty
        // 0) are kept; the getInt defaults repeat them for a bundle missing a key.
        if (null != savedInstanceState) {
            type = savedInstanceState.getInt("type", 1);
            difficulty = savedInstanceState.getInt("difficulty", 0);
        }
        // Sets the picture and text directly because the type listeners are not attached yet and
        // so won't fire on this setChecked; a type outside 1 to 7 leaves the button, picture and
        // text untouched.
        switch (type) {
            case 1:
                binding.rbType1.setChecked(true);
                binding.ivImage.setImageResource(R.mipmap.tuo_1);
                binding.tvInfo.setText("眼睛跟随圆点的移动轨迹进行运动，训练眼睛的视幅");
                break;
            case 2:
                binding.rbType2.setChecked(true);
                binding.ivImage.setImageResource(R.mipmap.tuo_2);
                binding.tvInfo.setText("眼睛注视中间的两个目标图片，并用余光扫视四周，找到相同图片后，依次点击两个图片，训练眼睛的视幅宽度");
                break;
            case 3:
                binding.rbType3.setChecked(true);
                binding.ivImage.setImageResource(R.mipmap.tuo_3);
                binding.tvInfo.setText("眼睛注视中间圆圈的数字，并用余光观察四周闪现的数字，并计算出两个数字之和，训练眼睛的视幅宽度");
                break;
            case 4:
                binding.rbType4.setChecked(true);
                binding.ivImage.setImageResource(R.mipmap.tuo_4);
                binding.tvInfo.setText("眼睛注视中间的圆圈，并用余光跟随箭头的方向移动，训练眼睛的视幅宽度");
                break;
            case 5:
                binding.rbType5.setChecked(true);
                binding.ivImage.setImageResource(R.mipmap.tuo_5);
                binding.tvInfo.setText("眼睛跟随左右两边的圆点进行移动，训练眼睛的视幅宽度");
                break;
            case 6:
                binding.rbType6.setChecked(true);
                binding.ivImage.setImageResource(R.mipmap.tuo_6);
                binding.tvInfo.setText("眼睛注视中间的横线，并用余光跟随方框运动，训练眼睛的视幅宽度");
                break;
            case 7:
                binding.rbType7.setChecked(true);
                binding.ivImage.setImageResource(R.mipmap.tuo_7);
                binding.tvInfo.setText("身体端坐，保持舒适坐姿，眼睛距离屏幕30-40厘米，保持平视，注意力保持在屏幕中央，当字符扩展和收缩时，头和眼睛都不要动，让视野均匀而清晰地看清闪现出来的每个字符");
                break;
            default:
                break;
        }
        // Attached only after the initial check above, so restoring a selection doesn't re-run a
        // handler.
        binding.rbType1.setOnCheckedChangeListener((buttonView, isChecked) -> onType1Checked(buttonView, isChecked));
        binding.rbType2.setOnCheckedChangeListener((buttonView, isChecked) -> onType2Checked(buttonView, isChecked));
        binding.rbType3.setOnCheckedChangeListener((buttonView, isChecked) -> onType3Checked(buttonView, isChecked));
        binding.rbType4.setOnCheckedChangeListener((buttonView, isChecked) -> onType4Checked(buttonView, isChecked));
        binding.rbType5.setOnCheckedChangeListener((buttonView, isChecked) -> onType5Checked(buttonView, isChecked));
        binding.rbType6.setOnCheckedChangeListener((buttonView, isChecked) -> onType6Checked(buttonView, isChecked));
        binding.rbType7.setOnCheckedChangeListener((buttonView, isChecked) -> onType7Checked(buttonView, isChecked));
        // Maps stored values to buttons by step of two, e.g. difficulty 4 checks the third button;
        // any other value leaves no difficulty button checked here.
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
            default:
                break;
        }
        // The handler names carry the stored value, not the button index: the third button stores
        // 4 and the fifth stores 8.
        binding.rbDifficulty1.setOnCheckedChangeListener((buttonView, isChecked) -> onDifficulty0Checked(buttonView, isChecked));
        binding.rbDifficulty2.setOnCheckedChangeListener((buttonView, isChecked) -> onDifficulty2Checked(buttonView, isChecked));
        binding.rbDifficulty3.setOnCheckedChangeListener((buttonView, isChecked) -> onDifficulty4Checked(buttonView, isChecked));
        binding.rbDifficulty4.setOnCheckedChangeListener((buttonView, isChecked) -> onDifficulty6Checked(buttonView, isChecked));
        binding.rbDifficulty5.setOnCheckedChangeListener((buttonView, isChecked) -> onDifficulty8Checked(buttonView, isChecked));
        // Launching reads the fields at tap time, so it always uses the latest checked buttons.
        binding.btnStart.setOnClickListener(v -> startSelectedActivity(v));
    }

    /**
     * Only the checked transition writes the field, so a button that reports being unchecked never
     * overwrites the value set by the newly checked one; the other four difficulty handlers follow
     * the same rule.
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
     * Repeats the matching case of the switch in onViewCreated; a change to a type's picture or
     * text must be made in both places to stay in step.
     */
    private void onType1Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 1;
            binding.ivImage.setImageResource(R.mipmap.tuo_1);
            binding.tvInfo.setText("眼睛跟随圆点的移动轨迹进行运动，训练眼睛的视幅");
        }
    }

    private void onType2Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 2;
            binding.ivImage.setImageResource(R.mipmap.tuo_2);
            binding.tvInfo.setText("眼睛注视中间的两个目标图片，并用余光扫视四周，找到相同图片后，依次点击两个图片，训练眼睛的视幅宽度");
        }
    }

    private void onType3Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 3;
            binding.ivImage.setImageResource(R.mipmap.tuo_3);
            binding.tvInfo.setText("眼睛注视中间圆圈的数字，并用余光观察四周闪现的数字，并计算出两个数字之和，训练眼睛的视幅宽度");
        }
    }

    private void onType4Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 4;
            binding.ivImage.setImageResource(R.mipmap.tuo_4);
            binding.tvInfo.setText("眼睛注视中间的圆圈，并用余光跟随箭头的方向移动，训练眼睛的视幅宽度");
        }
    }

    private void onType5Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 5;
            binding.ivImage.setImageResource(R.mipmap.tuo_5);
            binding.tvInfo.setText("眼睛跟随左右两边的圆点进行移动，训练眼睛的视幅宽度");
        }
    }

    private void onType6Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 6;
            binding.ivImage.setImageResource(R.mipmap.tuo_6);
            binding.tvInfo.setText("眼睛注视中间的横线，并用余光跟随方框运动，训练眼睛的视幅宽度");
        }
    }

    private void onType7Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 7;
            binding.ivImage.setImageResource(R.mipmap.tuo_7);
            binding.tvInfo.setText("身体端坐，保持舒适坐姿，眼睛距离屏幕30-40厘米，保持平视，注意力保持在屏幕中央，当字符扩展和收缩时，头和眼睛都不要动，让视野均匀而清晰地看清闪现出来的每个字符");
        }
    }

    /**
     * Dispatches on type, passing the difficulty to each activity's static starter; e.g. type 3
     * with the third difficulty button calls JiActivity.start(context, 4, false). A type outside 1
     * to 7 starts nothing. requireContext throws if the fragment is no longer attached.
     */
    private void startSelectedActivity(View view) {
        switch (type) {
            case 1:
                YuanActivity.start(requireContext(), difficulty);
                break;
            case 2:
                OuActivity.start(requireContext(), difficulty);
                break;
            case 3:
                // Type 3 alone passes an extra false flag to its starter.
                JiActivity.start(requireContext(), difficulty, false);
                break;
            case 4:
                JianActivity.start(requireContext(), difficulty);
                break;
            case 5:
                // Type 5 alone goes through a method named launch rather than start.
                TuoActivity.launch(requireContext(), difficulty);
                break;
            case 6:
                FangActivity.start(requireContext(), difficulty);
                break;
            case 7:
                ZiActivity.start(requireContext(), difficulty);
                break;
            default:
                break;
        }
    }
}

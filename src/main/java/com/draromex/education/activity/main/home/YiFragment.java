/*
 * Lets the user pick one of four exercise types and one of five difficulty levels, then opens
 * YiActivity with both choices. onCreateView inflates the view binding. onViewCreated restores the
 * two fields from saved state, checks the matching radio buttons and shows the type's image and
 * text, and only then attaches the checked-change listeners. Each listener writes its value into a
 * field when its button becomes checked, and the type listeners also swap the image and text.
 * onSaveInstanceState writes both fields out so a recreated fragment returns to the same choices,
 * and onStartClicked reads them as they stand at click time.
 */
package com.draromex.education.activity.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.draromex.education.R;
import com.draromex.education.activity.other.YiActivity;
import com.draromex.education.databinding.MainHomeYiFragmentBinding;
import com.draromex.utillib.activity.BaseFragment;

public class YiFragment extends BaseFragment {

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so every listener and restore
     * step below can use it without a null check.
     */
    private MainHomeYiFragmentBinding binding;

    /**
     * Exercise type from 1 to 4, one value per type button; it starts at 1 so that rbType1 and
     * image yi_1 are shown when no state was saved.
     */
    private int type = 1;
    /**
     * Stored as 0, 2, 4, 6 or 8 rather than 0 to 4, one value per difficulty button; the default 0
     * selects rbDifficulty1.
     */
    private int difficulty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MainHomeYiFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the reads in onViewCreated, or a restored fragment falls back to
        // type 1 and difficulty 0.
        outState.putInt("type", type);
        outState.putInt("difficulty", difficulty);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Null on first creation, in which case both fields keep their initial values.
        if (savedInstanceState != null) {
            // The fallbacks 1 and 0 equal the field initialisers, so a missing key behaves like a
            // fresh start.
            type = savedInstanceState.getInt("type", 1);
            difficulty = savedInstanceState.getInt("difficulty", 0);
        }

        // The button is checked before its listener is attached, so this setChecked triggers no
        // callback; that is why the image and text are also set here directly. A type outside 1 to
        // 4 matches no case and leaves every type button unchecked.
        switch (type) {
            case 1:
                binding.rbType1.setChecked(true);
                binding.ivImage.setImageResource(R.mipmap.yi_1);
                binding.tvInfo.setText("\u773c\u775b\u8ddf\u968f\u56fe\u7247\u7684\u8f68\u8ff9\u8fdb\u884c\u8fd0\u52a8\uff0c\u8bad\u7ec3\u773c\u775b\u7684\u5185\u76f4\u808c\u548c\u5916\u76f4\u808c\u3002\u4fdd\u6301\u6ce8\u610f\u529b\u9ad8\u5ea6\u96c6\u4e2d\uff0c\u4fdd\u6301\u6df1\u547c\u5438\uff0c\u5934\u6b63\u8eab\u76f4\uff0c\u53cc\u76ee\u5e73\u89c6\uff0c\u53cc\u624b\u6301\u5e73\u677f\uff0c\u773c\u775b\u8ddd\u79bb\u5e73\u677f30\u5398\u7c73\uff0c\u7ea6\u4e00\u5c0f\u81c2\u7684\u8ddd\u79bb\uff0c\u53ea\u8bb8\u773c\u52a8\uff0c\u4e0d\u8bb8\u5934\u52a8");
                break;
            case 2:
                binding.rbType2.setChecked(true);
                binding.ivImage.setImageResource(R.mipmap.yi_2);
                binding.tvInfo.setText("\u773c\u775b\u8ddf\u968f\u56fe\u7247\u7684\u8f68\u8ff9\u8fdb\u884c\u8fd0\u52a8\uff0c\u8bad\u7ec3\u773c\u775b\u7684\u4e0a\u76f4\u808c\u548c\u4e0b\u76f4\u808c\u3002\u4fdd\u6301\u6ce8\u610f\u529b\u9ad8\u5ea6\u96c6\u4e2d\uff0c\u4fdd\u6301\u6df1\u547c\u5438\uff0c\u5934\u6b63\u8eab\u76f4\uff0c\u53cc\u76ee\u5e73\u89c6\uff0c\u53cc\u624b\u6301\u5e73\u677f\uff0c\u773c\u775b\u8ddd\u79bb\u5e73\u677f30\u5398\u7c73\uff0c\u7ea6\u4e00\u5c0f\u81c2\u7684\u8ddd\u79bb\uff0c\u53ea\u8bb8\u773c\u52a8\uff0c\u4e0d\u8bb8\u5934\u52a8");
                break;
            case 3:
                binding.rbType3.setChecked(true);
                binding.ivImage.setImageResource(R.mipmap.yi_3);
                binding.tvInfo.setText("\u773c\u775b\u8ddf\u968f\u56fe\u7247\u7684\u8f68\u8ff9\u8fdb\u884c\u8fd0\u52a8\uff0c\u8bad\u7ec3\u773c\u775b\u7684\u4e0a\u659c\u808c\u548c\u4e0b\u659c\u808c\u3002\u4fdd\u6301\u6ce8\u610f\u529b\u9ad8\u5ea6\u96c6\u4e2d\uff0c\u4fdd\u6301\u6df1\u547c\u5438\uff0c\u5934\u6b63\u8eab\u76f4\uff0c\u53cc\u76ee\u5e73\u89c6\uff0c\u53cc\u624b\u6301\u5e73\u677f\uff0c\u773c\u775b\u8ddd\u79bb\u5e73\u677f30\u5398\u7c73\uff0c\u7ea6\u4e00\u5c0f\u81c2\u7684\u8ddd\u79bb\uff0c\u53ea\u8bb8\u773c\u52a8\uff0c\u4e0d\u8bb8\u5934\u52a8");
                break;
            case 4:
                binding.rbType4.setChecked(true);
                binding.ivImage.setImageResource(R.mipmap.yi_4);
                binding.tvInfo.setText("\u773c\u775b\u8ddf\u968f\u56fe\u7247\u7684\u8f68\u8ff9\u8fdb\u884c\u8fd0\u52a8\uff0c\u8bad\u7ec3\u773c\u775b\u7684\u4e0a\u659c\u808c\u548c\u4e0b\u659c\u808c\u3002\u4fdd\u6301\u6ce8\u610f\u529b\u9ad8\u5ea6\u96c6\u4e2d\uff0c\u4fdd\u6301\u6df1\u547c\u5438\uff0c\u5934\u6b63\u8eab\u76f4\uff0c\u53cc\u76ee\u5e73\u89c6\uff0c\u53cc\u624b\u6301\u5e73\u677f\uff0c\u773c\u775b\u8ddd\u79bb\u5e73\u677f30\u5398\u7c73\uff0c\u7ea6\u4e00\u5c0f\u81c2\u7684\u8ddd\u79bb\uff0c\u53ea\u8bb8\u773c\u52a8\uff0c\u4e0d\u8bb8\u5934\u52a8");
                break;
        }

        // Attached only after the restore above, so restoring the selection does not run the
        // handlers a second time.
        binding.rbType1.setOnCheckedChangeListener(this::onType1Checked);
        binding.rbType2.setOnCheckedChangeListener(this::onType2Checked);
        binding.rbType3.setOnCheckedChangeListener(this::onType3Checked);
        binding.rbType4.setOnCheckedChangeListener(this::onType4Checked);

        // Maps the stored value to a button: 0 to rbDifficulty1, 2 to rbDifficulty2, 4 to
        // rbDifficulty3, 6 to rbDifficulty4, 8 to rbDifficulty5. For example, a restored
        // difficulty of 6 checks rbDifficulty4. Any other value checks none of them.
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

        // The handler names carry the stored value, not the button index: rbDifficulty3 goes to
        // onDifficulty4Checked and stores 4.
        binding.rbDifficulty1.setOnCheckedChangeListener(this::onDifficulty0Checked);
        binding.rbDifficulty2.setOnCheckedChangeListener(this::onDifficulty2Checked);
        binding.rbDifficulty3.setOnCheckedChangeListener(this::onDifficulty4Checked);
        binding.rbDifficulty4.setOnCheckedChangeListener(this::onDifficulty6Checked);
        binding.rbDifficulty5.setOnCheckedChangeListener(this::onDifficulty8Checked);

        binding.btnStart.setOnClickListener(this::onStartClicked);
    }

    /**
     * A checked-change callback also arrives when a button is unchecked; the isChecked guard means
     * only the newly checked button updates the type, image and text.
     */
    private void onType1Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 1;
            binding.ivImage.setImageResource(R.mipmap.yi_1);
            binding.tvInfo.setText("\u773c\u775b\u8ddf\u968f\u56fe\u7247\u7684\u8f68\u8ff9\u8fdb\u884c\u8fd0\u52a8\uff0c\u8bad\u7ec3\u773c\u775b\u7684\u5185\u76f4\u808c\u548c\u5916\u76f4\u808c\u3002\u4fdd\u6301\u6ce8\u610f\u529b\u9ad8\u5ea6\u96c6\u4e2d\uff0c\u4fdd\u6301\u6df1\u547c\u5438\uff0c\u5934\u6b63\u8eab\u76f4\uff0c\u53cc\u76ee\u5e73\u89c6\uff0c\u53cc\u624b\u6301\u5e73\u677f\uff0c\u773c\u775b\u8ddd\u79bb\u5e73\u677f30\u5398\u7c73\uff0c\u7ea6\u4e00\u5c0f\u81c2\u7684\u8ddd\u79bb\uff0c\u53ea\u8bb8\u773c\u52a8\uff0c\u4e0d\u8bb8\u5934\u52a8");
        }
    }

    /**
     * Same pattern as onType1Checked, storing 2 and showing image yi_2.
     */
    private void onType2Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 2;
            binding.ivImage.setImageResource(R.mipmap.yi_2);
            binding.tvInfo.setText("\u773c\u775b\u8ddf\u968f\u56fe\u7247\u7684\u8f68\u8ff9\u8fdb\u884c\u8fd0\u52a8\uff0c\u8bad\u7ec3\u773c\u775b\u7684\u4e0a\u76f4\u808c\u548c\u4e0b\u76f4\u808c\u3002\u4fdd\u6301\u6ce8\u610f\u529b\u9ad8\u5ea6\u96c6\u4e2d\uff0c\u4fdd\u6301\u6df1\u547c\u5438\uff0c\u5934\u6b63\u8eab\u76f4\uff0c\u53cc\u76ee\u5e73\u89c6\uff0c\u53cc\u624b\u6301\u5e73\u677f\uff0c\u773c\u775b\u8ddd\u79bb\u5e73\u677f30\u5398\u7c73\uff0c\u7ea6\u4e00\u5c0f\u81c2\u7684\u8ddd\u79bb\uff0c\u53ea\u8bb8\u773c\u52a8\uff0c\u4e0d\u8bb8\u5934\u52a8");
        }
    }

    /**
     * Same pattern, storing 3 and showing image yi_3.
     */
    private void onType3Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 3;
            binding.ivImage.setImageResource(R.mipmap.yi_3);
            binding.tvInfo.setText("\u773c\u775b\u8ddf\u968f\u56fe\u7247\u7684\u8f68\u8ff9\u8fdb\u884c\u8fd0\u52a8\uff0c\u8bad\u7ec3\u773c\u775b\u7684\u4e0a\u659c\u808c\u548c\u4e0b\u659c\u808c\u3002\u4fdd\u6301\u6ce8\u610f\u529b\u9ad8\u5ea6\u96c6\u4e2d\uff0c\u4fdd\u6301\u6df1\u547c\u5438\uff0c\u5934\u6b63\u8eab\u76f4\uff0c\u53cc\u76ee\u5e73\u89c6\uff0c\u53cc\u624b\u6301\u5e73\u677f\uff0c\u773c\u775b\u8ddd\u79bb\u5e73\u677f30\u5398\u7c73\uff0c\u7ea6\u4e00\u5c0f\u81c2\u7684\u8ddd\u79bb\uff0c\u53ea\u8bb8\u773c\u52a8\uff0c\u4e0d\u8bb8\u5934\u52a8");
        }
    }

    /**
     * Same pattern, storing 4 and showing image yi_4.
     */
    private void onType4Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            type = 4;
            binding.ivImage.setImageResource(R.mipmap.yi_4);
            binding.tvInfo.setText("\u773c\u775b\u8ddf\u968f\u56fe\u7247\u7684\u8f68\u8ff9\u8fdb\u884c\u8fd0\u52a8\uff0c\u8bad\u7ec3\u773c\u775b\u7684\u4e0a\u659c\u808c\u548c\u4e0b\u659c\u808c\u3002\u4fdd\u6301\u6ce8\u610f\u529b\u9ad8\u5ea6\u96c6\u4e2d\uff0c\u4fdd\u6301\u6df1\u547c\u5438\uff0c\u5934\u6b63\u8eab\u76f4\uff0c\u53cc\u76ee\u5e73\u89c6\uff0c\u53cc\u624b\u6301\u5e73\u677f\uff0c\u773c\u775b\u8ddd\u79bb\u5e73\u677f30\u5398\u7c73\uff0c\u7ea6\u4e00\u5c0f\u81c2\u7684\u8ddd\u79bb\uff0c\u53ea\u8bb8\u773c\u52a8\uff0c\u4e0d\u8bb8\u5934\u52a8");
        }
    }

    /**
     * The difficulty handlers only record the value; nothing on screen changes until Start is
     * pressed, when the value is passed on.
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
     * Sends whatever type and difficulty the fields hold at click time. requireContext throws if
     * the fragment is no longer attached to a context.
     */
    private void onStartClicked(View v) {
        YiActivity.start(requireContext(), type, difficulty);
    }
}

/*
 * Binds the main_er_fu_fragment layout to typed fields: two radio buttons, the radio group rg_1
 * and the recycler view rv_fu, under a ConstraintLayout root. Either inflate overload ends in
 * bind, which finds the four children and fails at once with the name of the first one missing. A
 * constructed binding therefore has all of its fields set.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.draromex.education.R;

public final class MainErFuFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public final fields, assigned once by the constructor from bind's non-null lookups.
     */
    @NonNull
    public final MaterialRadioButton rbType1;

    @NonNull
    public final MaterialRadioButton rbType2;

    @NonNull
    public final RadioGroup rg1;

    @NonNull
    public final RecyclerView rvFu;

    /**
     * Private constructor; bind is the only path to an instance.
     */
    private MainErFuFragmentBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull MaterialRadioButton rbType1, @NonNull MaterialRadioButton rbType2,
                                    @NonNull RadioGroup rg1, @NonNull RecyclerView rvFu) {
        this.rootView = rootView;
        this.rbType1 = rbType1;
        this.rbType2 = rbType2;
        this.rg1 = rg1;
        this.rvFu = rvFu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent and leaves the root detached.
     */
    @NonNull
    public static MainErFuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static MainErFuFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; the optional parent only shapes the root's layout
        // parameters, and attachment happens below if requested.
        View root = inflater.inflate(R.layout.main_er_fu_fragment, parent, false);
        // A null parent combined with true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainErFuFragmentBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the exception after a break can name the absent
        // view.
        int id;

        // Leaving this block means the view with the current id was not found.
        missingId:
        {
            // The four lookups run in the order rb_type_1, rb_type_2, rg_1, rv_fu; if rg_1 is
            // absent, the block is left with id set to R.id.rg_1 and rv_fu is never searched.
            id = R.id.rb_type_1;
            MaterialRadioButton rbType1 = ViewBindings.findChildViewById(rootView, id);
            if (rbType1 == null) {
                break missingId;
            }
            id = R.id.rb_type_2;
            MaterialRadioButton rbType2 = ViewBindings.findChildViewById(rootView, id);
            if (rbType2 == null) {
                break missingId;
            }
            id = R.id.rg_1;
            RadioGroup rg1 = ViewBindings.findChildViewById(rootView, id);
            if (rg1 == null) {
                break missingId;
            }
            id = R.id.rv_fu;
            RecyclerView rvFu = ViewBindings.findChildViewById(rootView, id);
            if (rvFu == null) {
                break missingId;
            }
            // Requires a ConstraintLayout root; otherwise the cast throws ClassCastException.
            return new MainErFuFragmentBinding((ConstraintLayout) rootView, rbType1, rbType2, rg1, rvFu);
        }
        // Reachable only by a break; the message carries the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

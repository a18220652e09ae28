/*
 * Holds typed references to the views of the main_er_biao_fragment layout: a start button, three
 * radio buttons, a radio group and a recycler view under a ConstraintLayout root. Callers get an
 * instance from one of the two inflate methods, which both end in bind, or by calling bind on a
 * view tree they already have. bind looks up each required id once and builds the binding only
 * when all of them are found. After that, no public field is null and no further lookups are
 * needed.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.draromex.education.R;

public final class MainErBiaoFragmentBinding implements ViewBinding {
    /**
     * Root of the view tree; kept private and exposed only through getRoot, so callers attach or
     * hand back the whole layout rather than this field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and assigned once in the constructor; bind builds an
     * instance only after all six lookups succeed, so none of these is ever null.
     */
    @NonNull
    public final AppCompatButton btnStart;

    @NonNull
    public final MaterialRadioButton rbType1;

    @NonNull
    public final MaterialRadioButton rbType2;

    @NonNull
    public final MaterialRadioButton rbType3;

    @NonNull
    public final RadioGroup rg1;

    @NonNull
    public final RecyclerView rvBiao;

    /**
     * Private, so instances come only from bind, which has already checked that each argument was
     * found.
     */
    private MainErBiaoFragmentBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatButton btnStart, @NonNull MaterialRadioButton rbType1,
                                      @NonNull MaterialRadioButton rbType2, @NonNull MaterialRadioButton rbType3,
                                      @NonNull RadioGroup rg1, @NonNull RecyclerView rvBiao) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.rbType1 = rbType1;
        this.rbType2 = rbType2;
        this.rbType3 = rbType3;
        this.rg1 = rg1;
        this.rvBiao = rvBiao;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, the same as calling inflate(inflater, null,
     * false).
     */
    @NonNull
    public static MainErBiaoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static MainErBiaoFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches by hand below; when a parent is given, the inflater
        // still uses it to build layout parameters for the root.
        View root = inflater.inflate(R.layout.main_er_biao_fragment, parent, false);
        // With attachToParent true the parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static MainErBiaoFragmentBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; after a break it still names the missing view, which the
        // exception below reports.
        int id;

        // Leaving this block means the view with the current id was not found.
        missingId:
        {
            // Lookups run in a fixed order and stop at the first missing view: if btn_start and
            // rb_type_1 exist but rb_type_2 does not, id is left at R.id.rb_type_2 and the later
            // lookups never run.
            id = R.id.btn_start;
            AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }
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
            id = R.id.rb_type_3;
            MaterialRadioButton rbType3 = ViewBindings.findChildViewById(rootView, id);
            if (rbType3 == null) {
                break missingId;
            }
            id = R.id.rg_1;
            RadioGroup rg1 = ViewBindings.findChildViewById(rootView, id);
            if (rg1 == null) {
                break missingId;
            }
            id = R.id.rv_biao;
            RecyclerView rvBiao = ViewBindings.findChildViewById(rootView, id);
            if (rvBiao == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new MainErBiaoFragmentBinding((ConstraintLayout) rootView, btnStart, rbType1, rbType2,
                    rbType3, rg1, rvBiao);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name, so the message shows rv_biao's name rather than an integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

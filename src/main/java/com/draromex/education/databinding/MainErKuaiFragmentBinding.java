/*
 * Provides typed fields for the main_er_kuai_fragment layout: four radio buttons, the radio group
 * rg_1 and the recycler view rv_kuai, all inside a ConstraintLayout root. Callers get an instance
 * from an inflate overload, which creates the tree and delegates to bind, or from bind on an
 * existing tree. bind searches for each of the six ids and constructs the binding only when all
 * were found, so its fields never need null checks. Any absent id ends in a NullPointerException
 * that names it.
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

public final class MainErKuaiFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields are filled once in the constructor and never reassigned.
     */
    @NonNull
    public final MaterialRadioButton rbType1;

    @NonNull
    public final MaterialRadioButton rbType2;

    @NonNull
    public final MaterialRadioButton rbType3;

    @NonNull
    public final MaterialRadioButton rbType4;

    @NonNull
    public final RadioGroup rg1;

    @NonNull
    public final RecyclerView rvKuai;

    /**
     * Private; bind is the only caller and passes in only views it has already found.
     */
    private MainErKuaiFragmentBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull MaterialRadioButton rbType1, @NonNull MaterialRadioButton rbType2,
                                      @NonNull MaterialRadioButton rbType3, @NonNull MaterialRadioButton rbType4,
                                      @NonNull RadioGroup rg1, @NonNull RecyclerView rvKuai) {
        this.rootView = rootView;
        this.rbType1 = rbType1;
        this.rbType2 = rbType2;
        this.rbType3 = rbType3;
        this.rbType4 = rbType4;
        this.rg1 = rg1;
        this.rvKuai = rvKuai;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent and no attachment, the same as inflate(inflater, null, false).
     */
    @NonNull
    public static MainErKuaiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static MainErKuaiFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater does not attach; the parent is still used to create the
        // root's layout parameters.
        View root = inflater.inflate(R.layout.main_er_kuai_fragment, parent, false);
        // Attaching here requires a non-null parent; a null one makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainErKuaiFragmentBinding bind(@NonNull View rootView) {
        // After a break, this still holds the id whose lookup failed.
        int id;

        // Leaving this block means the view with the current id was not found.
        missingId:
        {
            // Searches run from rb_type_1 to rb_type_4, then rg_1, then rv_kuai; with rb_type_4
            // missing, the block exits after four lookups and the message names rb_type_4.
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
            id = R.id.rb_type_4;
            MaterialRadioButton rbType4 = ViewBindings.findChildViewById(rootView, id);
            if (rbType4 == null) {
                break missingId;
            }
            id = R.id.rg_1;
            RadioGroup rg1 = ViewBindings.findChildViewById(rootView, id);
            if (rg1 == null) {
                break missingId;
            }
            // The last lookup; control reaches the return only if this one also succeeds.
            id = R.id.rv_kuai;
            RecyclerView rvKuai = ViewBindings.findChildViewById(rootView, id);
            if (rvKuai == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new MainErKuaiFragmentBinding((ConstraintLayout) rootView, rbType1, rbType2, rbType3,
                    rbType4, rg1, rvKuai);
        }
        // Reached only by a break; getResourceName gives the readable resource name of the stored
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

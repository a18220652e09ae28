/*
 * Binds the main_er_kuai_item layout, a ConstraintLayout holding four image views iv_bg, iv_pass,
 * iv_title and iv_zuan, to typed fields. Both inflate overloads create the view tree and hand it
 * to bind, which resolves the four ids in order. bind either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.education.R;

public final class MainErKuaiItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Final and assigned once; a binding exists only if all four image views were found, so these
     * are never null.
     */
    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatImageView ivPass;

    @NonNull
    public final AppCompatImageView ivTitle;

    @NonNull
    public final AppCompatImageView ivZuan;

    /**
     * Called only by bind, with views that have already passed their null checks.
     */
    private MainErKuaiItemBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivPass,
                                  @NonNull AppCompatImageView ivTitle, @NonNull AppCompatImageView ivZuan) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivPass = ivPass;
        this.ivTitle = ivTitle;
        this.ivZuan = ivZuan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating with a null parent and no attachment.
     */
    @NonNull
    public static MainErKuaiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static MainErKuaiItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; a given parent still determines the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.main_er_kuai_item, parent, false);
        // Attaching by hand needs a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainErKuaiItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the throw below can report which view was
        // missing.
        int id;

        // Leaving this block means the view with the current id was not found.
        missingId:
        {
            // Checks run iv_bg, iv_pass, iv_title, iv_zuan; if only iv_zuan is missing, three
            // lookups succeed and the fourth breaks out with id set to R.id.iv_zuan.
            id = R.id.iv_bg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }
            id = R.id.iv_pass;
            AppCompatImageView ivPass = ViewBindings.findChildViewById(rootView, id);
            if (ivPass == null) {
                break missingId;
            }
            id = R.id.iv_title;
            AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }
            id = R.id.iv_zuan;
            AppCompatImageView ivZuan = ViewBindings.findChildViewById(rootView, id);
            if (ivZuan == null) {
                break missingId;
            }
            // The cast fails with ClassCastException unless the layout's root is a
            // ConstraintLayout.
            return new MainErKuaiItemBinding((ConstraintLayout) rootView, ivBg, ivPass, ivTitle, ivZuan);
        }
        // Only a break reaches here; the message gives the resource name of the missing id instead
        // of its number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

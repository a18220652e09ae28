/*
 * Exposes the four image views of the main_er_fu_item layout, with ids iv_bg, iv_pass, iv_title
 * and iv_zuan, through typed fields. The inflate overloads create the view tree and call bind, and
 * bind can also wrap a view created by other means. It checks each id in turn and returns a
 * binding only when all four are present; otherwise it throws an exception naming the first absent
 * view.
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

public final class MainErFuItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each image view field is final and is non-null once the binding exists.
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
     * Reached only from bind, after all four lookups have succeeded.
     */
    private MainErFuItemBinding(@NonNull ConstraintLayout rootView,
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
     * Equivalent to inflate(inflater, null, false).
     */
    @NonNull
    public static MainErFuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static MainErFuItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; the parent, if any, is used only to build the root's
        // layout parameters.
        View root = inflater.inflate(R.layout.main_er_fu_item, parent, false);
        // Manual attach; a null parent with true throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static MainErFuItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a later break leaves the missing view's id here.
        int id;

        // Leaving this block means the view with the current id was not found.
        missingId:
        {
            // With iv_bg and iv_pass present but iv_title missing, the block exits at the third
            // check and iv_zuan is not looked up.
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
            // Assumes a ConstraintLayout root element; any other type causes ClassCastException.
            return new MainErFuItemBinding((ConstraintLayout) rootView, ivBg, ivPass, ivTitle, ivZuan);
        }
        // The message ends with the full resource name of the id held at the break, which is
        // iv_title in the case above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

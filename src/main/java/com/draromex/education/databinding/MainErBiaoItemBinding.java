/*
 * Wraps the main_er_biao_item layout, a ConstraintLayout holding text views with ids tv_date,
 * tv_duration and tv_name, behind typed fields. Both inflate methods build the view tree and hand
 * it to bind. bind finds the three children by id and either returns a complete binding or throws
 * an exception that names the first absent one.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;

public final class MainErBiaoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set once from bind's lookups; never null on a constructed instance.
     */
    @NonNull
    public final MaterialTextView tvDate;

    @NonNull
    public final MaterialTextView tvDuration;

    @NonNull
    public final MaterialTextView tvName;

    /**
     * Only bind calls this, and only after all three text views were found.
     */
    private MainErBiaoItemBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvDuration,
                                  @NonNull MaterialTextView tvName) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form that inflates with no parent and no attachment.
     */
    @NonNull
    public static MainErBiaoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static MainErBiaoItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; when attachToParent is true the root is added afterwards,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.main_er_biao_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainErBiaoItemBinding bind(@NonNull View rootView) {
        // Tracks the id being searched so that the failure message can name it.
        int id;

        // Leaving this block means the view with the current id was not found.
        missingId:
        {
            // The order is tv_date, tv_duration, tv_name; the first null result jumps past the
            // return to the throw.
            id = R.id.tv_date;
            MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_duration;
            MaterialTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.tv_name;
            MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            // Casting the root assumes the layout's top element is a ConstraintLayout.
            return new MainErBiaoItemBinding((ConstraintLayout) rootView, tvDate, tvDuration, tvName);
        }
        // Reached only through a break; for a missing tv_duration, the message ends with that id's
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

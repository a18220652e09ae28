/*
 * Gives typed access to the main_er_fragment layout: a frame layout with id layout_content, five
 * radio buttons rb_1 to rb_5 and a radio group rg_1, all under a ConstraintLayout root. The
 * inflate overloads produce the view tree and pass it to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up all seven children in one pass and constructs the binding
 * only when every one is present, so callers can use the fields without null checks.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.draromex.education.R;

public final class MainErFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A container view in the layout; this binding only holds a reference to it and adds no
     * children.
     */
    @NonNull
    public final FrameLayout layoutContent;

    @NonNull
    public final MaterialRadioButton rb1;

    @NonNull
    public final MaterialRadioButton rb2;

    @NonNull
    public final MaterialRadioButton rb3;

    @NonNull
    public final MaterialRadioButton rb4;

    @NonNull
    public final MaterialRadioButton rb5;

    @NonNull
    public final RadioGroup rg1;

    /**
     * Only bind calls this, after each of the seven lookups has returned a view.
     */
    private MainErFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout layoutContent,
                                  @NonNull MaterialRadioButton rb1, @NonNull MaterialRadioButton rb2,
                                  @NonNull MaterialRadioButton rb3, @NonNull MaterialRadioButton rb4,
                                  @NonNull MaterialRadioButton rb5, @NonNull RadioGroup rg1) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.rb5 = rb5;
        this.rg1 = rg1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and false.
     */
    @NonNull
    public static MainErFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static MainErFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is forced off during inflation; the parent, when given, still supplies layout
        // parameters for the root.
        View root = inflater.inflate(R.layout.main_er_fragment, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static MainErFragmentBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it identifies the view that was not
        // found.
        int id;

        // Leaving this block means the view with the current id was not found.
        missingId:
        {
            // findChildViewById searches the root's descendants; the first null result breaks out
            // and skips the rest, so a missing rb_3 leaves rb_4, rb_5 and rg_1 unchecked.
            id = R.id.layout_content;
            FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }
            id = R.id.rb_1;
            MaterialRadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
            if (rb1 == null) {
                break missingId;
            }
            id = R.id.rb_2;
            MaterialRadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
            if (rb2 == null) {
                break missingId;
            }
            id = R.id.rb_3;
            MaterialRadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
            if (rb3 == null) {
                break missingId;
            }
            id = R.id.rb_4;
            MaterialRadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
            if (rb4 == null) {
                break missingId;
            }
            id = R.id.rb_5;
            MaterialRadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
            if (rb5 == null) {
                break missingId;
            }
            id = R.id.rg_1;
            RadioGroup rg1 = ViewBindings.findChildViewById(rootView, id);
            if (rg1 == null) {
                break missingId;
            }
            // The cast needs the root element of main_er_fragment to be a ConstraintLayout, or
            // ClassCastException is thrown.
            return new MainErFragmentBinding((ConstraintLayout) rootView, layoutContent, rb1, rb2, rb3,
                    rb4, rb5, rg1);
        }
        // Runs only after a break; getResourceName converts the stored id into its full name, so
        // with rb_3 absent the message names rb_3.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

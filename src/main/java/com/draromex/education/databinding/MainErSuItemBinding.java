/*
 * Binds the main_er_su_item layout, a ConstraintLayout with five text views, to final fields.
 * Callers get an instance from an inflate overload, which inflates the layout and passes it to
 * bind, or from bind directly with a view they already inflated. In either case bind checks all
 * five IDs and throws if one is absent.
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

public final class MainErSuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvLv;

  @NonNull
  public final MaterialTextView tvSpeed;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvUser;

  private MainErSuItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvLv, @NonNull MaterialTextView tvSpeed,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvUser) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvLv = tvLv;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainErSuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainErSuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is added by hand afterward and only when
    // requested, so the returned binding's root may still be detached, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.main_er_su_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainErSuItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null leaves id at that view's ID and jumps to the
    // exception. For example, a layout lacking only tv_speed passes tv_date and tv_lv, then fails
    // with a message naming tv_speed.
    missingId: {
      id = R.id.tv_date;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_lv;
      MaterialTextView tvLv = ViewBindings.findChildViewById(rootView, id);
      if (tvLv == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      MaterialTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      MaterialTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new MainErSuItemBinding((ConstraintLayout) rootView, tvDate, tvLv, tvSpeed, tvTitle,
          tvUser);
    }
    // The integer ID is turned into its resource name so the message is readable; getResourceName
    // throws Resources.NotFoundException if the ID has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

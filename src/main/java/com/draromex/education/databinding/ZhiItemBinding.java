/*
 * Binds a zhi_item layout whose root is a LinearLayoutCompat, not a ConstraintLayout as in the
 * other bindings. inflate creates the tree and calls bind. bind requires a content frame, a
 * MyTextView and a line view, and throws with the first missing id's name.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.education.R;
import com.draromex.education.widget.MyTextView;

/**
 * The root is a LinearLayoutCompat, so getRoot returns that type and bind casts to it.
 */
public final class ZhiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final MyTextView tvText;

  /**
   * Declared as plain View, so any view class under v_line passes, unlike the typed fields whose
   * lookups fail with ClassCastException on a mismatch.
   */
  @NonNull
  public final View vLine;

  private ZhiItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout layoutContent, @NonNull MyTextView tvText, @NonNull View vLine) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvText = tvText;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zhi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhiItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_text;
      MyTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Only a missing v_line can fail this step, since the declared type View accepts every view
      // class.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat throws ClassCastException if the root is of another type,
      // even after all three lookups succeeded.
      return new ZhiItemBinding((LinearLayoutCompat) rootView, layoutContent, tvText, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

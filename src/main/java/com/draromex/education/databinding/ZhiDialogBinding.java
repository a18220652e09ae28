/*
 * Binds the zhi_dialog layout, whose root is a ConstraintLayout holding one required list. inflate
 * builds the layout and calls bind. bind returns a binding only if that list is found, and
 * otherwise throws with the list's resource name.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.education.R;

public final class ZhiDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under rv_zhi, the same id name the activity layout uses. Each binding searches only
   * its own tree.
   */
  @NonNull
  public final RecyclerView rvZhi;

  private ZhiDialogBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvZhi) {
    this.rootView = rootView;
    this.rvZhi = rvZhi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zhi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the only possible missing-view message names rv_zhi. A root that is not
   * a ConstraintLayout fails the cast on the return instead.
   */
  @NonNull
  public static ZhiDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_zhi;
      RecyclerView rvZhi = ViewBindings.findChildViewById(rootView, id);
      if (rvZhi == null) {
        break missingId;
      }

      // Reached only when rvZhi was found. The cast of rootView can still throw if the root has
      // another type.
      return new ZhiDialogBinding((ConstraintLayout) rootView, rvZhi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

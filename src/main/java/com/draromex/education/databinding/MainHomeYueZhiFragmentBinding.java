/*
 * Binds main_home_yue_zhi_fragment, a ConstraintLayout root whose one required child is the
 * zhiList RecyclerView. inflate creates the layout unattached, adds it to a parent only on
 * request, and passes it to bind, which checks for that child and throws if it is absent.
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

public final class MainHomeYueZhiFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView zhiList;

  private MainHomeYueZhiFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView zhiList) {
    this.rootView = rootView;
    this.zhiList = zhiList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeYueZhiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeYueZhiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attachToRoot false keeps the returned view
    // as this layout's root.
    View root = inflater.inflate(R.layout.main_home_yue_zhi_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeYueZhiFragmentBinding bind(@NonNull View rootView) {
    // A single child needs no labelled block; the null check throws directly with the resource
    // name of rv_zhi.
    int id = R.id.rv_zhi;
    RecyclerView zhiList = ViewBindings.findChildViewById(rootView, id);
    if (zhiList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root passed in is not a ConstraintLayout.
    return new MainHomeYueZhiFragmentBinding((ConstraintLayout) rootView, zhiList);
  }
}

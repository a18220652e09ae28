/*
 * Binds the video_shou_activity layout: the toolbar, the list, and the edit bar with its two text
 * views. inflate builds the tree without attaching it and then calls bind, which finds the five
 * required children by id in order. If one is absent, bind throws a NullPointerException naming
 * the first one missing. Otherwise the binding wraps them together with the LinearLayout root.
 */
package com.draromex.showlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.showlib.R;

/**
 * View binding for the video_shou_activity layout.
 */
public final class VideoShouActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDelete;

  private VideoShouActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout layoutEdit, @NonNull TextView tvAll,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.layoutEdit = layoutEdit;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoShouActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoShouActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater means addView below is the only attaching step, and it needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_shou_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoShouActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any lookup jump straight to the error code while id still holds the
    // id being looked up.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Order matters for the message: with several views missing, the error names whichever comes
      // first here, so layout_edit is reported before tv_all.
      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new VideoShouActivityBinding((LinearLayout) rootView, toolbar, recyclerView,
      layoutEdit, tvAll, tvDelete);
    }
    // getResourceName yields the readable id, for example the entry for tv_delete when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the nine child views of the main_er_su_fragment layout under its
 * ConstraintLayout root, among them a start button, a RecyclerView and five text views. The
 * inflate overloads build the view tree and delegate to bind. bind resolves each child by ID in a
 * fixed order and either returns a fully populated binding or throws on the first ID it cannot
 * find. The references are final and set once in the private constructor, so callers read them
 * directly instead of calling findViewById.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;

public final class MainErSuFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final AppCompatImageView iv1;

  /**
   * layout1 is a ConstraintLayout found under the root by the same child search as the other
   * fields; it is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final RecyclerView rvSu;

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

  private MainErSuFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStart, @NonNull AppCompatImageView iv1,
      @NonNull ConstraintLayout layout1, @NonNull RecyclerView rvSu,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvLv,
      @NonNull MaterialTextView tvSpeed, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvUser) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.iv1 = iv1;
    this.layout1 = layout1;
    this.rvSu = rvSu;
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
  public static MainErSuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params from, so the
    // root's own layout attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainErSuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand only when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.main_er_su_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainErSuFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for nine nested ifs. Each failed lookup breaks to the throw below
    // with id still set to the missing view. For example, if tv_date is absent, btn_start, iv_1,
    // layout_1 and rv_su are found, tv_lv is never searched, and the message names tv_date.
    missingId: {
      id = R.id.btn_start;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.rv_su;
      RecyclerView rvSu = ViewBindings.findChildViewById(rootView, id);
      if (rvSu == null) {
        break missingId;
      }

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

      return new MainErSuFragmentBinding((ConstraintLayout) rootView, btnStart, iv1, layout1, rvSu,
          tvDate, tvLv, tvSpeed, tvTitle, tvUser);
    }
    // getResourceName turns the integer ID into its full resource name for the message; it throws
    // Resources.NotFoundException itself if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

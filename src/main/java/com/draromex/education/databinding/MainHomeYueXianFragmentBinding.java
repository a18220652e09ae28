/*
 * Binds main_home_yue_xian_fragment: a ConstraintLayout root holding a RecyclerView, the previous
 * and next text views and the yeText label. bind resolves all four children in one pass and throws
 * on the first one absent, so a returned binding always has every field set. The inflate overloads
 * inflate unattached, optionally add the root to a parent, and end in bind.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;

public final class MainHomeYueXianFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bookList;

  @NonNull
  public final MaterialTextView nextText;

  @NonNull
  public final MaterialTextView previousText;

  @NonNull
  public final AppCompatTextView yeText;

  private MainHomeYueXianFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bookList, @NonNull MaterialTextView nextText,
      @NonNull MaterialTextView previousText, @NonNull AppCompatTextView yeText) {
    this.rootView = rootView;
    this.bookList = bookList;
    this.nextText = nextText;
    this.previousText = previousText;
    this.yeText = yeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeYueXianFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeYueXianFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root; parent, if non-null,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.main_home_yue_xian_fragment, parent, false);
    if (attachToParent) {
      // Runs only when asked; passing true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeYueXianFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is rv_book, tv_next, tv_previous, tv_ye, and id always holds the id being
    // tried, so a break leaves the first absent one. With tv_next and tv_ye both missing, the
    // message names tv_next.
    missingId: {
      id = R.id.rv_book;
      RecyclerView bookList = ViewBindings.findChildViewById(rootView, id);
      if (bookList == null) {
        break missingId;
      }

      id = R.id.tv_next;
      MaterialTextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      MaterialTextView previousText = ViewBindings.findChildViewById(rootView, id);
      if (previousText == null) {
        break missingId;
      }

      id = R.id.tv_ye;
      AppCompatTextView yeText = ViewBindings.findChildViewById(rootView, id);
      if (yeText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new MainHomeYueXianFragmentBinding((ConstraintLayout) rootView, bookList, nextText,
          previousText, yeText);
    }
    // Resolves the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

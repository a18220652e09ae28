/*
 * Binds the picture screen's layout to typed view fields. It holds a back image view, an input
 * image view, a RecyclerView, the input, result and win layouts, and a keypad of digit, clear and
 * commit text views. inflate builds the tree from R.layout.shan_picture_activity and hands the
 * root to bind. bind finds every required child and only then calls the private constructor, so
 * any instance is complete. A child that cannot be found ends bind with a NullPointerException
 * naming its resource. The binding adds no behaviour; callers attach adapters and listeners to the
 * exposed fields themselves.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;

/**
 * Every field is final and non-null by construction, and each instance belongs to exactly one
 * inflated root.
 */
public final class ShanPictureActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView inputImage;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final LinearLayoutCompat resultLayout;

  @NonNull
  public final LinearLayoutCompat winLayout;

  /**
   * The RecyclerView reference only; this binding sets no adapter or layout manager on it, so that
   * is left to the caller.
   */
  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final MaterialTextView tv2;

  @NonNull
  public final MaterialTextView tvInput;

  @NonNull
  public final MaterialTextView tvKey0;

  @NonNull
  public final MaterialTextView tvKey1;

  @NonNull
  public final MaterialTextView tvKey2;

  @NonNull
  public final MaterialTextView tvKey3;

  @NonNull
  public final MaterialTextView tvKey4;

  @NonNull
  public final MaterialTextView tvKey5;

  @NonNull
  public final MaterialTextView tvKey6;

  @NonNull
  public final MaterialTextView tvKey7;

  @NonNull
  public final MaterialTextView tvKey8;

  @NonNull
  public final MaterialTextView tvKey9;

  @NonNull
  public final MaterialTextView tvKeyClear;

  @NonNull
  public final MaterialTextView tvKeyCommit;

  @NonNull
  public final MaterialTextView tvResultNext;

  @NonNull
  public final MaterialTextView tvResultRestart;

  @NonNull
  public final MaterialTextView tvResultTitle;

  @NonNull
  public final MaterialTextView tvWinText;

  /**
   * Reachable only from bind, which passes each view only after checking that it is non-null.
   */
  private ShanPictureActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView inputImage,
      @NonNull ConstraintLayout inputLayout, @NonNull LinearLayoutCompat resultLayout,
      @NonNull LinearLayoutCompat winLayout, @NonNull RecyclerView picList,
      @NonNull MaterialTextView tv2, @NonNull MaterialTextView tvInput,
      @NonNull MaterialTextView tvKey0, @NonNull MaterialTextView tvKey1,
      @NonNull MaterialTextView tvKey2, @NonNull MaterialTextView tvKey3,
      @NonNull MaterialTextView tvKey4, @NonNull MaterialTextView tvKey5,
      @NonNull MaterialTextView tvKey6, @NonNull MaterialTextView tvKey7,
      @NonNull MaterialTextView tvKey8, @NonNull MaterialTextView tvKey9,
      @NonNull MaterialTextView tvKeyClear, @NonNull MaterialTextView tvKeyCommit,
      @NonNull MaterialTextView tvResultNext, @NonNull MaterialTextView tvResultRestart,
      @NonNull MaterialTextView tvResultTitle, @NonNull MaterialTextView tvWinText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.inputImage = inputImage;
    this.inputLayout = inputLayout;
    this.resultLayout = resultLayout;
    this.winLayout = winLayout;
    this.picList = picList;
    this.tv2 = tv2;
    this.tvInput = tvInput;
    this.tvKey0 = tvKey0;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvKey3 = tvKey3;
    this.tvKey4 = tvKey4;
    this.tvKey5 = tvKey5;
    this.tvKey6 = tvKey6;
    this.tvKey7 = tvKey7;
    this.tvKey8 = tvKey8;
    this.tvKey9 = tvKey9;
    this.tvKeyClear = tvKeyClear;
    this.tvKeyCommit = tvKeyCommit;
    this.tvResultNext = tvResultNext;
    this.tvResultRestart = tvResultRestart;
    this.tvResultTitle = tvResultTitle;
    this.tvWinText = tvWinText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanPictureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanPictureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.shan_picture_activity, parent, false);
    // Attaching by hand after inflating requires parent to be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShanPictureActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is recorded before the lookup so that a break leaves it pointing at the view that could
      // not be found.
      id = R.id.iv_back;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_input_image;
      AppCompatImageView inputImage = ViewBindings.findChildViewById(rootView, id);
      if (inputImage == null) {
        break missingId;
      }

      id = R.id.layout_input;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.layout_result;
      LinearLayoutCompat resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.layout_win;
      LinearLayoutCompat winLayout = ViewBindings.findChildViewById(rootView, id);
      if (winLayout == null) {
        break missingId;
      }

      // The RecyclerView is found by id like every other child, and a null result leads to the
      // same missing-view error.
      id = R.id.rv_pic;
      RecyclerView picList = ViewBindings.findChildViewById(rootView, id);
      if (picList == null) {
        break missingId;
      }

      id = R.id.tv_2;
      MaterialTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_input;
      MaterialTextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_key_0;
      MaterialTextView tvKey0 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey0 == null) {
        break missingId;
      }

      id = R.id.tv_key_1;
      MaterialTextView tvKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey1 == null) {
        break missingId;
      }

      id = R.id.tv_key_2;
      MaterialTextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tv_key_3;
      MaterialTextView tvKey3 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey3 == null) {
        break missingId;
      }

      id = R.id.tv_key_4;
      MaterialTextView tvKey4 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey4 == null) {
        break missingId;
      }

      id = R.id.tv_key_5;
      MaterialTextView tvKey5 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey5 == null) {
        break missingId;
      }

      id = R.id.tv_key_6;
      MaterialTextView tvKey6 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey6 == null) {
        break missingId;
      }

      id = R.id.tv_key_7;
      MaterialTextView tvKey7 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey7 == null) {
        break missingId;
      }

      id = R.id.tv_key_8;
      MaterialTextView tvKey8 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey8 == null) {
        break missingId;
      }

      id = R.id.tv_key_9;
      MaterialTextView tvKey9 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey9 == null) {
        break missingId;
      }

      id = R.id.tv_key_clear;
      MaterialTextView tvKeyClear = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyClear == null) {
        break missingId;
      }

      id = R.id.tv_key_commit;
      MaterialTextView tvKeyCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyCommit == null) {
        break missingId;
      }

      id = R.id.tv_result_next;
      MaterialTextView tvResultNext = ViewBindings.findChildViewById(rootView, id);
      if (tvResultNext == null) {
        break missingId;
      }

      id = R.id.tv_result_restart;
      MaterialTextView tvResultRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvResultRestart == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      MaterialTextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_win_text;
      MaterialTextView tvWinText = ViewBindings.findChildViewById(rootView, id);
      if (tvWinText == null) {
        break missingId;
      }

      // Reached only when no break fired; rootView must itself be a ConstraintLayout or this cast
      // throws a ClassCastException instead.
      return new ShanPictureActivityBinding((ConstraintLayout) rootView, backButton, inputImage,
          inputLayout, resultLayout, winLayout, picList, tv2, tvInput, tvKey0, tvKey1, tvKey2,
          tvKey3, tvKey4, tvKey5, tvKey6, tvKey7, tvKey8, tvKey9, tvKeyClear, tvKeyCommit,
          tvResultNext, tvResultRestart, tvResultTitle, tvWinText);
    }
    // Converts the failing id into its resource name, such as one ending in id/rv_pic, so the
    // error identifies the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

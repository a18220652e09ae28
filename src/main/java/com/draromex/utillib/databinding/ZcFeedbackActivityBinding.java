/*
 * Binds the feedback form: the toolbar, the content and contact fields, and the submit button that
 * FeedbackActivity reads and listens to. inflate builds the layout, and bind looks the four views
 * up by id in that order. The first one not found ends the search and its resource name goes into
 * a NullPointerException, so a binding never holds a null view.
 */
package com.draromex.utillib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.utillib.R;

/**
 * View binding for the zc_feedback_activity layout.
 */
public final class ZcFeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final Button btnSubmit;

  private ZcFeedbackActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull EditText etContent, @NonNull EditText etContact, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etContent = etContent;
    this.etContact = etContact;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZcFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZcFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it only supplies layout parameters here; attaching happens through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zc_feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZcFeedbackActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the error text after the labelled block names the
    // view that was not found, e.g. et_contact when only the toolbar and content field exist.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ZcFeedbackActivityBinding((LinearLayout) rootView, toolbar, etContent, etContact,
      btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

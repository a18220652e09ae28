/*
 * Looks up 71 child views of the xian_activity layout by resource id and keeps them in final
 * fields, so callers can reach each widget without searching the view tree again. Both inflate
 * overloads turn the layout resource into a view tree and pass its root to bind. bind is the one
 * place where lookups happen and the private constructor is called. It checks the views in a fixed
 * order and stops at the first id it cannot find, throwing with that id's resource name. A binding
 * that is built therefore has every field non-null, and getRoot hands back the top
 * ConstraintLayout for the caller to display or add to a parent.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;
import com.draromex.education.widget.MyTextView;

/**
 * Instances cannot change: every field is final and set once in the constructor. Because the
 * constructor is private, the only way to get an instance is through bind, directly or through
 * inflate.
 */
public final class XianActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the View of
   * ViewBinding to ConstraintLayout. bind casts the passed root to this type, so a layout whose
   * root is another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These six image views share name prefixes with the six layout containers below. The binding
   * only holds the references and sets no image or listener on them.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivJie1;

  @NonNull
  public final AppCompatImageView ivQuestion1;

  @NonNull
  public final AppCompatImageView ivResult1;

  @NonNull
  public final AppCompatImageView ivRu1;

  @NonNull
  public final AppCompatImageView ivText1;

  /**
   * These six ConstraintLayout children carry the prefixes again, jie, question, result, ru and
   * text, which the other fields reuse. The shown code does not fix how the groups nest in the
   * tree; bind only needs each id to exist somewhere under the root.
   */
  @NonNull
  public final ConstraintLayout layoutAgain;

  @NonNull
  public final ConstraintLayout layoutJie;

  @NonNull
  public final ConstraintLayout layoutQuestion;

  @NonNull
  public final ConstraintLayout layoutResult;

  @NonNull
  public final ConstraintLayout layoutRu;

  @NonNull
  public final ConstraintLayout layoutText;

  /**
   * These use the custom MyTextView class rather than a platform text view. findChildViewById is
   * generic, so the cast to this type happens at the assignment in bind, and a layout that
   * declared a different class for this id would fail there with a ClassCastException.
   */
  @NonNull
  public final MyTextView mtvText1;

  @NonNull
  public final MyTextView mtvText2;

  /**
   * The binding sets nothing on these two lists. Adapters and any other setup come from the code
   * that uses the binding.
   */
  @NonNull
  public final RecyclerView rvQuestionAnswer;

  @NonNull
  public final RecyclerView rvQuestionTag;

  /**
   * These text views use the again prefix. Several pair a value field with a field ending in Tag,
   * such as tvAgainSpeed and tvAgainSpeedTag, and each of the pair is looked up on its own id.
   */
  @NonNull
  public final MaterialTextView tvAgain1;

  @NonNull
  public final MaterialTextView tvAgainAgain;

  @NonNull
  public final MaterialTextView tvAgainDuration;

  @NonNull
  public final MaterialTextView tvAgainDurationTag;

  @NonNull
  public final MaterialTextView tvAgainQuestion;

  @NonNull
  public final MaterialTextView tvAgainSpeed;

  @NonNull
  public final MaterialTextView tvAgainSpeedTag;

  @NonNull
  public final MaterialTextView tvAgainTitle;

  @NonNull
  public final MaterialTextView tvAgainZi;

  @NonNull
  public final MaterialTextView tvAgainZiTag;

  @NonNull
  public final MaterialTextView tvFinish;

  /**
   * These text views use the jie prefix, including two fields named with Old next to their plain
   * counterparts. They are found the same way as every other field, and none is optional.
   */
  @NonNull
  public final MaterialTextView tvJieDuration;

  @NonNull
  public final MaterialTextView tvJieLv;

  @NonNull
  public final MaterialTextView tvJieLvTag;

  @NonNull
  public final MaterialTextView tvJieOldLv;

  @NonNull
  public final MaterialTextView tvJieOldSpeed;

  @NonNull
  public final MaterialTextView tvJieRight;

  @NonNull
  public final MaterialTextView tvJieSpeed;

  @NonNull
  public final MaterialTextView tvJieSpeedTag;

  @NonNull
  public final MaterialTextView tvJieTitle;

  @NonNull
  public final MaterialTextView tvJieWrong;

  @NonNull
  public final MaterialTextView tvJieZi;

  /**
   * These are the three text views with the question prefix. They sit next to the rvQuestionAnswer
   * and rvQuestionTag lists by name only; the binding sets up no link between them.
   */
  @NonNull
  public final MaterialTextView tvQuestionIndex;

  @NonNull
  public final MaterialTextView tvQuestionResult;

  @NonNull
  public final MaterialTextView tvQuestionTitle;

  /**
   * These text views use the result prefix and follow the same suffix set as the ru group:
   * Duration, Lv, Right, Speed, Title, Wrong and Zi.
   */
  @NonNull
  public final MaterialTextView tvResultAgain;

  @NonNull
  public final MaterialTextView tvResultDuration;

  @NonNull
  public final MaterialTextView tvResultLv;

  @NonNull
  public final MaterialTextView tvResultRight;

  @NonNull
  public final MaterialTextView tvResultSpeed;

  @NonNull
  public final MaterialTextView tvResultTitle;

  @NonNull
  public final MaterialTextView tvResultWrong;

  @NonNull
  public final MaterialTextView tvResultZi;

  /**
   * These text views use the ru prefix. Their suffixes match the result group one for one, but
   * each is still a distinct id and a distinct field.
   */
  @NonNull
  public final MaterialTextView tvRuDuration;

  @NonNull
  public final MaterialTextView tvRuLv;

  @NonNull
  public final MaterialTextView tvRuRight;

  @NonNull
  public final MaterialTextView tvRuSpeed;

  @NonNull
  public final MaterialTextView tvRuTitle;

  @NonNull
  public final MaterialTextView tvRuWrong;

  @NonNull
  public final MaterialTextView tvRuZi;

  /**
   * These two text views carry no group prefix. Like every other field, bind still requires them
   * to be present.
   */
  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * These are typed only as View, so callers get just the base View API here. Using a subclass
   * method would need an explicit cast that the binding does not check.
   */
  @NonNull
  public final View vAgain1;

  @NonNull
  public final View vJie1;

  @NonNull
  public final View vJie2;

  @NonNull
  public final View vJie3;

  @NonNull
  public final View vJie4;

  @NonNull
  public final View vQuestion1;

  @NonNull
  public final View vResult1;

  @NonNull
  public final View vResult2;

  @NonNull
  public final View vRu1;

  @NonNull
  public final View vRu2;

  @NonNull
  public final View vText1;

  @NonNull
  public final View vTextNext;

  @NonNull
  public final View vTextPrevious;

  /**
   * The arguments are positional and many share a type, so swapping two MaterialTextView arguments
   * would still compile but bind the wrong widget to a field. The order here must match the call
   * at the end of bind.
   */
  private XianActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivJie1,
      @NonNull AppCompatImageView ivQuestion1, @NonNull AppCompatImageView ivResult1,
      @NonNull AppCompatImageView ivRu1, @NonNull AppCompatImageView ivText1,
      @NonNull ConstraintLayout layoutAgain, @NonNull ConstraintLayout layoutJie,
      @NonNull ConstraintLayout layoutQuestion, @NonNull ConstraintLayout layoutResult,
      @NonNull ConstraintLayout layoutRu, @NonNull ConstraintLayout layoutText,
      @NonNull MyTextView mtvText1, @NonNull MyTextView mtvText2,
      @NonNull RecyclerView rvQuestionAnswer, @NonNull RecyclerView rvQuestionTag,
      @NonNull MaterialTextView tvAgain1, @NonNull MaterialTextView tvAgainAgain,
      @NonNull MaterialTextView tvAgainDuration, @NonNull MaterialTextView tvAgainDurationTag,
      @NonNull MaterialTextView tvAgainQuestion, @NonNull MaterialTextView tvAgainSpeed,
      @NonNull MaterialTextView tvAgainSpeedTag, @NonNull MaterialTextView tvAgainTitle,
      @NonNull MaterialTextView tvAgainZi, @NonNull MaterialTextView tvAgainZiTag,
      @NonNull MaterialTextView tvFinish, @NonNull MaterialTextView tvJieDuration,
      @NonNull MaterialTextView tvJieLv, @NonNull MaterialTextView tvJieLvTag,
      @NonNull MaterialTextView tvJieOldLv, @NonNull MaterialTextView tvJieOldSpeed,
      @NonNull MaterialTextView tvJieRight, @NonNull MaterialTextView tvJieSpeed,
      @NonNull MaterialTextView tvJieSpeedTag, @NonNull MaterialTextView tvJieTitle,
      @NonNull MaterialTextView tvJieWrong, @NonNull MaterialTextView tvJieZi,
      @NonNull MaterialTextView tvQuestionIndex, @NonNull MaterialTextView tvQuestionResult,
      @NonNull MaterialTextView tvQuestionTitle, @NonNull MaterialTextView tvResultAgain,
      @NonNull MaterialTextView tvResultDuration, @NonNull MaterialTextView tvResultLv,
      @NonNull MaterialTextView tvResultRight, @NonNull MaterialTextView tvResultSpeed,
      @NonNull MaterialTextView tvResultTitle, @NonNull MaterialTextView tvResultWrong,
      @NonNull MaterialTextView tvResultZi, @NonNull MaterialTextView tvRuDuration,
      @NonNull MaterialTextView tvRuLv, @NonNull MaterialTextView tvRuRight,
      @NonNull MaterialTextView tvRuSpeed, @NonNull MaterialTextView tvRuTitle,
      @NonNull MaterialTextView tvRuWrong, @NonNull MaterialTextView tvRuZi,
      @NonNull MaterialTextView tvTime, @NonNull MaterialTextView tvTitle,
      @NonNull View vAgain1, @NonNull View vJie1, @NonNull View vJie2, @NonNull View vJie3,
      @NonNull View vJie4, @NonNull View vQuestion1, @NonNull View vResult1,
      @NonNull View vResult2, @NonNull View vRu1, @NonNull View vRu2, @NonNull View vText1,
      @NonNull View vTextNext, @NonNull View vTextPrevious) {
    // The root is stored apart from the child fields because ViewBinding exposes it only through
    // getRoot.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivJie1 = ivJie1;
    this.ivQuestion1 = ivQuestion1;
    this.ivResult1 = ivResult1;
    this.ivRu1 = ivRu1;
    this.ivText1 = ivText1;
    this.layoutAgain = layoutAgain;
    this.layoutJie = layoutJie;
    this.layoutQuestion = layoutQuestion;
    this.layoutResult = layoutResult;
    this.layoutRu = layoutRu;
    this.layoutText = layoutText;
    this.mtvText1 = mtvText1;
    this.mtvText2 = mtvText2;
    this.rvQuestionAnswer = rvQuestionAnswer;
    this.rvQuestionTag = rvQuestionTag;
    this.tvAgain1 = tvAgain1;
    this.tvAgainAgain = tvAgainAgain;
    this.tvAgainDuration = tvAgainDuration;
    this.tvAgainDurationTag = tvAgainDurationTag;
    this.tvAgainQuestion = tvAgainQuestion;
    this.tvAgainSpeed = tvAgainSpeed;
    this.tvAgainSpeedTag = tvAgainSpeedTag;
    this.tvAgainTitle = tvAgainTitle;
    this.tvAgainZi = tvAgainZi;
    this.tvAgainZiTag = tvAgainZiTag;
    this.tvFinish = tvFinish;
    this.tvJieDuration = tvJieDuration;
    this.tvJieLv = tvJieLv;
    this.tvJieLvTag = tvJieLvTag;
    this.tvJieOldLv = tvJieOldLv;
    this.tvJieOldSpeed = tvJieOldSpeed;
    this.tvJieRight = tvJieRight;
    this.tvJieSpeed = tvJieSpeed;
    this.tvJieSpeedTag = tvJieSpeedTag;
    this.tvJieTitle = tvJieTitle;
    this.tvJieWrong = tvJieWrong;
    this.tvJieZi = tvJieZi;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvQuestionResult = tvQuestionResult;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvResultAgain = tvResultAgain;
    this.tvResultDuration = tvResultDuration;
    this.tvResultLv = tvResultLv;
    this.tvResultRight = tvResultRight;
    this.tvResultSpeed = tvResultSpeed;
    this.tvResultTitle = tvResultTitle;
    this.tvResultWrong = tvResultWrong;
    this.tvResultZi = tvResultZi;
    this.tvRuDuration = tvRuDuration;
    this.tvRuLv = tvRuLv;
    this.tvRuRight = tvRuRight;
    this.tvRuSpeed = tvRuSpeed;
    this.tvRuTitle = tvRuTitle;
    this.tvRuWrong = tvRuWrong;
    this.tvRuZi = tvRuZi;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vAgain1 = vAgain1;
    this.vJie1 = vJie1;
    this.vJie2 = vJie2;
    this.vJie3 = vJie3;
    this.vJie4 = vJie4;
    this.vQuestion1 = vQuestion1;
    this.vResult1 = vResult1;
    this.vResult2 = vResult2;
    this.vRu1 = vRu1;
    this.vRu2 = vRu2;
    this.vText1 = vText1;
    this.vTextNext = vTextNext;
    this.vTextPrevious = vTextPrevious;
  }

  /**
   * Returns the same ConstraintLayout instance on every call. This is the view to pass to
   * setContentView or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. Per LayoutInflater, inflating without a parent
   * means the layout_ attributes on the layout's root element are not turned into LayoutParams.
   */
  @NonNull
  public static XianActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. When it is false, parent is used only to build LayoutParams for the root.
   */
  @NonNull
  public static XianActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the call returns the layout's own root. If true
    // were passed, LayoutInflater would return the parent, and bind would then look up ids and
    // cast starting from the wrong view.
    View root = inflater.inflate(R.layout.xian_activity, parent, false);
    // The root is attached by hand after inflating, so it is added to parent exactly once and only
    // on request.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching. A missing id then throws while the root is already in
    // parent's children.
    return bind(root);
  }

  /**
   * rootView must be the root of xian_activity, or at least a ConstraintLayout holding every
   * required id. Passing a child view, or a root of another layout, ends in the
   * NullPointerException below or in a ClassCastException.
   */
  @NonNull
  public static XianActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it keeps the id of the failed lookup after a break
    // leaves the block.
    int id;
    // Each failed lookup breaks out of this block, skipping construction and falling through to
    // the throw. Because the first missing id ends the search, only one missing view is reported
    // even when several are absent.
    missingId: {
      // Example: if iv_back is found but iv_jie_1 is not, id still holds R.id.iv_jie_1 when the
      // break happens, and that is the name the exception reports.
      id = R.id.iv_back;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_jie_1;
      AppCompatImageView ivJie1 = ViewBindings.findChildViewById(rootView, id);
      if (ivJie1 == null) {
        break missingId;
      }

      id = R.id.iv_question_1;
      AppCompatImageView ivQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion1 == null) {
        break missingId;
      }

      id = R.id.iv_result_1;
      AppCompatImageView ivResult1 = ViewBindings.findChildViewById(rootView, id);
      if (ivResult1 == null) {
        break missingId;
      }

      id = R.id.iv_ru_1;
      AppCompatImageView ivRu1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRu1 == null) {
        break missingId;
      }

      id = R.id.iv_text_1;
      AppCompatImageView ivText1 = ViewBindings.findChildViewById(rootView, id);
      if (ivText1 == null) {
        break missingId;
      }

      // The containers are looked up like any leaf widget. A container that is present does not
      // make its children optional, since each child is checked again by its own id.
      id = R.id.layout_again;
      ConstraintLayout layoutAgain = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgain == null) {
        break missingId;
      }

      id = R.id.layout_jie;
      ConstraintLayout layoutJie = ViewBindings.findChildViewById(rootView, id);
      if (layoutJie == null) {
        break missingId;
      }

      id = R.id.layout_question;
      ConstraintLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.layout_result;
      ConstraintLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.layout_ru;
      ConstraintLayout layoutRu = ViewBindings.findChildViewById(rootView, id);
      if (layoutRu == null) {
        break missingId;
      }

      id = R.id.layout_text;
      ConstraintLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      // A view that has this id but is not a MyTextView makes the implicit cast fail at this
      // assignment with a ClassCastException, which is not the missing-view message.
      id = R.id.mtv_text_1;
      MyTextView mtvText1 = ViewBindings.findChildViewById(rootView, id);
      if (mtvText1 == null) {
        break missingId;
      }

      id = R.id.mtv_text_2;
      MyTextView mtvText2 = ViewBindings.findChildViewById(rootView, id);
      if (mtvText2 == null) {
        break missingId;
      }

      // Both lists must be present; there is no fallback when one is absent.
      id = R.id.rv_question_answer;
      RecyclerView rvQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.rv_question_tag;
      RecyclerView rvQuestionTag = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionTag == null) {
        break missingId;
      }

      id = R.id.tv_again_1;
      MaterialTextView tvAgain1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain1 == null) {
        break missingId;
      }

      id = R.id.tv_again_again;
      MaterialTextView tvAgainAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainAgain == null) {
        break missingId;
      }

      id = R.id.tv_again_duration;
      MaterialTextView tvAgainDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainDuration == null) {
        break missingId;
      }

      id = R.id.tv_again_duration_tag;
      MaterialTextView tvAgainDurationTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainDurationTag == null) {
        break missingId;
      }

      id = R.id.tv_again_question;
      MaterialTextView tvAgainQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainQuestion == null) {
        break missingId;
      }

      id = R.id.tv_again_speed;
      MaterialTextView tvAgainSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainSpeed == null) {
        break missingId;
      }

      id = R.id.tv_again_speed_tag;
      MaterialTextView tvAgainSpeedTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainSpeedTag == null) {
        break missingId;
      }

      id = R.id.tv_again_title;
      MaterialTextView tvAgainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainTitle == null) {
        break missingId;
      }

      id = R.id.tv_again_zi;
      MaterialTextView tvAgainZi = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainZi == null) {
        break missingId;
      }

      id = R.id.tv_again_zi_tag;
      MaterialTextView tvAgainZiTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainZiTag == null) {
        break missingId;
      }

      // Lookups follow field-name order, not the order of views on screen, so the reported missing
      // id depends on this sequence.
      id = R.id.tv_finish;
      MaterialTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_jie_duration;
      MaterialTextView tvJieDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvJieDuration == null) {
        break missingId;
      }

      id = R.id.tv_jie_lv;
      MaterialTextView tvJieLv = ViewBindings.findChildViewById(rootView, id);
      if (tvJieLv == null) {
        break missingId;
      }

      id = R.id.tv_jie_lv_tag;
      MaterialTextView tvJieLvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvJieLvTag == null) {
        break missingId;
      }

      id = R.id.tv_jie_old_lv;
      MaterialTextView tvJieOldLv = ViewBindings.findChildViewById(rootView, id);
      if (tvJieOldLv == null) {
        break missingId;
      }

      id = R.id.tv_jie_old_speed;
      MaterialTextView tvJieOldSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvJieOldSpeed == null) {
        break missingId;
      }

      id = R.id.tv_jie_right;
      MaterialTextView tvJieRight = ViewBindings.findChildViewById(rootView, id);
      if (tvJieRight == null) {
        break missingId;
      }

      id = R.id.tv_jie_speed;
      MaterialTextView tvJieSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvJieSpeed == null) {
        break missingId;
      }

      id = R.id.tv_jie_speed_tag;
      MaterialTextView tvJieSpeedTag = ViewBindings.findChildViewById(rootView, id);
      if (tvJieSpeedTag == null) {
        break missingId;
      }

      id = R.id.tv_jie_title;
      MaterialTextView tvJieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJieTitle == null) {
        break missingId;
      }

      id = R.id.tv_jie_wrong;
      MaterialTextView tvJieWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvJieWrong == null) {
        break missingId;
      }

      id = R.id.tv_jie_zi;
      MaterialTextView tvJieZi = ViewBindings.findChildViewById(rootView, id);
      if (tvJieZi == null) {
        break missingId;
      }

      // The question group is checked only after every again and jie view, so an absent again view
      // is the one reported, even if a question view is also absent.
      id = R.id.tv_question_index;
      MaterialTextView tvQuestionIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionIndex == null) {
        break missingId;
      }

      id = R.id.tv_question_result;
      MaterialTextView tvQuestionResult = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionResult == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      MaterialTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_result_again;
      MaterialTextView tvResultAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvResultAgain == null) {
        break missingId;
      }

      id = R.id.tv_result_duration;
      MaterialTextView tvResultDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDuration == null) {
        break missingId;
      }

      id = R.id.tv_result_lv;
      MaterialTextView tvResultLv = ViewBindings.findChildViewById(rootView, id);
      if (tvResultLv == null) {
        break missingId;
      }

      id = R.id.tv_result_right;
      MaterialTextView tvResultRight = ViewBindings.findChildViewById(rootView, id);
      if (tvResultRight == null) {
        break missingId;
      }

      id = R.id.tv_result_speed;
      MaterialTextView tvResultSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvResultSpeed == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      MaterialTextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_result_wrong;
      MaterialTextView tvResultWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvResultWrong == null) {
        break missingId;
      }

      id = R.id.tv_result_zi;
      MaterialTextView tvResultZi = ViewBindings.findChildViewById(rootView, id);
      if (tvResultZi == null) {
        break missingId;
      }

      id = R.id.tv_ru_duration;
      MaterialTextView tvRuDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRuDuration == null) {
        break missingId;
      }

      id = R.id.tv_ru_lv;
      MaterialTextView tvRuLv = ViewBindings.findChildViewById(rootView, id);
      if (tvRuLv == null) {
        break missingId;
      }

      id = R.id.tv_ru_right;
      MaterialTextView tvRuRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRuRight == null) {
        break missingId;
      }

      id = R.id.tv_ru_speed;
      MaterialTextView tvRuSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvRuSpeed == null) {
        break missingId;
      }

      id = R.id.tv_ru_title;
      MaterialTextView tvRuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuTitle == null) {
        break missingId;
      }

      id = R.id.tv_ru_wrong;
      MaterialTextView tvRuWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvRuWrong == null) {
        break missingId;
      }

      id = R.id.tv_ru_zi;
      MaterialTextView tvRuZi = ViewBindings.findChildViewById(rootView, id);
      if (tvRuZi == null) {
        break missingId;
      }

      // tvTime and tvTitle are checked after every prefixed text view, even though neither belongs
      // to a group.
      id = R.id.tv_time;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The plain View lookups add no type check beyond View, so any widget class with these ids
      // is accepted.
      id = R.id.v_again_1;
      View vAgain1 = ViewBindings.findChildViewById(rootView, id);
      if (vAgain1 == null) {
        break missingId;
      }

      id = R.id.v_jie_1;
      View vJie1 = ViewBindings.findChildViewById(rootView, id);
      if (vJie1 == null) {
        break missingId;
      }

      id = R.id.v_jie_2;
      View vJie2 = ViewBindings.findChildViewById(rootView, id);
      if (vJie2 == null) {
        break missingId;
      }

      id = R.id.v_jie_3;
      View vJie3 = ViewBindings.findChildViewById(rootView, id);
      if (vJie3 == null) {
        break missingId;
      }

      id = R.id.v_jie_4;
      View vJie4 = ViewBindings.findChildViewById(rootView, id);
      if (vJie4 == null) {
        break missingId;
      }

      id = R.id.v_question_1;
      View vQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (vQuestion1 == null) {
        break missingId;
      }

      id = R.id.v_result_1;
      View vResult1 = ViewBindings.findChildViewById(rootView, id);
      if (vResult1 == null) {
        break missingId;
      }

      id = R.id.v_result_2;
      View vResult2 = ViewBindings.findChildViewById(rootView, id);
      if (vResult2 == null) {
        break missingId;
      }

      id = R.id.v_ru_1;
      View vRu1 = ViewBindings.findChildViewById(rootView, id);
      if (vRu1 == null) {
        break missingId;
      }

      id = R.id.v_ru_2;
      View vRu2 = ViewBindings.findChildViewById(rootView, id);
      if (vRu2 == null) {
        break missingId;
      }

      id = R.id.v_text_1;
      View vText1 = ViewBindings.findChildViewById(rootView, id);
      if (vText1 == null) {
        break missingId;
      }

      id = R.id.v_text_next;
      View vTextNext = ViewBindings.findChildViewById(rootView, id);
      if (vTextNext == null) {
        break missingId;
      }

      // This is the last required id. Reaching the line after this check means all 71 lookups
      // returned non-null.
      id = R.id.v_text_previous;
      View vTextPrevious = ViewBindings.findChildViewById(rootView, id);
      if (vTextPrevious == null) {
        break missingId;
      }

      // The cast succeeds only when the root passed in is a ConstraintLayout. The argument list
      // must keep the constructor's order, root first and then the 71 views.
      return new XianActivityBinding((ConstraintLayout) rootView, ivBack, ivJie1, ivQuestion1,
          ivResult1, ivRu1, ivText1, layoutAgain, layoutJie, layoutQuestion, layoutResult, layoutRu,
          layoutText, mtvText1, mtvText2, rvQuestionAnswer, rvQuestionTag, tvAgain1, tvAgainAgain,
          tvAgainDuration, tvAgainDurationTag, tvAgainQuestion, tvAgainSpeed, tvAgainSpeedTag,
          tvAgainTitle, tvAgainZi, tvAgainZiTag, tvFinish, tvJieDuration, tvJieLv, tvJieLvTag,
          tvJieOldLv, tvJieOldSpeed, tvJieRight, tvJieSpeed, tvJieSpeedTag, tvJieTitle, tvJieWrong,
          tvJieZi, tvQuestionIndex, tvQuestionResult, tvQuestionTitle, tvResultAgain,
          tvResultDuration, tvResultLv, tvResultRight, tvResultSpeed, tvResultTitle, tvResultWrong,
          tvResultZi, tvRuDuration, tvRuLv, tvRuRight, tvRuSpeed, tvRuTitle, tvRuWrong, tvRuZi,
          tvTime, tvTitle, vAgain1, vJie1, vJie2, vJie3, vJie4, vQuestion1, vResult1, vResult2,
          vRu1, vRu2, vText1, vTextNext, vTextPrevious);
    }
    // Resources.getResourceName gives the full name in package:type/entry form. For example, a
    // missing v_text_next is reported as com.draromex.education:id/v_text_next.
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix is joined with that name. The NullPointerException leaves bind without
    // returning a binding, so callers never receive one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the translation_dialog layout so callers can reach them
 * without repeated lookups. Both inflate overloads inflate that layout and hand its root to bind.
 * bind finds each required child by ID and passes them all to the private constructor, after which
 * the instance never changes. The layout root must be a ConstraintLayout and every listed child ID
 * must be present, or bind fails before any instance exists. getRoot returns the top view to
 * install as the dialog's content.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

/**
 * Every public field is final and set once from bind, so a held instance keeps pointing at the
 * views it was built with.
 */
public final class TranslationDialogBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout clTranslationResult;

  @NonNull
  public final EditText etDialogInput;

  @NonNull
  public final Flow fwChangeDialog;

  @NonNull
  public final ImageView ibChange;

  @NonNull
  public final ImageButton ibShoucang;

  @NonNull
  public final TextView tvDialogDst;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTranslationDialogFinish;

  @NonNull
  public final TextView tvTranslationDialogTranslation;

  private TranslationDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView3, @NonNull ConstraintLayout clTranslationResult,
      @NonNull EditText etDialogInput, @NonNull Flow fwChangeDialog, @NonNull ImageView ibChange,
      @NonNull ImageButton ibShoucang, @NonNull TextView tvDialogDst, @NonNull TextView tvFrom,
      @NonNull TextView tvTo, @NonNull TextView tvTranslationDialogFinish,
      @NonNull TextView tvTranslationDialogTranslation) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView3 = cardView3;
    this.clTranslationResult = clTranslationResult;
    this.etDialogInput = etDialogInput;
    this.fwChangeDialog = fwChangeDialog;
    this.ibChange = ibChange;
    this.ibShoucang = ibShoucang;
    this.tvDialogDst = tvDialogDst;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
    this.tvTranslationDialogFinish = tvTranslationDialogFinish;
    this.tvTranslationDialogTranslation = tvTranslationDialogTranslation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because inflating with attach set would
    // return the parent instead of the layout root. The root is inflated against parent only for
    // its layout params, attached by hand below, and bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.translation_dialog, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so when a child is missing the break
    // leaves id naming exactly that view. The checks run in field order and stop at the first
    // miss; for example, if cardView is found but cardView3 is not, id holds R.id.cardView3 when
    // the block exits.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cl_translation_result;
      ConstraintLayout clTranslationResult = rootView.findViewById(id);
      if (clTranslationResult == null) {
        break missingId;
      }

      id = R.id.et_dialog_input;
      EditText etDialogInput = rootView.findViewById(id);
      if (etDialogInput == null) {
        break missingId;
      }

      id = R.id.fw_change_dialog;
      Flow fwChangeDialog = rootView.findViewById(id);
      if (fwChangeDialog == null) {
        break missingId;
      }

      id = R.id.ib_change;
      ImageView ibChange = rootView.findViewById(id);
      if (ibChange == null) {
        break missingId;
      }

      id = R.id.ib_shoucang;
      ImageButton ibShoucang = rootView.findViewById(id);
      if (ibShoucang == null) {
        break missingId;
      }

      id = R.id.tv_dialog_dst;
      TextView tvDialogDst = rootView.findViewById(id);
      if (tvDialogDst == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_translation_dialog_finish;
      TextView tvTranslationDialogFinish = rootView.findViewById(id);
      if (tvTranslationDialogFinish == null) {
        break missingId;
      }

      id = R.id.tv_translation_dialog_translation;
      TextView tvTranslationDialogTranslation = rootView.findViewById(id);
      if (tvTranslationDialogTranslation == null) {
        break missingId;
      }

      // Reached only after all twelve children are non-null; the cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new TranslationDialogBinding((ConstraintLayout) rootView, cardView, cardView3,
          clTranslationResult, etDialogInput, fwChangeDialog, ibChange, ibShoucang, tvDialogDst,
          tvFrom, tvTo, tvTranslationDialogFinish, tvTranslationDialogTranslation);
    }
    // Turns the failing integer ID into its resource name, of the form package:id/tv_to, so the
    // exception message names the view entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

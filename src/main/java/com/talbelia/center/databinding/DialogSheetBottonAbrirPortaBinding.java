/*
 * Inflates the dialog_sheet_botton_abrir_porta layout and binds its eighteen named views to final
 * fields, including a ripple animation, a camera view, two progress layouts and several navigation
 * and status images. inflate creates the tree and passes it to bind, which looks each child up in
 * a fixed order and hands them to the private constructor. The bottomSheet field is not looked up
 * by id but is the root itself, so it and getRoot() refer to the same LinearLayout. The first
 * missing child stops binding with an exception that names its id.
 */
package com.talbelia.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbelia.center.R;
import com.talbelia.center.ui.view.CameraAbrirPortaView;
import com.talbelia.center.viewModel.ButtonCornerRadiusView;
import com.talbelia.center.viewModel.ProgressbarLinearLayout;
import com.skyfishjy.library.RippleBackground;

public final class DialogSheetBottonAbrirPortaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type comes from an external library, so the layout must declare this class for the id, or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final RippleBackground animacaoRipple;

  @NonNull
  public final ImageView anteriorImageView;

  /**
   * Holds the same object as rootView, which bind assigns directly from the root instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ButtonCornerRadiusView buttonView;

  @NonNull
  public final ImageView cadeadoImageView;

  @NonNull
  public final CameraAbrirPortaView cameraAbrirPortaView;

  @NonNull
  public final ImageView chaveImageView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as a plain View, so any view class in the layout satisfies it, and callers get only
   * the View API.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nomePortaTextView;

  @NonNull
  public final ProgressbarLinearLayout prProgressView;

  /**
   * Plain View like lineView, so the layout can use any widget type for this id.
   */
  @NonNull
  public final View progressAbertoImageView;

  @NonNull
  public final View progressFechadoImageView;

  @NonNull
  public final ProgressbarLinearLayout progressView;

  @NonNull
  public final ImageView proximoImageView;

  @NonNull
  public final TextView statusPortaTextView;

  @NonNull
  public final ImageView topImageView;

  private DialogSheetBottonAbrirPortaBinding(@NonNull LinearLayout rootView,
      @NonNull RippleBackground animacaoRipple, @NonNull ImageView anteriorImageView,
      @NonNull LinearLayout bottomSheet, @NonNull ButtonCornerRadiusView buttonView,
      @NonNull ImageView cadeadoImageView, @NonNull CameraAbrirPortaView cameraAbrirPortaView,
      @NonNull ImageView chaveImageView, @NonNull ImageView closeImageView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View lineView,
      @NonNull TextView nomePortaTextView, @NonNull ProgressbarLinearLayout prProgressView,
      @NonNull View progressAbertoImageView, @NonNull View progressFechadoImageView,
      @NonNull ProgressbarLinearLayout progressView, @NonNull ImageView proximoImageView,
      @NonNull TextView statusPortaTextView, @NonNull ImageView topImageView) {
    this.rootView = rootView;
    this.animacaoRipple = animacaoRipple;
    this.anteriorImageView = anteriorImageView;
    this.bottomSheet = bottomSheet;
    this.buttonView = buttonView;
    this.cadeadoImageView = cadeadoImageView;
    this.cameraAbrirPortaView = cameraAbrirPortaView;
    this.chaveImageView = chaveImageView;
    this.closeImageView = closeImageView;
    this.constraintLayout = constraintLayout;
    this.lineView = lineView;
    this.nomePortaTextView = nomePortaTextView;
    this.prProgressView = prProgressView;
    this.progressAbertoImageView = progressAbertoImageView;
    this.progressFechadoImageView = progressFechadoImageView;
    this.progressView = progressView;
    this.proximoImageView = proximoImageView;
    this.statusPortaTextView = statusPortaTextView;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetBottonAbrirPortaBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetBottonAbrirPortaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when given, only supplies layout params, and addView
    // below attaches.
    View root = inflater.inflate(R.layout.dialog_sheet_botton_abrir_porta, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetBottonAbrirPortaBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Every failed check breaks to the code after this block, and id holds whichever lookup failed
    // last.
    missingId: {
      // This id, like those for buttonView, cadeadoImageView and statusPortaTextView, comes from
      // br.com.center.grupotatica.R; the rest use the imported R.
      id = br.com.center.grupotatica.R.id.animacaoRipple;
      RippleBackground animacaoRipple = rootView.findViewById(id);
      if (animacaoRipple == null) {
        break missingId;
      }

      id = R.id.anteriorImageView;
      ImageView anteriorImageView = rootView.findViewById(id);
      if (anteriorImageView == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is the bottom sheet, and this cast throws
      // ClassCastException at once if the root is not a LinearLayout.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = br.com.center.grupotatica.R.id.buttonView;
      ButtonCornerRadiusView buttonView = rootView.findViewById(id);
      if (buttonView == null) {
        break missingId;
      }

      id = br.com.center.grupotatica.R.id.cadeadoImageView;
      ImageView cadeadoImageView = rootView.findViewById(id);
      if (cadeadoImageView == null) {
        break missingId;
      }

      id = R.id.cameraAbrirPortaView;
      CameraAbrirPortaView cameraAbrirPortaView = rootView.findViewById(id);
      if (cameraAbrirPortaView == null) {
        break missingId;
      }

      id = R.id.chaveImageView;
      ImageView chaveImageView = rootView.findViewById(id);
      if (chaveImageView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.nomePortaTextView;
      TextView nomePortaTextView = rootView.findViewById(id);
      if (nomePortaTextView == null) {
        break missingId;
      }

      // prProgressView and progressView are separate lookups of the same type, and each must be
      // present for binding to finish.
      id = R.id.prProgressView;
      ProgressbarLinearLayout prProgressView = rootView.findViewById(id);
      if (prProgressView == null) {
        break missingId;
      }

      id = R.id.progressAbertoImageView;
      View progressAbertoImageView = rootView.findViewById(id);
      if (progressAbertoImageView == null) {
        break missingId;
      }

      id = R.id.progressFechadoImageView;
      View progressFechadoImageView = rootView.findViewById(id);
      if (progressFechadoImageView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressbarLinearLayout progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.proximoImageView;
      ImageView proximoImageView = rootView.findViewById(id);
      if (proximoImageView == null) {
        break missingId;
      }

      id = br.com.center.grupotatica.R.id.statusPortaTextView;
      TextView statusPortaTextView = rootView.findViewById(id);
      if (statusPortaTextView == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = rootView.findViewById(id);
      if (topImageView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast to LinearLayout a
      // second time and passed as both rootView and bottomSheet.
      return new DialogSheetBottonAbrirPortaBinding((LinearLayout) rootView, animacaoRipple,
          anteriorImageView, bottomSheet, buttonView, cadeadoImageView, cameraAbrirPortaView,
          chaveImageView, closeImageView, constraintLayout, lineView, nomePortaTextView,
          prProgressView, progressAbertoImageView, progressFechadoImageView, progressView,
          proximoImageView, statusPortaTextView, topImageView);
    }
    // The id's full resource name is appended to the prefix, so the message points to the exact
    // view that was missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

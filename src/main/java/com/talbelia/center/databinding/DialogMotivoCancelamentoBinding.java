/*
 * Inflates the dialog_motivo_cancelamento layout and binds its five required children to final
 * fields. inflate only produces the view tree, and bind does the lookups and validation, so bind
 * can also wrap a tree built elsewhere. The lookups run in a fixed order and stop at the first
 * missing view, then throw an exception that names that id. The root must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.talbelia.center.R;
import com.talbelia.center.viewModel.ButtonCornerRadiusView;
import com.talbelia.center.viewModel.TextAreaInputLayoutView;

public final class DialogMotivoCancelamentoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own ButtonCornerRadiusView, so the layout must declare that class for this
   * id or the assignment fails with ClassCastException.
   */
  @NonNull
  public final ButtonCornerRadiusView aceitarButton;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView mensagemTextView;

  /**
   * Also a custom class from the app, with the same rule about matching the declared view class.
   */
  @NonNull
  public final TextAreaInputLayoutView textAreaInputLayoutView;

  @NonNull
  public final TextView tituloTextView;

  private DialogMotivoCancelamentoBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCornerRadiusView aceitarButton, @NonNull ImageView closeImageView,
      @NonNull TextView mensagemTextView, @NonNull TextAreaInputLayoutView textAreaInputLayoutView,
      @NonNull TextView tituloTextView) {
    this.rootView = rootView;
    this.aceitarButton = aceitarButton;
    this.closeImageView = closeImageView;
    this.mensagemTextView = mensagemTextView;
    this.textAreaInputLayoutView = textAreaInputLayoutView;
    this.tituloTextView = tituloTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMotivoCancelamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for creating a standalone view tree, such as dialog content, without a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMotivoCancelamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the parent only lends layout params; attaching happens
    // below once, and only if asked.
    View root = inflater.inflate(R.layout.dialog_motivo_cancelamento, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMotivoCancelamentoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // id is assigned before each lookup so that, on a break, the code after the block still knows
    // which view was missing.
    missingId: {
      id = R.id.aceitarButton;
      ButtonCornerRadiusView aceitarButton = rootView.findViewById(id);
      if (aceitarButton == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.mensagemTextView;
      TextView mensagemTextView = rootView.findViewById(id);
      if (mensagemTextView == null) {
        break missingId;
      }

      id = R.id.textAreaInputLayoutView;
      TextAreaInputLayoutView textAreaInputLayoutView = rootView.findViewById(id);
      if (textAreaInputLayoutView == null) {
        break missingId;
      }

      // Unlike the other lookups, this one takes its id from br.com.center.grupotatica.R.
      id = br.com.center.grupotatica.R.id.tituloTextView;
      TextView tituloTextView = rootView.findViewById(id);
      if (tituloTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast to LinearLayout at this
      // point.
      return new DialogMotivoCancelamentoBinding((LinearLayout) rootView, aceitarButton,
          closeImageView, mensagemTextView, textAreaInputLayoutView, tituloTextView);
    }
    // Builds the message from the resource name of the failed id, for example "package:id/entry",
    // appended to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

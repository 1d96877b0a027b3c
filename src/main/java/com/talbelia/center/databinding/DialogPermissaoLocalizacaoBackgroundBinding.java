/*
 * Inflates the dialog_permissao_localizacao_background layout and binds five required children,
 * three text views, an image and a title, to final fields. inflate creates the tree and hands it
 * to bind, which finds each child by id in order, fails on the first one that is missing and
 * otherwise passes them all to the private constructor. The root must be a ConstraintLayout.
 */
package com.talbelia.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbelia.center.R;

public final class DialogPermissaoLocalizacaoBackgroundBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aceitarTextView;

  @NonNull
  public final TextView cameraTextView;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView rejeitarTextView;

  @NonNull
  public final TextView tituloTextView;

  private DialogPermissaoLocalizacaoBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aceitarTextView, @NonNull TextView cameraTextView,
      @NonNull ImageView locationImageView, @NonNull TextView rejeitarTextView,
      @NonNull TextView tituloTextView) {
    this.rootView = rootView;
    this.aceitarTextView = aceitarTextView;
    this.cameraTextView = cameraTextView;
    this.locationImageView = locationImageView;
    this.rejeitarTextView = rejeitarTextView;
    this.tituloTextView = tituloTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissaoLocalizacaoBackgroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, for a view that the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissaoLocalizacaoBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflation from attaching, whatever the caller asked for; any
    // attaching happens below.
    View root = inflater.inflate(R.layout.dialog_permissao_localizacao_background, parent, false);
    // attachToParent true with a null parent throws at addView, so callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissaoLocalizacaoBackgroundBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A break from any check skips the constructor call and falls through to the exception that
    // names the current id.
    missingId: {
      id = R.id.aceitarTextView;
      TextView aceitarTextView = rootView.findViewById(id);
      if (aceitarTextView == null) {
        break missingId;
      }

      id = R.id.cameraTextView;
      TextView cameraTextView = rootView.findViewById(id);
      if (cameraTextView == null) {
        break missingId;
      }

      id = R.id.locationImageView;
      ImageView locationImageView = rootView.findViewById(id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.rejeitarTextView;
      TextView rejeitarTextView = rootView.findViewById(id);
      if (rejeitarTextView == null) {
        break missingId;
      }

      // The title id comes from br.com.center.grupotatica.R, a different R class from the one
      // imported for the other ids.
      id = br.com.center.grupotatica.R.id.tituloTextView;
      TextView tituloTextView = rootView.findViewById(id);
      if (tituloTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the bound tree has a different
      // root type.
      return new DialogPermissaoLocalizacaoBackgroundBinding((ConstraintLayout) rootView,
          aceitarTextView, cameraTextView, locationImageView, rejeitarTextView, tituloTextView);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

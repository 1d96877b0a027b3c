/*
 * Inflates the dialog_permissoes_contato_app layout and binds its accept text, reject text and
 * inner ConstraintLayout to final fields. inflate only creates the tree, and bind checks each
 * required child in order before building the holder. A missing child ends binding with an
 * exception that names its id, and the root must be a LinearLayout.
 */
package com.talbelia.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbelia.center.R;

public final class DialogPermissoesContatoAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aceitarTextView;

  /**
   * An inner container looked up by id, not the root; the root here is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView rejeitarTextView;

  private DialogPermissoesContatoAppBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aceitarTextView, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView rejeitarTextView) {
    this.rootView = rootView;
    this.aceitarTextView = aceitarTextView;
    this.constraintLayout = constraintLayout;
    this.rejeitarTextView = rejeitarTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissoesContatoAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissoesContatoAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; when attachToParent is true the addView call
    // below attaches it, so a non-null parent is required.
    View root = inflater.inflate(R.layout.dialog_permissoes_contato_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissoesContatoAppBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // If any of the three lookups returns null, the break jumps past the return, leaving id set to
    // the view that was not found.
    missingId: {
      id = R.id.aceitarTextView;
      TextView aceitarTextView = rootView.findViewById(id);
      if (aceitarTextView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.rejeitarTextView;
      TextView rejeitarTextView = rootView.findViewById(id);
      if (rejeitarTextView == null) {
        break missingId;
      }

      // Casting to LinearLayout here throws ClassCastException if the layout root is another type.
      return new DialogPermissoesContatoAppBinding((LinearLayout) rootView, aceitarTextView,
          constraintLayout, rejeitarTextView);
    }
    // The resource name of the failed id becomes the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

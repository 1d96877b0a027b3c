/*
 * Binds the include_campo_cor layout: a LinearLayout root holding a Material TextInputLayout and
 * its TextInputEditText, both found by ID in bind. Inflate builds the tree and passes the root to
 * bind, which returns an instance only if both views exist.
 */
package com.talbelia.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talbelia.center.R;

@SuppressWarnings("CanBeFinal")
public final class IncludeCampoCorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Editable text field. It is looked up separately from corTextInputLayout, so each of the two
   * views must carry its own ID in the layout.
   */
  @NonNull
  public final TextInputEditText corTextInputEditText;

  @NonNull
  public final TextInputLayout corTextInputLayout;

  private IncludeCampoCorBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText corTextInputEditText,
      @NonNull TextInputLayout corTextInputLayout) {
    this.rootView = rootView;
    this.corTextInputEditText = corTextInputEditText;
    this.corTextInputLayout = corTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCampoCorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCampoCorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; the addView below attaches it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.include_campo_cor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCampoCorBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The edit text is checked before its layout, so when both are missing the error names
    // corTextInputEditText.
    missingId: {
      id = br.com.center.grupotatica.R.id.corTextInputEditText;
      TextInputEditText corTextInputEditText = rootView.findViewById(id);
      if (corTextInputEditText == null) {
        break missingId;
      }

      id = br.com.center.grupotatica.R.id.corTextInputLayout;
      TextInputLayout corTextInputLayout = rootView.findViewById(id);
      if (corTextInputLayout == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a LinearLayout.
      return new IncludeCampoCorBinding((LinearLayout) rootView, corTextInputEditText,
          corTextInputLayout);
    }
    // getResourceName turns the numeric id into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

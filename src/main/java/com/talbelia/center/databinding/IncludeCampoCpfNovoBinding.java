/*
 * Binds the include_campo_cpf_novo layout with the same two field IDs and view types as the other
 * CPF binding; only the inflated layout differs. bind resolves the TextInputEditText and
 * TextInputLayout and wraps them with the LinearLayout root.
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

/**
 * Constructed only by bind, so both input fields are non-null in every instance.
 */
@SuppressWarnings("CanBeFinal")
public final class IncludeCampoCpfNovoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText cpfTextInputEditText;

  @NonNull
  public final TextInputLayout cpfTextInputLayout;

  private IncludeCampoCpfNovoBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText cpfTextInputEditText,
      @NonNull TextInputLayout cpfTextInputLayout) {
    this.rootView = rootView;
    this.cpfTextInputEditText = cpfTextInputEditText;
    this.cpfTextInputLayout = cpfTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCampoCpfNovoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCampoCpfNovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; the addView below attaches it and fails
    // when parent is null.
    View root = inflater.inflate(R.layout.include_campo_cpf_novo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCampoCpfNovoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The edit text is checked first, so if both views are missing the message names
    // cpfTextInputEditText.
    missingId: {
      id = br.com.center.grupotatica.R.id.cpfTextInputEditText;
      TextInputEditText cpfTextInputEditText = rootView.findViewById(id);
      if (cpfTextInputEditText == null) {
        break missingId;
      }

      id = br.com.center.grupotatica.R.id.cpfTextInputLayout;
      TextInputLayout cpfTextInputLayout = rootView.findViewById(id);
      if (cpfTextInputLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new IncludeCampoCpfNovoBinding((LinearLayout) rootView, cpfTextInputEditText,
          cpfTextInputLayout);
    }
    // id still holds the failed lookup, and getResourceName turns it into package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the include_campo_cpf layout, a LinearLayout root with a TextInputLayout and
 * TextInputEditText pair found by ID. Inflation passes the new root to bind, which throws on the
 * first missing field and otherwise builds the instance.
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
public final class IncludeCampoCpfBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a LinearLayout so callers can add it to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText cpfTextInputEditText;

  @NonNull
  public final TextInputLayout cpfTextInputLayout;

  private IncludeCampoCpfBinding(@NonNull LinearLayout rootView,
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
  public static IncludeCampoCpfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCampoCpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is returned; the addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_campo_cpf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCampoCpfBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The edit text is looked up before the layout, and that order decides which ID a failure
    // reports.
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

      // Reached only when both lookups succeed; the cast then requires a LinearLayout root.
      return new IncludeCampoCpfBinding((LinearLayout) rootView, cpfTextInputEditText,
          cpfTextInputLayout);
    }
    // Example: a layout that has the edit text but no cpfTextInputLayout ID passes the first
    // check, so the message names cpfTextInputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

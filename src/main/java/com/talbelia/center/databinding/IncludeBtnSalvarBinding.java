/*
 * Binds the include_btn_salvar layout: a LinearLayout root with one Button that bind finds by ID.
 * Inflating hands the new root to bind, and getRoot later returns that same root.
 */
package com.talbelia.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbelia.center.R;

@SuppressWarnings("CanBeFinal")
public final class IncludeBtnSalvarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in any instance, since bind throws before construction when the lookup fails.
   */
  @NonNull
  public final Button salvarButton;

  private IncludeBtnSalvarBinding(@NonNull LinearLayout rootView, @NonNull Button salvarButton) {
    this.rootView = rootView;
    this.salvarButton = salvarButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBtnSalvarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBtnSalvarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. A given parent only supplies
    // layout params until the addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.include_btn_salvar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBtnSalvarBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // With only one check, reaching the code after this block means salvarButton was not found.
    missingId: {
      id = br.com.center.grupotatica.R.id.salvarButton;
      Button salvarButton = rootView.findViewById(id);
      if (salvarButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new IncludeBtnSalvarBinding((LinearLayout) rootView, salvarButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

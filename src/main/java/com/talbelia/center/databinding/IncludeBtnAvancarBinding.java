/*
 * Binds the include_btn_avancar layout, whose LinearLayout root holds one FloatingActionButton.
 * bind exposes both after a single ID lookup. Inflate builds the tree and delegates to bind, which
 * fails fast when the button is absent.
 */
package com.talbelia.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talbelia.center.R;

@SuppressWarnings("CanBeFinal")
public final class IncludeBtnAvancarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor; bind never builds an instance without it.
   */
  @NonNull
  public final FloatingActionButton avancarButton;

  private IncludeBtnAvancarBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton avancarButton) {
    this.rootView = rootView;
    this.avancarButton = avancarButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBtnAvancarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBtnAvancarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the layout root is returned rather than the parent. The addView call
    // below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_btn_avancar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBtnAvancarBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Only one lookup can fail here, so the error always names the avancarButton ID.
    missingId: {
      id = br.com.center.grupotatica.R.id.avancarButton;
      FloatingActionButton avancarButton = rootView.findViewById(id);
      if (avancarButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new IncludeBtnAvancarBinding((LinearLayout) rootView, avancarButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

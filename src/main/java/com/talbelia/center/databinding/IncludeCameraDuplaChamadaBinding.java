/*
 * Binds the include_camera_dupla_chamada layout, which holds two ImageView and ProgressBar pairs
 * inside a LinearLayout root. bind looks up four children by ID and uses the root itself as
 * cameraDuplaLinearLayout, so that field and getRoot return the same object. Inflate builds the
 * tree and hands its root to bind.
 */
package com.talbelia.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbelia.center.R;

@SuppressWarnings("CanBeFinal")
public final class IncludeCameraDuplaChamadaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView camera1ImageView;

  @NonNull
  public final ImageView camera2ImageView;

  /**
   * Always the same object as rootView, because bind assigns the root to it rather than looking it
   * up.
   */
  @NonNull
  public final LinearLayout cameraDuplaLinearLayout;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  private IncludeCameraDuplaChamadaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView camera1ImageView, @NonNull ImageView camera2ImageView,
      @NonNull LinearLayout cameraDuplaLinearLayout, @NonNull ProgressBar progressBar1,
      @NonNull ProgressBar progressBar2) {
    this.rootView = rootView;
    this.camera1ImageView = camera1ImageView;
    this.camera2ImageView = camera2ImageView;
    this.cameraDuplaLinearLayout = cameraDuplaLinearLayout;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCameraDuplaChamadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCameraDuplaChamadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; attaching through the addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_camera_dupla_chamada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCameraDuplaChamadaBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Four lookups can fail, in the order camera1ImageView, camera2ImageView, progressBar1,
    // progressBar2; the first missing one leaves its ID in id.
    missingId: {
      id = R.id.camera1ImageView;
      ImageView camera1ImageView = rootView.findViewById(id);
      if (camera1ImageView == null) {
        break missingId;
      }

      id = R.id.camera2ImageView;
      ImageView camera2ImageView = rootView.findViewById(id);
      if (camera2ImageView == null) {
        break missingId;
      }

      // The root layout itself is the cameraDuplaLinearLayout view.
      LinearLayout cameraDuplaLinearLayout = (LinearLayout) rootView;

      // The root assignment above does not touch id, so a missing progressBar1 still reports its
      // own ID.
      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      // The root argument and cameraDuplaLinearLayout come from the same cast, so a root that is
      // not a LinearLayout already fails at the earlier cast, before the progress bar lookups.
      return new IncludeCameraDuplaChamadaBinding((LinearLayout) rootView, camera1ImageView,
          camera2ImageView, cameraDuplaLinearLayout, progressBar1, progressBar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

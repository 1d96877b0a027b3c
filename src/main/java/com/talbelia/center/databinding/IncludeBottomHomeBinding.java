/*
 * Wraps an inflated include_bottom_home layout and keeps direct references to its nine child
 * views, so callers need no repeated lookups. Either inflate call builds the view tree and hands
 * its root to bind. bind finds every child by ID and then calls the private constructor. bind can
 * also be called alone on a tree inflated elsewhere. Each reference is fixed once built, and
 * getRoot returns the same LinearLayout that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbelia.center.R;
import com.talbelia.center.viewModel.MenuHomeAcessosView;
import com.talbelia.center.viewModel.ProgressbarLinearLayout;

/**
 * Instances are created only through bind, so any instance holds a non-null reference to every
 * listed child view.
 */
@SuppressWarnings("CanBeFinal")
public final class IncludeBottomHomeBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; it is the view passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout acessosLinearLayout;

  @NonNull
  public final RecyclerView acessosRecyclerView;

  @NonNull
  public final TextView acessosTextView;

  @NonNull
  public final LinearLayout atalhosLinear;

  @NonNull
  public final LinearLayout donwLinearLayout;

  @NonNull
  public final ImageView downImageView;

  /**
   * This view and progressbarView use custom types, which must match the classes declared in the
   * layout; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MenuHomeAcessosView menuHomeView;

  @NonNull
  public final LinearLayout menuLinearLayout;

  @NonNull
  public final ProgressbarLinearLayout progressbarView;

  /**
   * Private, so only bind can create an instance, and only after its null checks; arguments are
   * positional, so same-typed views such as the LinearLayouts must keep this order.
   */
  private IncludeBottomHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acessosLinearLayout, @NonNull RecyclerView acessosRecyclerView,
      @NonNull TextView acessosTextView, @NonNull LinearLayout atalhosLinear,
      @NonNull LinearLayout donwLinearLayout, @NonNull ImageView downImageView,
      @NonNull MenuHomeAcessosView menuHomeView, @NonNull LinearLayout menuLinearLayout,
      @NonNull ProgressbarLinearLayout progressbarView) {
    this.rootView = rootView;
    this.acessosLinearLayout = acessosLinearLayout;
    this.acessosRecyclerView = acessosRecyclerView;
    this.acessosTextView = acessosTextView;
    this.atalhosLinear = atalhosLinear;
    this.donwLinearLayout = donwLinearLayout;
    this.downImageView = downImageView;
    this.menuHomeView = menuHomeView;
    this.menuLinearLayout = menuLinearLayout;
    this.progressbarView = progressbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static IncludeBottomHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the returned view as the layout root. If the
    // inflater attached it, the inflater would return the parent instead, which bind cannot use.
    // When a parent is given, it still supplies layout params.
    View root = inflater.inflate(R.layout.include_bottom_home, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomHomeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A missing view jumps out of this labelled block with id still set to the failed lookup; if
    // every check passes, the method returns from inside the block.
    missingId: {
      id = R.id.acessosLinearLayout;
      LinearLayout acessosLinearLayout = rootView.findViewById(id);
      if (acessosLinearLayout == null) {
        break missingId;
      }

      id = R.id.acessosRecyclerView;
      RecyclerView acessosRecyclerView = rootView.findViewById(id);
      if (acessosRecyclerView == null) {
        break missingId;
      }

      id = R.id.acessosTextView;
      TextView acessosTextView = rootView.findViewById(id);
      if (acessosTextView == null) {
        break missingId;
      }

      id = R.id.atalhosLinear;
      LinearLayout atalhosLinear = rootView.findViewById(id);
      if (atalhosLinear == null) {
        break missingId;
      }

      id = R.id.donwLinearLayout;
      LinearLayout donwLinearLayout = rootView.findViewById(id);
      if (donwLinearLayout == null) {
        break missingId;
      }

      id = R.id.downImageView;
      ImageView downImageView = rootView.findViewById(id);
      if (downImageView == null) {
        break missingId;
      }

      id = R.id.menuHomeView;
      MenuHomeAcessosView menuHomeView = rootView.findViewById(id);
      if (menuHomeView == null) {
        break missingId;
      }

      id = R.id.menuLinearLayout;
      LinearLayout menuLinearLayout = rootView.findViewById(id);
      if (menuLinearLayout == null) {
        break missingId;
      }

      id = R.id.progressbarView;
      ProgressbarLinearLayout progressbarView = rootView.findViewById(id);
      if (progressbarView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new IncludeBottomHomeBinding((LinearLayout) rootView, acessosLinearLayout,
          acessosRecyclerView, acessosTextView, atalhosLinear, donwLinearLayout, downImageView,
          menuHomeView, menuLinearLayout, progressbarView);
    }
    // Example: if downImageView is absent, the first five checks pass and id holds
    // R.id.downImageView, so the message ends with that name in package:id/downImageView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

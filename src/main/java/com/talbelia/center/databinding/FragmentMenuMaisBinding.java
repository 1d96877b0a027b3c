/*
 * Gives typed access to the fragment_menu_mais layout, whose root is a ConstraintLayout, through
 * six public view fields. inflate builds the tree and hands it to bind. bind finds each child by
 * id and throws at the first one that is missing, naming it in the message.
 */
package com.talbelia.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbelia.center.R;
import com.talbelia.center.viewModel.ButtonCornerRadiusView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMenuMaisBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it as a ConstraintLayout rather than
   * a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCornerRadiusView buttonView;

  @NonNull
  public final CircleImageView fotoImageView;

  @NonNull
  public final ConstraintLayout layoutSuperior;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView nomeContaTextView;

  @NonNull
  public final TextView nomeTextView;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view before
   * calling it.
   */
  private FragmentMenuMaisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCornerRadiusView buttonView, @NonNull CircleImageView fotoImageView,
      @NonNull ConstraintLayout layoutSuperior, @NonNull ListView listView,
      @NonNull TextView nomeContaTextView, @NonNull TextView nomeTextView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.fotoImageView = fotoImageView;
    this.layoutSuperior = layoutSuperior;
    this.listView = listView;
    this.nomeContaTextView = nomeContaTextView;
    this.nomeTextView = nomeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuMaisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuMaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The explicit addView below does that only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_menu_mais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuMaisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return and drops to the throw with id set to the view that failed. If all
    // six views are found, the block returns and the lines after it never run.
    missingId: {
      id = br.com.center.grupotatica.R.id.buttonView;
      ButtonCornerRadiusView buttonView = rootView.findViewById(id);
      if (buttonView == null) {
        break missingId;
      }

      id = br.com.center.grupotatica.R.id.fotoImageView;
      CircleImageView fotoImageView = rootView.findViewById(id);
      if (fotoImageView == null) {
        break missingId;
      }

      // The resource entry is layout_superior, with an underscore, while the field is
      // layoutSuperior. The layout XML uses the first form.
      id = R.id.layout_superior;
      ConstraintLayout layoutSuperior = rootView.findViewById(id);
      if (layoutSuperior == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nomeContaTextView;
      TextView nomeContaTextView = rootView.findViewById(id);
      if (nomeContaTextView == null) {
        break missingId;
      }

      id = br.com.center.grupotatica.R.id.nomeTextView;
      TextView nomeTextView = rootView.findViewById(id);
      if (nomeTextView == null) {
        break missingId;
      }

      // The cast expects the passed root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentMenuMaisBinding((ConstraintLayout) rootView, buttonView, fotoImageView,
          layoutSuperior, listView, nomeContaTextView, nomeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_lista_dupla layout through final fields, so
 * callers never look them up by id themselves. inflate builds the layout and passes it to bind,
 * and bind can also wrap a tree that already exists. bind finds each required view under the root
 * and throws at the first one that is absent, so an object is only built once every field has a
 * view. The root has to be a LinearLayout, because it is cast to that type twice: once for
 * rootView and once for relative.
 */
package com.talbelia.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbelia.center.R;
import com.talbelia.center.viewModel.ListContentView;
import com.talbelia.center.viewModel.RadioGroupView;

public final class FragmentListaDuplaBinding implements ViewBinding {
  /**
   * Root of the bound tree. getRoot returns it with its LinearLayout type, and relative holds this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView autorizarTextView;

  @NonNull
  public final TextView descritivoTextView;

  @NonNull
  public final ListContentView firstContentView;

  @NonNull
  public final LinearLayout firstLinear;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final LinearLayout firstTituloLinear;

  /**
   * Holds a nested binding for the included layout rather than a bare view, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final IncludeMinhasReservasBinding includeMinhasReservas;

  @NonNull
  public final RadioGroupView radioGroupView;

  /**
   * Not found by id: bind fills it with the root view itself, so it is always the same object as
   * getRoot().
   */
  @NonNull
  public final LinearLayout relative;

  @NonNull
  public final ListContentView secondContentView;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final LinearLayout secondLinear;

  @NonNull
  public final TextView secondTextView;

  private FragmentListaDuplaBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImageView,
      @NonNull TextView autorizarTextView, @NonNull TextView descritivoTextView,
      @NonNull ListContentView firstContentView, @NonNull LinearLayout firstLinear,
      @NonNull TextView firstTextView, @NonNull LinearLayout firstTituloLinear,
      @NonNull IncludeMinhasReservasBinding includeMinhasReservas,
      @NonNull RadioGroupView radioGroupView, @NonNull LinearLayout relative,
      @NonNull ListContentView secondContentView, @NonNull FrameLayout secondFrameLayout,
      @NonNull LinearLayout secondLinear, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.autorizarTextView = autorizarTextView;
    this.descritivoTextView = descritivoTextView;
    this.firstContentView = firstContentView;
    this.firstLinear = firstLinear;
    this.firstTextView = firstTextView;
    this.firstTituloLinear = firstTituloLinear;
    this.includeMinhasReservas = includeMinhasReservas;
    this.radioGroupView = radioGroupView;
    this.relative = relative;
    this.secondContentView = secondContentView;
    this.secondFrameLayout = secondFrameLayout;
    this.secondLinear = secondLinear;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListaDuplaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListaDuplaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent's type without adding the view. The add then happens below only when asked. A
    // true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_lista_dupla, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListaDuplaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so after a break id still names the first missing
    // view in this order. For example, if autorizarTextView is absent, the block breaks with id
    // equal to R.id.autorizarTextView, and the exception names that resource.
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = rootView.findViewById(id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.autorizarTextView;
      TextView autorizarTextView = rootView.findViewById(id);
      if (autorizarTextView == null) {
        break missingId;
      }

      id = br.com.center.grupotatica.R.id.descritivoTextView;
      TextView descritivoTextView = rootView.findViewById(id);
      if (descritivoTextView == null) {
        break missingId;
      }

      id = R.id.firstContentView;
      ListContentView firstContentView = rootView.findViewById(id);
      if (firstContentView == null) {
        break missingId;
      }

      id = R.id.firstLinear;
      LinearLayout firstLinear = rootView.findViewById(id);
      if (firstLinear == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.firstTituloLinear;
      LinearLayout firstTituloLinear = rootView.findViewById(id);
      if (firstTituloLinear == null) {
        break missingId;
      }

      id = R.id.includeMinhasReservas;
      View includeMinhasReservas = rootView.findViewById(id);
      if (includeMinhasReservas == null) {
        break missingId;
      }
      // The included view is wrapped at once, so its binding is ready before the outer object is
      // built.
      IncludeMinhasReservasBinding binding_includeMinhasReservas = IncludeMinhasReservasBinding.bind(includeMinhasReservas);

      id = R.id.radioGroupView;
      RadioGroupView radioGroupView = rootView.findViewById(id);
      if (radioGroupView == null) {
        break missingId;
      }

      // A cast, not a lookup, so this step cannot break the block. A root that is not a
      // LinearLayout throws ClassCastException here instead.
      LinearLayout relative = (LinearLayout) rootView;

      id = R.id.secondContentView;
      ListContentView secondContentView = rootView.findViewById(id);
      if (secondContentView == null) {
        break missingId;
      }

      id = R.id.secondFrameLayout;
      FrameLayout secondFrameLayout = rootView.findViewById(id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = R.id.secondLinear;
      LinearLayout secondLinear = rootView.findViewById(id);
      if (secondLinear == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      return new FragmentListaDuplaBinding((LinearLayout) rootView, arrowImageView,
          autorizarTextView, descritivoTextView, firstContentView, firstLinear, firstTextView,
          firstTituloLinear, binding_includeMinhasReservas, radioGroupView, relative,
          secondContentView, secondFrameLayout, secondLinear, secondTextView);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds the typed view holder for the dialog_list_view layout: it inflates the layout and then
 * looks up each required child view once, so callers reach the widgets through final fields
 * instead of repeated findViewById calls. The flow runs from inflate to bind to the private
 * constructor, and bind is also the entry point when the view tree already exists. A missing child
 * stops binding with an exception that names the first absent id. The "sem resultado" block is an
 * included layout and gets its own nested IncludeSemResultadoBinding.
 */
package com.talbelia.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbelia.center.R;
import com.talbelia.center.viewModel.BuscarButtonLinearLayout;

public final class DialogListViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button adicionarButton;

  @NonNull
  public final LinearLayout adicionarLinearLayout;

  @NonNull
  public final BuscarButtonLinearLayout buscarButtonLinearLayout;

  @NonNull
  public final LinearLayout buscarLinear;

  @NonNull
  public final ListView dialogListView;

  /**
   * Holds a nested binding for the included layout rather than a raw View, so its children are
   * reached through includeSemResultado's own fields.
   */
  @NonNull
  public final IncludeSemResultadoBinding includeSemResultado;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tituloTextView;

  @NonNull
  public final Button voltarDialogButton;

  private DialogListViewBinding(@NonNull FrameLayout rootView, @NonNull Button adicionarButton,
      @NonNull LinearLayout adicionarLinearLayout,
      @NonNull BuscarButtonLinearLayout buscarButtonLinearLayout,
      @NonNull LinearLayout buscarLinear, @NonNull ListView dialogListView,
      @NonNull IncludeSemResultadoBinding includeSemResultado,
      @NonNull RecyclerView recyclerView, @NonNull TextView tituloTextView,
      @NonNull Button voltarDialogButton) {
    this.rootView = rootView;
    this.adicionarButton = adicionarButton;
    this.adicionarLinearLayout = adicionarLinearLayout;
    this.buscarButtonLinearLayout = buscarButtonLinearLayout;
    this.buscarLinear = buscarLinear;
    this.dialogListView = dialogListView;
    this.includeSemResultado = includeSemResultado;
    this.recyclerView = recyclerView;
    this.tituloTextView = tituloTextView;
    this.voltarDialogButton = voltarDialogButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the parent
    // can still supply layout params and the explicit addView below does the attaching in one
    // place.
    View root = inflater.inflate(R.layout.dialog_list_view, parent, false);
    // A true attachToParent requires a non-null parent, because parent.addView would otherwise
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that failed; only a full pass reaches the return inside.
    missingId: {
      // Lookups run in a fixed order, so if several views are absent the error names only the
      // first one in this sequence.
      id = R.id.adicionarButton;
      Button adicionarButton = rootView.findViewById(id);
      if (adicionarButton == null) {
        break missingId;
      }

      id = R.id.adicionarLinearLayout;
      LinearLayout adicionarLinearLayout = rootView.findViewById(id);
      if (adicionarLinearLayout == null) {
        break missingId;
      }

      id = R.id.buscarButtonLinearLayout;
      BuscarButtonLinearLayout buscarButtonLinearLayout = rootView.findViewById(id);
      if (buscarButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.buscarLinear;
      LinearLayout buscarLinear = rootView.findViewById(id);
      if (buscarLinear == null) {
        break missingId;
      }

      id = R.id.dialogListView;
      ListView dialogListView = rootView.findViewById(id);
      if (dialogListView == null) {
        break missingId;
      }

      id = R.id.includeSemResultado;
      View includeSemResultado = rootView.findViewById(id);
      if (includeSemResultado == null) {
        break missingId;
      }
      // Binding the included view here means a missing child inside the included layout fails in
      // IncludeSemResultadoBinding.bind, not in this method.
      IncludeSemResultadoBinding binding_includeSemResultado = IncludeSemResultadoBinding.bind(includeSemResultado);

      // This id and the next one come from the br.com.center.grupotatica.R class, not from the
      // com.talbelia.center R imported at the top.
      id = br.com.center.grupotatica.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = br.com.center.grupotatica.R.id.tituloTextView;
      TextView tituloTextView = rootView.findViewById(id);
      if (tituloTextView == null) {
        break missingId;
      }

      id = R.id.voltarDialogButton;
      Button voltarDialogButton = rootView.findViewById(id);
      if (voltarDialogButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a tree whose root is another type throws
      // ClassCastException even when every child is found.
      return new DialogListViewBinding((FrameLayout) rootView, adicionarButton,
          adicionarLinearLayout, buscarButtonLinearLayout, buscarLinear, dialogListView,
          binding_includeSemResultado, recyclerView, tituloTextView, voltarDialogButton);
    }
    // getResourceName returns the full "package:type/entry" form of the id, which becomes the
    // error message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

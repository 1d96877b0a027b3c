package com.talbelia.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbelia.center.R;

/**
 * Binds include_sem_resultado, the view an empty list shows: an icon and the message in
 * textoSemResultado.
 */
@SuppressWarnings("CanBeFinal")
public final class IncludeSemResultadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagemSemResultado;

  @NonNull
  public final TextView textoSemResultado;

  private IncludeSemResultadoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagemSemResultado, @NonNull TextView textoSemResultado) {
    this.rootView = rootView;
    this.imagemSemResultado = imagemSemResultado;
    this.textoSemResultado = textoSemResultado;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSemResultadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSemResultadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_sem_resultado, parent, false);
    // A null parent with attachToParent true fails with a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSemResultadoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imagemSemResultado;
      ImageView imagemSemResultado = rootView.findViewById(id);
      if (imagemSemResultado == null) {
        break missingId;
      }

      id = R.id.textoSemResultado;
      TextView textoSemResultado = rootView.findViewById(id);
      if (textoSemResultado == null) {
        break missingId;
      }

      // The root is cast only after the lookups, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new IncludeSemResultadoBinding((LinearLayout) rootView, imagemSemResultado,
          textoSemResultado);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

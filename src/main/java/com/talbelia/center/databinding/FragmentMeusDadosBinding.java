/*
 * Gives typed access to the fragment_meus_dados layout through six public fields, with a
 * LinearLayout as its root. inflate builds the tree and calls bind. bind finds five children by
 * id, reuses the root itself for meusDadosLinear, and throws at the first child it cannot find.
 */
package com.talbelia.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbelia.center.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMeusDadosBinding implements ViewBinding {
  /**
   * Same object as meusDadosLinear; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSuperior;

  @NonNull
  public final CircleImageView meusDadosAvatar;

  @NonNull
  public final TextView meusDadosCondominio;

  /**
   * Not found by id: bind fills it with the root view, so it is always identical to getRoot().
   */
  @NonNull
  public final LinearLayout meusDadosLinear;

  @NonNull
  public final TextView meusDadosNome;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private FragmentMeusDadosBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutSuperior, @NonNull CircleImageView meusDadosAvatar,
      @NonNull TextView meusDadosCondominio, @NonNull LinearLayout meusDadosLinear,
      @NonNull TextView meusDadosNome, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutSuperior = layoutSuperior;
    this.meusDadosAvatar = meusDadosAvatar;
    this.meusDadosCondominio = meusDadosCondominio;
    this.meusDadosLinear = meusDadosLinear;
    this.meusDadosNome = meusDadosNome;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeusDadosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeusDadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater set layout params for that parent
    // without adding the view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_meus_dados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeusDadosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so on a break it names the failing view. If meus_dados_nome
    // is absent, id holds that id and the message names it.
    missingId: {
      id = R.id.layout_superior;
      ConstraintLayout layoutSuperior = rootView.findViewById(id);
      if (layoutSuperior == null) {
        break missingId;
      }

      id = br.com.center.grupotatica.R.id.meus_dados_avatar;
      CircleImageView meusDadosAvatar = rootView.findViewById(id);
      if (meusDadosAvatar == null) {
        break missingId;
      }

      id = br.com.center.grupotatica.R.id.meus_dados_condominio;
      TextView meusDadosCondominio = rootView.findViewById(id);
      if (meusDadosCondominio == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it never breaks the block. It throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout meusDadosLinear = (LinearLayout) rootView;

      id = br.com.center.grupotatica.R.id.meus_dados_nome;
      TextView meusDadosNome = rootView.findViewById(id);
      if (meusDadosNome == null) {
        break missingId;
      }

      id = br.com.center.grupotatica.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMeusDadosBinding((LinearLayout) rootView, layoutSuperior, meusDadosAvatar,
          meusDadosCondominio, meusDadosLinear, meusDadosNome, recyclerView);
    }
    // Only reached after a break. The message carries the resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

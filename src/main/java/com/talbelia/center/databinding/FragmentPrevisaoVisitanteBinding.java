/*
 * Gives typed access to the fragment_previsao_visitante layout, whose root is a ScrollView,
 * through fourteen public view fields. These include several text inputs with their layouts, a
 * photo view, a button and three custom field layouts. inflate builds the tree and passes it to
 * bind. bind finds each view by id in a fixed order and throws at the first missing one, so an
 * object only exists with every field set. The root is cast to ScrollView, so this binding only
 * fits trees whose root has that type.
 */
package com.talbelia.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talbelia.center.R;
import com.talbelia.center.viewModel.CPFLinearLayout;
import com.talbelia.center.viewModel.FotoCircleView;
import com.talbelia.center.viewModel.RGLinearLayout;
import com.talbelia.center.viewModel.TelefoneLinearLayout;

public final class FragmentPrevisaoVisitanteBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TelefoneLinearLayout celularLinearLayout;

  @NonNull
  public final CPFLinearLayout cpfLinearLayout;

  @NonNull
  public final FotoCircleView fotoCircleView;

  @NonNull
  public final TextView portariaDescritivoFoto;

  /**
   * The edit text is kept apart from the TextInputLayout in previsaoEmailLayout, so text is read
   * here and the layout is used for things such as hints or error display.
   */
  @NonNull
  public final TextInputEditText previsaoEmail;

  @NonNull
  public final TextInputLayout previsaoEmailLayout;

  /**
   * Paired with previsaoPlacaVeiculo: this field is the TextInputLayout and that one is the edit
   * text. The field names do not follow the same pattern as the email and sobrenome pairs.
   */
  @NonNull
  public final TextInputLayout previsaoInputPlacaVeiculo;

  @NonNull
  public final TextInputEditText previsaoNome;

  @NonNull
  public final TextInputEditText previsaoPlacaVeiculo;

  /**
   * Edit text for previsao_sobrenome. Its TextInputLayout is held separately in
   * previsaoSobrenomeLayout.
   */
  @NonNull
  public final TextInputEditText previsaoSobrenome;

  @NonNull
  public final TextInputLayout previsaoSobrenomeLayout;

  @NonNull
  public final Button previsaoTrocaVisitanteButton;

  @NonNull
  public final LinearLayout previsaoVisitanteLinearPai;

  @NonNull
  public final RGLinearLayout rgLinearLayout;

  /**
   * Private, so the only way to get an instance is through bind, which checks all fourteen views
   * first.
   */
  private FragmentPrevisaoVisitanteBinding(@NonNull ScrollView rootView,
      @NonNull TelefoneLinearLayout celularLinearLayout, @NonNull CPFLinearLayout cpfLinearLayout,
      @NonNull FotoCircleView fotoCircleView, @NonNull TextView portariaDescritivoFoto,
      @NonNull TextInputEditText previsaoEmail, @NonNull TextInputLayout previsaoEmailLayout,
      @NonNull TextInputLayout previsaoInputPlacaVeiculo, @NonNull TextInputEditText previsaoNome,
      @NonNull TextInputEditText previsaoPlacaVeiculo,
      @NonNull TextInputEditText previsaoSobrenome,
      @NonNull TextInputLayout previsaoSobrenomeLayout, @NonNull Button previsaoTrocaVisitanteButton,
      @NonNull LinearLayout previsaoVisitanteLinearPai, @NonNull RGLinearLayout rgLinearLayout) {
    this.rootView = rootView;
    this.celularLinearLayout = celularLinearLayout;
    this.cpfLinearLayout = cpfLinearLayout;
    this.fotoCircleView = fotoCircleView;
    this.portariaDescritivoFoto = portariaDescritivoFoto;
    this.previsaoEmail = previsaoEmail;
    this.previsaoEmailLayout = previsaoEmailLayout;
    this.previsaoInputPlacaVeiculo = previsaoInputPlacaVeiculo;
    this.previsaoNome = previsaoNome;
    this.previsaoPlacaVeiculo = previsaoPlacaVeiculo;
    this.previsaoSobrenome = previsaoSobrenome;
    this.previsaoSobrenomeLayout = previsaoSobrenomeLayout;
    this.previsaoTrocaVisitanteButton = previsaoTrocaVisitanteButton;
    this.previsaoVisitanteLinearPai = previsaoVisitanteLinearPai;
    this.rgLinearLayout = rgLinearLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrevisaoVisitanteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrevisaoVisitanteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater set the root's layout params for that
    // parent. The add happens below only when requested, and then parent must not be null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_previsao_visitante, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrevisaoVisitanteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the same order as the fields, and id is updated before each one. If both
    // previsao_nome and rgLinearLayout are missing, the block breaks at previsao_nome first, and
    // only that name appears in the message.
    missingId: {
      id = br.com.center.grupotatica.R.id.celularLinearLayout;
      TelefoneLinearLayout celularLinearLayout = rootView.findViewById(id);
      if (celularLinearLayout == null) {
        break missingId;
      }

      id = br.com.center.grupotatica.R.id.cpfLinearLayout;
      CPFLinearLayout cpfLinearLayout = rootView.findViewById(id);
      if (cpfLinearLayout == null) {
        break missingId;
      }

      // Found by id like the others. Its type is the custom FotoCircleView, so the view in the
      // layout must be of that class, or a compatible one, for the typed assignment to work.
      id = R.id.fotoCircleView;
      FotoCircleView fotoCircleView = rootView.findViewById(id);
      if (fotoCircleView == null) {
        break missingId;
      }

      id = br.com.center.grupotatica.R.id.portaria_descritivo_foto;
      TextView portariaDescritivoFoto = rootView.findViewById(id);
      if (portariaDescritivoFoto == null) {
        break missingId;
      }

      id = R.id.previsao_email;
      TextInputEditText previsaoEmail = rootView.findViewById(id);
      if (previsaoEmail == null) {
        break missingId;
      }

      id = R.id.previsao_email_layout;
      TextInputLayout previsaoEmailLayout = rootView.findViewById(id);
      if (previsaoEmailLayout == null) {
        break missingId;
      }

      id = R.id.previsao_input_placa_veiculo;
      TextInputLayout previsaoInputPlacaVeiculo = rootView.findViewById(id);
      if (previsaoInputPlacaVeiculo == null) {
        break missingId;
      }

      id = R.id.previsao_nome;
      TextInputEditText previsaoNome = rootView.findViewById(id);
      if (previsaoNome == null) {
        break missingId;
      }

      id = R.id.previsao_placa_veiculo;
      TextInputEditText previsaoPlacaVeiculo = rootView.findViewById(id);
      if (previsaoPlacaVeiculo == null) {
        break missingId;
      }

      id = R.id.previsao_sobrenome;
      TextInputEditText previsaoSobrenome = rootView.findViewById(id);
      if (previsaoSobrenome == null) {
        break missingId;
      }

      id = R.id.previsao_sobrenome_layout;
      TextInputLayout previsaoSobrenomeLayout = rootView.findViewById(id);
      if (previsaoSobrenomeLayout == null) {
        break missingId;
      }

      // Button lookup. A view with this id must exist even if the layout keeps it hidden, since a
      // null result breaks the block.
      id = R.id.previsao_troca_visitante_button;
      Button previsaoTrocaVisitanteButton = rootView.findViewById(id);
      if (previsaoTrocaVisitanteButton == null) {
        break missingId;
      }

      id = R.id.previsao_visitante_linear_pai;
      LinearLayout previsaoVisitanteLinearPai = rootView.findViewById(id);
      if (previsaoVisitanteLinearPai == null) {
        break missingId;
      }

      id = br.com.center.grupotatica.R.id.rgLinearLayout;
      RGLinearLayout rgLinearLayout = rootView.findViewById(id);
      if (rgLinearLayout == null) {
        break missingId;
      }

      // All fourteen views were found. The cast to ScrollView is the last check and throws
      // ClassCastException for any other root type.
      return new FragmentPrevisaoVisitanteBinding((ScrollView) rootView, celularLinearLayout,
          cpfLinearLayout, fotoCircleView, portariaDescritivoFoto, previsaoEmail,
          previsaoEmailLayout, previsaoInputPlacaVeiculo, previsaoNome, previsaoPlacaVeiculo,
          previsaoSobrenome, previsaoSobrenomeLayout, previsaoTrocaVisitanteButton,
          previsaoVisitanteLinearPai, rgLinearLayout);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name of the id
    // left by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Shows the current person's name and condominium; with no current person both texts are left
 * empty.
 */
package com.talbelia.center.ui.fragment

import android.os.Bundle
import android.view.View
import com.talbelia.center.databinding.FragmentMeusDadosBinding
import com.talbelia.center.model.Pessoa

/** The logged-in person's name and condominium. */
class MeusDadosFragment : BaseBindingFragment<FragmentMeusDadosBinding>(FragmentMeusDadosBinding::inflate) {

    /**
     * Runs again whenever the view is recreated over the kept binding, refreshing both texts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.meusDadosNome.text = Pessoa.pessoaAtual?.nome
        binding.meusDadosCondominio.text = Pessoa.pessoaAtual?.condominio
    }
}

/*
 * Fills the more screen with the current person's name, the selected account's name and the MAIS
 * menu entries, all read when the view is created.
 */
package com.talbelia.center.ui.fragment

import android.os.Bundle
import android.view.View
import com.talbelia.center.databinding.FragmentMenuMaisBinding
import com.talbelia.center.enums.MenusTipoEnum
import com.talbelia.center.model.Conta
import com.talbelia.center.model.Menus
import com.talbelia.center.model.Pessoa
import com.talbelia.center.ui.view.listarMenus

/** The "more" screen: who is logged in, in which account, and the MAIS entries. */
class MenuMaisFragment : BaseBindingFragment<FragmentMenuMaisBinding>(FragmentMenuMaisBinding::inflate) {

    /**
     * Runs on every view creation over the one binding the base keeps, so the texts and entries
     * come from the current state each time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nomeTextView.text = Pessoa.pessoaAtual?.nome
        binding.nomeContaTextView.text = Conta.getContaSelecionada()?.nome
        binding.listView.listarMenus(Menus(this).get(MenusTipoEnum.MAIS))
    }
}

/*
 * Lists the current session's accounts by name; tapping one selects it with Conta.selecionar and
 * then runs the ContaAction given to create.
 */
package com.talbelia.center.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.talbelia.center.model.Conta
import com.talbelia.center.model.ContaAction
import com.talbelia.center.model.Sessao
import com.talbelia.center.ui.view.listar

/** The session's accounts; a tap selects that account and runs the action. */
class ContaFragment : BaseFragment() {

    private lateinit var action: ContaAction

    companion object {
        /**
         * Build it only through create: without it the lateinit action is unset and a tap throws.
         */
        fun create(action: ContaAction) = ContaFragment().apply { this.action = action }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(requireContext()).apply {
            // With no current session the list is empty; a null account name shows no text.
            listar(Sessao.atual?.contas.orEmpty().map { conta ->
                (conta.nome ?: "") to { Conta.selecionar(conta); action() }
            })
        }
}

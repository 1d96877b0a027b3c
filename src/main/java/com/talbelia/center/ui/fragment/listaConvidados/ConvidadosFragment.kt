/*
 * Shows a booking's guests: the title names the area and date, the search and add rows are hidden,
 * and the names from AgendaAreaComumManager.getConvidados fill the list, or the empty view shows
 * when there are none.
 */
package com.talbelia.center.ui.fragment.listaConvidados

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import com.talbelia.center.R
import com.talbelia.center.databinding.DialogListViewBinding
import com.talbelia.center.enums.TipoListaVazia
import com.talbelia.center.extension.setGone
import com.talbelia.center.model.AgendaAreaComum
import com.talbelia.center.network.agendaAreaComum.AgendaAreaComumManager
import com.talbelia.center.ui.fragment.BaseBindingFragment
import com.talbelia.center.ui.view.ListaVaziaView

/**
 * The guest list of a booking (agenda): the guests' names from the server, or the empty view. The
 * first argument is unused by its callers (null).
 */
class ConvidadosFragment(x: Any?, val agenda: AgendaAreaComum) :
    BaseBindingFragment<DialogListViewBinding>(DialogListViewBinding::inflate) {

    /**
     * Runs on each view creation over the binding the base keeps, so the guests are fetched again
     * each time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tituloTextView.text = getString(R.string.convidados_da_reserva, agenda.areaComum.nome, agenda.dataFormatada())
        binding.buscarLinear.setGone()
        binding.adicionarLinearLayout.setGone()

        val listaVazia = ListaVaziaView(requireContext(), view, TipoListaVazia.CONVIDADOS)
        AgendaAreaComumManager().getConvidados(agenda) {
            // The view's context stays usable if the reply comes after the fragment detaches,
            // where requireContext() would throw.
            binding.dialogListView.adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1, it)
            if (it.isEmpty()) listaVazia.mostrar()
        }
    }
}

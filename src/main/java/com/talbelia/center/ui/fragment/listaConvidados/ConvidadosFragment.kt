package com.talbelia.center.ui.fragment.listaConvidados

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talbelia.center.R
import com.talbelia.center.model.AgendaAreaComum
import com.talbelia.center.ui.fragment.BaseFragment

/**
 * The guest list of a booking (agenda); the first argument is unused by its callers (null).
 */
class ConvidadosFragment(x: Any?, val agenda: AgendaAreaComum) : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            setPadding(48, 48, 48, 48)
            text = getString(R.string.convidados_da_reserva, agenda.areaComum.nome, agenda.dataFormatada())
        }
}

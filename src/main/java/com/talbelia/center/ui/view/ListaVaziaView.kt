package com.talbelia.center.ui.view

import android.content.Context
import android.view.View
import com.talbelia.center.R
import com.talbelia.center.databinding.IncludeSemResultadoBinding
import com.talbelia.center.enums.TipoListaVazia
import com.talbelia.center.extension.setGone
import com.talbelia.center.extension.setVisible

/**
 * The empty view of a list: the first include_sem_resultado (id includeSemResultado) inside view,
 * showing tipo's message.
 */
class ListaVaziaView(context: Context, view: View, tipo: TipoListaVazia) {

    private val binding = IncludeSemResultadoBinding.bind(view.findViewById(R.id.includeSemResultado))

    init {
        binding.textoSemResultado.text = context.getString(tipo.mensagem)
    }

    fun mostrar() = binding.root.setVisible()

    fun esconder() = binding.root.setGone()
}

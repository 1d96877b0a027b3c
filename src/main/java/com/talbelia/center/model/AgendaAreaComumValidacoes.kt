/*
 * Runs the user-facing steps around a common-area booking. Cancelling first checks the booking
 * rule's deadline on the device, then asks for confirmation, then calls
 * AgendaAreaComumManager.cancelar. The guest list opens as a ConvidadosFragment handed to the
 * caller's open function. Nothing is kept between calls.
 */
package com.talbelia.center.model

import androidx.fragment.app.Fragment
import com.talbelia.center.R
import com.talbelia.center.extension.resultFalse
import com.talbelia.center.helper.BaseActivity
import com.talbelia.center.network.agendaAreaComum.AgendaAreaComumManager
import com.talbelia.center.ui.fragment.listaConvidados.ConvidadosFragment
import com.talbelia.center.ui.view.AlertaDialog
import com.talbelia.center.viewModel.ConfirmacaoDialog

object AgendaAreaComumValidacoes {

    /**
     * Past the rule's limit an AlertaDialog says why and nothing else happens; otherwise the user
     * confirms, the server cancels and onSuccess runs (the server's refusal shows in an AlertaDialog).
     */
    fun cancelarAgendamento(activity: BaseActivity, item: AgendaAreaComum, regra: RegraAgendamento, onSuccess: () -> Unit) {

        // dataHora() is null for a booking without data, and the rule then allows cancelling,
        // which leaves the decision to the server.
        if (!regra.isCancelamentoPermitido(item.dataHora())) {
            AlertaDialog(activity, activity.getString(R.string.cancelamento_fora_prazo, regra.horasAntecedenciaCancelamento), isErro = true)
            return
        }

        // The server call runs only from the dialog callback, and only when resultFalse does not
        // read the callback's value as a refusal.
        ConfirmacaoDialog(activity,
            iTitle = activity.getString(R.string.cancelar_agendamento),
            iContent = activity.getString(R.string.cancelar_agendamento_conteudo, item.areaComum.nome, item.dataFormatada()),
            callback = {
                if (!it.resultFalse())
                    AgendaAreaComumManager().cancelar(
                        item,
                        success = onSuccess,
                        error = { AlertaDialog(activity, it, isErro = true) })
            })
    }

    fun abrirListaConvidados(item: AgendaAreaComum, open: (Fragment) -> Unit) {
        open(ConvidadosFragment(null, item))
    }
}

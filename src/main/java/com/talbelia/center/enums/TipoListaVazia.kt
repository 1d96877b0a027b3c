package com.talbelia.center.enums

import com.talbelia.center.R

/** What each empty list says; mensagem is a string resource. */
enum class TipoListaVazia(val mensagem: Int) {
    AREA_COMUM(R.string.lista_vazia_area_comum),
    AREA_COMUM_PESSOA_UNIDADE(R.string.lista_vazia_area_comum_pessoa_unidade),
    AGENDAMENTO(R.string.lista_vazia_agendamento),
    AGENDAMENTO_AUTORIZADO(R.string.lista_vazia_agendamento_autorizado),
    AGENDAMENTO_PENDENTE(R.string.lista_vazia_agendamento_pendente),
    CONVIDADOS(R.string.lista_vazia_convidados)
}

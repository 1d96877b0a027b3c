package com.talbelia.center.model

import com.talbelia.center.helper.SharedPreferencesHelper

/** The logged-in session as the backend gives it, stored under SESSAO; the models read it from there. */
class Sessao(
    var perfil: Perfil = Perfil(),
    var pessoa: Pessoa? = null,
    var contas: List<Conta> = listOf(),
    var idContaSelecionada: Long? = null,
    var evento: EventoDTO? = null
) {
    companion object {
        private const val KEY = "SESSAO"

        val atual: Sessao? get() = SharedPreferencesHelper.get<Sessao>(KEY)

        fun salvar(sessao: Sessao) = SharedPreferencesHelper.put(KEY, sessao)
    }
}

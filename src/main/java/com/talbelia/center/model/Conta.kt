/*
 * Reads the session's accounts and the selected one from Sessao, and stores a new selection back
 * into it.
 */
package com.talbelia.center.model

class Conta(
    var id: Long = 0,
    var nome: String? = null,
    var voipApp: Boolean = false,
    var tipo: String? = null
) {
    companion object {
        /**
         * Null without a session, or when idContaSelecionada is null or matches no account.
         */
        fun getContaSelecionada(): Conta? =
            Sessao.atual?.let { sessao -> sessao.contas.firstOrNull { it.id == sessao.idContaSelecionada } }

        /** More than one account, so there is a choice to make. */
        fun isContas(): Boolean = (Sessao.atual?.contas?.size ?: 0) > 1

        fun isComercialAndCorporativa(): Boolean = getContaSelecionada()?.tipo in listOf("COMERCIAL", "CORPORATIVA")

        fun selecionar(conta: Conta) {
            // Without a stored session the selection is dropped without notice.
            Sessao.atual?.let {
                it.idContaSelecionada = conta.id
                Sessao.salvar(it)
            }
        }
    }
}

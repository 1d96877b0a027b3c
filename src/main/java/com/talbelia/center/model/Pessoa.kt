/*
 * The session's person, read from Sessao on each access, plus checks on its unit and its read
 * permission.
 */
package com.talbelia.center.model

import com.talbelia.center.auth.Permission

class Pessoa(
    var id: Long = 0,
    var nome: String? = null,
    var condominio: String? = null,
    var unidade: String? = null
) {
    companion object {
        val pessoaAtual: Pessoa? get() = Sessao.atual?.pessoa

        /**
         * False without a session, without a person, or with a blank unit.
         */
        fun isUnidadeAssociada(): Boolean = !pessoaAtual?.unidade.isNullOrBlank()

        fun isVisualizar(): Boolean = Permission.hasPermission("101_R")
    }
}

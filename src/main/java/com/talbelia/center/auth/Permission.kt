package com.talbelia.center.auth

import com.talbelia.center.model.Perfil

object Permission {

    /** Codes such as "113_R" come with the profile. */
    fun hasPermission(code: String): Boolean = Perfil.perfilAtual.permissoes.contains(code)
}

package com.talbelia.center.model

class Perfil(
    var isPsimHabilitado: Boolean = false,
    var isHabilitarFotoFacialApp: Boolean = false,
    var isMostrarQrCode: Boolean = false,
    var isHabilitarCameras: Boolean = false,
    var isMostrarKey: Boolean = false,
    var autonomo: Boolean = false,
    var isHabilitarBeaconZtrax: Boolean = false,
    var isAdm: Boolean = false,
    var isAdmMorador: Boolean = false,
    var permissoes: List<String> = listOf()
) {
    companion object {
        /** The stored session's profile, or a profile with everything off when none is stored. */
        val perfilAtual: Perfil get() = Sessao.atual?.perfil ?: Perfil()

        fun isQrcode(): Boolean = perfilAtual.isMostrarQrCode
    }
}

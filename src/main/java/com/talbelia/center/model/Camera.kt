package com.talbelia.center.model

import com.talbelia.center.auth.Permission

/**
 * One camera of a configuration. url is where its system finds it (a D-Guard camera number, a path
 * below the configuration's address); configCameras points back at the configuration that holds it.
 */
class Camera(
    var id: Long = 0,
    var nome: String? = null,
    var url: String? = null,
    var configCameras: ConfigCameras? = null
) {

    companion object {
        /**
         * A copy whose configuration has no camera list, so Gson can write it (the list points back
         * at the camera): what the full screen receives as JSON.
         */
        fun getCameraBenuvem(camera: Camera?): Camera? = camera?.let {
            Camera(it.id, it.nome, it.url, it.configCameras?.run { ConfigCameras(id, sistemaVMS, address, login, senha) })
        }

        fun isVisualizar(perfil: Perfil): Boolean = perfil.isHabilitarCameras && Permission.hasPermission("113_R")
    }
}

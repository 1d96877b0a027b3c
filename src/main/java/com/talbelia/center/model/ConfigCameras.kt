/*
 * Holds one video management system's address, login and cameras; the companion tells which
 * SistemaVMS a configuration uses.
 */
package com.talbelia.center.model

import com.talbelia.center.enums.SistemaVMS

/** One video management system of the condominium: where it answers, its login and its cameras. */
class ConfigCameras(
    var id: Long = 0,
    var sistemaVMS: SistemaVMS? = null,
    var address: String? = null,
    var login: String? = null,
    var senha: String? = null,
    var cameras: List<Camera> = listOf()
) {

    /**
     * Each test takes a nullable configuration and answers false for null or for a missing
     * sistemaVMS, since null never equals an enum value.
     */
    companion object {
        fun isSistemaWmsSigma(configCameras: ConfigCameras?) = configCameras?.sistemaVMS == SistemaVMS.DIGIFORTSIGMA

        fun isSigmaIM(configCameras: ConfigCameras?) = configCameras?.sistemaVMS == SistemaVMS.SIGMAIM

        fun isBenuvem(configCameras: ConfigCameras?) = configCameras?.sistemaVMS == SistemaVMS.BENUVEM

        fun isCftv(configCameras: ConfigCameras?) = configCameras?.sistemaVMS == SistemaVMS.CFTV
    }
}

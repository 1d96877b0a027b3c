package com.talbelia.center.model

import com.talbelia.center.auth.Permission

/** Documents; seen with the module's read permission. */
class Documentos {
    companion object {
        fun isVisualizar() = Permission.hasPermission("106_R")
    }
}

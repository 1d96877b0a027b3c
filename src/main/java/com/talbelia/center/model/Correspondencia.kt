package com.talbelia.center.model

import com.talbelia.center.auth.Permission

/** Mail; seen with the module's read permission. */
class Correspondencia {
    companion object {
        fun isVisualizar() = Permission.hasPermission("104_R")
    }
}

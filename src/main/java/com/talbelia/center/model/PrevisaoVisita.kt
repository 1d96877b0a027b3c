package com.talbelia.center.model

import com.talbelia.center.auth.Permission

/** Visitor forecasts; seen with the module's read permission. */
class PrevisaoVisita {
    companion object {
        fun isVisualizar() = Permission.hasPermission("102_R")
    }
}

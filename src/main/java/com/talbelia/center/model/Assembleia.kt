package com.talbelia.center.model

import com.talbelia.center.auth.Permission

/** Assemblies; seen with the module's read permission. */
class Assembleia {
    companion object {
        fun isVisualizar() = Permission.hasPermission("108_R")
    }
}

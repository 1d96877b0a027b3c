package com.talbelia.center.model

import com.talbelia.center.auth.Permission

/** Tickets; seen with the module's read permission. */
class Chamado {
    companion object {
        fun isVisualizar() = Permission.hasPermission("105_R")
    }
}

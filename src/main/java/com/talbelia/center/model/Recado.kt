package com.talbelia.center.model

import com.talbelia.center.auth.Permission

/** Messages; seen with the module's read permission. */
class Recado {
    companion object {
        fun isVisualizar() = Permission.hasPermission("103_R")
    }
}

package com.talbelia.center.model

import com.talbelia.center.auth.Permission

/** Polls; seen with the module's read permission. */
class Enquete {
    companion object {
        fun isVisualizar() = Permission.hasPermission("107_R")
    }
}

/*
 * Toggles a stored boolean setting through the given read and write functions and reports the new
 * state, with the menu's title, in a Snackbar. Subclasses only supply the menu and the two
 * functions.
 */
package com.talbelia.center.model

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.talbelia.center.R
import com.talbelia.center.enums.MenusEnum
import com.talbelia.center.extension.string

/** Switches an on/off setting and says its new state in a Snackbar on the activity's screen. */
open class ConfiguracaoAction(
    private val activity: Activity,
    private val menu: MenusEnum,
    private val ler: () -> Boolean,
    private val gravar: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        val ligado = !ler()
        gravar(ligado)
        val texto = activity.getString(if (ligado) R.string.configuracao_ligada else R.string.configuracao_desligada, string(menu.titulo))
        // android.R.id.content is the activity's root view, present once content has been set.
        Snackbar.make(activity.findViewById<View>(android.R.id.content)!!, texto, Snackbar.LENGTH_SHORT).show()
    }
}

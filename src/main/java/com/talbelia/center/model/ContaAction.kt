package com.talbelia.center.model

import com.talbelia.center.enums.MenusEnum
import com.talbelia.center.enums.MenusTipoEnum

/**
 * Run after an account switch: opens the home screen through the host's HOME entry, and the host
 * builds the home menus and the bottom bar again for the selected account.
 */
class ContaAction(private val menus: Menus) : () -> Unit {

    override fun invoke() {
        menus.get(MenusTipoEnum.BOTTON_NAVIGATION).first { it.enum == MenusEnum.HOME }.onOpenUI()
    }
}

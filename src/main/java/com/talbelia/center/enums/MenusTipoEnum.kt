/*
 * Six plain constants with no fields or methods, compared only by identity.
 */
package com.talbelia.center.enums

enum class MenusTipoEnum {
    MAIS, HOME_MENU, ATALHO_HOME, ATALHO_HOME_INICIAL, BOTTON_NAVIGATION, CONFIGURACOES
}

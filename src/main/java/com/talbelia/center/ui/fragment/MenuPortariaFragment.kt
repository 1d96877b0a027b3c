package com.talbelia.center.ui.fragment

import com.talbelia.center.enums.MenusEnum

/** The visitors' screen: nothing more of it is known yet than its title. */
class MenuPortariaFragment : TituloFragment(MenusEnum.VISITA.titulo)

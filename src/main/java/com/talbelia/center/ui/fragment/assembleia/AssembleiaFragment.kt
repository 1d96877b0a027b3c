/*
 * Shows only the ASSEMBLEIA menu entry's title text, through TituloFragment.
 */
package com.talbelia.center.ui.fragment.assembleia

import com.talbelia.center.enums.MenusEnum
import com.talbelia.center.ui.fragment.TituloFragment

class AssembleiaFragment : TituloFragment(MenusEnum.ASSEMBLEIA.titulo)

/*
 * Shows only the RECADO menu entry's title text, through TituloFragment.
 */
package com.talbelia.center.ui.fragment

import com.talbelia.center.enums.MenusEnum

class RecadoFragment : TituloFragment(MenusEnum.RECADO.titulo)

/*
 * Shows only the CHAMADO menu entry's title text, through TituloFragment.
 */
package com.talbelia.center.ui.fragment

import com.talbelia.center.enums.MenusEnum

class ChamadoFragment : TituloFragment(MenusEnum.CHAMADO.titulo)

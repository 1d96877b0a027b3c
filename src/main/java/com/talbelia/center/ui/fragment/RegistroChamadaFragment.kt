/*
 * Shows only the CHAMADA menu entry's title text, through TituloFragment.
 */
package com.talbelia.center.ui.fragment

import com.talbelia.center.enums.MenusEnum

class RegistroChamadaFragment : TituloFragment(MenusEnum.CHAMADA.titulo)

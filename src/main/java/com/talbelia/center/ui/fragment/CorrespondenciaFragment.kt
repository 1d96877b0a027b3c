/*
 * Shows only the CORRESPONDENCIA menu entry's title text, through TituloFragment.
 */
package com.talbelia.center.ui.fragment

import com.talbelia.center.enums.MenusEnum

class CorrespondenciaFragment : TituloFragment(MenusEnum.CORRESPONDENCIA.titulo)

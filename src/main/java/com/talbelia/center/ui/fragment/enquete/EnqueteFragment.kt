/*
 * Shows only the ENQUETE menu entry's title text, through TituloFragment.
 */
package com.talbelia.center.ui.fragment.enquete

import com.talbelia.center.enums.MenusEnum
import com.talbelia.center.ui.fragment.TituloFragment

class EnqueteFragment : TituloFragment(MenusEnum.ENQUETE.titulo)

/*
 * Shows only the TIME_LINE menu entry's title text, through TituloFragment.
 */
package com.talbelia.center.ui.fragment

import com.talbelia.center.enums.MenusEnum

class TimelineEventosFragment : TituloFragment(MenusEnum.TIME_LINE.titulo)

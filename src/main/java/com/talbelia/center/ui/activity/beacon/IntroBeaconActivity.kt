/*
 * Shows only the BEACON menu entry's title text, through TituloActivity.
 */
package com.talbelia.center.ui.activity.beacon

import com.talbelia.center.enums.MenusEnum
import com.talbelia.center.ui.activity.TituloActivity

class IntroBeaconActivity : TituloActivity(MenusEnum.BEACON.titulo)

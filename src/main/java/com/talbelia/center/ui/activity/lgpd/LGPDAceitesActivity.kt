/*
 * Shows only the LGPD menu entry's title text, through TituloActivity.
 */
package com.talbelia.center.ui.activity.lgpd

import com.talbelia.center.enums.MenusEnum
import com.talbelia.center.ui.activity.TituloActivity

class LGPDAceitesActivity : TituloActivity(MenusEnum.LGPD.titulo)

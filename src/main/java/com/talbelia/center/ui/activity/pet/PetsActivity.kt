/*
 * Shows only the PET menu entry's title text, through TituloActivity.
 */
package com.talbelia.center.ui.activity.pet

import com.talbelia.center.enums.MenusEnum
import com.talbelia.center.ui.activity.TituloActivity

class PetsActivity : TituloActivity(MenusEnum.PET.titulo)

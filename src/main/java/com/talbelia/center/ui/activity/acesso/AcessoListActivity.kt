/*
 * Shows only the ACESSOS menu entry's title text, through TituloActivity.
 */
package com.talbelia.center.ui.activity.acesso

import com.talbelia.center.enums.MenusEnum
import com.talbelia.center.ui.activity.TituloActivity

class AcessoListActivity : TituloActivity(MenusEnum.ACESSOS.titulo)

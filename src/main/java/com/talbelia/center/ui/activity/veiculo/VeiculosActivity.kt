/*
 * Shows only the VEICULO menu entry's title text, through TituloActivity.
 */
package com.talbelia.center.ui.activity.veiculo

import com.talbelia.center.enums.MenusEnum
import com.talbelia.center.ui.activity.TituloActivity

class VeiculosActivity : TituloActivity(MenusEnum.VEICULO.titulo)

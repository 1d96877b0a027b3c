/*
 * Shows only the DOCUMENTOS menu entry's title text, through TituloActivity.
 */
package com.talbelia.center.ui.activity.documentos

import com.talbelia.center.enums.MenusEnum
import com.talbelia.center.ui.activity.TituloActivity

class DocumentosActivity : TituloActivity(MenusEnum.DOCUMENTOS.titulo)

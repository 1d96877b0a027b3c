/*
 * A screen built by TituloActivity from the ENDERECO menu's titulo, with nothing added.
 */
package com.talbelia.center.ui.activity

import com.talbelia.center.enums.MenusEnum

class EnderecoContatoActivity : TituloActivity(MenusEnum.ENDERECO.titulo)

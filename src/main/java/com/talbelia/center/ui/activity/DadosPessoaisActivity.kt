/*
 * A screen built by TituloActivity from the DADOS_PESSOAIS menu's titulo, with nothing added.
 */
package com.talbelia.center.ui.activity

import com.talbelia.center.enums.MenusEnum

class DadosPessoaisActivity : TituloActivity(MenusEnum.DADOS_PESSOAIS.titulo)

/*
 * A screen built by TituloActivity from the DADOS_ACESSO menu's titulo, with nothing added.
 */
package com.talbelia.center.ui.activity

import com.talbelia.center.enums.MenusEnum

class DadosAcessoActivity : TituloActivity(MenusEnum.DADOS_ACESSO.titulo)

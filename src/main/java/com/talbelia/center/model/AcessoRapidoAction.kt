package com.talbelia.center.model

import android.app.Activity
import com.talbelia.center.enums.MenusEnum
import com.talbelia.center.helper.SharedPreferencesHelper

/** Switches quick access. On when never set (SharedPreferencesHelper.isAcessoRapido). */
class AcessoRapidoAction(activity: Activity) : ConfiguracaoAction(activity, MenusEnum.ACESSO_RAPIDO,
    { SharedPreferencesHelper.isAcessoRapido() }, { SharedPreferencesHelper.saveAcessoRapido(it) })

package com.talbelia.center.model

import android.app.Activity
import com.talbelia.center.enums.MenusEnum
import com.talbelia.center.helper.SharedPreferencesHelper

/** Switches the biometric prompt at the app's start (BiometriaHelper reads it). Off when never set. */
class BiometriaAction(activity: Activity) : ConfiguracaoAction(activity, MenusEnum.BIOMETRIA,
    { SharedPreferencesHelper.get<Boolean>(SP_BIOMETRIA) == true }, { SharedPreferencesHelper.put(SP_BIOMETRIA, it) }) {

    companion object {
        const val SP_BIOMETRIA = "SP_BIOMETRIA"
    }
}

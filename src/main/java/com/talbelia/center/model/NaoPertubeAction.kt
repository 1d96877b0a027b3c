/*
 * Toggles the do-not-disturb setting, stored as a boolean under SP_NAO_PERTUBE, and reads a
 * missing value as off.
 */
package com.talbelia.center.model

import android.app.Activity
import com.talbelia.center.enums.MenusEnum
import com.talbelia.center.helper.SharedPreferencesHelper

/** Switches "do not disturb". Off when never set. */
class NaoPertubeAction(activity: Activity) : ConfiguracaoAction(activity, MenusEnum.NAO_PERTUBE,
    { SharedPreferencesHelper.get<Boolean>(SP_NAO_PERTUBE) == true }, { SharedPreferencesHelper.put(SP_NAO_PERTUBE, it) }) {

    companion object {
        /**
         * The key shared by the read and write lambdas.
         */
        const val SP_NAO_PERTUBE = "SP_NAO_PERTUBE"
    }
}

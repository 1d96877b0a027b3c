/*
 * A face photo screen that shows only its title; startActivityFacial opens it carrying the
 * requesting ModuloFacial under the MODULO extra.
 */
package com.talbelia.center.ui.activity.camera

import android.content.Context
import android.content.Intent
import com.talbelia.center.enums.MenusEnum
import com.talbelia.center.ui.activity.TituloActivity

/** The face photo screen, opened for one module (extra MODULO). */
class MenuFaceDetectorActivity : TituloActivity(MenusEnum.FACIAL.titulo) {

    companion object {
        /**
         * The value put under this key is a ModuloFacial, which is Serializable because it is an
         * enum.
         */
        const val MODULO = "MODULO"

        fun startActivityFacial(context: Context, modulo: ModuloFacial) {
            context.startActivity(Intent(context, MenuFaceDetectorActivity::class.java).putExtra(MODULO, modulo))
        }
    }
}

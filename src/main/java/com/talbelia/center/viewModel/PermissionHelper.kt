package com.talbelia.center.viewModel

import androidx.fragment.app.FragmentActivity
import com.talbelia.center.R
import com.talbelia.center.extension.string
import com.talbelia.center.model.Perfil
import com.talbelia.center.ui.view.AlertaDialog

/** The host screen that the QR entries ask on and show their dialogs over. */
class PermissionHelper(val activity: FragmentActivity) {

    companion object {
        /** Runs the action on the host when the profile grants QR access; otherwise says why. */
        fun isQrcode(helper: PermissionHelper, action: (FragmentActivity) -> Unit) {
            if (Perfil.isQrcode()) action(helper.activity)
            else AlertaDialog(helper.activity, string(R.string.qrcode_sem_permissao))
        }
    }
}

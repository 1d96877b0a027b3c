package com.talbelia.center.ui.view

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.talbelia.center.R
import com.talbelia.center.helper.ScondHelper

/** Shows the message at once; with tempo it closes itself after tempo ms. */
class AlertaDialog(context: Context, message: String, isErro: Boolean = false, tempo: Long? = null) {

    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setTitle(if (isErro) R.string.erro else R.string.atencao)
        .setMessage(message)
        .setPositiveButton(R.string.ok, null)
        .show()

    init {
        tempo?.let { ScondHelper.postDelay(it) { dialog.dismiss() } }
    }
}

package com.talbelia.center.ui.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.talbelia.center.R

/** Shows the message at once; with tempo it closes itself after tempo ms. */
class AlertaDialog(context: Context, message: String, isErro: Boolean = false, tempo: Long? = null) {

    val dialog: AlertDialog = AlertDialog.Builder(context)
        .setTitle(if (isErro) R.string.erro else R.string.atencao)
        .setMessage(message)
        .setPositiveButton(R.string.ok, null)
        .show()

    init {
        tempo?.let { Handler(Looper.getMainLooper()).postDelayed({ dialog.dismiss() }, it) }
    }
}

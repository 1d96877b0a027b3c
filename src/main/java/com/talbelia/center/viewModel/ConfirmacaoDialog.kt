package com.talbelia.center.viewModel

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.talbelia.center.R

/**
 * Asks a yes/no question at once; callback gets true for yes and false for no.
 */
class ConfirmacaoDialog(context: Context, iTitle: String, iContent: String, callback: (Boolean) -> Unit) {

    init {
        AlertDialog.Builder(context)
            .setTitle(iTitle)
            .setMessage(iContent)
            .setCancelable(false)
            .setPositiveButton(R.string.sim) { _, _ -> callback(true) }
            .setNegativeButton(R.string.nao) { _, _ -> callback(false) }
            .show()
    }
}

/*
 * Shows success messages as a long green Snackbar on a view; View.msgSucesso sends string
 * resources here.
 */
package com.talbelia.center.helper

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.talbelia.center.R

object Alertas {

    fun snackSucesso(view: View, text: String) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG)
            .setBackgroundTint(ContextCompat.getColor(view.context, R.color.md_green_500))
            .show()
    }
}

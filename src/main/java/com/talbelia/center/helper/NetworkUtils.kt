/*
 * Checks the device's connectivity before a network action and, when there is none, shows an error
 * alert itself, so callers only need to stop on false.
 */
package com.talbelia.center.helper

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.talbelia.center.R
import com.talbelia.center.extension.string
import com.talbelia.center.ui.view.AlertaDialog

object NetworkUtils {

    /** True when a network is connected; otherwise shows an alert and answers false. */
    fun verificaConexaoMostraAlerta(view: View): Boolean {
        val manager = view.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        if (manager.activeNetworkInfo?.isConnected == true) return true
        // The alert opens on the view's context, and false is the only signal the caller gets.
        AlertaDialog(view.context, string(R.string.sem_conexao), isErro = true)
        return false
    }
}

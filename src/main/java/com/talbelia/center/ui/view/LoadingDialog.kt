package com.talbelia.center.ui.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import com.talbelia.center.databinding.DialogLoadingBinding

/**
 * A spinner with text that the user cannot close; show() and dismiss() come from Dialog.
 */
class LoadingDialog(context: Context, text: String) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
        binding.progressView.setTexto(text)
        setContentView(binding.root)
        setCancelable(false)
    }
}

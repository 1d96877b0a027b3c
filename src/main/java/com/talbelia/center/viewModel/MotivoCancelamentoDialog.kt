package com.talbelia.center.viewModel

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.talbelia.center.databinding.DialogMotivoCancelamentoBinding

/**
 * Asks the reason at once: the confirm button hands on (true, the typed reason), the close icon
 * (false, ""); either closes the dialog.
 */
class MotivoCancelamentoDialog(context: Context, callback: (confirmado: Boolean, text: String) -> Unit) {

    init {
        val binding = DialogMotivoCancelamentoBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(false)
            .create()

        binding.aceitarButton.setOnClickListener {
            dialog.dismiss()
            callback(true, binding.textAreaInputLayoutView.editText?.text?.toString().orEmpty())
        }
        binding.closeImageView.setOnClickListener {
            dialog.dismiss()
            callback(false, "")
        }
        dialog.show()
    }
}

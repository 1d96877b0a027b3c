package com.talbelia.center.model

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.talbelia.center.R
import com.talbelia.center.extension.string
import com.talbelia.center.ui.view.AlertaDialog

/**
 * Shows the saved access event's code as a QR image in a dialog. PermissionHelper.isQrcode runs
 * it on the host screen (Menus does not give its host away, so menus is not read here).
 */
open class QrcodeAction(@Suppress("UNUSED_PARAMETER") menus: Menus) : (FragmentActivity) -> Unit {

    override fun invoke(activity: FragmentActivity) {
        val codigo = EventoDTO.getEventoSalvo()?.codigo
        if (codigo.isNullOrBlank()) {
            AlertaDialog(activity, string(R.string.qrcode_sem_evento))
            return
        }
        val matriz = QRCodeWriter().encode(codigo, BarcodeFormat.QR_CODE, 400, 400)
        val pixels = IntArray(matriz.width * matriz.height) {
            if (matriz[it % matriz.width, it / matriz.width]) Color.BLACK else Color.WHITE
        }
        val bitmap = Bitmap.createBitmap(pixels, matriz.width, matriz.height, Bitmap.Config.ARGB_8888)
        AlertDialog.Builder(activity)
            .setTitle(codigo)
            .setView(ImageView(activity).apply { setImageBitmap(bitmap) })
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}

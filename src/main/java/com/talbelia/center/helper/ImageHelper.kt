package com.talbelia.center.helper

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Base64
import android.view.View
import java.io.ByteArrayOutputStream

object ImageHelper {

    private const val RAIO_BLUR = 6

    /**
     * Draws the view over the window's background colour and blurs it; null while the view has
     * no size (not laid out yet).
     */
    fun getBlurBitmapView(activity: Activity, view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null

        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor((activity.window.decorView.background as? ColorDrawable)?.color ?: Color.WHITE)
        view.draw(canvas)
        return blur(bitmap)
    }

    fun bitmapToBase64(bitmap: Bitmap): String {
        val saida = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, saida)
        return Base64.encodeToString(saida.toByteArray(), Base64.NO_WRAP)
    }

    /** Null when the text is not Base64 of a picture. */
    fun base64ToBitmap(base64: String): Bitmap? =
        try {
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (ex: IllegalArgumentException) {
            null
        }

    /** Box blur: each pixel becomes the mean of its row neighbours, then of its column neighbours. */
    private fun blur(bitmap: Bitmap): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        for (y in 0 until h) media(pixels, y * w, 1, w)
        for (x in 0 until w) media(pixels, x, w, h)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /** Averages the n pixels from inicio, step passo apart, over a window of RAIO_BLUR each side. */
    private fun media(pixels: IntArray, inicio: Int, passo: Int, n: Int) {
        val linha = IntArray(n) { pixels[inicio + it * passo] }
        for (i in 0 until n) {
            var a = 0; var r = 0; var g = 0; var b = 0
            val de = maxOf(0, i - RAIO_BLUR)
            val ate = minOf(n - 1, i + RAIO_BLUR)
            for (j in de..ate) {
                val c = linha[j]
                a += Color.alpha(c); r += Color.red(c); g += Color.green(c); b += Color.blue(c)
            }
            val total = ate - de + 1
            pixels[inicio + i * passo] = Color.argb(a / total, r / total, g / total, b / total)
        }
    }
}

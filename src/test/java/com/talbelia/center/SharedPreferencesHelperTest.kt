/*
 * Exercises the preferences helper's typed put and get, removing one key or the whole file, the
 * blurred screen picture saved by saveFast, and the quick-access flag. Every test works on the
 * helper's single shared sp, so limpar empties it before each test and none starts with another's
 * keys. The picture test draws a known two-colour view and checks the stored bitmap pixel by
 * pixel.
 */
package com.talbelia.center

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.talbelia.center.application.ScondApplication
import com.talbelia.center.helper.SharedPreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Real drawing and PNG coding for the saved picture. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class SharedPreferencesHelperTest {

    /**
     * As a data class its equals compares nome and dias, so an object read back from its JSON is
     * equal to a freshly built one.
     */
    data class Visita(val nome: String = "", val dias: List<Int> = listOf())

    @Before
    fun limpar() {
        /**
         * commit writes at once, unlike apply, so the store is already empty when the test body
         * starts reading.
         */
        SharedPreferencesHelper.sp.edit().clear().commit()
    }

    @Test
    fun putEGetDeCadaTipo() {
        // For a missing key the helper gives false for Boolean (true with isDefaultBoolean), 0 for
        // Int and null for String and other types. The !! is only on Boolean reads, which never
        // give null here.
        assertFalse(SharedPreferencesHelper.get<Boolean>("b")!!)
        assertTrue(SharedPreferencesHelper.get<Boolean>("b", isDefaultBoolean = true)!!)
        assertEquals(0, SharedPreferencesHelper.get<Int>("i"))
        assertNull(SharedPreferencesHelper.get<String>("s"))
        assertNull(SharedPreferencesHelper.get<Visita>("v"))

        SharedPreferencesHelper.put("b", true)
        SharedPreferencesHelper.put("f", 1.5f)
        SharedPreferencesHelper.put("i", 7)
        // 9,000,000,000 is above Int's maximum of 2,147,483,647, so this value only reads back
        // intact if it is stored as a Long.
        SharedPreferencesHelper.put("l", 9_000_000_000L)
        SharedPreferencesHelper.put("s", "texto")
        // A type with no preferences setter of its own is written as JSON text.
        SharedPreferencesHelper.put("v", Visita("Ana", listOf(1, 3)))

        assertTrue(SharedPreferencesHelper.get<Boolean>("b")!!)
        assertEquals(1.5f, SharedPreferencesHelper.get<Float>("f"))
        assertEquals(7, SharedPreferencesHelper.get<Int>("i"))
        assertEquals(9_000_000_000L, SharedPreferencesHelper.get<Long>("l"))
        assertEquals("texto", SharedPreferencesHelper.get<String>("s"))
        assertEquals(Visita("Ana", listOf(1, 3)), SharedPreferencesHelper.get<Visita>("v"))

        // Text that is not the object's JSON gives null through the Gson branch
        SharedPreferencesHelper.put("v", "{quebrado")
        // "{quebrado" is stored as a plain String under the same key, and reading it as Visita
        // gives null rather than throwing.
        assertNull(SharedPreferencesHelper.get<Visita>("v"))
    }

    @Test
    fun removeApagaUmaChaveERemoveFullOArquivoTodo() {
        SharedPreferencesHelper.put("a", "1")
        SharedPreferencesHelper.put("b", 2)
        SharedPreferencesHelper.remove("a")
        assertNull(SharedPreferencesHelper.get<String>("a"))
        assertEquals(2, SharedPreferencesHelper.get<Int>("b"))

        // removeFull clears the file itself, also keys written around the helper. (Read it through
        // this test's application: sp was made by the first test of this JVM.)
        val arquivo = ScondApplication.appContext.getSharedPreferences("scondApp", Context.MODE_PRIVATE)
        arquivo.edit().putString("outra", "x").commit()
        SharedPreferencesHelper.removeFull()
        // Empty here means removeFull also dropped "outra", which was written straight to the file
        // and not through the helper.
        assertTrue(arquivo.all.isEmpty())
    }

    @Test
    fun saveFastEGetFastGuardamAImagemBorradaDaTela() {
        // Nothing has been saved since limpar, so there is no picture yet.
        assertNull(SharedPreferencesHelper.getFast())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Left half red, right half white
        val view = object : View(activity) {
            override fun onDraw(canvas: Canvas) {
                canvas.drawColor(Color.WHITE)
                canvas.drawRect(0f, 0f, 20f, 30f, Paint().apply { color = Color.RED })
            }
        }
        // layout sizes the view to 40×30 without a window. The red rectangle spans x 0 to 20, so x
        // = 2 is 18 px inside the red and x = 37 is 17 px inside the white, while x = 20 lies on
        // the border.
        view.layout(0, 0, 40, 30)

        SharedPreferencesHelper.saveFast(activity, view)
        val imagem = SharedPreferencesHelper.getFast()!!
        assertEquals(40 to 30, imagem.width to imagem.height)
        assertEquals(Color.RED, imagem.getPixel(2, 15))
        assertEquals(Color.WHITE, imagem.getPixel(37, 15))
        // the blur mixes the two colours at the border
        assertTrue(imagem.getPixel(20, 15) !in listOf(Color.RED, Color.WHITE))

        // A view not laid out yet gives no picture: the saved one stays
        SharedPreferencesHelper.saveFast(activity, View(activity))
        // The view that was never laid out is 0×0. A width still at 40 shows the earlier picture
        // was kept.
        assertEquals(40, SharedPreferencesHelper.getFast()!!.width)
    }

    @Test
    fun acessoRapidoLigadoAteSerDesligado() {
        // After limpar the flag has never been stored, so a missing value reads as on.
        assertTrue(SharedPreferencesHelper.isAcessoRapido())
        SharedPreferencesHelper.saveAcessoRapido(false)
        assertFalse(SharedPreferencesHelper.isAcessoRapido())
        SharedPreferencesHelper.saveAcessoRapido(true)
        assertTrue(SharedPreferencesHelper.isAcessoRapido())
    }
}

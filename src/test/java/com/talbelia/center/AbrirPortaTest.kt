/*
 * Robolectric tests of the door sheet that a tap on a home-screen access row opens, each run
 * against a StubServer that setUp starts and tearDown stops. Every test opens the sheet through
 * abrirSheet and drives it with clicks or with drags from tocar. It waits for results by polling
 * TestSupport.esperar between TestSupport.avancar calls. The stub's porta fields set the backend's
 * side: open time, the location rule and which door has a camera. Location permission, providers
 * and fixes come from Robolectric's shadows and are set per test.
 */
package com.talbelia.center

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.StubServer
import com.talbelia.center.databinding.DialogSheetBottonAbrirPortaBinding
import com.talbelia.center.network.ApiClient
import com.talbelia.center.ui.activity.MainActivity
import com.talbelia.center.ui.fragment.HomeFragment
import com.talbelia.center.ui.view.AbrirPortaBottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class AbrirPortaTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use shadows the LocationManager of the application running the current
     * test.
     */
    private val location get() = shadowOf(app.getSystemService(LocationManager::class.java))

    @Before
    fun setUp() {
        server = TestSupport.iniciarServidor()
    }

    @After
    fun tearDown() = server.parar()

    /** From the home screen, taps door i and returns the sheet's views. */
    private fun abrirSheet(i: Int, main: ActivityController<MainActivity> = TestSupport.iniciarMain()): DialogSheetBottonAbrirPortaBinding {
        val activity = main.get()
        val lista = activity.findViewById<RecyclerView>(R.id.acessosRecyclerView)!!
        // Row i may not be bound yet, so the poll repeats avancar(20) until it has a view holder;
        // the !! on the next line relies on that.
        TestSupport.esperar { TestSupport.avancar(20); lista.findViewHolderForAdapterPosition(i) != null }
        lista.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        val home = activity.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        // The sheet is HomeFragment's child fragment tagged "porta"; its binding is read only once
        // its view exists.
        TestSupport.esperar { home.childFragmentManager.findFragmentByTag("porta")?.view != null }
        return (home.childFragmentManager.findFragmentByTag("porta") as AbrirPortaBottomSheetDialog).binding
    }

    /**
     * Replays one finger along y = 100 on a shared downTime: the first x is ACTION_DOWN, the last
     * ACTION_UP, any between ACTION_MOVE, each 10 ms after the one before. Example: (40, 110, 180)
     * gives DOWN at 40, MOVE at 110 at +10 ms and UP at 180 at +20 ms, a rightward drag of 140 px.
     */
    private fun tocar(view: View, vararg xs: Float) {
        val inicio = SystemClock.uptimeMillis()
        xs.forEachIndexed { n, x ->
            val acao = when (n) { 0 -> MotionEvent.ACTION_DOWN; xs.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(inicio, inicio + n * 10, acao, x, 100f, 0))
        }
        TestSupport.avancar(100)
    }

    @Test
    fun abrePelaChaveEPeloBotaoEMostraOEstado() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val b = abrirSheet(0)
        // With permission and GPS on, the open button stays hidden until a fix arrives.
        assertEquals(View.INVISIBLE, b.buttonView.visibility)
        // The fix is put at the stub door's own coordinates.
        location.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = server.porta.latitude; longitude = server.porta.longitude
        })
        TestSupport.esperar { b.buttonView.visibility == View.VISIBLE }

        b.buttonView.performClick()
        assertEquals(app.getString(R.string.abrindo), b.buttonView.text.toString())
        TestSupport.esperar { b.statusPortaTextView.text == app.getString(R.string.aberta) }
        TestSupport.avancar(600)
        assertEquals(app.getString(R.string.aberta), b.buttonView.text.toString())
        // With tempoAbertaMs at 0, the test expects the status to reach fechada and the button to
        // read abrir again.
        server.porta.tempoAbertaMs = 0
        TestSupport.avancar(1000)
        TestSupport.esperar { b.statusPortaTextView.text == app.getString(R.string.fechada) }
        TestSupport.avancar(3000)
        assertEquals(app.getString(R.string.abrir), b.buttonView.text.toString())

        // With a long open time restored, a rightward drag on the key image is the second way of
        // opening, checked by the same aberta text.
        server.porta.tempoAbertaMs = 60000
        tocar(b.chaveImageView, 40f, 110f, 180f)
        TestSupport.esperar { b.statusPortaTextView.text == app.getString(R.string.aberta) }
        TestSupport.avancar(600)
        assertEquals(app.getString(R.string.aberta), b.buttonView.text.toString())
    }

    @Test
    fun semLocalizacaoAAberturaERecusadaEOsControlesVoltam() {
        val b = abrirSheet(1)
        // No permission: the controls come at once, and the open command goes without a location
        b.buttonView.performClick()
        TestSupport.esperar { ShadowDialog.getLatestDialog() is AlertDialog }
        val alerta = ShadowDialog.getLatestDialog() as AlertDialog
        // Compared as a literal, so any change to this wording breaks the test.
        assertEquals("Não foi possível obter sua localização. Ative a localização para abrir a porta.",
            alerta.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(app.getString(R.string.abrir), b.buttonView.text.toString())
        assertTrue(b.chaveImageView.isEnabled)
        assertEquals(View.VISIBLE, b.anteriorImageView.visibility)
        assertEquals(View.VISIBLE, b.proximoImageView.visibility)
        // No opening may be recorded by the stub after the refusal.
        assertTrue(server.porta.abertaEm.isEmpty())
    }

    @Test
    fun chevronsEArrastoTrocamDePortaEACameraSubstituiOCadeado() {
        // Gives the third door a camera, which is expected in place of the padlock.
        server.porta.portas[2]["camera"] = mapOf("id" to 7, "nome" to "Câmera da garagem")
        val b = abrirSheet(0)
        fun confere(nome: String, anterior: Int, proximo: Int) {
            TestSupport.avancar(100)
            assertEquals(nome, b.nomePortaTextView.text.toString())
            assertEquals(anterior, b.anteriorImageView.visibility)
            assertEquals(proximo, b.proximoImageView.visibility)
        }
        // The first door has no previous chevron; later the last door, Garagem, has no next one.
        confere("Portão social", View.GONE, View.VISIBLE)
        b.proximoImageView.performClick()
        confere("Portão de serviço", View.VISIBLE, View.VISIBLE)
        assertEquals(View.VISIBLE, b.cadeadoImageView.visibility)
        // A leftward drag (200 to 20) moves to the next door.
        tocar(b.constraintLayout, 200f, 120f, 20f)
        confere("Garagem", View.VISIBLE, View.GONE)
        // The padlock goes INVISIBLE rather than GONE while the camera view shows.
        assertEquals(View.INVISIBLE, b.cadeadoImageView.visibility)
        assertEquals(View.VISIBLE, b.cameraAbrirPortaView.visibility)
        assertEquals("Câmera da garagem", b.cameraAbrirPortaView.findViewById<TextView>(R.id.nomeCameraTextView)!!.text.toString())
        // The same drag on the last door leaves it where it is.
        tocar(b.constraintLayout, 200f, 120f, 20f)
        confere("Garagem", View.VISIBLE, View.GONE)
        // A rightward drag (60 to 240) goes back one door.
        tocar(b.constraintLayout, 60f, 150f, 240f)
        confere("Portão de serviço", View.VISIBLE, View.VISIBLE)
        b.anteriorImageView.performClick()
        confere("Portão social", View.GONE, View.VISIBLE)
    }

    @Test
    fun fecharASheetLogoDepoisDeAbrirOuDeTrocarDePortaNaoQuebra() {
        // With the location rule off, the opening succeeds though this test grants no location
        // permission.
        server.porta.localizacaoObrigatoria = false
        var b = abrirSheet(0)
        b.buttonView.performClick()
        TestSupport.esperar { b.statusPortaTextView.text == app.getString(R.string.aberta) }
        b.closeImageView.performClick()
        // Closing while the door status is still changing; the test passes as long as the later
        // advances throw nothing.
        TestSupport.avancar(4000)

        b = abrirSheet(0)
        b.proximoImageView.performClick()
        // Closing right after switching doors, with the new door's setup still pending.
        b.closeImageView.performClick()
        TestSupport.avancar(200)

        // A failure that comes back after the sheet closed: the call waits on a port that answers only by closing.
        b = abrirSheet(0)
        ServerSocket(0).use { mudo ->
            ApiClient.baseUrl = "http://localhost:${mudo.localPort}/"
            b.buttonView.performClick()
            b.closeImageView.performClick()
            TestSupport.avancar(500)
        }
        // The socket closed when use ended; real time passes here so the pending call can fail
        // before the last avancar.
        Thread.sleep(300)
        TestSupport.avancar(200)
    }

    @Test
    fun aTelaRecriadaComASheetAbertaFechaASheet() {
        // The controller is kept so the same activity can be recreated.
        val main = TestSupport.iniciarMain()
        abrirSheet(0, main)
        ServerSocket(0).use { mudo ->
            // The session and the doors, asked again, don't come: only the restored screens are there.
            ApiClient.baseUrl = "http://localhost:${mudo.localPort}/"
            main.recreate()
            val home = main.get().supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
            // Passes once the restored HomeFragment no longer holds a "porta" sheet.
            TestSupport.esperar { TestSupport.avancar(20); home.childFragmentManager.findFragmentByTag("porta") == null }
        }
    }
}

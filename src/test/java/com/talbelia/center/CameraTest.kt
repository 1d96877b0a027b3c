/*
 * Opens CameraActivity from the home menu against a StubServer and checks how each camera is
 * shown. The cases are the first camera's still image, the swap to an RTSP view on tap, the extras
 * handed to the full-screen activity, a first camera with no address, a lost network, and an image
 * login that fails until the password is right. abrirCameras runs antes after MainActivity is up
 * but before the menu tap. tocar waits until a grid row is bound, and telaCheia double-taps a row
 * and returns the full-screen intent.
 */
package com.talbelia.center

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StubServer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.talbelia.center.enums.MenusEnum
import com.talbelia.center.extension.string
import com.talbelia.center.ui.activity.CameraActivity
import com.talbelia.center.ui.activity.CameraImagemFullScreenActivity
import com.talbelia.center.ui.adapter.CameraGridViewAdapter
import com.talbelia.center.ui.fragment.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Sets a 360 by 800 dp screen for every test in the class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class CameraTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestSupport.iniciarServidor()
    }

    @After
    fun tearDown() = server.parar()

    /** Home, then (after antes) its CAMERAS entry. */
    private fun abrirCameras(antes: () -> Unit = {}): CameraActivity {
        val main = TestSupport.iniciarMain().get()
        // Runs before the tap, so state set here, such as no network, is already in place when
        // CameraActivity starts.
        antes()
        val menu = (main.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment).binding.menuHomeView
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }
            .first { it.text == string(MenusEnum.CAMERAS.titulo) }.performClick()
        // Home menu entries are TextViews found by the CAMERAS title; Robolectric only records the
        // started activity, so it is built from that intent.
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
    }

    private fun CameraActivity.grade() = findViewById<RecyclerView>(R.id.recyclerView)

    private fun CameraActivity.tocar(i: Int, vezes: Int = 1) {
        // Each poll advances the clock 20 ms until the row at position i is bound.
        TestSupport.esperar { TestSupport.avancar(20); grade().findViewHolderForAdapterPosition(i) != null }
        // The clicks follow each other with no clock advance between them, so two clicks count as
        // a double tap.
        repeat(vezes) { grade().findViewHolderForAdapterPosition(i)!!.itemView.performClick() }
    }

    /** A double tap on camera i, after its first tap is old enough not to count. */
    private fun CameraActivity.telaCheia(i: Int): Intent {
        // Advancing 500 ms keeps an earlier tap on the row from joining these two.
        TestSupport.avancar(500)
        tocar(i, 2)
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(CameraImagemFullScreenActivity::class.java.name, intent.component!!.className)
        return intent
    }

    @Test
    fun abrePeloMenuMostraCadaCameraPeloSeuSistemaEATelaCheia() {
        val a = abrirCameras()
        TestSupport.esperar { a.grade().adapter != null }
        // The grid lists the five cameras in this order.
        assertEquals(listOf("Portaria", "Garagem", "Piscina", "Playground", "Hall"),
            (a.grade().adapter as CameraGridViewAdapter).itemList.map { it.nome })

        // The first camera (D-Guard): its still image, with the session the screen logged in for.
        val imagem = a.findViewById<ImageView>(R.id.camera_imagem_principal)
        // The first camera's image counts as loaded once the drawable is set.
        TestSupport.esperar { imagem.drawable != null }
        assertEquals("Portaria", a.findViewById<TextView>(R.id.nome_camera_text_view).text)

        // Tapping the CFTV camera swaps to the RTSP view and its name, connects and hides the spinner.
        val spinner = a.findViewById<View>(R.id.progressBar)
        // The spinner is still showing before the tap.
        assertEquals(View.VISIBLE, spinner.visibility)
        // Position 4 is Hall; after the tap its view is the RTSP player, the still image is
        // hidden, and the spinner goes away once the camera connects.
        a.tocar(4)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.cameraPrincipalRtsp).visibility)
        assertEquals("Hall", a.findViewById<TextView>(R.id.nome_camera_text_view).text)
        assertEquals(View.GONE, imagem.visibility)
        TestSupport.esperar { spinner.visibility == View.GONE }

        val intent = a.telaCheia(4)
        assertEquals("Hall", intent.getStringExtra("CAMERA_NOME"))
        assertEquals("CFTV", intent.getStringExtra("CAMERA_SISTEMA_WMS"))
        assertEquals("cftv", intent.getStringExtra("CAMERA_USUARIO"))
        assertEquals("cftv123", intent.getStringExtra("CAMERA_SENHA"))
        // The port in the URL is not fixed, so any digits are accepted.
        assertTrue(intent.getStringExtra("CAMERA_URL")!!.matches(Regex("rtsp://localhost:\\d+/hall")))

        // The full screen shows that camera from the extras alone.
        val tela = Robolectric.buildActivity(CameraImagemFullScreenActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, tela.findViewById<View>(R.id.cameralRtsp).visibility)
        TestSupport.esperar { tela.findViewById<View>(R.id.cameraProgressBar).visibility == View.GONE }
    }

    @Test
    fun primeiraCameraSemEnderecoNaoCarregaNadaEOSpinnerSome() {
        // Inserted at index 0, this configuration with an empty address and URL becomes the first
        // camera.
        server.camera.configuracoes.add(0, mapOf("id" to 9, "sistemaVMS" to "DIGIFORTSIGMA", "address" to "",
            "cameras" to listOf(mapOf("id" to 9, "nome" to "Sem endereço", "url" to ""))))
        val a = abrirCameras()
        TestSupport.esperar { a.grade().adapter != null }
        val spinner = a.findViewById<View>(R.id.progressBar)
        assertEquals("Sem endereço", a.findViewById<TextView>(R.id.nome_camera_text_view).text)
        // With nothing to load, the spinner is already hidden.
        assertEquals(View.GONE, spinner.visibility)

        // A tap on it goes back to the first camera, the same one, and stops there too.
        a.tocar(0)
        assertEquals(View.GONE, spinner.visibility)
    }

    @Test
    fun semRedeMostraOAlertaENaoCarregaNada() {
        val rede = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the active network inside antes makes CameraActivity start offline.
        val a = abrirCameras { shadowOf(rede).setActiveNetworkInfo(null) }
        val alerta = ShadowDialog.getLatestDialog()
        assertTrue(alerta.isShowing)
        assertEquals(string(R.string.sem_conexao), alerta.findViewById<TextView>(android.R.id.message).text)
        // Real time passes and the main looper is drained so that any late work would have run,
        // yet the grid still has no adapter.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(a.grade().adapter)
    }

    @Test
    fun sigmaIMVaiParaATelaCheiaComOEnderecoEOTokenDoSigma() {
        val a = abrirCameras()
        a.tocar(3)
        // Waits until the player view gets a player for camera 3.
        TestSupport.esperar { a.findViewById<StyledPlayerView>(R.id.styled_player).player != null }

        val intent = a.telaCheia(3)
        assertEquals("SIGMAIM", intent.getStringExtra("CAMERA_SISTEMA_WMS"))
        // The URL is the server's base URL plus the video path, and the password extra is expected
        // to differ from the configured password.
        assertEquals(server.baseUrl() + "sigmaim/video/playground.mp4", intent.getStringExtra("CAMERA_URL"))
        assertNotEquals("sigma123", intent.getStringExtra("CAMERA_SENHA"))
    }

    @Test
    fun imagemDoDGuardRecusadaSemLoginAtéOLoginVoltarAPassar() {
        // A wrong password for the first camera's login makes its image fetch fail.
        server.camera.dguardSenha = "trocada"
        val a = abrirCameras()
        TestSupport.esperar { a.grade().adapter != null }
        val imagem = a.findViewById<ImageView>(R.id.camera_imagem_principal)
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // Even after the wait and a drained looper there is still no image.
        assertNull(imagem.drawable)

        // The next fetch logs in again first.
        // The clock moves on in each step, whenever the refused fetch's answer scheduled that fetch.
        server.camera.dguardSenha = "dguard123"
        TestSupport.esperar { TestSupport.avancar(100); imagem.drawable != null }
    }
}

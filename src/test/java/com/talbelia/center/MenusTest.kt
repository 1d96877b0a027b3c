/*
 * Checks which menu entries MainActivity shows for a session and what tapping them does. It covers
 * the bottom bar, the home grid, and the lists Menus builds for the more screen, shortcuts, home
 * shortcuts and settings. It also covers account switching, toggling a setting, biometrics at
 * start, and the QR entry without permission. Tests edit server.sessao before iniciarMain so the
 * app starts with that profile. textos and tocar work on ListViews as well as on plain groups of
 * TextViews, and tocar drains the main looper so the click's work has run before the assertions.
 */
package com.talbelia.center

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import backend.StubServer
import com.talbelia.center.enums.MenusEnum
import com.talbelia.center.enums.MenusEnum.*
import com.talbelia.center.enums.MenusTipoEnum
import com.talbelia.center.extension.string
import com.talbelia.center.helper.SharedPreferencesHelper
import com.talbelia.center.model.Conta
import com.talbelia.center.model.Menus
import com.talbelia.center.model.Perfil
import com.talbelia.center.model.Sessao
import com.talbelia.center.ui.activity.DadosAcessoActivity
import com.talbelia.center.ui.activity.MainActivity
import com.talbelia.center.ui.fragment.HomeFragment
import com.talbelia.center.ui.fragment.MenuMaisFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MenusTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestSupport.iniciarServidor()
    }

    @After
    fun tearDown() = server.parar()

    /**
     * Resolves each entry's title resource to its text, for comparison with what the views show.
     */
    private fun titulos(vararg menus: MenusEnum) = menus.map { string(it.titulo) }

    /**
     * A ListView's entries come from its adapter's items through toString; any other group must
     * hold only TextViews, or the cast throws.
     */
    private fun ViewGroup.textos(): List<String> =
        if (this is ListView) (0 until adapter.count).map { adapter.getItem(it).toString() }
        else (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

    private fun ViewGroup.tocar(titulo: String) {
        // The title must be present, because the entry is clicked at the index textos found.
        val i = textos().indexOf(titulo)
        if (this is ListView) performItemClick(null, i, 0) else getChildAt(i).performClick()
        // Drains queued main-thread work so the fragments and dialogs the click caused are in
        // place.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainActivity.barra() = findViewById<LinearLayout>(R.id.barraLinearLayout)!!

    /**
     * Returns the fragment currently in the container; the !! fails when none is shown.
     */
    private fun MainActivity.tela() = supportFragmentManager.findFragmentById(R.id.container)!!

    @Test
    fun inicioMostraHomeEBarraComAsEntradasDoPerfil() {
        // With QR turned off in the profile, the expected bar has no QR_CODE_BOTTON, an entry the
        // default profile does show in tocarEntradasAbreSeusDestinos.
        server.sessao.perfil["isMostrarQrCode"] = false
        server.sessao.permissoes.remove("103_R")

        val main = TestSupport.iniciarMain().get()

        // The expected lists fix the order of the entries as well as which entries appear.
        assertEquals(
            titulos(HOME, VISITA, AGENDAMENTO, CORRESPONDENCIA, CHAMADO, DADOS_PESSOAIS, SEGURANCA, DADOS_ACESSO, ENDERECO, MAIS),
            main.barra().textos()
        )
        assertEquals(
            titulos(CAMERAS, CHAMADA, TIME_LINE, FACIAL, DADOS_ACESSO, ENDERECO, DADOS_PESSOAIS),
            (main.tela() as HomeFragment).binding.menuHomeView.textos()
        )
    }

    @Test
    fun listasDeUmPerfilQueEscondeEntradas() {
        server.sessao.perfil["isPsimHabilitado"] = false
        server.sessao.perfil["autonomo"] = false
        server.sessao.permissoes.remove("106_R")
        server.sessao.pessoa["unidade"] = ""
        // Drops the second account from the session.
        server.sessao.contas.removeAt(1)
        val main = TestSupport.iniciarMain().get()
        // Menus is built after MainActivity has started with the edited session.
        val menus = Menus(main)

        assertEquals(
            listOf(ATALHOS, CHAMADA, FACIAL, DADOS_ACESSO, ENDERECO, ATALHO_MARKETPLACE_ROCHE),
            menus.get(MenusTipoEnum.MAIS).map { it.enum }
        )
        assertEquals(
            listOf(MEUS_DADOS, PET, CAMERA, ACESSOS, ENQUETE, ASSEMBLEIA, CHAMADA, DADOS_ACESSO, ENDERECO, AGENDAMENTO,
                RECADO, CORRESPONDENCIA, CHAMADO, DADOS_PESSOAIS, ATALHO_MARKETPLACE_ROCHE),
            menus.getAtalhos().map { it.enum }
        )
        assertEquals(
            listOf(MEUS_DADOS, CAMERA, ACESSOS, ENQUETE, ASSEMBLEIA, CHAMADA, AGENDAMENTO, RECADO, CORRESPONDENCIA, CHAMADO,
                ATALHO_MARKETPLACE_ROCHE),
            menus.getAtalhosInicio().map { it.enum }
        )
        // Not autonomous; a saved event with QR access.
        assertEquals(listOf(BIOMETRIA, LGPD, BEACON, ACESSO_RAPIDO), menus.getListConfig().map { it.enum })
    }

    @Test
    fun tocarEntradasAbreSeusDestinos() {
        val main = TestSupport.iniciarMain().get()

        main.barra().tocar(string(DADOS_ACESSO.titulo))
        assertEquals(DadosAcessoActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        main.barra().tocar(string(QR_CODE_BOTTON.titulo))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The QR dialog's title is the saved event's code.
        assertEquals("EVT-0001", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.dismiss()

        main.barra().tocar(string(MAIS.titulo))
        val mais = main.tela() as MenuMaisFragment
        assertEquals("Ana Souza", mais.binding.nomeTextView.text.toString())
        assertEquals("Jardim das Flores", mais.binding.nomeContaTextView.text.toString())

        mais.binding.listView.tocar(string(ATALHO_MARKETPLACE_ROCHE.titulo))
        val web = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        // The marketplace shortcut opens its fixed address with ACTION_VIEW rather than an app
        // screen.
        assertEquals("http://marketplace.vendor.example/", web.dataString)
    }

    @Test
    fun trocarDeContaVoltaAHomeComMenusDaNovaConta() {
        val main = TestSupport.iniciarMain().get()
        main.barra().tocar(string(MAIS.titulo))
        (main.tela() as MenuMaisFragment).binding.listView.tocar(string(CONTAS.titulo))

        (main.tela().view as ListView).tocar("Edifício Central")

        // Picking the second account makes it the selected account.
        assertEquals(2L, Conta.getContaSelecionada()!!.id)
        // The switch clears the back stack and lands on a new HomeFragment whose grid lacks
        // CHAMADA for that account.
        assertEquals(0, main.supportFragmentManager.backStackEntryCount)
        val home = main.tela() as HomeFragment
        assertFalse(home.binding.menuHomeView.textos().contains(string(CHAMADA.titulo)))
    }

    @Test
    fun acaoDeConfiguracaoAlternaEAvisa() {
        val main = TestSupport.iniciarMain().get()
        // The security entry opens the settings list in the container.
        main.barra().tocar(string(SEGURANCA.titulo))

        (main.tela().view as ListView).tocar(string(ACESSO_RAPIDO.titulo))

        // Tapping ACESSO_RAPIDO turns it off, and a snackbar reports the change using
        // configuracao_desligada and the entry's title.
        assertFalse(SharedPreferencesHelper.isAcessoRapido())
        assertEquals(
            main.getString(R.string.configuracao_desligada, string(ACESSO_RAPIDO.titulo)),
            main.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString()
        )
    }

    @Test
    fun biometriaLigadaPedeAIdentidadeNoInicio() {
        val controller = TestSupport.iniciarMain()
        controller.get().barra().tocar(string(SEGURANCA.titulo))
        (controller.get().tela().view as ListView).tocar(string(BIOMETRIA.titulo))
        // Pausing and stopping the first activity leaves the setting stored for the next activity.
        controller.pause().stop()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The AndroidX biometric library adds its fragment under this tag when a prompt is shown,
        // so finding it means the start asked for identity.
        assertNotNull(main.supportFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment"))
    }

    @Test
    fun qrcodeSemAcessoNoPerfilDizPorque() {
        val main = TestSupport.iniciarMain().get()
        // The session changes after the bar is built, so the QR entry is still there, and the tap
        // checks the current profile and explains the refusal.
        Sessao.salvar(Sessao(perfil = Perfil(isMostrarQrCode = false)))

        main.barra().tocar(string(QR_CODE_BOTTON.titulo))

        assertEquals(
            string(R.string.qrcode_sem_permissao),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        )
    }
}

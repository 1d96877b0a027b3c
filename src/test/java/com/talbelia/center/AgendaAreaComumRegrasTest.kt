/*
 * Checks the common-area booking rules under Robolectric: who may see the edit and cancel
 * controls, and how a cancellation too close to the booking is refused, first by the app's rule
 * and then by the server's. It also checks how ListContentView counts pages and decides when to
 * show its empty view. setUp gives each test a fresh StubServer, which tearDown stops, and the
 * activity is built only on first use. mensagem reads the newest AlertDialog, so it works only
 * once that dialog is on screen.
 */
package com.talbelia.center

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.AgendaRotas.Reserva
import backend.StubServer
import com.talbelia.center.enums.TipoListaVazia
import com.talbelia.center.helper.BaseActivity
import com.talbelia.center.model.AgendaAreaComum
import com.talbelia.center.model.AgendaAreaComumValidacoes
import com.talbelia.center.model.AreaComum
import com.talbelia.center.model.Content
import com.talbelia.center.model.Perfil
import com.talbelia.center.model.Pessoa
import com.talbelia.center.model.RegraAgendamento
import com.talbelia.center.model.Sessao
import com.talbelia.center.ui.adapter.ReservasListAdapter
import com.talbelia.center.viewModel.ListContentView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class AgendaAreaComumRegrasTest {

    private lateinit var server: StubServer
    private val activity by lazy { Robolectric.buildActivity(BaseActivity::class.java).setup().get() }

    @Before
    fun setUp() {
        server = TestSupport.iniciarServidor()
    }

    @After
    fun tearDown() = server.parar()

    /**
     * Throws if the newest dialog is not an AlertDialog or has no message view.
     */
    private fun mensagem() =
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun editarECancelarSoParaQuemReservouOuAdm() {
        Sessao.salvar(Sessao(Perfil(isAdm = false), Pessoa(id = 1)))
        // With a non-admin session for person 1, only bookings by person 1 get VISIBLE; another
        // person's (2) and an unknown booker (null) get GONE.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(1L, 2L, null).map { AgendaAreaComum.visiblePermission(it) })
        Sessao.salvar(Sessao(Perfil(isAdm = true), Pessoa(id = 1)))
        // An admin sees the controls on someone else's booking too.
        assertEquals(View.VISIBLE, AgendaAreaComum.visiblePermission(2))
    }

    @Test
    fun cancelamentoForaDoPrazoDaRegraERecusado() {
        val daqui10h = LocalDateTime.now().plusHours(10)
        // take(16) keeps minute precision, cutting the seconds and fractions from the ISO text.
        val item = AgendaAreaComum(9, AreaComum(1, "Salão de festas"), daqui10h.toString().take(16))
        var cancelada = false
        // A 9-hour rule allows cancelling a booking that is 10 hours ahead, so the refusals below
        // come only from the 48-hour rules.
        assertTrue(RegraAgendamento(9).isCancelamentoPermitido(item.dataHora()))

        // the app's check: the reason, and nothing asked or sent
        AgendaAreaComumValidacoes.cancelarAgendamento(activity, item, RegraAgendamento(48)) { cancelada = true }
        // 10 hours left is under the 48 the rule needs, so the message is the
        // cancelamento_fora_prazo text formatted with 48.
        assertEquals(activity.getString(R.string.cancelamento_fora_prazo, 48), mensagem())

        // without a rule in the app, the server's own rule (48 h for this area) refuses with its message
        server.agenda.reservas.add(Reserva(9, server.agenda.areas[0], daqui10h, 1, "Ana Souza", true))
        // An empty RegraAgendamento lets the app go on to a confirmation dialog, and pressing its
        // positive button sends the request.
        AgendaAreaComumValidacoes.cancelarAgendamento(activity, item, RegraAgendamento()) { cancelada = true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Polls until the dialog shows the server's refusal with its 48-hour text.
        TestSupport.esperar { mensagem().contains("48 horas") }
        assertFalse(cancelada)
        assertTrue(server.agenda.reservas.any { it.idAgendaAreaCommum == 9L })
    }

    @Test
    fun listaContaAsPaginasEMostraAVaziaSoNaPrimeira() {
        var pedidos = 0
        val lista = ListContentView(activity, null)
        val vazia = lista.findViewById<View>(R.id.includeSemResultado)
        lista.execute(object : ListContentView.ListaContentDelegate {
            val adapter = ReservasListAdapter(false) { _, _ -> }
            override fun adapter() = adapter
            override fun tipoListaVazia() = TipoListaVazia.AGENDAMENTO
            override fun adapterRemoverItens() = adapter.removerItens()
            override fun getRequest(mostrarLoading: Boolean) { pedidos++ }
        })
        // execute already asked for page 0, so this resume must not send a second request.
        lista.onResume()
        assertEquals(1, pedidos) // page 0 was already on its way

        // The first page 0 is accepted, and the same page offered again is refused as a repeat.
        assertTrue(lista.isAddItem(isListaVazia = false, content = Content(page = 0, last = false)))
        assertFalse(lista.isAddItem(isListaVazia = false, content = Content(page = 0, last = false)))
        // An empty last page 1 adds nothing, and because it is not the first page the empty view
        // stays hidden while page reaches 2.
        assertFalse(lista.isAddItem(isListaVazia = true, content = Content(page = 1, last = true)))
        assertEquals(2 to View.GONE, lista.page to vazia.visibility)

        lista.fecharLoadingDialog()
        // After the loading dialog closes, a resume sends a new request, which brings pedidos to
        // 2.
        lista.onResume()
        // An empty page 0 is the case that shows the empty view.
        assertFalse(lista.isAddItem(isListaVazia = true, content = Content(page = 0)))
        assertEquals(2 to View.VISIBLE, pedidos to vazia.visibility)
    }
}

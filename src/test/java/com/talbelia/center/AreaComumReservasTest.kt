/*
 * Drives the common-area bookings screen end to end against a StubServer. It covers an approver's
 * two paged lists, with approve, reject-with-reason and a push-opened edit screen, and a
 * resident's filter and cancel. It also covers editing a booking's day and then opening its
 * guests, and a refused save onto a taken slot. setUp empties the server's bookings, so each test
 * holds only what reservar seeds. abrir goes through MainActivity's bar, while item, responder and
 * salvarDia are the repeated steps, and each waits or advances the clock so the app's queued work
 * runs before the next assertion.
 */
package com.talbelia.center

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.AgendaRotas.Reserva
import backend.StubServer
import com.google.android.material.textfield.TextInputLayout
import com.talbelia.center.enums.MenusEnum
import com.talbelia.center.enums.PushEnum
import com.talbelia.center.extension.string
import com.talbelia.center.helper.SharedPreferencesHelper
import com.talbelia.center.model.AgendaAreaComum
import com.talbelia.center.model.ListaConvidados
import com.talbelia.center.model.PushDTO
import com.talbelia.center.ui.activity.MainActivity
import com.talbelia.center.ui.activity.agendaAreaComum.AgendaAreaComumEdicaoActivity
import com.talbelia.center.ui.adapter.AreaComumListAdapter
import com.talbelia.center.ui.adapter.ReservasListAdapter
import com.talbelia.center.ui.fragment.AreaComumReservasFragment
import com.talbelia.center.ui.fragment.listaConvidados.ConvidadosFragment
import com.talbelia.center.viewModel.ListContentView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class AreaComumReservasTest {

    private lateinit var server: StubServer
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * Every seeded booking sits 5 days ahead, and dia plus one day is the slot the edit tests move
     * to or collide with.
     */
    private val dia = LocalDateTime.now().plusDays(5)

    @Before
    fun setUp() {
        server = TestSupport.iniciarServidor()
        // Whatever bookings the server starts with are dropped, so the counts asserted below come
        // only from seeded bookings.
        server.agenda.reservas.clear()
    }

    @After
    fun tearDown() = server.parar()

    /**
     * Books the server's first area at dia for person solicitante, with a name built from that id;
     * autorizada decides whether the booking lands in the authorized list or the pending list.
     */
    private fun reservar(id: Long, solicitante: Long, autorizada: Boolean) =
        server.agenda.reservas.add(Reserva(id, server.agenda.areas[0], dia, solicitante, "Pessoa $solicitante", autorizada))

    /** From the home screen, taps the bookings entry and waits for the areas. */
    private fun abrir(): AreaComumReservasFragment {
        // Kept as the controller so a test can pause and resume MainActivity later.
        main = TestSupport.iniciarMain()
        activity = main.get()
        val barra = activity.findViewById<ViewGroup>(R.id.barraLinearLayout)
        (0 until barra.childCount).map { barra.getChildAt(it) as Button }
            .first { it.text == string(MenusEnum.AGENDAMENTO.titulo) }.performClick()
        // Waits until the fragment is in the container, has its view, and its area adapter holds 2
        // areas.
        TestSupport.esperar {
            val tela = activity.supportFragmentManager.findFragmentById(R.id.container) as? AreaComumReservasFragment
            tela?.view != null && (tela.binding.firstContentView.adapter as? AreaComumListAdapter)?.itemCount == 2
        }
        return activity.supportFragmentManager.findFragmentById(R.id.container) as AreaComumReservasFragment
    }

    private fun ListContentView.item(pos: Int): View {
        val rv = findViewById<RecyclerView>(R.id.listaRecyclerView)
        // Scrolling first lets the RecyclerView bind a row far down the list, such as position 9,
        // whose binding makes the list fetch its next page.
        rv.scrollToPosition(pos)
        // Each poll advances the clock 20 ms so that layout and binding run; the holder stays null
        // until the row is bound.
        TestSupport.esperar { TestSupport.avancar(20); rv.findViewHolderForAdapterPosition(pos) != null }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Null until the list's adapter is a ReservasListAdapter, so a wait on a count simply keeps
     * polling.
     */
    private fun ListContentView.reservas() = (adapter as? ReservasListAdapter)?.itemCount

    private fun responder(botao: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(botao).performClick()
        TestSupport.avancar(20)
    }

    /** On the edit screen: types the day of data in the date field and presses the button. */
    private fun AgendaAreaComumEdicaoActivity.salvarDia(data: LocalDateTime) {
        // Only the day is typed, in dd/MM/yyyy form; editaADataDaReservaEAbreSeusConvidados
        // expects the saved value to keep dia's hour and minute.
        findViewById<EditText>(R.id.dataEditText).setText(data.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
        findViewById<View>(R.id.avancarButton).performClick()
    }

    @Test
    fun quemAprovaVeAreasEAsDuasListasEAprovaOuReprova() {
        // Makes the session an approver, which is the case with two lists and approve buttons.
        server.sessao.perfil["isAdm"] = true
        (1L..12).forEach { reservar(it, 2, autorizada = true) }
        (101L..111).forEach { reservar(it, 2, autorizada = false) }
        // Stores a push for booking 101, which the bookings screen is expected to consume when it
        // opens.
        SharedPreferencesHelper.put(PushEnum.AGENDA_AREA_COMUM.name, PushDTO(PushEnum.AGENDA_AREA_COMUM, 101))
        val tela = abrir()
        val (autorizadas, pendentes) = tela.binding.firstContentView to tela.binding.secondContentView
        // Position 0 of the authorized list is a TextView carrying the area's name rather than a
        // booking row.
        assertEquals("Salão de festas", (autorizadas.item(0) as TextView).text.toString())

        // the stored push opens its booking's edit screen, once
        TestSupport.esperar { shadowOf(activity).peekNextStartedActivity() != null }
        // The stored push is gone right after the edit screen starts, so it opens that screen only
        // once.
        val intent = shadowOf(activity).nextStartedActivity
        assertNull(PushDTO.get(PushEnum.AGENDA_AREA_COMUM))
        val edicao = Robolectric.buildActivity(AgendaAreaComumEdicaoActivity::class.java, intent).setup().get()
        // The intent carries booking 101, the pending booking the push named.
        assertEquals(101L, edicao.agenda.idAgendaAreaCommum)

        // The left radio button shows the lists, and for an approver the second, pending list is
        // on screen too.
        tela.binding.radioGroupView.findViewById<View>(R.id.leftRadioButton).performClick()
        assertTrue(tela.binding.secondFrameLayout.isShown)
        tela.binding.firstTituloLinear.performClick() // the title row folds the authorized list and unfolds it
        assertFalse(autorizadas.isShown)
        tela.binding.firstTituloLinear.performClick()
        // Each list first shows 10 bookings, and binding position 9 asks for the next page; after
        // that the authorized list reaches 12 and the pending list reaches 11.
        for ((lista, total) in listOf(autorizadas to 12, pendentes to 11)) {
            TestSupport.esperar { lista.reservas() == 10 }
            lista.item(9)
            TestSupport.esperar { lista.reservas() == total }
        }

        // Pending rows hide the cancel button even for an approver.
        assertEquals(View.GONE, pendentes.item(0).findViewById<View>(R.id.cancelarButton).visibility)
        pendentes.item(0).findViewById<View>(R.id.aprovarButton).performClick()
        // Confirming approves 101 on the server and drops it from the pending list, which goes
        // from 11 to 10.
        responder(DialogInterface.BUTTON_POSITIVE)
        TestSupport.esperar { pendentes.reservas() == 10 }
        assertTrue(server.agenda.reservas.first { it.idAgendaAreaCommum == 101L }.autorizada)

        pendentes.item(0).findViewById<View>(R.id.aprovarButton).performClick()
        // Declining the approval dialog opens a second dialog that asks for the reason.
        responder(DialogInterface.BUTTON_NEGATIVE)
        val motivo = ShadowDialog.getLatestDialog()
        motivo.findViewById<TextInputLayout>(R.id.textAreaInputLayoutView).editText!!.setText("Salão em reforma")
        motivo.findViewById<View>(R.id.aceitarButton).performClick()
        TestSupport.esperar { pendentes.reservas() == 9 }
        // With 101 gone, the first pending row is now 102, so 102 is the booking refused; its
        // reason is stored and it stays unauthorized.
        val reprovada = server.agenda.reservas.first { it.idAgendaAreaCommum == 102L }
        assertEquals("Salão em reforma" to false, reprovada.obsCancelamento to reprovada.autorizada)

        // The first pending row is now 103, and its guest list opens in the container.
        pendentes.item(0).findViewById<View>(R.id.convidadosButton).performClick()
        TestSupport.esperar { activity.supportFragmentManager.findFragmentById(R.id.container) is ConvidadosFragment }
        val convidados = activity.supportFragmentManager.findFragmentById(R.id.container) as ConvidadosFragment
        assertEquals(103L, convidados.agenda.idAgendaAreaCommum)
        TestSupport.esperar { convidados.binding.includeSemResultado.root.visibility == View.VISIBLE } // it has no guests
    }

    @Test
    fun moradorVeUmaListaFiltraAsSuasECancela() {
        // Seeds an authorized booking by person 1 and a pending booking by person 2.
        reservar(1, 1, autorizada = true)
        reservar(2, 2, autorizada = false)
        val tela = abrir()
        val lista = tela.binding.firstContentView

        // For a resident, one list holds both bookings and the second list stays hidden.
        tela.binding.radioGroupView.findViewById<View>(R.id.leftRadioButton).performClick()
        TestSupport.esperar { lista.reservas() == 2 }
        assertFalse(tela.binding.secondFrameLayout.isShown)

        // The own-bookings filter leaves only booking 1, which is the booking cancelled next.
        tela.binding.includeMinhasReservas.radioButton.performClick()
        TestSupport.esperar { lista.reservas() == 1 }

        lista.item(0).findViewById<View>(R.id.cancelarButton).performClick()
        responder(DialogInterface.BUTTON_POSITIVE)
        TestSupport.esperar { lista.reservas() == 0 }
        // Only booking 2 is left on the server, and the empty list shows the bookings-specific
        // empty text.
        assertEquals(listOf(2L), server.agenda.reservas.map { it.idAgendaAreaCommum })
        assertTrue(lista.findViewById<View>(R.id.includeSemResultado).isShown)
        assertEquals(string(R.string.lista_vazia_agendamento), lista.findViewById<TextView>(R.id.textoSemResultado).text.toString())
    }

    @Test
    fun editaADataDaReservaEAbreSeusConvidados() {
        reservar(1, 1, autorizada = true)
        // Gives booking 1 two guests, which the guest list must show after the edit.
        server.agenda.convidados[1L] = listOf("Carla Dias", "Davi Melo")
        val tela = abrir()
        tela.binding.radioGroupView.findViewById<View>(R.id.leftRadioButton).performClick()
        TestSupport.esperar { tela.binding.firstContentView.reservas() == 1 }
        tela.binding.firstContentView.item(0).findViewById<View>(R.id.editarButton).performClick()
        // The edit button starts AgendaAreaComumEdicaoActivity; Robolectric only records the
        // started intent, so the test builds the activity from it.
        val edicao = Robolectric.buildActivity(AgendaAreaComumEdicaoActivity::class.java,
            shadowOf(activity).nextStartedActivity).setup().get()

        edicao.salvarDia(dia.plusDays(1))
        // A successful save finishes the edit screen.
        TestSupport.esperar { edicao.isFinishing }
        assertEquals(dia.plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")), server.agenda.reservas[0].data)

        // Back on the bookings screen, the saved booking's guest list opens.
        main.pause().resume()
        TestSupport.esperar {
            (activity.supportFragmentManager.findFragmentById(R.id.container) as? ConvidadosFragment)
                ?.binding?.dialogListView?.adapter != null
        }
        val convidados = activity.supportFragmentManager.findFragmentById(R.id.container) as ConvidadosFragment
        val nomes = convidados.binding.dialogListView.adapter
        assertEquals(listOf("Carla Dias", "Davi Melo"), (0 until nomes.count).map { nomes.getItem(it) })
        // The booking held in ListaConvidados is cleared once its guest list opens.
        assertNull(ListaConvidados.agendamento)
    }

    @Test
    fun horarioDeOutraReservaERecusadoENadaMuda() {
        reservar(1, 1, autorizada = true)
        // Adds another person's booking at dia plus one day, the slot that booking 1 then tries to
        // move to.
        server.agenda.reservas.add(Reserva(2, server.agenda.areas[0], dia.plusDays(1), 2, "Pessoa 2", false))
        val antes = server.agenda.reservas[0].data
        // Builds the edit screen directly, passing the booking in the AGENDA_AREA_COMUM extra with
        // only its id and current date.
        val intent = Intent(RuntimeEnvironment.getApplication(), AgendaAreaComumEdicaoActivity::class.java)
            .putExtra("AGENDA_AREA_COMUM", AgendaAreaComum(idAgendaAreaCommum = 1, data = antes))
        val edicao = Robolectric.buildActivity(AgendaAreaComumEdicaoActivity::class.java, intent).setup().get()

        edicao.salvarDia(dia.plusDays(1))
        // The server's refusal comes back as an AlertDialog carrying its message.
        TestSupport.esperar { ShadowDialog.getLatestDialog() is AlertDialog }
        assertEquals("Este horário já está reservado.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // The screen stays open, the stored date is unchanged and no guest list is queued.
        assertFalse(edicao.isFinishing)
        assertEquals(antes, server.agenda.reservas[0].data)
        assertNull(ListaConvidados.agendamento)
    }
}

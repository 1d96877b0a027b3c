package com.talbelia.center.ui.activity.agendaAreaComum

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.talbelia.center.R
import com.talbelia.center.databinding.IncludeBtnAvancarBinding
import com.talbelia.center.helper.BaseActivity
import com.talbelia.center.model.AgendaAreaComum
import com.talbelia.center.model.ListaConvidados
import com.talbelia.center.network.agendaAreaComum.AgendaAreaComumManager
import com.talbelia.center.ui.view.AlertaDialog
import com.talbelia.center.ui.view.LoadingDialog

/**
 * The booking's edit screen: receives the booking in the extra AGENDA_AREA_COMUM, lets the user
 * change its date and time and sends them. Saved, the booking goes to ListaConvidados.agendamento
 * (the bookings screen opens its guest list) and the screen closes; a refusal shows and it stays.
 */
class AgendaAreaComumEdicaoActivity : BaseActivity() {

    lateinit var agenda: AgendaAreaComum

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        @Suppress("DEPRECATION") // the typed form needs API 33
        agenda = intent.getSerializableExtra("AGENDA_AREA_COMUM") as AgendaAreaComum

        setContentView(R.layout.activity_agenda_area_comum_edicao)
        findViewById<TextView>(R.id.areaTextView).text = agenda.areaComum.nome
        val dataEditText = findViewById<EditText>(R.id.dataEditText)
        val horaEditText = findViewById<EditText>(R.id.horaEditText)
        dataEditText.setText(agenda.dataFormatada().substringBefore(" "))
        horaEditText.setText(agenda.dataFormatada().substringAfter(" ", ""))

        IncludeBtnAvancarBinding.bind(findViewById(R.id.includeBtnAvancar)).avancarButton.setOnClickListener {
            salvar("${dataEditText.text} ${horaEditText.text}")
        }
    }

    /** dataHora is "dd/MM/yyyy HH:mm", as dataFormatada gives it. */
    private fun salvar(dataHora: String) {
        val loadingDialog = LoadingDialog(this, getString(R.string.salvando_agendamento))

        AgendaAreaComumManager().editar(
            AgendaAreaComum(idAgendaAreaCommum = agenda.idAgendaAreaCommum, data = AgendaAreaComum.dataServidor(dataHora)),
            success = {
                ListaConvidados.agendamento = it
                finish()
            },
            loading = { loadingDialog.show() },
            fecharLoading = { loadingDialog.dismiss() },
            error = { AlertaDialog(this, it, isErro = true) })
    }
}

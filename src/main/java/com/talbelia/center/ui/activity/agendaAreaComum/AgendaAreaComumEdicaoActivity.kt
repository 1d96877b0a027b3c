package com.talbelia.center.ui.activity.agendaAreaComum

import android.os.Bundle
import android.widget.TextView
import com.talbelia.center.helper.BaseActivity
import com.talbelia.center.model.AgendaAreaComum

/**
 * The booking's edit screen: receives the booking in the extra AGENDA_AREA_COMUM and shows it.
 */
class AgendaAreaComumEdicaoActivity : BaseActivity() {

    lateinit var agenda: AgendaAreaComum

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        @Suppress("DEPRECATION") // the typed form needs API 33
        agenda = intent.getSerializableExtra("AGENDA_AREA_COMUM") as AgendaAreaComum

        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            text = "${agenda.areaComum.nome}\n${agenda.dataFormatada()}"
        })
    }
}

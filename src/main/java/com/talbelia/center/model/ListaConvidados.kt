package com.talbelia.center.model

/**
 * Holds a booking whose guest list should open when the bookings screen comes back.
 */
class ListaConvidados {

    companion object {

        var agendamento: AgendaAreaComum? = null

        fun removeAgendamento() {
            agendamento = null
        }
    }
}

package com.talbelia.center.model

/** The saved access event; codigo is what its QR code carries. */
class EventoDTO(var codigo: String? = null) {
    companion object {
        fun getEventoSalvo(): EventoDTO? = Sessao.atual?.evento
    }
}

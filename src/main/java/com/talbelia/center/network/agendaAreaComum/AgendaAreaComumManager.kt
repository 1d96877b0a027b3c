package com.talbelia.center.network.agendaAreaComum

import com.google.gson.reflect.TypeToken
import com.talbelia.center.model.AgendaAreaComum
import com.talbelia.center.model.AreaComum
import com.talbelia.center.model.Content
import com.talbelia.center.network.ApiClient

/**
 * The backend's common-area booking calls. Every answer comes on the main thread: fecharLoading
 * first, then success or error (requerAprovar: success first, since its fecharLoading reads it).
 */
class AgendaAreaComumManager {

    fun requerAprovar(fecharLoading: () -> Unit, success: (Boolean) -> Unit) {
        ApiClient.request<Boolean>("GET", "agenda/requer-aprovar", tipo = Boolean::class.java,
            error = { fecharLoading() },
            success = {
                success(it)
                fecharLoading()
            })
    }

    fun getAreas(fecharLoading: () -> Unit, success: (List<AreaComum>) -> Unit) {
        ApiClient.request("GET", "agenda/areas", tipo = object : TypeToken<List<AreaComum>>() {}.type,
            fecharLoading = fecharLoading, success = success)
    }

    /**
     * isAutorizadas: true authorized, false pending, null all; isMinhasReservas true: only the
     * session person's bookings.
     */
    fun getReservas(
        page: Int,
        isAutorizadas: Boolean?,
        isMinhasReservas: Boolean?,
        loading: () -> Unit,
        fecharLoading: () -> Unit,
        success: (Content) -> Unit,
        error: (String) -> Unit
    ) {
        var caminho = "agenda/reservas?page=$page"
        isAutorizadas?.let { caminho += "&autorizadas=$it" }
        if (isMinhasReservas == true) caminho += "&minhas=true"

        loading()
        ApiClient.request(
            "GET", caminho, tipo = Content::class.java,
            fecharLoading = fecharLoading, error = error, success = success)
    }

    fun getAgendamento(id: Long, success: (AgendaAreaComum) -> Unit) {
        ApiClient.request("GET", "agenda/reserva?id=$id", tipo = AgendaAreaComum::class.java, success = success)
    }

    /**
     * Approves the booking (autorizada true) or rejects it with the reason in obsCancelamento.
     */
    fun aprovar(
        agenda: AgendaAreaComum,
        success: () -> Unit,
        loading: () -> Unit,
        fecharLoading: () -> Unit,
        error: (String) -> Unit
    ) {
        loading()
        ApiClient.request<Unit>("POST", "agenda/aprovacao", corpo = agenda,
            fecharLoading = fecharLoading, error = error, success = { success() })
    }

    /**
     * Sends the booking's new data (its id and data); success gets the saved booking, error the
     * server's refusal.
     */
    fun editar(
        agenda: AgendaAreaComum,
        success: (AgendaAreaComum) -> Unit,
        loading: () -> Unit,
        fecharLoading: () -> Unit,
        error: (String) -> Unit
    ) {
        loading()
        ApiClient.request("PUT", "agenda/reserva", corpo = agenda, tipo = AgendaAreaComum::class.java,
            fecharLoading = fecharLoading, error = error, success = success)
    }

    /** The names of the booking's guests. */
    fun getConvidados(agenda: AgendaAreaComum, success: (List<String>) -> Unit) {
        ApiClient.request("GET", "agenda/convidados?id=${agenda.idAgendaAreaCommum}",
            tipo = object : TypeToken<List<String>>() {}.type, success = success)
    }

    fun cancelar(agenda: AgendaAreaComum, success: () -> Unit, error: (String) -> Unit) {
        ApiClient.request<Unit>("DELETE", "agenda/reserva?id=${agenda.idAgendaAreaCommum}",
            error = error, success = { success() })
    }
}

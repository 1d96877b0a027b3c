package com.talbelia.center.model

import android.view.View
import com.talbelia.center.auth.Permission
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A booking of a common area, as the server sends it (data is "yyyy-MM-ddTHH:mm"). autorizada is
 * false while pending; a rejected booking keeps false and carries the reason in obsCancelamento.
 */
class AgendaAreaComum(
    var idAgendaAreaCommum: Long? = null,
    var areaComum: AreaComum = AreaComum(),
    var data: String? = null,
    var autorizada: Boolean? = null,
    var obsCancelamento: String? = null,
    var solicitante: Long? = null,
    var nomeSolicitante: String? = null,
    var regraAgendamento: RegraAgendamento? = null
) : Serializable {

    fun dataHora(): Date? = data?.let { SimpleDateFormat(FORMATO_SERVIDOR, Locale.US).parse(it) }

    fun dataFormatada(): String =
        dataHora()?.let { SimpleDateFormat(FORMATO_TELA, Locale.getDefault()).format(it) } ?: ""

    companion object {

        private const val FORMATO_SERVIDOR = "yyyy-MM-dd'T'HH:mm"
        private const val FORMATO_TELA = "dd/MM/yyyy HH:mm"

        /** The inverse of dataFormatada, in the server's form; what can't be read stays as typed, for the server to refuse. */
        fun dataServidor(dataFormatada: String): String = runCatching {
            val tela = SimpleDateFormat(FORMATO_TELA, Locale.US).apply { isLenient = false }
            SimpleDateFormat(FORMATO_SERVIDOR, Locale.US).format(tela.parse(dataFormatada)!!)
        }.getOrDefault(dataFormatada)

        fun isAdm(): Boolean = Perfil.perfilAtual.isAdm

        fun isAdmMorador(): Boolean = Perfil.perfilAtual.isAdmMorador

        /**
         * Edit and cancel show (VISIBLE) for the booking's own solicitante, the session's person,
         * and for an adm; GONE otherwise.
         */
        fun visiblePermission(solicitante: Long?): Int {
            val isProprio = solicitante != null && solicitante == Pessoa.pessoaAtual?.id
            return if (isProprio || isAdm()) View.VISIBLE else View.GONE
        }

        fun isVisualizar(): Boolean = Permission.hasPermission("109_R")
    }
}

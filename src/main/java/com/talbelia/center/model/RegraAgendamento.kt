package com.talbelia.center.model

import java.io.Serializable
import java.util.Date

/**
 * The area's booking rule: a booking may be cancelled until horasAntecedenciaCancelamento hours
 * before its start (no rule: any time).
 */
class RegraAgendamento(
    var horasAntecedenciaCancelamento: Int? = null
) : Serializable {

    fun isCancelamentoPermitido(data: Date?): Boolean {
        val horas = horasAntecedenciaCancelamento ?: return true
        if (data == null) return true
        return data.time - System.currentTimeMillis() >= horas * 3_600_000L
    }
}

package com.talbelia.center.network.porta

import com.talbelia.center.model.ConfigPorta
import com.talbelia.center.network.ApiClient

/** The backend's door calls: the list with its rule, the open command and the door's state. */
class PortaManager {

    fun getPortas(fecharLoading: () -> Unit, success: (ConfigPorta) -> Unit) {
        ApiClient.request("GET", "portas", tipo = ConfigPorta::class.java, fecharLoading = fecharLoading, success = success)
    }

    /** latitude and longitude are null when the location is not sent; the backend may then refuse. */
    fun abrir(idPorta: Long, latitude: Double?, longitude: Double?, error: (String) -> Unit, success: () -> Unit) {
        val corpo = mapOf("idPorta" to idPorta, "latitude" to latitude, "longitude" to longitude)
        ApiClient.request<Unit>("POST", "portas/abrir", corpo, error = error) { success() }
    }

    /** The door's state as a StatusPorta name. */
    fun getStatus(idPorta: Long, error: (String) -> Unit, success: (String) -> Unit) {
        ApiClient.request("GET", "portas/$idPorta/status", tipo = String::class.java, error = error, success = success)
    }
}

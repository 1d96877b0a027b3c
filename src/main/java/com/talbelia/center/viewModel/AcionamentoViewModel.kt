package com.talbelia.center.viewModel

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import com.talbelia.center.enums.StatusPorta
import com.talbelia.center.helper.ScondHelper
import com.talbelia.center.model.ConfigPorta
import com.talbelia.center.model.Porta
import com.talbelia.center.network.porta.PortaManager

/**
 * Opens doors with the device's location. The location is asked once at construction: onLocation
 * is called when a fix is known (the last known one, or the first update), or at once when there
 * is no location permission or no enabled provider; the location then stays null.
 */
class AcionamentoViewModel(context: Context, private val onLocation: () -> Unit) {

    private val portaManager = PortaManager()
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    private var location: Location? = null
    private var isLocationEntregue = false
    private var onStatusPorta: (String) -> Unit = {}
    // Each opening starts its own status polling; a newer opening or stopLocation ends the older one.
    private var consultaAtual = 0

    // Every method is overridden: before API 30 the others have no default body.
    private val listener = object : LocationListener {
        override fun onLocationChanged(novaLocation: Location) {
            location = novaLocation
            entregarLocation()
        }

        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
        @Suppress("OVERRIDE_DEPRECATION") // called only before API 29
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }

    init {
        val isPermitido = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        val providers = if (isPermitido) {
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .filter { locationManager?.isProviderEnabled(it) == true }
        } else {
            listOf()
        }
        pedirLocation(providers)
    }

    @SuppressLint("MissingPermission")
    private fun pedirLocation(providers: List<String>) {
        val manager = locationManager
        if (manager == null || providers.isEmpty()) {
            entregarLocation()
            return
        }
        location = providers.firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
        if (location != null) {
            entregarLocation()
            return
        }
        providers.forEach { manager.requestLocationUpdates(it, 0L, 0f, listener, Looper.getMainLooper()) }
    }

    private fun entregarLocation() {
        if (isLocationEntregue) return
        isLocationEntregue = true
        locationManager?.removeUpdates(listener)
        onLocation()
    }

    /** Stops asking for the location and stops polling the door's state. */
    fun stopLocation() {
        isLocationEntregue = true
        locationManager?.removeUpdates(listener)
        consultaAtual++
    }

    /** callback gets the door's state names (StatusPorta) after a successful opening. */
    fun setOnStatusPorta(callback: (String) -> Unit) {
        onStatusPorta = callback
    }

    /**
     * Sends the open command, with the location when configPorta's rule asks for it, and answers
     * on the main thread: (true, "") when the door opened, (false, the backend's message) otherwise.
     */
    fun execute(configPorta: ConfigPorta, porta: Porta, callback: (Boolean, String) -> Unit) {
        val enviada = location.takeIf { configPorta.localizacaoObrigatoria }
        portaManager.abrir(porta.id, enviada?.latitude, enviada?.longitude, error = { callback(false, it) }) {
            callback(true, "")
            consultarStatus(porta, ++consultaAtual, 1)
        }
    }

    // Asks the door's state now and then every second until it reports FECHADA, at most MAX_CONSULTAS times.
    private fun consultarStatus(porta: Porta, consulta: Int, tentativa: Int) {
        if (consulta != consultaAtual) return
        portaManager.getStatus(porta.id, error = {}) { status ->
            if (consulta != consultaAtual) return@getStatus
            onStatusPorta(status)
            if (status != StatusPorta.FECHADA.name && tentativa < MAX_CONSULTAS) {
                ScondHelper.postDelay(INTERVALO_CONSULTA) { consultarStatus(porta, consulta, tentativa + 1) }
            }
        }
    }

    private companion object {
        const val MAX_CONSULTAS = 30
        const val INTERVALO_CONSULTA = 1000L
    }
}

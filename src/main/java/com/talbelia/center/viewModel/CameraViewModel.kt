package com.talbelia.center.viewModel

import android.widget.ImageView
import androidx.databinding.ObservableBoolean
import com.google.gson.reflect.TypeToken
import com.talbelia.center.enums.SistemaVMS
import com.talbelia.center.helper.CameraHelper
import com.talbelia.center.model.Camera
import com.talbelia.center.model.ConfigCameras
import com.talbelia.center.network.ApiClient
import com.talbelia.center.ui.view.AlertaDialog

/**
 * State of the cameras screen. getCameras loads the configurations; the grid sets the selected
 * camera and its main address, then signals isTrocaImage (a tap) or isDoubleClick (a double tap).
 */
class CameraViewModel {

    var urlImagemPrincipal: String = ""
    val loadingState = ObservableBoolean(true)
    val isTrocaImage = ObservableBoolean()
    val isLoginDone = ObservableBoolean()
    val isDoubleClick = ObservableBoolean()
    val isFalha = ObservableBoolean()
    var camerasArrayList: List<ConfigCameras> = listOf()
    var cameraSelecionada: Camera? = null

    /**
     * Fetches the configurations, then logs in to D-Guard (its images need the session cookie) and
     * signals isLoginDone. A failure shows its message over imageView and signals isFalha.
     */
    fun getCameras(imageView: ImageView) {
        ApiClient.request<List<ConfigCameras>>(
            "GET", "cameras",
            tipo = object : TypeToken<List<ConfigCameras>>() {}.type,
            fecharLoading = { loadingState.set(false) },
            error = { mensagem ->
                isFalha.set(true)
                AlertaDialog(imageView.context, mensagem, isErro = true)
            }
        ) { lista ->
            camerasArrayList = lista
            val dguard = lista.firstOrNull { it.sistemaVMS == SistemaVMS.DGUARD }
            if (dguard == null) {
                isLoginDone.set(true)
            } else {
                CameraHelper.login(dguard.address.orEmpty(), dguard.login, dguard.senha) { cookie ->
                    CameraHelper.cookiePrincipal = cookie.orEmpty()
                    CameraHelper.cookieMiniaturas = cookie.orEmpty()
                    isLoginDone.set(true)
                }
            }
        }
    }
}

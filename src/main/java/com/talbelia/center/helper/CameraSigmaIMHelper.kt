/*
 * Posts the configuration's login and the camera's url to the Sigma IM server and parses the
 * answer as CameraSigmaIM. It then plays that url with its token through CameraHelper.tocar.
 * reproduzir lets a caller that already has the address skip the request. isFechado, set by
 * close(), makes a late answer do nothing.
 */
package com.talbelia.center.helper

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.talbelia.center.extension.setGone
import com.talbelia.center.extension.setVisible
import com.talbelia.center.model.Camera
import com.talbelia.center.model.CameraSigmaIM
import com.talbelia.center.network.ApiClient

/** Sigma IM: asks for the camera's stream address and token (kept in cameraSigmaIM) and plays it. */
class CameraSigmaIMHelper(
    private val activity: AppCompatActivity,
    private val styledPlayerView: StyledPlayerView,
    private val imageview: View,
    private val progressBar: View
) {

    var cameraSigmaIM: CameraSigmaIM? = null
    private var player: ExoPlayer? = null
    private var isFechado = false

    fun execute(camera: Camera?) {
        val config = camera?.configCameras ?: return
        val pedido = mapOf("login" to config.login, "senha" to config.senha, "camera" to camera.url)
        CameraHelper.http("${config.address}camera", "POST", pedido) { dados ->
            val resposta = dados?.let { ApiClient.gson.fromJson(String(it), CameraSigmaIM::class.java) }
            val url = resposta?.url
            // Checked before any view or player is touched, so an answer after close() changes
            // nothing.
            if (isFechado) return@http
            // No answer, a non-2xx status or no url ends the wait by showing the image.
            if (url == null) {
                mostrar()
            } else {
                // Stored only on success, so a failed request keeps the previous value.
                cameraSigmaIM = resposta
                reproduzir(url, resposta.token)
            }
        }
    }

    /** Plays a stream whose address and token are already known (the full screen has them). */
    fun reproduzir(url: String, token: String?) {
        // Kept so close() can release it; mostrar hides the progress bar once playback is ready or
        // fails.
        player = CameraHelper.tocar(activity, styledPlayerView, url, token) { mostrar() }
    }

    private fun mostrar() {
        progressBar.setGone()
        imageview.setVisible()
    }

    fun close() {
        // Set first, so an answer still in flight is dropped.
        isFechado = true
        player?.release()
        player = null
    }
}

/*
 * Chains two background requests, first the token and then the stream, and routes the answer by
 * its scheme. isFechado and player are the state that close() shares with callbacks that may
 * arrive after the screen has gone.
 */
package com.talbelia.center.helper

import com.google.android.exoplayer2.ExoPlayer
import com.talbelia.center.extension.setGone
import com.talbelia.center.extension.setVisible
import com.talbelia.center.model.CameraBenuvemDTO

/** Benuvem: asks for the camera's stream with the account's token; RTSP goes to onConfirmed, another plays here. */
class CameraBenuvemHelper(private val dto: CameraBenuvemDTO) {

    private var player: ExoPlayer? = null
    private var isFechado = false

    fun execute() {
        val camera = dto.camera ?: return
        val config = camera.configCameras ?: return
        CameraHelper.tokenBenuvem(config) { token ->
            CameraHelper.http("${config.address}cameras/${camera.url}/stream", headers = mapOf("Authorization" to "Bearer $token")) { dados ->
                val url = CameraHelper.campo(dados, "url")
                when {
                    // After close() a late answer is dropped, so it neither starts a player nor
                    // touches views.
                    isFechado -> {}
                    // A failed request, a missing token or JSON without url all show the image
                    // instead of the progress bar.
                    url == null -> mostrar()
                    url.startsWith("rtsp") -> dto.onConfirmed(url)
                    else -> {
                        // mostrar runs when ExoPlayer is ready or has failed; player is kept so
                        // close() can release it.
                        player = CameraHelper.tocar(dto.activity, dto.styledPlayerView, url, token) { mostrar() }
                        dto.onIgnored()
                    }
                }
            }
        }
    }

    private fun mostrar() {
        dto.progressBar.setGone()
        dto.imageview.setVisible()
    }

    fun close() {
        isFechado = true
        player?.release()
        player = null
    }
}

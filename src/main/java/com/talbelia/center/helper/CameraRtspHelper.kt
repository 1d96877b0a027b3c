package com.talbelia.center.helper

import android.net.Uri
import android.view.View
import com.talbelia.center.alexvas.rtsp.widget.RtspSurfaceView
import com.talbelia.center.extension.setGone
import com.talbelia.center.extension.setVisible
import com.talbelia.center.model.Camera
import com.talbelia.center.model.CameraScond

/** The RTSP streams (CFTV, and Benuvem's RTSP cameras) of every screen. */
object CameraRtspHelper {

    private val views = mutableListOf<RtspSurfaceView>()

    fun getUrlPrincipal(camera: Camera?): String = "${camera?.configCameras?.address.orEmpty()}${camera?.url.orEmpty()}"

    /**
     * Starts the stream in rtspView; its first status hides progressBar and shows imagemLayout. A view
     * that is not isCompartilhado (a camera of its own screen, which stops it) is left out of stopAll.
     */
    fun execute(rtspView: RtspSurfaceView, imagemLayout: View, progressBar: View, cameraScond: CameraScond, isCompartilhado: Boolean = true) {
        rtspView.setStatusListener {
            rtspView.setStatusListener(null)
            progressBar.setGone()
            imagemLayout.setVisible()
        }
        rtspView.init(Uri.parse(cameraScond.url), cameraScond.login, cameraScond.senha)
        rtspView.start()
        if (isCompartilhado && !views.contains(rtspView)) views.add(rtspView)
    }

    /** Stops every stream started here; isEsquecer also forgets their views. */
    fun stopAll(isEsquecer: Boolean) {
        views.forEach { it.stop() }
        if (isEsquecer) views.clear()
    }
}

/*
 * Displays one camera inside include_camera, using the configured VMS system to pick which of four
 * views shows: still image, web page, RTSP player or styled player. execute serves the door sheet
 * and exibir takes an address already built; both stop the previous camera through clear first.
 * The Benuvem and Sigma IM helpers and the image job live in fields so clear can close them.
 */
package com.talbelia.center.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.talbelia.center.databinding.IncludeCameraBinding
import com.talbelia.center.enums.SistemaVMS
import com.talbelia.center.extension.setGone
import com.talbelia.center.extension.setVisible
import com.talbelia.center.helper.CameraBenuvemHelper
import com.talbelia.center.helper.CameraHelper
import com.talbelia.center.helper.CameraRtspHelper
import com.talbelia.center.helper.CameraSigmaIMHelper
import com.talbelia.center.model.Camera
import com.talbelia.center.model.CameraBenuvemDTO
import com.talbelia.center.model.CameraScond
import com.talbelia.center.model.ConfigCameras
import com.talbelia.center.viewModel.ProgressbarLinearLayout

/** One camera in the view of its system (include_camera): the door sheet's camera, and the full screen. */
class CameraAbrirPortaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = IncludeCameraBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Held only so clear can close them; each new camera replaces them.
     */
    private var cameraBenuvemHelper: CameraBenuvemHelper? = null
    private var cameraSigmaIMHelper: CameraSigmaIMHelper? = null
    private var imagemJob: CameraHelper.ImagemJob? = null

    /** Shows the door's camera; the sheet's progressView spins until the camera shows. */
    fun execute(camera: Camera, progressView: ProgressbarLinearLayout, activity: AppCompatActivity) {
        // The view's own spinner stays hidden here; the caller's progressView is shown and passed
        // on as the progress view for whichever path runs.
        binding.cameraProgressBar.setGone()
        progressView.setVisible()
        val config = camera.configCameras
        // Sigma IM gets the Camera itself through the helper's execute; every other system goes
        // through exibir with CameraHelper.getImageUrl's address.
        if (ConfigCameras.isSigmaIM(config)) {
            // Sigma IM is asked for the stream first; exibir takes one already known.
            clear()
            binding.nomeCameraTextView.text = camera.nome
            mostrar(binding.styledPlayer)
            cameraSigmaIMHelper = CameraSigmaIMHelper(activity, binding.styledPlayer, binding.styledPlayer, progressView)
            cameraSigmaIMHelper?.execute(camera)
        } else {
            exibir(activity, camera, CameraHelper.getImageUrl(camera), progressView)
        }
    }

    /**
     * Shows camera from an address already made for its system: the still image, the page, the
     * rtsp:// address, or Sigma IM's stream with its token as the password (what the full screen has).
     */
    fun exibir(activity: AppCompatActivity, camera: Camera, url: String, progresso: View = binding.cameraProgressBar) {
        clear()
        val config = camera.configCameras
        binding.nomeCameraTextView.text = camera.nome
        when (config?.sistemaVMS) {
            // D-Guard: the image job fetches stills with the configuration's login and password,
            // null becoming empty; the spinner hides at once, not when an image arrives.
            SistemaVMS.DGUARD -> {
                mostrar(binding.cameraImageView)
                progresso.setGone()
                imagemJob = CameraHelper.ImagemJob(url, config.login.orEmpty(), config.senha.orEmpty(), binding.cameraImageView).also { it.run() }
            }
            SistemaVMS.DIGIFORTSIGMA -> {
                mostrar(binding.cameraWebView)
                progresso.setGone()
                CameraHelper.reproduzirVideo(config.login.orEmpty(), config.senha.orEmpty(), url, binding.cameraWebView, true)
            }
            SistemaVMS.CFTV -> rtsp(url, config, progresso)
            // Benuvem: the helper decides; onConfirmed plays the address it yields over RTSP with
            // this configuration, onIgnored keeps the styled player shown.
            SistemaVMS.BENUVEM -> {
                mostrar(binding.styledPlayer)
                val dto = CameraBenuvemDTO(
                    activity = activity,
                    styledPlayerView = binding.styledPlayer,
                    camera = camera,
                    imageview = binding.styledPlayer,
                    progressBar = progresso,
                    onConfirmed = { rtsp(it, config, progresso) },
                    onIgnored = { mostrar(binding.styledPlayer) }
                )
                cameraBenuvemHelper = CameraBenuvemHelper(dto)
                cameraBenuvemHelper?.execute()
            }
            SistemaVMS.SIGMAIM -> {
                mostrar(binding.styledPlayer)
                cameraSigmaIMHelper = CameraSigmaIMHelper(activity, binding.styledPlayer, binding.styledPlayer, progresso)
                cameraSigmaIMHelper?.reproduzir(url, config.senha)
            }
            // Also reached when the camera has no configuration, since config?.sistemaVMS is then
            // null.
            null -> {
                progresso.setGone()
                binding.cameraPortaLinear.setGone()
                binding.semVisualizacaoLinear.setVisible()
            }
        }
    }

    private fun rtsp(url: String, config: ConfigCameras, progresso: View) {
        mostrar(binding.cameralRtsp)
        CameraRtspHelper.execute(binding.cameralRtsp, binding.cameralRtsp, progresso, CameraScond.getCamera(url, config), isCompartilhado = false)
    }

    /**
     * Afterwards only the view passed in is visible of the four, the camera panel shows and the
     * no-view panel hides.
     */
    private fun mostrar(view: View) {
        listOf(binding.cameraImageView, binding.cameraWebView, binding.cameralRtsp, binding.styledPlayer).forEach {
            it.setVisible(it === view)
        }
        binding.cameraPortaLinear.setVisible()
        binding.semVisualizacaoLinear.setGone()
    }

    /** Full screen: the camera takes all the height its name leaves. */
    fun telaCheia() {
        // All three sizes change: root and panel fill the parent, and the card gets zero height
        // with weight 1, so it takes the space the name leaves.
        binding.root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.cameraPortaLinear.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.cameraRtspCardView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
    }

    /** Stops whatever the view shows. */
    fun clear() {
        // Null fields are skipped, so it can run before anything was shown; the RTSP view is
        // stopped every time.
        imagemJob?.cancelar()
        binding.cameralRtsp.stop()
        cameraBenuvemHelper?.close()
        cameraSigmaIMHelper?.close()
    }
}

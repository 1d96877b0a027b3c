package com.talbelia.center.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.talbelia.center.enums.SistemaVMS
import com.talbelia.center.model.Camera
import com.talbelia.center.model.ConfigCameras
import com.talbelia.center.network.ApiClient
import com.talbelia.center.ui.view.CameraAbrirPortaView

/**
 * One camera full screen, from CameraActivity's CAMERA_* extras: its name, system, login and the
 * address made for its system (for Sigma IM the stream, with its token in CAMERA_SENHA). A Benuvem
 * camera comes whole, as JSON in CAMERA.
 */
class CameraImagemFullScreenActivity : AppCompatActivity() {

    private var cameraView: CameraAbrirPortaView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val view = CameraAbrirPortaView(this, null)
        view.setBackgroundColor(Color.BLACK)
        setContentView(view)
        view.telaCheia()
        cameraView = view

        val camera = intent.getStringExtra("CAMERA")?.let { ApiClient.gson.fromJson(it, Camera::class.java) } ?: Camera(
            nome = intent.getStringExtra("CAMERA_NOME"),
            configCameras = ConfigCameras(
                sistemaVMS = intent.getStringExtra("CAMERA_SISTEMA_WMS")?.let { SistemaVMS.valueOf(it) },
                login = intent.getStringExtra("CAMERA_USUARIO"),
                senha = intent.getStringExtra("CAMERA_SENHA")
            )
        )
        view.exibir(this, camera, intent.getStringExtra("CAMERA_URL").orEmpty())
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraView?.clear()
    }
}

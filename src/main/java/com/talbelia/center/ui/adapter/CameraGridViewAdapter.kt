package com.talbelia.center.ui.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talbelia.center.R
import com.talbelia.center.databinding.ActivityCameraBinding
import com.talbelia.center.enums.SistemaVMS
import com.talbelia.center.helper.CameraHelper
import com.talbelia.center.model.Camera
import com.talbelia.center.model.ConfigCameras

/**
 * The cameras grid: name and thumbnail of each camera. A tap on another camera selects it; a second
 * tap on the same camera within DUPLO_TOQUE_MS is a double tap (full screen).
 */
class CameraGridViewAdapter(
    private val binding: ActivityCameraBinding,
    private val tokenBenuvem: String?
) : RecyclerView.Adapter<CameraGridViewAdapter.ViewHolder>() {

    /** Every camera of every configuration, each pointing back at its configuration. */
    val itemList: List<Camera> = binding.cameraViewModel?.camerasArrayList.orEmpty().flatMap { config ->
        config.cameras.onEach { it.configCameras = config }
    }

    private var ultimaTocada: Camera? = null
    private var ultimoToque = 0L

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val miniatura: ImageView = view.findViewById(R.id.miniaturaImageView)
        val nome: TextView = view.findViewById(R.id.nomeMiniaturaTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_camera_grid, parent, false))

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val camera = itemList[position]
        val config = camera.configCameras
        holder.itemView.tag = camera
        holder.nome.text = camera.nome
        holder.miniatura.setImageResource(android.R.drawable.ic_menu_camera)
        // Only D-Guard (with the thumbnails' session) and Benuvem (with the token) give a still image.
        if (config?.sistemaVMS == SistemaVMS.DGUARD) {
            val url = CameraHelper.getImageUrl(camera)
            // The thumbnails' session is emptied when the screen stops: log in again first.
            if (CameraHelper.cookieMiniaturas.isNotBlank()) miniatura(holder, camera, url, mapOf("Cookie" to CameraHelper.cookieMiniaturas))
            else CameraHelper.login(url, config.login, config.senha) { cookie ->
                CameraHelper.cookieMiniaturas = cookie.orEmpty()
                miniatura(holder, camera, url, mapOf("Cookie" to CameraHelper.cookieMiniaturas))
            }
        } else if (ConfigCameras.isBenuvem(config) && tokenBenuvem != null) {
            miniatura(holder, camera, "${config?.address}cameras/${camera.url}/imagem.jpg", mapOf("Authorization" to "Bearer $tokenBenuvem"))
        }
        holder.itemView.setOnClickListener { tocar(camera) }
    }

    private fun miniatura(holder: ViewHolder, camera: Camera, url: String, headers: Map<String, String>) {
        CameraHelper.baixarImagem(url, headers) { bitmap ->
            // The holder may show another camera by the time the image arrives.
            if (bitmap != null && holder.itemView.tag === camera) holder.miniatura.setImageBitmap(bitmap)
        }
    }

    private fun tocar(camera: Camera) {
        val viewModel = binding.cameraViewModel ?: return
        val agora = SystemClock.uptimeMillis()
        if (camera === ultimaTocada && agora - ultimoToque < DUPLO_TOQUE_MS) {
            ultimaTocada = null
            viewModel.isDoubleClick.notifyChange()
            return
        }
        ultimaTocada = camera
        ultimoToque = agora
        if (camera === viewModel.cameraSelecionada) return
        viewModel.cameraSelecionada = camera
        viewModel.urlImagemPrincipal = CameraHelper.getImageUrl(camera)
        viewModel.isTrocaImage.notifyChange()
    }

    companion object {
        private const val DUPLO_TOQUE_MS = 300L
    }
}

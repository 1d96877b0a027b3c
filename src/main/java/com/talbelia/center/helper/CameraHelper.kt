package com.talbelia.center.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.webkit.WebView
import android.widget.ImageView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.gson.JsonObject
import com.talbelia.center.enums.SistemaVMS
import com.talbelia.center.model.Camera
import com.talbelia.center.model.ConfigCameras
import com.talbelia.center.network.ApiClient
import java.net.URL

/**
 * Talks to the camera systems themselves (not the condominium backend): the D-Guard login and still
 * images, the Digifort page, Benuvem's token, and the ExoPlayer both Benuvem and Sigma IM play in.
 */
object CameraHelper {

    /** D-Guard session of the main image and of the grid's thumbnails; empty means "log in again". */
    var cookiePrincipal = ""
    var cookieMiniaturas = ""

    private const val INTERVALO_IMAGEM = 3000L
    private val ticker = Handler(Looper.getMainLooper())
    /** The cameras screen's image job, the one cancelTicker stops. */
    private var job: ImagemJob? = null

    /** D-Guard: the camera's still image; the other systems: the address below the configuration's. */
    fun getImageUrl(camera: Camera?): String {
        val config = camera?.configCameras
        return if (config?.sistemaVMS == SistemaVMS.DGUARD) "${config.address}api/cameras/${camera.url}/imagem.jpg"
        else CameraRtspHelper.getUrlPrincipal(camera)
    }

    fun tokenBenuvem(configCameras: ConfigCameras, callback: (String?) -> Unit) {
        http("${configCameras.address}token", "POST", mapOf("login" to configCameras.login, "senha" to configCameras.senha)) { dados ->
            callback(campo(dados, "token"))
        }
    }

    /** Logs in at the D-Guard server that serves url; callback gets the session cookie, or null. */
    fun login(url: String, login: String?, senha: String?, callback: (String?) -> Unit) {
        val servidor = URL(url)
        http("${servidor.protocol}://${servidor.authority}/api/login", "POST", mapOf("login" to login, "senha" to senha)) { dados ->
            callback(campo(dados, "cookie"))
        }
    }

    /** Digifort: loads the camera's page into the WebView with the login; a thumbnail fits the page to the view. */
    fun reproduzirVideo(login: String, senha: String, url: String, webView: WebView, isMiniatura: Boolean) {
        webView.settings.loadWithOverviewMode = isMiniatura
        webView.settings.useWideViewPort = isMiniatura
        webView.loadUrl(url, mapOf("Authorization" to basic(login, senha)))
    }

    /** D-Guard: the cameras screen's main image, refreshed until cancelTicker. */
    fun atualizaImagemJob(url: String, login: String, senha: String, imageView: ImageView) {
        cancelTicker()
        job = ImagemJob(url, login, senha, imageView).also { it.run() }
    }

    fun cancelTicker() {
        job?.cancelar()
        job = null
    }

    /**
     * D-Guard: shows the still image at url and fetches it again every few seconds until cancelar(),
     * logging in first whenever there is no session (or the last one was refused).
     */
    class ImagemJob(private val url: String, private val login: String, private val senha: String, private val imageView: ImageView) : Runnable {

        private var isAtivo = true

        override fun run() {
            val buscar = {
                baixarImagem(url, mapOf("Cookie" to cookiePrincipal)) { bitmap ->
                    if (isAtivo) {
                        if (bitmap != null) imageView.setImageBitmap(bitmap) else cookiePrincipal = ""
                        ticker.postDelayed(this, INTERVALO_IMAGEM)
                    }
                }
            }
            if (cookiePrincipal.isNotBlank()) buscar()
            else login(url, login, senha) { cookie ->
                if (isAtivo) {
                    cookiePrincipal = cookie.orEmpty()
                    buscar()
                }
            }
        }

        fun cancelar() {
            isAtivo = false
            ticker.removeCallbacks(this)
        }
    }

    fun baixarImagem(url: String, headers: Map<String, String>, callback: (Bitmap?) -> Unit) {
        http(url, headers = headers) { dados -> callback(dados?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }) }
    }

    /** Plays url (with the token, when given) in the view; onExibir when it is ready or has failed. */
    fun tocar(context: Context, playerView: StyledPlayerView, url: String, token: String?, onExibir: () -> Unit): ExoPlayer {
        val fonte = DefaultHttpDataSource.Factory()
        if (token != null) fonte.setDefaultRequestProperties(mapOf("Authorization" to "Bearer $token"))
        val player = ExoPlayer.Builder(context).setMediaSourceFactory(DefaultMediaSourceFactory(fonte)).build()
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) onExibir()
            }

            override fun onPlayerError(error: PlaybackException) = onExibir()
        })
        playerView.player = player
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.playWhenReady = true
        return player
    }

    /** Calls url on a background thread; callback, on the main thread, gets the body of a 2xx answer, else null. */
    fun http(url: String, metodo: String = "GET", corpo: Any? = null, headers: Map<String, String> = mapOf(), callback: (ByteArray?) -> Unit) {
        ApiClient.emSegundoPlano({
            runCatching { ApiClient.chamar(url, metodo, corpo, headers) }.getOrNull()?.takeIf { it.first in 200..299 }?.second
        }, callback)
    }

    fun campo(dados: ByteArray?, nome: String): String? =
        dados?.let { runCatching { ApiClient.gson.fromJson(String(it), JsonObject::class.java).get(nome).asString }.getOrNull() }

    private fun basic(login: String, senha: String) = "Basic " + Base64.encodeToString("$login:$senha".toByteArray(), Base64.NO_WRAP)
}

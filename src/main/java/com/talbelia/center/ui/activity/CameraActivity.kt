/*
 * Shows the user's cameras as a two-column grid and plays the selected camera in a main area,
 * switching between an ImageView, a WebView, an RTSP surface and an ExoPlayer view according to
 * the camera's SistemaVMS. onCreate binds a CameraViewModel, registers callbacks on its observable
 * flags and then calls getCameras; when the login flag changes, configuraListaDeCameras builds the
 * grid adapter (first fetching a token if any config is BENUVEM) and inicializaPrimeiraImagem
 * shows the first item. When the image-switch flag changes, the running stream is stopped by
 * finalizaTrocaImagemAtual before configuraProximaImagem loads the new selection. onStart and
 * onStop share BaseActivity.runningActivities with other screens to decide when to ask for
 * biometrics.
 */
package com.talbelia.center.ui.activity

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.gson.Gson
import com.talbelia.center.R
import com.talbelia.center.alexvas.rtsp.widget.RtspSurfaceView
import com.talbelia.center.databinding.ActivityCameraBinding
import com.talbelia.center.enums.SistemaVMS
import com.talbelia.center.extension.below
import com.talbelia.center.extension.isFalse
import com.talbelia.center.extension.isTrue
import com.talbelia.center.extension.resultFalse
import com.talbelia.center.helper.BaseActivity
import com.talbelia.center.helper.BiometriaHelper
import com.talbelia.center.helper.CameraBenuvemHelper
import com.talbelia.center.helper.CameraHelper
import com.talbelia.center.helper.CameraRtspHelper
import com.talbelia.center.helper.CameraSigmaIMHelper
import com.talbelia.center.helper.NetworkUtils
import com.talbelia.center.model.Camera
import com.talbelia.center.model.CameraBenuvemDTO
import com.talbelia.center.model.CameraScond
import com.talbelia.center.model.ConfigCameras
import com.talbelia.center.ui.adapter.CameraGridViewAdapter
import com.talbelia.center.viewModel.CameraViewModel

import org.apache.commons.lang3.StringUtils

class CameraActivity : AppCompatActivity() {

    /**
     * Set in initBinding; most methods go through it to reach the shared CameraViewModel, and
     * onResume only rebuilds the grid while it is non-null.
     */
    private var binding: ActivityCameraBinding? = null
    private var rcAdapter: CameraGridViewAdapter? = null
    /**
     * The Benuvem and SigmaIM helpers are kept as fields so finalizaTrocaImagemAtual and onDestroy
     * can close the stream they started.
     */
    private var cameraBenuvemHelper: CameraBenuvemHelper? = null
    private var cameraSigmaIMHelper: CameraSigmaIMHelper? = null
    private var isSistemaVMSSigma = false
    /**
     * URL of the first grid camera, recorded by inicializaPrimeiraImagem; getUrlImage falls back
     * to it when the view model has no main URL yet.
     */
    private var urlPrimeiraCamera: String = ""

    var progressDialog: ProgressDialog? = null

    /**
     * The up arrow closes this screen, and the item is still passed to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * runningActivities is a counter shared by the app's activities; 0 means none was started, so
     * the biometric prompt appears when the app comes back to the foreground. Because Android
     * starts the next activity before stopping this one, opening the full-screen camera takes the
     * counter 1 → 2 → 1 and no prompt is shown.
     */
    override fun onStart() {
        super.onStart()
        if (BaseActivity.runningActivities == 0) {
            validarBiometria()
        }
        BaseActivity.runningActivities = BaseActivity.runningActivities + 1
    }

    /**
     * The success callback does nothing; the failure callback calls this method again, so the
     * prompt comes back after each failure.
     */
    private fun validarBiometria() {
        BiometriaHelper(this).showBiometricPrompt(this, { }) {
            validarBiometria()
        }
    }

    override fun onRestart() {
        super.onRestart()
        recarregarImagemAtual()
    }

    override fun onResume() {
        super.onResume()
        recarregarImagemAtual()
    }

    /**
     * If a camera was already chosen (main URL not empty), its stream is stopped and loaded again;
     * otherwise the whole grid is rebuilt, which also loads the first camera.
     */
    private fun recarregarImagemAtual() {
        if (naoPossuiConexao()) return
        if (binding?.cameraViewModel?.urlImagemPrincipal?.isNotEmpty() == true) {
            finalizaTrocaImagemAtual()
            configuraProximaImagem()
        } else {
            if (binding != null) configuraListaDeCameras()
        }
    }

    /**
     * Cookies are cleared and the counter is decremented so the next onStart can see zero; the
     * current ticker and helpers are stopped, and every RTSP stream is halted through
     * CameraRtspHelper.stopAll.
     */
    override fun onStop() {
        CameraHelper.cookiePrincipal = ""
        CameraHelper.cookieMiniaturas = ""
        BaseActivity.runningActivities = BaseActivity.runningActivities - 1
        super.onStop()
        this.finalizaTrocaImagemAtual()
        CameraRtspHelper.stopAll(true)
    }

    /**
     * Closes the helpers again on destroy; close is reached both here and from
     * finalizaTrocaImagemAtual.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraBenuvemHelper?.close()
        cameraSigmaIMHelper?.close()
    }

    /**
     * Order matters: initBinding sets the content view that holds the toolbar, and bindingState
     * needs the view model that initBinding attaches.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initToolbar()
        bindingState()
    }

    /**
     * DataBindingUtil.setContentView inflates the layout, and executePendingBindings pushes the
     * new view model into the views at once instead of on the next frame.
     */
    private fun initBinding() {
        val cameraViewModel = CameraViewModel()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera)
        if (binding != null) {
            binding?.cameraViewModel = cameraViewModel
            binding?.executePendingBindings()
        }
    }

    private fun bindingState() {
        // When offline, nothing is registered and getCameras is not called, so the view model
        // flags will never drive this screen for this instance.
        if (naoPossuiConexao()) return
        binding?.cameraViewModel?.let {
            // Each callback ignores propertyId and reacts to any change of its field; all are
            // registered before getCameras so no change made by the load is missed.
            it.loadingState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    desabilitarLoading()
                }
            })
            it.isTrocaImage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    finalizaTrocaImagemAtual()
                    configuraProximaImagem()
                }
            })
            it.isLoginDone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    configuraListaDeCameras()
                }
            })
            it.isDoubleClick.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    fullScreenClick()
                }
            })
            it.isFalha.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                }
            })
            // getCameras receives the main ImageView directly.
            it.getCameras(findViewById(R.id.camera_imagem_principal))
        }
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        // The !! relies on setSupportActionBar on the previous line having installed the toolbar.
        val actionBar = supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setHomeButtonEnabled(true)
        actionBar.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.black)))
        window.statusBarColor = resources.getColor(R.color.colorPrimaryDarkPreto)
        actionBar.title = getString(R.string.cameras)
    }

    fun configuraListaDeCameras() {
        val camerasArrayList = binding?.cameraViewModel?.camerasArrayList
        // `isEmpty() != true` lets a non-empty list through and also a null list, since null !=
        // true.
        if (camerasArrayList?.isEmpty() != true) {
            val benuvemList = isBenuvemList()
            // A BENUVEM config triggers an asynchronous token request, and the grid is only built
            // in its callback with that token; otherwise the grid is built at once with no token.
            if (benuvemList == null || benuvemList.resultFalse()) {
                setupAdapter()
            } else {
                CameraHelper.tokenBenuvem(benuvemList) { token ->
                    setupAdapter(token)
                }
            }
        }
    }

    private fun isBenuvemList(): ConfigCameras? {
        // Returns the first config whose system is BENUVEM, or null when there is none or no list.
        return binding?.cameraViewModel?.camerasArrayList?.firstOrNull { it.sistemaVMS == SistemaVMS.BENUVEM }
    }

    /**
     * Builds a new two-column adapter from the binding on each call, replacing any previous one,
     * then loads the first camera.
     */
    private fun setupAdapter(tokenBenuvem: String? = null) {
        val layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        rcAdapter = binding?.let { CameraGridViewAdapter(it, tokenBenuvem) }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = rcAdapter
        inicializaPrimeiraImagem()
    }

    private fun inicializaPrimeiraImagem() {
        // Does nothing when the adapter has no items; otherwise item 0 becomes the selected camera
        // in the view model.
        if (rcAdapter != null && !rcAdapter?.itemList!!.isEmpty()) {
            val camera = rcAdapter?.itemList!![0]
            isSistemaVMSSigma = ConfigCameras.isSistemaWmsSigma(camera.configCameras!!)
            setBelow(camera.configCameras)
            binding?.cameraViewModel?.cameraSelecionada = camera
            findViewById<TextView>(R.id.nome_camera_text_view).text = camera.nome
            findViewById<ImageView>(R.id.fullScreenCameraImageView).setOnClickListener {
                fullScreenClick()
            }

            // SigmaIM is checked before Benuvem; all remaining systems go through a URL.
            if (!ConfigCameras.isSigmaIM(camera.configCameras!!).resultFalse()) {
                atualizarSigmaIM(camera)
            } else if (!ConfigCameras.isBenuvem(camera.configCameras!!).resultFalse()) {
                atualizarBenuvem(camera)
            } else {
                // CFTV cameras get their URL from CameraRtspHelper, all others from
                // CameraHelper.getImageUrl; it is kept in urlPrimeiraCamera for the full-screen
                // fallback.
                urlPrimeiraCamera = if (ConfigCameras.isCftv(camera.configCameras)) CameraRtspHelper.getUrlPrincipal(camera)
                else CameraHelper.getImageUrl(camera)

                // CFTV plays over RTSP even with an empty URL; only the non-CFTV empty case is
                // handled in the next branch.
                if(ConfigCameras.isCftv(camera.configCameras)) {
                    atualizarCftv(urlPrimeiraCamera, camera.configCameras)
                } else if (urlPrimeiraCamera.isEmpty()) {
                    // Nothing to load: loadImage would restart here with the same empty URL.
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                } else {
                    loadImage(urlPrimeiraCamera, camera.configCameras!!)
                }
            }
        }
    }

    fun configuraProximaImagem() {
        if (naoPossuiConexao()) return
        // The !! requires that a selected camera with a config exists, set either by
        // inicializaPrimeiraImagem or by the view model.
        val configCameras = binding?.cameraViewModel?.cameraSelecionada?.configCameras!!
        isSistemaVMSSigma = ConfigCameras.isSistemaWmsSigma(configCameras)
        binding?.cameraViewModel?.run {
            val url = urlImagemPrincipal
            findViewById<TextView>(R.id.nome_camera_text_view).text = cameraSelecionada?.nome
            // CFTV goes straight to the RTSP view; other systems hide the image container and show
            // the spinner while loadImage runs.
            val isAtualizaRtsp = ConfigCameras.isCftv(cameraSelecionada?.configCameras)
            if(isAtualizaRtsp) atualizarCftv(url, cameraSelecionada?.configCameras)
            else {
                findViewById<RelativeLayout>(R.id.relative_imagem).visibility = View.GONE
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                loadImage(url, configCameras)
            }
        }
    }

    /**
     * An empty URL restarts from the first grid camera instead of loading anything.
     */
    private fun loadImage(imageUrl: String, configCameras: ConfigCameras) {
        if (imageUrl.isEmpty()) {
            inicializaPrimeiraImagem()
        } else {
            try {
                carregarImagensVideos(imageUrl)
                // CFTV and Benuvem receive the progress bar and container themselves, so the
                // 2-second reveal is only scheduled for the other systems.
                if(!ConfigCameras.isCftv(configCameras) && !ConfigCameras.isBenuvem(configCameras)) {
                    desabilitarLoading()
                }
            } catch (_: Exception) {
                // A failed load only hides the spinner; the image container stays as it was.
                findViewById<ProgressBar>(R.id.progressBar)?.run { visibility = View.GONE }
            }
        }
    }

    private fun desabilitarLoading() {
        // The views are changed on the main looper after 2000 ms; each call posts its own
        // runnable, so repeated calls each run.
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.postDelayed({
            findViewById<RelativeLayout>(R.id.relative_imagem).visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        }, 2000)
    }

    private fun carregarImagensVideos(imageUrl: String) {
        binding?.cameraViewModel?.run {
            findViewById<TextView>(R.id.nome_camera_text_view).text = this.cameraSelecionada?.nome
            // `?: return` leaves the method when there is no selected camera or no config; CFTV
            // and unknown systems fall into the empty else branch.
            when (this.cameraSelecionada?.configCameras?.sistemaVMS ?: return) {
                SistemaVMS.DGUARD -> atualizaImagem(imageUrl, cameraSelecionada?.configCameras)
                SistemaVMS.DIGIFORTSIGMA -> atualizarVideo(imageUrl, this.cameraSelecionada?.configCameras)
                SistemaVMS.BENUVEM -> atualizarBenuvem(this.cameraSelecionada)
                SistemaVMS.SIGMAIM -> atualizarSigmaIM(this.cameraSelecionada)
                else -> {}
            }
        }
    }

    /**
     * DIGIFORTSIGMA streams are shown in the WebView, with only that view visible, and login and
     * password must be non-null.
     */
    private fun atualizarVideo(url: String, configCameras: ConfigCameras?) {
        findViewById<ImageView>(R.id.camera_imagem_principal).visibility = View.GONE
        findViewById<RtspSurfaceView>(R.id.cameraPrincipalRtsp).visibility = View.GONE
        findViewById<StyledPlayerView>(R.id.styled_player).visibility = View.GONE
        findViewById<WebView>(R.id.cameraPrincipalWebView).visibility = View.VISIBLE
        setBelow(configCameras, false)
        // Besides setBelow, a BELOW rule pointing at the WebView is added to the info layout's
        // RelativeLayout params.
        val params = findViewById<LinearLayout>(R.id.cameraPrincipalLayout).layoutParams as RelativeLayout.LayoutParams
        params.addRule(RelativeLayout.BELOW, R.id.cameraPrincipalWebView)
        configCameras?.let {
            CameraHelper.reproduzirVideo(
                it.login!!,
                it.senha!!,
                url, findViewById(R.id.cameraPrincipalWebView), false
            )
        }
    }

    /**
     * DGUARD images are fetched into the main ImageView by CameraHelper.atualizaImagemJob with the
     * camera's login and password.
     */
    private fun atualizaImagem(url: String, configCameras: ConfigCameras?) {
        findViewById<ImageView>(R.id.camera_imagem_principal).visibility = View.VISIBLE
        findViewById<WebView>(R.id.cameraPrincipalWebView).visibility = View.GONE
        findViewById<RtspSurfaceView>(R.id.cameraPrincipalRtsp).visibility = View.GONE
        findViewById<StyledPlayerView>(R.id.styled_player).visibility = View.GONE

        setBelow(configCameras, false)
        configCameras?.let {
            CameraHelper.atualizaImagemJob(url, it.login!!, it.senha!!, findViewById(R.id.camera_imagem_principal))
        }
    }

    /**
     * Shows only the RTSP surface; CameraRtspHelper gets the container and spinner along with the
     * camera built by CameraScond.getCamera from the URL and config.
     */
    private fun atualizarCftv(url: String, configCameras: ConfigCameras?) {
        findViewById<ImageView>(R.id.camera_imagem_principal).visibility = View.GONE
        findViewById<WebView>(R.id.cameraPrincipalWebView).visibility = View.GONE
        findViewById<StyledPlayerView>(R.id.styled_player).visibility = View.GONE
        findViewById<RtspSurfaceView>(R.id.cameraPrincipalRtsp).visibility = View.VISIBLE

        setBelow(configCameras, false)
        CameraRtspHelper.execute(
            findViewById<RtspSurfaceView>(R.id.cameraPrincipalRtsp),
            findViewById<RelativeLayout>(R.id.relative_imagem),
            findViewById<ProgressBar>(R.id.progressBar),
            CameraScond.getCamera(url, configCameras)
        )
    }

    /**
     * onConfirmed receives a URL that is played through the RTSP view, while onIgnored switches to
     * the ExoPlayer view; the helper is stored so it can be closed later.
     */
    private fun atualizarBenuvem(camera: Camera?) {
        val dto = CameraBenuvemDTO(
            activity = this,
            styledPlayerView = findViewById(R.id.styled_player),
            camera = camera,
            imageview = findViewById(R.id.relative_imagem),
            progressBar = findViewById(R.id.progressBar),
            onConfirmed = { atualizarCftv(it, camera?.configCameras) },
            onIgnored = { visibleExoplayer(camera?.configCameras) }
        )
        cameraBenuvemHelper = CameraBenuvemHelper(dto)
        cameraBenuvemHelper?.execute()
    }

    /**
     * The ExoPlayer view is shown before the helper starts; the helper's cameraSigmaIM is read
     * later by fullScreenClick and getUrlSenhaFullScreen.
     */
    private fun atualizarSigmaIM(camera: Camera?) {
        visibleExoplayer(camera?.configCameras)
        cameraSigmaIMHelper = CameraSigmaIMHelper(
            activity = this,
            styledPlayerView = findViewById(R.id.styled_player),
            imageview = findViewById(R.id.relative_imagem),
            progressBar = findViewById(R.id.progressBar)
        )
        cameraSigmaIMHelper?.execute(camera)
    }

    /**
     * Hides the other three views, shows the StyledPlayerView and anchors the info layout below
     * it.
     */
    private fun visibleExoplayer(configCameras: ConfigCameras?) {
        findViewById<ImageView>(R.id.camera_imagem_principal).visibility = View.GONE
        findViewById<WebView>(R.id.cameraPrincipalWebView).visibility = View.GONE
        findViewById<RtspSurfaceView>(R.id.cameraPrincipalRtsp).visibility = View.GONE
        findViewById<StyledPlayerView>(R.id.styled_player).visibility = View.VISIBLE
        setBelow(configCameras, true)
    }

    // Places the camera info layout below the view that shows the current camera
    private fun setBelow(configCameras: ConfigCameras?, isExoplayer: Boolean = false) {
        // The first branch maps the system to its view, for example CFTV to cameraPrincipalRtsp,
        // with the main ImageView used for any unmapped system such as SIGMAIM; the else branch
        // always anchors below the player.
        if(isExoplayer.resultFalse())  {
            val id: Int? = when (configCameras?.sistemaVMS) {
                SistemaVMS.DGUARD -> R.id.camera_imagem_principal
                SistemaVMS.DIGIFORTSIGMA -> R.id.cameraPrincipalWebView
                SistemaVMS.BENUVEM -> R.id.cameraPrincipalRtsp
                SistemaVMS.CFTV -> R.id.cameraPrincipalRtsp
                else -> null
            }

            findViewById<LinearLayout>(R.id.cameraPrincipalLayout).let {
                it.below(findViewById<View>(id ?: R.id.camera_imagem_principal))
            }
        } else {
            findViewById<LinearLayout>(R.id.cameraPrincipalLayout).let {
                it.below(findViewById<View>(R.id.styled_player))
            }
        }
    }

    /**
     * Needs a connection plus a selected camera with a config, otherwise it returns without
     * opening anything.
     */
    fun fullScreenClick() {
        if (naoPossuiConexao()) return
        val urlImage = getUrlImage()
        val cameraViewModel = binding?.cameraViewModel
        val camera = cameraViewModel?.cameraSelecionada
        val isBenuvem = ConfigCameras.isBenuvem(camera?.configCameras)

        if (cameraViewModel != null && camera != null && camera.configCameras != null) {
            // When the SigmaIM check from isFalse passes, an empty URL, login or password aborts
            // silently.
            if (cameraSigmaIMHelper?.cameraSigmaIM.isFalse()) {
                if (StringUtils.isEmpty(urlImage) || StringUtils.isEmpty(camera.configCameras!!.login) || StringUtils.isEmpty(
                        camera.configCameras!!.senha
                    )
                ) return
            }

            // Benuvem cameras also send the full camera as JSON via Gson in the CAMERA extra.
            val (url, senha) = getUrlSenhaFullScreen(urlImage, camera.configCameras)
            val intent = Intent(this, CameraImagemFullScreenActivity::class.java)
            intent.putExtra("CAMERA_NOME", cameraViewModel.cameraSelecionada?.nome)
            intent.putExtra("CAMERA_USUARIO", camera.configCameras?.login)
            intent.putExtra("CAMERA_SENHA", senha)
            intent.putExtra("CAMERA_URL", url)
            intent.putExtra("CAMERA_SISTEMA_WMS", cameraViewModel.cameraSelecionada?.configCameras?.sistemaVMS?.name)
            if (isBenuvem) intent.putExtra("CAMERA", Gson().toJson(Camera.getCameraBenuvem(cameraViewModel.cameraSelecionada)))
            startActivity(intent)
        }
    }

    /**
     * For SigmaIM with both url and token flagged by isTrue, the helper's url is returned and its
     * token stands in the password slot; otherwise the page URL is paired with the config
     * password, which must not be null.
     */
    private fun getUrlSenhaFullScreen(urlImage: String, configCameras: ConfigCameras?): Pair<String, String> {
        val cameraSigmaIM = cameraSigmaIMHelper?.cameraSigmaIM
        return if (!(ConfigCameras.isSigmaIM(configCameras) && cameraSigmaIM?.url.isTrue() && cameraSigmaIM?.token.isTrue()).resultFalse()) {
            cameraSigmaIM?.url!! to cameraSigmaIM?.token!!
        } else {
            urlImage to configCameras?.senha!!
        }
    }

    /**
     * Prefers the view model's main URL when it is not blank, else the first camera's URL, which
     * is also used when there is no view model.
     */
    private fun getUrlImage(): String {
        return binding?.cameraViewModel?.run {
            if (StringUtils.isNotBlank(urlImagemPrincipal)) urlImagemPrincipal else urlPrimeiraCamera
        } ?: urlPrimeiraCamera
    }

    /**
     * Stops CameraHelper's ticker and closes both helpers; RTSP streams are only stopped in
     * onStop.
     */
    fun finalizaTrocaImagemAtual() {
        CameraHelper.cancelTicker()
        cameraBenuvemHelper?.close()
        cameraSigmaIMHelper?.close()
    }

    /**
     * Negates the helper's result, so true means the check on the root view failed.
     */
    private fun naoPossuiConexao(): Boolean {
        return !NetworkUtils.verificaConexaoMostraAlerta(window.decorView.rootView)
    }

}

package com.talbelia.center.model

/** What the RTSP view needs to connect: the rtsp:// address and the login. */
class CameraScond(val url: String, val login: String?, val senha: String?) {

    companion object {
        fun getCamera(url: String, configCameras: ConfigCameras?) = CameraScond(url, configCameras?.login, configCameras?.senha)
    }
}

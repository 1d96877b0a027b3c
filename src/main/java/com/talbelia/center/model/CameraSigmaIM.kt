package com.talbelia.center.model

/** Sigma IM's answer for one camera: the stream address and the token that opens it. */
class CameraSigmaIM(var url: String? = null, var token: String? = null)

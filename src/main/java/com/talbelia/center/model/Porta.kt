package com.talbelia.center.model

/**
 * One door: id is what the open command and the status query name; camera, when present, is shown
 * in the sheet instead of the padlock.
 */
class Porta(
    var id: Long = 0,
    var nomeApresentacao: String = "",
    var camera: Camera? = null
)

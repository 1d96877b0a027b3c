package com.talbelia.center.model

/**
 * The doors the backend lets this person open, with the rule the backend checks on each opening:
 * when localizacaoObrigatoria is set, the device's location goes with the command and the backend
 * refuses an opening without it or too far from the condominium.
 */
class ConfigPorta(
    var localizacaoObrigatoria: Boolean = false,
    var portas: List<Porta> = listOf()
)

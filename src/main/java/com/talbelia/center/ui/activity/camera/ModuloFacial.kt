package com.talbelia.center.ui.activity.camera

/** The part of the app that asks for the face photo. */
enum class ModuloFacial { MEUS_DADOS }

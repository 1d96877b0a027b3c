/*
 * Camera systems a configuration can name; getImageUrl builds a still-image URL only for DGUARD.
 */
package com.talbelia.center.enums

enum class SistemaVMS {
    DGUARD, DIGIFORTSIGMA, BENUVEM, SIGMAIM, CFTV
}

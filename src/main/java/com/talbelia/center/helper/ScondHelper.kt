package com.talbelia.center.helper

import android.os.Handler
import android.os.Looper

object ScondHelper {

    private val handler = Handler(Looper.getMainLooper())

    /** Runs block on the main thread after delay ms. */
    fun postDelay(delay: Long = 500L, block: () -> Unit) {
        handler.postDelayed(block, delay)
    }
}

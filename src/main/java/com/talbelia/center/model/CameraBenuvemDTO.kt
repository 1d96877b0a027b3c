package com.talbelia.center.model

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * What CameraBenuvemHelper needs: where to play, the area to show and the spinner to hide when the
 * stream is ready. onConfirmed receives an RTSP stream for the RTSP view; onIgnored is called when
 * the stream plays in the StyledPlayerView instead.
 */
class CameraBenuvemDTO(
    val activity: AppCompatActivity,
    val styledPlayerView: StyledPlayerView,
    val camera: Camera?,
    val imageview: View,
    val progressBar: View,
    val onConfirmed: (String) -> Unit,
    val onIgnored: () -> Unit
)

/*
 * Builds its children in code instead of inflating a layout: a 40 dp square ProgressBar, then a 16
 * sp label padded 16 dp from it, centred vertically in one row.
 */
package com.talbelia.center.viewModel

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.talbelia.center.extension.dp
import com.talbelia.center.extension.setGone
import com.talbelia.center.extension.setVisible

/**
 * A spinner with an optional text beside it; stop() hides the whole view.
 */
class ProgressbarLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val textoTextView = TextView(context).apply {
        textSize = 16f
        setPadding(16.dp, 0, 0, 0)
        setGone()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(ProgressBar(context), LayoutParams(40.dp, 40.dp))
        addView(textoTextView)
    }

    fun setTexto(text: String) {
        textoTextView.text = text
        // Text of only spaces counts as blank, so the label hides and the spinner stands alone.
        textoTextView.setVisible(text.isNotBlank())
    }

    fun stop() = setGone()
}

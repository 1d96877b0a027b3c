package com.talbelia.center.viewModel

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.talbelia.center.extension.dp

/**
 * A button with rounded corners that can be switched on (ativar) and off (desativar, dimmed).
 */
class ButtonCornerRadiusView(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs) {

    init {
        cornerRadius = 24.dp
    }

    fun ativar() {
        isEnabled = true
        alpha = 1f
    }

    fun desativar() {
        isEnabled = false
        alpha = 0.5f
    }

    /** Takes away the icon and any compound drawable. */
    fun clearDrawable() {
        icon = null
        setCompoundDrawables(null, null, null, null)
    }
}

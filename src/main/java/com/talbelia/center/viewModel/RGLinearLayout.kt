/*
 * Behaves exactly as LinearLayout; its constructor matches the signature XML inflation calls.
 */
package com.talbelia.center.viewModel

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class RGLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)

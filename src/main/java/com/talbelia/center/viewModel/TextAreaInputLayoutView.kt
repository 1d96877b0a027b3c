/*
 * Subclasses TextInputLayout without overriding anything; XML inflation uses its (context, attrs)
 * constructor.
 */
package com.talbelia.center.viewModel

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

class TextAreaInputLayoutView(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs)

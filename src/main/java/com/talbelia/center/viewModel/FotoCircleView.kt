/*
 * Adds nothing to CircleImageView; its (context, attrs) constructor lets XML inflate it.
 */
package com.talbelia.center.viewModel

import android.content.Context
import android.util.AttributeSet
import de.hdodenhof.circleimageview.CircleImageView

class FotoCircleView(context: Context, attrs: AttributeSet?) : CircleImageView(context, attrs)

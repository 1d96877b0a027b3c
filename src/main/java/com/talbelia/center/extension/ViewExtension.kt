package com.talbelia.center.extension

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.talbelia.center.R
import com.talbelia.center.helper.Alertas

val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun View.setVisible(visible: Boolean = true) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setGone() = setVisible(false)

/** isVisible = true makes the views INVISIBLE (they keep their space); false shows them. */
fun setInVisibles(vararg views: View, isVisible: Boolean) {
    views.forEach { it.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE }
}

fun fadeIn(vararg views: View) {
    views.forEach {
        it.alpha = 0f
        it.animate().alpha(1f).setDuration(300).start()
    }
}

fun View.below(view: View) {
    val params = layoutParams as RelativeLayout.LayoutParams
    params.addRule(RelativeLayout.BELOW, view.id)
    layoutParams = params
}

/** Slides the view in from the right, or from the left when isReverse. */
fun Context.animationsLeft(view: View, isReverse: Boolean = false) {
    val width = if (view.width > 0) view.width else resources.displayMetrics.widthPixels
    view.translationX = if (isReverse) -width.toFloat() else width.toFloat()
    view.animate().translationX(0f).setDuration(300).start()
}

/** Animates the view's width from its current width to toValue. */
fun View.animatorLeftToRightSize(toValue: Int, duration: Long = 300): ValueAnimator =
    ValueAnimator.ofInt(width, toValue).apply {
        this.duration = duration
        addUpdateListener {
            layoutParams = layoutParams.apply { width = it.animatedValue as Int }
        }
        start()
    }

/** Fades the image out, swaps in drawableRes, fades it back in, then calls onEnd. */
fun ImageView.animatorUpdateView(drawableRes: Int, onEnd: () -> Unit) {
    animate().alpha(0f).setDuration(200).withEndAction {
        setImageResource(drawableRes)
        animate().alpha(1f).setDuration(200).withEndAction { onEnd() }.start()
    }.start()
}

fun Context.corPrincipal(): Int = ContextCompat.getColor(this, R.color.colorPrimary)

fun View.msgSucesso(stringRes: Int) = Alertas.snackSucesso(this, string(stringRes))

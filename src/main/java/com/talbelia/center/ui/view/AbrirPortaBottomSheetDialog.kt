/*
 * A bottom sheet that shows one door from a list at a time, lets the user page between doors with
 * chevrons or a horizontal drag on the card, and opens the current door by a button tap or a
 * rightward fling on the key image. The controls stay hidden after creation until the callback
 * given to AcionamentoViewModel runs stopLocation, which reveals them, wires their listeners and
 * loads the camera and name. Opening sets isAbrindoPorta, starts two progress animators and hands
 * them to successAnimation or errorAnimation once the view model reports a result. Both paths end
 * in retornar, which clears the flag and restores paging, and each delayed step checks isAdded
 * first.
 */
package com.talbelia.center.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.talbelia.center.R
import com.talbelia.center.application.ScondApplication
import com.talbelia.center.databinding.DialogSheetBottonAbrirPortaBinding
import com.talbelia.center.enums.StatusPorta
import com.talbelia.center.extension.animationsLeft
import com.talbelia.center.extension.animatorLeftToRightSize
import com.talbelia.center.extension.animatorUpdateView
import com.talbelia.center.extension.corPrincipal
import com.talbelia.center.extension.dp
import com.talbelia.center.extension.fadeIn
import com.talbelia.center.extension.isTrue
import com.talbelia.center.extension.resultFalse
import com.talbelia.center.extension.setGone
import com.talbelia.center.extension.setInVisibles
import com.talbelia.center.extension.setVisible
import com.talbelia.center.extension.string
import com.talbelia.center.helper.ScondHelper
import com.talbelia.center.model.ConfigPorta
import com.talbelia.center.model.Porta
import com.talbelia.center.ui.fragment.BaseBindingSheetDialogFragment
import com.talbelia.center.viewModel.AcionamentoViewModel
import com.talbelia.center.viewModel.ButtonCornerRadiusView
import org.apache.commons.lang3.StringUtils
import kotlin.math.abs

/**
 * index is the starting position in portas and later tracks the shown door; portas must hold an
 * element at index, or the porta initializer throws.
 */
class AbrirPortaBottomSheetDialog(
    private val context: Context,
    private var index: Int,
    private val configPorta: ConfigPorta,
    private val portas: List<Porta>
) : BaseBindingSheetDialogFragment<DialogSheetBottonAbrirPortaBinding>(DialogSheetBottonAbrirPortaBinding::inflate, false) {

    /**
     * Always equal to portas[index]; trocarPorta updates both together.
     */
    private var porta: Porta = portas[index]
    /**
     * Null until onViewCreated builds it, so the ?. calls do nothing before that or in a
     * re-created sheet that dismissed itself.
     */
    private var acionamentoViewModel: AcionamentoViewModel? = null
    /**
     * True from abrirPorta until retornar; while it is set the card's touch listener consumes
     * nothing, so a drag cannot switch doors mid-opening.
     */
    private var isAbrindoPorta = false

    // A swipe to the right on the key opens the door
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Needs more than 100 px of rightward travel between the down and fling events and
            // more than 100 px/s horizontal speed; an 80 px flick is ignored however fast.
            if (e2.x - e1.x > 100f && abs(velocityX) > 100f) {
                abrirPorta(binding)
                return true
            }
            return false
        }
    })

    /**
     * The framework's, when it re-creates a shown sheet (rotation, a restored process). The doors are
     * not kept, so that sheet closes at once (onViewCreated); the home screen lists them again.
     */
    constructor() : this(ScondApplication.appContext, 0, ConfigPorta(), listOf(Porta()))

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's work and releases the camera view when the sheet is torn down.
        acionamentoViewModel?.stopLocation()
        binding.cameraAbrirPortaView.clear()
        ScondHelper.postDelay { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss returns Unit, so this both closes a restored sheet and skips all setup below.
        if (savedInstanceState != null) return dismiss()
        val binding = this.binding

        binding.nomePortaTextView.setText(porta.nomeApresentacao)
        // The default true hands the key, camera, progress, chevrons and button to setInVisibles;
        // stopLocation repeats the call with false, which also fades them in.
        setInvisibles(binding)

        // stopLocation is the only place listeners are attached, so until the view model invokes
        // this callback even the close icon has no click handler.
        acionamentoViewModel = AcionamentoViewModel(context, { stopLocation(binding) })
    }

    private fun stopLocation(binding: DialogSheetBottonAbrirPortaBinding) {
        // Order matters: the progress indicator stops and the views are revealed before listeners,
        // camera and chevrons are set up for the current door.
        binding.prProgressView.stop()
        setInvisibles(binding, false)
        setupButtons(binding)
        setupCameras(binding)
        setupComponents(binding)
    }

    private fun setInvisibles(binding: DialogSheetBottonAbrirPortaBinding, isVisible: Boolean = true) {
        val views = arrayOf<View>(
            binding.cadeadoImageView,
            binding.cameraAbrirPortaView,
            binding.progressAbertoImageView,
            binding.progressView,
            binding.proximoImageView,
            binding.anteriorImageView,
            binding.progressFechadoImageView,
            binding.chaveImageView,
            binding.buttonView,
        )
        setInVisibles(*views, isVisible = isVisible)
        // Only the revealing call fades the views in; hiding is immediate.
        if (isVisible.resultFalse()) {
            fadeIn(*views)
        }
    }

    private fun setupButtons(binding: DialogSheetBottonAbrirPortaBinding) {
        binding.closeImageView.setOnClickListener { closeDialog() }
        // No bounds check here; validarChevrons hides the chevron at each end of the list, keeping
        // index inside portas.
        binding.proximoImageView.setOnClickListener { trocarPorta(binding, index + 1) }
        binding.anteriorImageView.setOnClickListener { trocarPorta(binding, index - 1) }
        binding.buttonView.setOnClickListener { abrirPorta(binding) }

        // Returning true for every event keeps the whole touch sequence, including ACTION_DOWN, on
        // this view so onFling receives both events. Android calls touch listeners only on enabled
        // views, so disabling the key in preAnimation also blocks the fling.
        binding.chaveImageView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            true
        }

        touchConstraint(binding)
    }

    private fun touchConstraint(binding: DialogSheetBottonAbrirPortaBinding) {
        val constraintView = binding.constraintLayout

        // Horizontal drag on the card switches to the previous or next door
        constraintView.setOnTouchListener(object : View.OnTouchListener {
            private var initialX = 0f
            private var initialY = 0f
            private var isDragging = false

            override fun onTouch(view: View, event: MotionEvent): Boolean {
                // While a door is opening the listener returns false and does not consume the
                // event.
                if (isAbrindoPorta.resultFalse()) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            initialX = event.rawX
                            initialY = event.rawY
                            isDragging = false
                            returnCenter(binding)
                        }

                        MotionEvent.ACTION_MOVE -> {
                            if (!isAbrindoPorta.resultFalse()) return false
                            val deltaX = event.rawX - initialX
                            val deltaY = event.rawY - initialY

                            // The direction is decided on the first move where horizontal travel
                            // exceeds vertical, and stays dragging until the next ACTION_DOWN.
                            if (!isDragging && abs(deltaX) > abs(deltaY)) {
                                isDragging = true
                            }

                            if (isDragging) {
                                // Each move sets the offset directly and then restarts a 200 ms
                                // animation back to 0, so the card follows the finger and springs
                                // back once moves stop.
                                constraintView.translationX = deltaX
                                returnCenter(binding)
                            } else {
                                returnCenter(binding)
                            }
                        }

                        MotionEvent.ACTION_UP -> {
                            if (!isAbrindoPorta.resultFalse()) return false
                            if (isDragging) {
                                val xIndexDiff = event.rawX - initialX
                                // Integer division of the card width; on a 1080 px card the
                                // threshold is 54 px, so a 60 px drag changes door and a 50 px
                                // drag only snaps back.
                                val dragThreshold = view.width / 20

                                returnCenter(binding)

                                // Dragging right goes to the previous door and dragging left to
                                // the next, each ignored at its end of the list.
                                if (xIndexDiff > dragThreshold) {
                                    returnCenter(binding)
                                    if (index != 0) trocarPorta(binding, index - 1)
                                } else if (xIndexDiff < -dragThreshold) {
                                    returnCenter(binding)
                                    if (index != portas.lastIndex) trocarPorta(
                                        binding,
                                        index + 1
                                    )
                                } else {
                                    returnCenter(binding)
                                }
                            }
                        }
                    }
                    return true
                }
                return false
            }
        })
    }

    private fun returnCenter(binding: DialogSheetBottonAbrirPortaBinding) {
        binding.constraintLayout.animate()
            .translationX(0f)
            .setDuration(200)
            .start()
    }

    private fun setupComponents(binding: DialogSheetBottonAbrirPortaBinding) {
        binding.nomePortaTextView.setText(porta.nomeApresentacao)
        validarChevrons(binding)
    }

    /**
     * With a single door both chevrons are hidden.
     */
    private fun validarChevrons(binding: DialogSheetBottonAbrirPortaBinding) {
        binding.anteriorImageView.setVisible(index != 0)
        binding.proximoImageView.setVisible(index != portas.lastIndex)
    }

    private fun trocarPorta(binding: DialogSheetBottonAbrirPortaBinding, newIndex: Int) {
        // isLeft is true when moving forward, e.g. from 2 to 3; setupAnimationItem passes its
        // negation as isReverse.
        val isLeft = newIndex > index
        index = newIndex
        porta = portas[index]

        setupAnimationItem(binding, isLeft)
        setupComponents(binding)
        setupCameras(binding)
    }

    private fun setupCameras(binding: DialogSheetBottonAbrirPortaBinding) {
        // The previous door's camera is cleared before the new door is checked, so switching to a
        // door without camera leaves no old stream.
        binding.cameraAbrirPortaView.clear()
        val hasCamera = porta.camera.isTrue()
        setVisibleImageViews(binding, hasCamera)

        // progressView is reset to INVISIBLE on every switch and handed to execute, which receives
        // it for the camera's loading state.
        binding.progressView.visibility = View.INVISIBLE
        if (hasCamera.not()) {
            return
        }

        porta.camera?.also { camera ->
            binding.cameraAbrirPortaView.execute(camera, binding.progressView, requireActivity() as AppCompatActivity)
        }
    }

    private fun setVisibleImageViews(binding: DialogSheetBottonAbrirPortaBinding, isVisible: Boolean = true) {
        setInVisibles(binding.cadeadoImageView, isVisible = isVisible)
        binding.cameraAbrirPortaView.setVisible(isVisible)
    }

    private fun setupAnimationItem(binding: DialogSheetBottonAbrirPortaBinding, isLeft: Boolean) {
        // The card is hidden, then after 100 ms shown again and slid in; the isAdded check skips
        // this if the sheet has been detached meanwhile.
        inVisibleComponents(binding)
        ScondHelper.postDelay(100L) {
            if (!isAdded) return@postDelay
            inVisibleComponents(binding, false)

            requireContext().animationsLeft(binding.constraintLayout, isReverse = isLeft.not())
        }
    }

    private fun inVisibleComponents(binding: DialogSheetBottonAbrirPortaBinding, visible: Boolean = true) {
        setInVisibles(binding.constraintLayout, isVisible = visible)
    }

    private fun abrirPorta(binding: DialogSheetBottonAbrirPortaBinding) {
        isAbrindoPorta = true
        val (frAnimator, imgAnimator) = preAnimation(binding)

        // The status listener is set before execute so updates reported during the opening reach
        // the label.
        acionamentoViewModel?.setOnStatusPorta { status ->
            setarValorTextoStatusPorta(binding, status)
        }
        acionamentoViewModel?.execute(configPorta, porta) { isSuccess, message ->
            if (!isAdded) return@execute
            // successAnimation runs when isSuccess.resultFalse() is false, errorAnimation
            // otherwise; both receive the pair from preAnimation so they can stop it.
            if (!isSuccess.resultFalse()) {
                successAnimation(binding, frAnimator to imgAnimator)
            } else {
                errorAnimation(binding, frAnimator to imgAnimator, message)
            }
        }
    }

    private fun setarValorTextoStatusPorta(binding: DialogSheetBottonAbrirPortaBinding, status: String) {
        // Blank statuses are ignored, and values other than the ABERTA or FECHADA names leave the
        // label as it was.
        if (StringUtils.isBlank(status)) return

        when (status) {
            StatusPorta.ABERTA.name -> {
                binding.statusPortaTextView.apply {
                    visibility = View.VISIBLE
                    text = string(R.string.aberta)
                    // An open door is shown in red, a closed one in green.
                    setTextColor(ContextCompat.getColor(this@AbrirPortaBottomSheetDialog.context, R.color.md_red_500))
                }
            }

            StatusPorta.FECHADA.name -> {
                binding.statusPortaTextView.apply {
                    visibility = View.VISIBLE
                    text = string(R.string.fechada)
                    setTextColor(ContextCompat.getColor(this@AbrirPortaBottomSheetDialog.context, R.color.md_green_500))
                }
            }
        }
    }

    private fun preAnimation(binding: DialogSheetBottonAbrirPortaBinding): Pair<ValueAnimator, ValueAnimator> {
        // Targets come from progressFechadoImageView's width at call time; at 400 px the key grows
        // to 550 and the open bar to 300, each over 8000 ms. The pair is returned key first, bar
        // second.
        val chaveParcialAnimator = binding.chaveImageView.animatorLeftToRightSize(
            toValue = binding.progressFechadoImageView.width * 2 - 250,
            duration = 8000,
        )

        val imgPorta = binding.progressAbertoImageView
            .animatorLeftToRightSize(
                toValue = binding.progressFechadoImageView.width - 100,
                duration = 8000,
            )
        // The controls are locked for the opening: button text changed and disabled, chevrons gone
        // and the key disabled.
        binding.buttonView.setText(getString(R.string.abrindo))
        binding.proximoImageView.setGone()
        binding.anteriorImageView.setGone()
        binding.buttonView.desativar()
        binding.chaveImageView.isEnabled = false
        return chaveParcialAnimator to imgPorta
    }

    private fun errorAnimation(
        binding: DialogSheetBottonAbrirPortaBinding,
        frAnimator: Pair<ValueAnimator, ValueAnimator>,
        message: String,
    ) {
        val (animator, imgAnimator) = frAnimator
        // Cancelling leaves both views where they stopped; new animators then shrink the key to 40
        // dp and the bar to 2 dp before the controls are restored and the message is shown.
        animator.cancel()
        imgAnimator.cancel()

        binding.chaveImageView.animatorLeftToRightSize(40.dp)
        binding.progressAbertoImageView.animatorLeftToRightSize(2.dp)

        retornar(binding)
        AlertaDialog(requireActivity(), message, isErro = true)
    }

    private fun successAnimation(
        binding: DialogSheetBottonAbrirPortaBinding,
        frAnimator: Pair<ValueAnimator, ValueAnimator>,
    ) {
        val isCamera = porta.camera.isTrue()

        // The ripple is restarted only when isCamera.resultFalse() holds, and the same test stops
        // it in the callback given to animatorUpdateView.
        if (isCamera.resultFalse()) {
            binding.animacaoRipple.stopRippleAnimation()
            binding.animacaoRipple.startRippleAnimation()
        }

        binding.cadeadoImageView.animatorUpdateView(R.drawable.img_cadeado_porta_aberta) {
            if (isCamera.resultFalse()) {
                binding.animacaoRipple.stopRippleAnimation()
            }
        }

        // Timeline after a success reported at t: both animators jump to their end values at t+300
        // ms, the button turns green with the open text at t+600 ms, and retornar resets
        // everything at t+3300 ms.
        ScondHelper.postDelay(300L) {
            if (!isAdded) return@postDelay
            frAnimator.first.end()
            frAnimator.second.end()
            binding.buttonView.setupSuccessButton()
            retornarSuccess(binding)
        }
    }

    fun ButtonCornerRadiusView.setupSuccessButton() {
        ScondHelper.postDelay(300L) {
            if (!isAdded) return@postDelay
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.md_green_500))
            setText(getString(R.string.aberta))
        }
    }

    fun retornarSuccess(binding: DialogSheetBottonAbrirPortaBinding) {
        ScondHelper.postDelay(3000L) {
            if (!isAdded) return@postDelay
            retornar(binding)
        }
    }

    fun retornar(binding: DialogSheetBottonAbrirPortaBinding) {
        // Both chevrons are made visible first and validarChevrons then hides the one at a list
        // end; isAbrindoPorta is cleared last, re-enabling drags.
        binding.buttonView.setupRetornoButton()
        binding.chaveImageView.isEnabled = true
        binding.proximoImageView.setVisible()
        binding.anteriorImageView.setVisible()
        validarChevrons(binding)
        isAbrindoPorta = false
    }

    private fun ButtonCornerRadiusView.setupRetornoButton() {
        // Undoes setupSuccessButton: the drawable is cleared, the main colour and open label
        // return and the button is enabled again.
        clearDrawable()
        backgroundTintList = ColorStateList.valueOf(this.context.corPrincipal())
        setText(string(R.string.abrir))
        ativar()
    }

}

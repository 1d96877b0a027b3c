package com.talbelia.center.viewModel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import com.talbelia.center.R

/**
 * Two choices side by side, left and right. The right one is the starting choice; isLeft() is
 * true once the left one is checked.
 */
class RadioGroupView(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs) {

    private val leftRadioButton: RadioButton
    private val rightRadioButton: RadioButton

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.view_radio_group, this, true)
        leftRadioButton = findViewById(R.id.leftRadioButton)
        rightRadioButton = findViewById(R.id.rightRadioButton)
    }

    /**
     * Sets the labels and calls onChange on each switch between them. Called again, it keeps the
     * choice made (and the one a recreated screen restores).
     */
    fun execute(left: String, right: String, onChange: () -> Unit) {
        leftRadioButton.text = left
        rightRadioButton.text = right

        setOnCheckedChangeListener(null)
        if (checkedRadioButtonId == NO_ID) check(R.id.rightRadioButton)
        setOnCheckedChangeListener { _, _ -> onChange() }
    }

    fun isLeft(): Boolean = leftRadioButton.isChecked
}

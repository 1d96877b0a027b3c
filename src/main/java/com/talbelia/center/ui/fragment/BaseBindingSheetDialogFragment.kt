/*
 * Base for bottom sheets on a ViewBinding: the subclass passes its binding's inflate function,
 * each onCreateView inflates a fresh binding, and onStart can force the sheet fully open.
 */
package com.talbelia.center.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet showing its binding's layout; isExpandido opens it fully expanded. */
open class BaseBindingSheetDialogFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val isExpandido: Boolean
) : BottomSheetDialogFragment() {

    /**
     * Usable only after onCreateView; being lateinit, reading it earlier throws.
     */
    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog exists; a dialog that is not a BottomSheetDialog is
        // skipped by the cast.
        if (isExpandido) (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun closeDialog() = dismiss()
}

package com.talbelia.center.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

open class BaseBindingFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment() {

    lateinit var binding: VB

    /** Inflated once: views that subclasses hold (e.g. by lazy) stay the ones shown when the fragment comes back. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!::binding.isInitialized) binding = inflate(inflater, container, false)
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        return binding.root
    }
}

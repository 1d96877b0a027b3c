package com.talbelia.center.ui.fragment

import com.talbelia.center.databinding.FragmentPortariaBinding

/** The visitors' screen (fragment_portaria); nothing more of it is known yet. */
class MenuPortariaFragment : BaseBindingFragment<FragmentPortariaBinding>(FragmentPortariaBinding::inflate)

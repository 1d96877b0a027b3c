package com.talbelia.center.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.talbelia.center.databinding.IncludeBottomHomeBinding
import com.talbelia.center.enums.MenusTipoEnum
import com.talbelia.center.extension.setVisible
import com.talbelia.center.model.Menus
import com.talbelia.center.network.porta.PortaManager
import com.talbelia.center.ui.adapter.PortaListAdapter
import com.talbelia.center.ui.view.AbrirPortaBottomSheetDialog
import com.talbelia.center.ui.view.listarMenus
import com.talbelia.center.viewModel.PermissionHelper

/** The home screen: the home menu, the first shortcuts and the doors. */
class HomeFragment : BaseBindingFragment<IncludeBottomHomeBinding>(IncludeBottomHomeBinding::inflate) {

    /** The home content is taller than the screen, so it scrolls. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(requireContext()).apply { addView(super.onCreateView(inflater, container, savedInstanceState)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val menus = Menus(this, PermissionHelper(requireActivity()))
        binding.menuHomeView.listarMenus(menus.get(MenusTipoEnum.HOME_MENU))
        binding.atalhosLinear.listarMenus(menus.getAtalhosInicio())

        binding.progressbarView.setVisible()
        // The answer may come after this screen was replaced (home opened again, account switch):
        // the list's own context stays valid where requireContext() would throw.
        PortaManager().getPortas(fecharLoading = { binding.progressbarView.stop() }) { config ->
            binding.acessosRecyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.acessosRecyclerView.adapter = PortaListAdapter(config.portas) { i ->
                AbrirPortaBottomSheetDialog(requireContext(), i, config, config.portas).show(childFragmentManager, "porta") }
        }
    }
}

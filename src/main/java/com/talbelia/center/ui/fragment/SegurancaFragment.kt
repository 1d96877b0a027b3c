/*
 * Lists the configuration entries from Menus.getListConfig in a ListView built in code.
 */
package com.talbelia.center.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.talbelia.center.helper.BaseActivity
import com.talbelia.center.model.Menus
import com.talbelia.center.ui.view.listarMenus

/** The settings entries (biometrics, privacy, do not disturb, beacon, quick access). */
class SegurancaFragment : BaseFragment() {

    /**
     * Casts the host activity to BaseActivity; a different host, or none, throws here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(requireContext()).apply { listarMenus(Menus(activity as BaseActivity).getListConfig()) }
}

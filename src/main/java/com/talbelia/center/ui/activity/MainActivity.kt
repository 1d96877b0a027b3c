package com.talbelia.center.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.talbelia.center.R
import com.talbelia.center.enums.MenusTipoEnum
import com.talbelia.center.helper.BaseActivity
import com.talbelia.center.model.Menus
import com.talbelia.center.model.Sessao
import com.talbelia.center.network.ApiClient
import com.talbelia.center.ui.fragment.HomeFragment
import com.talbelia.center.ui.view.AlertaDialog
import com.talbelia.center.ui.view.listarMenus
import com.talbelia.center.viewModel.PermissionHelper

/** The launcher: loads the session, then shows the home screen and the bottom bar. */
class MainActivity : BaseActivity() {

    private val permissionHelper = PermissionHelper(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        ApiClient.request<Sessao>("GET", "sessao", tipo = Sessao::class.java,
            error = { AlertaDialog(this, it, isErro = true) }) {
            Sessao.salvar(it)
            mostrarHome()
        }
    }

    /**
     * The home screen always comes through here (the HOME entry, ContaAction): the back stack is
     * emptied and the bottom bar is built again from the session as it is now.
     */
    override fun openFragment(fragment: Fragment) {
        if (fragment is HomeFragment) mostrarHome() else super.openFragment(fragment)
    }

    private fun mostrarHome() {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(R.id.container, HomeFragment()).commit()
        findViewById<LinearLayout>(R.id.barraLinearLayout)!!
            .listarMenus(Menus(this, permissionHelper).get(MenusTipoEnum.BOTTON_NAVIGATION))
    }
}

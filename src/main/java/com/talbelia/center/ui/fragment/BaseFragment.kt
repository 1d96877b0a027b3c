/*
 * Helpers shared by the app's fragments: navigating through the host BaseActivity, starting
 * activities with Serializable extras, setting the title and checking the connection.
 */
package com.talbelia.center.ui.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.talbelia.center.helper.BaseActivity
import com.talbelia.center.helper.NetworkUtils
import java.io.Serializable

open class BaseFragment : Fragment() {

    /**
     * Throws if the fragment is not attached or its activity is not a BaseActivity.
     */
    fun openFragment(fragment: Fragment) {
        (requireActivity() as BaseActivity).openFragment(fragment)
    }

    fun openActivity(cls: Class<*>, extras: List<Pair<String, Serializable>> = listOf()) {
        val intent = Intent(requireContext(), cls)
        extras.forEach { intent.putExtra(it.first, it.second) }
        startActivity(intent)
    }

    fun setTitle(text: String) {
        requireActivity().title = text
    }

    fun naoPossuiConexao(): Boolean = !NetworkUtils.verificaConexaoMostraAlerta(requireView())
}

package com.talbelia.center

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README), left out of the suite by the pom: starts the backend stand-in, launches the
 * launcher activity as the host does and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class InicioTest {

    private fun textos(view: View): List<String> = when {
        !view.isShown -> listOf()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { textos(view.getChildAt(it)) }
        else -> listOf()
    }

    @Test
    fun iniciar() {
        val server = TestSupport.iniciarServidor()
        val main = TestSupport.iniciarMain().get()
        TestSupport.esperar { (main.findViewById<RecyclerView>(R.id.acessosRecyclerView).adapter?.itemCount ?: 0) > 0 }
        main.window.decorView.apply { measure(0, 0); layout(0, 0, 1080, 2400) }
        println("=== ${main.title}: what the screen shows ===")
        textos(main.window.decorView).forEach { println(it) }
        server.parar()
    }
}

package com.talbelia.center

import android.os.Looper
import backend.StubServer
import com.talbelia.center.helper.BaseActivity
import com.talbelia.center.helper.SharedPreferencesHelper
import com.talbelia.center.network.ApiClient
import com.talbelia.center.ui.activity.MainActivity
import com.talbelia.center.ui.fragment.HomeFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

object TestSupport {

    /** A fresh in-memory backend on a free port, the app pointed at it, no stored preferences, no started screen. */
    fun iniciarServidor(): StubServer {
        val server = StubServer().iniciar(0)
        ApiClient.baseUrl = server.baseUrl()
        SharedPreferencesHelper.sp.edit().clear().commit()
        BaseActivity.runningActivities = 0
        return server
    }

    /** Runs the main looper until condicao holds, while background calls answer. */
    fun esperar(timeoutMs: Long = 5000, condicao: () -> Boolean) {
        val fim = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condicao()) return
            check(System.currentTimeMillis() < fim) { "condition not met in $timeoutMs ms" }
            Thread.sleep(10)
        }
    }

    fun avancar(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Starts the launcher as the host does and waits until it shows the home screen. */
    fun iniciarMain(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        esperar { controller.get().supportFragmentManager.findFragmentById(R.id.container) is HomeFragment }
        return controller
    }
}

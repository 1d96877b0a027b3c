/*
 * Keeps the application context in a static field at startup, so string(id) and other code without
 * a Context can read resources.
 */
package com.talbelia.center.application

import android.app.Application
import android.content.Context

class ScondApplication : Application() {

    companion object {
        lateinit var appContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }
}

package com.talbelia.center.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.talbelia.center.helper.BaseActivity

/** A screen that shows only its title: the menus' targets of which nothing more is known. */
open class TituloActivity(private val titulo: Int) : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(titulo) })
    }
}

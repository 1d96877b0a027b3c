/*
 * Top-level forms of resultFalse and string; string needs appContext, which
 * ScondApplication.onCreate sets.
 */
package com.talbelia.center.extension

import com.talbelia.center.application.ScondApplication

fun resultFalse(value: Any?): Boolean = value.resultFalse()

fun string(id: Int): String = ScondApplication.appContext.getString(id)

package com.talbelia.center.extension

/** True for null and for false; any other value gives false. */
fun Any?.resultFalse(): Boolean = this == null || this == false

/** True for Boolean true, a String that is not blank, or any other non-null value. */
fun Any?.isTrue(): Boolean = when (this) {
    null -> false
    is Boolean -> this
    is String -> isNotBlank()
    else -> true
}

fun Any?.isFalse(): Boolean = !isTrue()

fun Int.string(): String = string(this)

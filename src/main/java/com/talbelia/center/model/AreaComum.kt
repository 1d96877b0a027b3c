/*
 * A common area as the booking screens receive it: its id and name.
 */
package com.talbelia.center.model

import java.io.Serializable

class AreaComum(
    var idAreaComum: Long? = null,
    var nome: String? = null
) : Serializable

package com.talbelia.center.model

import com.talbelia.center.enums.PushEnum
import com.talbelia.center.helper.SharedPreferencesHelper

/**
 * A push notification kept for later, stored with SharedPreferencesHelper under its type's name
 * (e.g. "AGENDA_AREA_COMUM"); id is the record it points at.
 */
class PushDTO(
    var tipo: PushEnum? = null,
    var id: Long? = null
) {

    fun remove() {
        tipo?.let { SharedPreferencesHelper.remove(it.name) }
    }

    companion object {

        fun get(tipo: PushEnum): PushDTO? = SharedPreferencesHelper.get<PushDTO>(tipo.name)
    }
}

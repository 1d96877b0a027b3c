/*
 * A single plain constant, whose name is the only value it carries.
 */
package com.talbelia.center.enums

enum class PushEnum {
    AGENDA_AREA_COMUM
}

/*
 * Four plain constants with no fields or methods, told apart only by identity.
 */
package com.talbelia.center.enums

enum class AgendaAdapterEnum {
    EDITAR, CANCELAR, APROVAR, LISTA_CONVIDADOS
}

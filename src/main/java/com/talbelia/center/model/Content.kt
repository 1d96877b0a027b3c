package com.talbelia.center.model

/**
 * One page of a list the server pages: the raw items, the page number (from 0) and whether it
 * is the last page.
 */
class Content(
    var content: List<Any> = listOf(),
    var page: Int = 0,
    var last: Boolean = true
)

package com.talbelia.center.model

/** The bottom bar's QR entry: the same QR dialog as the home menu's. */
class QrCodeBottonAction(menus: Menus) : QrcodeAction(menus)

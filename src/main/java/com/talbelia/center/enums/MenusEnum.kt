/*
 * titulo is an R.string id, not text. Int.string() or string(id) turns it into text through
 * ScondApplication.appContext, so it only resolves after the application's onCreate.
 */
package com.talbelia.center.enums

import com.talbelia.center.R

/** Menu entries; titulo is the title each list shows. */
enum class MenusEnum(val titulo: Int) {
    /**
     * Declaration order sets ordinal and values() order, so inserting or moving a constant changes
     * both.
     */
    CONTAS(R.string.menu_contas),
    ATALHOS(R.string.menu_atalhos),
    CHAMADA(R.string.menu_chamada),
    TIME_LINE(R.string.menu_time_line),
    FACIAL(R.string.menu_facial),
    DADOS_ACESSO(R.string.menu_dados_acesso),
    ENDERECO(R.string.menu_endereco),
    QR_CODE(R.string.menu_qr_code),
    CAMERAS(R.string.menu_cameras),
    HOME(R.string.menu_home),
    VISITA(R.string.menu_visita),
    AGENDAMENTO(R.string.menu_agendamento),
    RECADO(R.string.menu_recado),
    CORRESPONDENCIA(R.string.menu_correspondencia),
    CHAMADO(R.string.menu_chamado),
    DADOS_PESSOAIS(R.string.menu_dados_pessoais),
    /**
     * A separate constant from QR_CODE with its own resource, so the two never compare equal.
     */
    QR_CODE_BOTTON(R.string.menu_qr_code_botton),
    SEGURANCA(R.string.menu_seguranca),
    MAIS(R.string.menu_mais),
    ATALHO_MARKETPLACE_ROCHE(R.string.menu_atalho_marketplace_roche),
    MEUS_DADOS(R.string.menu_meus_dados),
    PET(R.string.menu_pet),
    VEICULO(R.string.menu_veiculo),
    CAMERA(R.string.menu_camera),
    ACESSOS(R.string.menu_acessos),
    DOCUMENTOS(R.string.menu_documentos),
    ENQUETE(R.string.menu_enquete),
    ASSEMBLEIA(R.string.menu_assembleia),
    BIOMETRIA(R.string.menu_biometria),
    LGPD(R.string.menu_lgpd),
    NAO_PERTUBE(R.string.menu_nao_pertube),
    BEACON(R.string.menu_beacon),
    /**
     * Each new constant needs a matching string resource, or the R.string reference does not
     * compile.
     */
    ACESSO_RAPIDO(R.string.menu_acesso_rapido)
}

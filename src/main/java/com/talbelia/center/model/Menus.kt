/*
 * Builds the app's navigation entries. Each list method creates fresh Menus items, and each item
 * pairs a MenusEnum with the placements where it appears (MAIS, HOME_MENU, BOTTON_NAVIGATION,
 * ATALHO_HOME, ATALHO_HOME_INICIAL, CONFIGURACOES). An item also carries a visibility flag
 * computed from profile, account and feature checks, plus an action. A screen builds a host Menus
 * around its activity or fragment, and most item actions are lambdas that call back into that
 * host's openFragment, openActivity, getContext or openWebView. get picks one placement, drops
 * hidden items and sorts by the position stored for that placement, while getAtalhos and
 * getListConfig build the shortcut and settings lists. Every call rebuilds the items, so
 * visibility reflects profile state at call time.
 */
package com.talbelia.center.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.talbelia.center.R
import com.talbelia.center.auth.Permission
import com.talbelia.center.enums.MenusEnum
import com.talbelia.center.enums.MenusTipoEnum
import com.talbelia.center.enums.MenusTipoEnum.*
import com.talbelia.center.extension.resultFalse
import com.talbelia.center.extension.string
import com.talbelia.center.helper.BaseActivity
import com.talbelia.center.helper.BiometriaHelper
import com.talbelia.center.ui.activity.CameraActivity
import com.talbelia.center.ui.activity.DadosAcessoActivity
import com.talbelia.center.ui.activity.DadosPessoaisActivity
import com.talbelia.center.ui.activity.EnderecoContatoActivity
import com.talbelia.center.ui.activity.acesso.AcessoListActivity
import com.talbelia.center.ui.activity.beacon.IntroBeaconActivity
import com.talbelia.center.ui.activity.camera.MenuFaceDetectorActivity
import com.talbelia.center.ui.activity.camera.ModuloFacial
import com.talbelia.center.ui.activity.documentos.DocumentosActivity
import com.talbelia.center.ui.activity.lgpd.LGPDAceitesActivity
import com.talbelia.center.ui.activity.pet.PetsActivity
import com.talbelia.center.ui.activity.veiculo.VeiculosActivity
import com.talbelia.center.ui.fragment.AreaComumReservasFragment
import com.talbelia.center.ui.fragment.AtalhoFragment
import com.talbelia.center.ui.fragment.BaseFragment
import com.talbelia.center.ui.fragment.ChamadoFragment
import com.talbelia.center.ui.fragment.ContaFragment
import com.talbelia.center.ui.fragment.CorrespondenciaFragment
import com.talbelia.center.ui.fragment.HomeFragment
import com.talbelia.center.ui.fragment.MenuMaisFragment
import com.talbelia.center.ui.fragment.MenuPortariaFragment
import com.talbelia.center.ui.fragment.MeusDadosFragment
import com.talbelia.center.ui.fragment.RecadoFragment
import com.talbelia.center.ui.fragment.RegistroChamadaFragment
import com.talbelia.center.ui.fragment.SegurancaFragment
import com.talbelia.center.ui.fragment.TimelineEventosFragment
import com.talbelia.center.ui.fragment.assembleia.AssembleiaFragment
import com.talbelia.center.ui.fragment.enquete.EnqueteFragment
import com.talbelia.center.viewModel.PermissionHelper

/**
 * A Menus plays two roles. Built through a public constructor it is a host holding the screen that
 * menus open from; built through the private constructor it is one menu item. Only items have
 * enum, tipos and onOpenUI set.
 */
class Menus {


    /**
     * Set only by the private constructor; reading it on a host throws, because it stays
     * uninitialized there.
     */
    lateinit var enum: MenusEnum
    /**
     * Runs the item's action; the list builders pass either a trailing lambda or an action object
     * built around the activity.
     */
    lateinit var onOpenUI : () -> Unit

    /**
     * Each pair is a placement and the item's position within it, so one item can sit in several
     * placements at different positions, e.g. DADOS_ACESSO is 5 in MAIS and 9 in
     * BOTTON_NAVIGATION.
     */
    private lateinit var tipos : List<Pair<MenusTipoEnum, Int>>

    /**
     * Items default to visible; every list method drops items whose flag is false before
     * returning.
     */
    private var isVisualizar = true

    /**
     * Each public constructor sets exactly one of these two; openFragment and openActivity prefer
     * the activity when it is present.
     */
    private var activity: BaseActivity? = null
    private var fragment: BaseFragment? = null

    /**
     * Only the two constructors that take it set this, so the QR code items work only when the
     * host was built with a PermissionHelper.
     */
    private lateinit var permissionHelper: PermissionHelper

    /**
     * Filled by get from the pair matching the requested placement; the shortcut-only items built
     * in getAtalhos keep 0.
     */
    var ordem = 0

    private var listener: (() -> Unit)? = null


    constructor(activity : BaseActivity){
        this.activity = activity
    }

    constructor(activity: BaseActivity, permissionHelper: PermissionHelper){
        this.activity = activity
        this.permissionHelper = permissionHelper
    }

    constructor(fragment: BaseFragment, permissionHelper: PermissionHelper){
        this.fragment = fragment
        this.permissionHelper = permissionHelper
    }

    constructor(fragment: BaseFragment, listener: () -> Unit = {}){
        this.fragment = fragment
        this.listener = listener
    }


    /**
     * Item constructor. isVisualizar is computed by the caller once, at construction, so an item
     * does not update if the profile changes later.
     */
    private constructor(
        me: MenusEnum,
        tipos : List<Pair<MenusTipoEnum, Int>>,
        isVisualizar : Boolean = true,
        onOpenUI: () -> Unit = {}
    ) {
        this.enum = me
        this.tipos = tipos
        this.isVisualizar = isVisualizar
        this.onOpenUI = onOpenUI
    }


    /**
     * Master list that get filters. The trailing lambdas are closures over this host, so their
     * openFragment and openActivity calls use the host's activity or fragment, not the item's,
     * which has neither.
     */
    private fun getList(): MutableList<Menus>{
        // Read once per call; every flag below is computed from these values at build time.
        val perfil = Perfil.perfilAtual
        val contaSelecionada = Conta.getContaSelecionada()
        return arrayListOf<Menus>().apply {

            add(
                Menus(
                    me = MenusEnum.CONTAS,
                    tipos = mutableListOf(MAIS to 0),
                    isVisualizar = Conta.isContas()
                ) {
                    // ContaAction receives the host, so whatever it opens goes through the host's
                    // screen.
                    openFragment(ContaFragment.create(ContaAction(this@Menus)))
                }
            )

            add(
                Menus(
                    me = MenusEnum.ATALHOS,
                    tipos = mutableListOf(
                        MAIS to 1
                    )
                ) {
                    // Uses fragment!!, so this action only works on items built by a
                    // fragment-based host whose fragment is attached.
                    openFragment(AtalhoFragment(fragment!!.requireActivity() as BaseActivity))
                }
            )

            add(
                Menus(
                    me = MenusEnum.CHAMADA,
                    tipos = mutableListOf(
                        MAIS to 2,
                        HOME_MENU to 2,
                        ATALHO_HOME to 1,
                        ATALHO_HOME_INICIAL to 1
                    ),
                    isVisualizar = contaSelecionada?.voipApp ?: false
                ) {
                    openFragment(RegistroChamadaFragment())
                }
            )

            add(
                Menus(
                    me = MenusEnum.TIME_LINE,
                    tipos = mutableListOf(
                        MAIS to 3,
                        HOME_MENU to 3,
                        ATALHO_HOME to 1
                    ),
                    isVisualizar = perfil.isPsimHabilitado
                ) {
                    openFragment(TimelineEventosFragment())
                }
            )

            add(
                Menus(
                    me = MenusEnum.FACIAL,
                    tipos = mutableListOf(
                        MAIS to 4,
                        HOME_MENU to 4
                    ),
                    isVisualizar = perfil.isHabilitarFotoFacialApp
                ) {
                    // Goes through getContext, so it works from either kind of host.
                    MenuFaceDetectorActivity.startActivityFacial(getContext(), ModuloFacial.MEUS_DADOS)
                }
            )

            add(
                Menus(
                    me = MenusEnum.DADOS_ACESSO,
                    tipos = mutableListOf(
                        MAIS to 5,
                        HOME_MENU to 5,
                        BOTTON_NAVIGATION to 9,
                        ATALHO_HOME to 1
                    )
                ) {
                    openActivity(DadosAcessoActivity::class.java)
                }
            )

            add(
                Menus(
                    me = MenusEnum.ENDERECO,
                    tipos = mutableListOf(
                        MAIS to 6,
                        HOME_MENU to 6,
                        BOTTON_NAVIGATION to 10,
                        ATALHO_HOME to 1
                    )
                ) {
                    openActivity(EnderecoContatoActivity::class.java)
                }
            )

            add(
                Menus(
                    me = MenusEnum.QR_CODE,
                    tipos = mutableListOf(
                        HOME_MENU to 0
                    ),
                    isVisualizar = perfil.isMostrarQrCode
                ) {
                    // Relies on the host's permissionHelper; on a host built without one, the
                    // lateinit read throws.
                    PermissionHelper.isQrcode(permissionHelper, QrcodeAction(this@Menus))
                }
            )

            add(
                Menus(
                    me = MenusEnum.CAMERAS,
                    tipos = mutableListOf(
                        HOME_MENU to 1
                    ),
                    isVisualizar = perfil.isHabilitarCameras && Permission.hasPermission("113_R")
                ) {
                    openActivity(CameraActivity::class.java)
                }
            )

            add(
                Menus(
                    me = MenusEnum.HOME,
                    tipos = mutableListOf(
                        BOTTON_NAVIGATION to 0
                    )
                ) {
                    openFragment(HomeFragment())
                }
            )

            add(
                Menus(
                    me = MenusEnum.VISITA,
                    tipos = mutableListOf(
                        BOTTON_NAVIGATION to 1,
                        ATALHO_HOME to 1
                    ),
                    isVisualizar = PrevisaoVisita.isVisualizar() && Pessoa.isUnidadeAssociada()
                ) {
                    openFragment(MenuPortariaFragment())
                }
            )

            add(
                Menus(
                    me = MenusEnum.AGENDAMENTO,
                    tipos = mutableListOf(
                        BOTTON_NAVIGATION to 2,
                        ATALHO_HOME to 1,
                        ATALHO_HOME_INICIAL to 1
                    ),
                    isVisualizar = AgendaAreaComum.isVisualizar()
                ) {
                    openFragment(AreaComumReservasFragment())
                }
            )

            add(
                Menus(
                    me = MenusEnum.RECADO,
                    tipos = mutableListOf(
                        BOTTON_NAVIGATION to 3,
                        ATALHO_HOME to 1,
                        ATALHO_HOME_INICIAL to 1
                    ),
                    isVisualizar = Recado.isVisualizar()
                ) {
                    openFragment(RecadoFragment())
                }
            )

            add(
                Menus(
                    me = MenusEnum.CORRESPONDENCIA,
                    tipos = mutableListOf(
                        BOTTON_NAVIGATION to 4,
                        ATALHO_HOME to 1,
                        ATALHO_HOME_INICIAL to 1
                    ),
                    isVisualizar = Correspondencia.isVisualizar()
                ) {
                    openFragment(CorrespondenciaFragment())
                }
            )

            add(
                Menus(
                    me = MenusEnum.CHAMADO,
                    tipos = mutableListOf(
                        BOTTON_NAVIGATION to 5,
                        ATALHO_HOME to 1,
                        ATALHO_HOME_INICIAL to 1
                    ),
                    isVisualizar = Chamado.isVisualizar()
                ) {
                    openFragment(ChamadoFragment())
                }
            )

            add(
                Menus(
                    me = MenusEnum.DADOS_PESSOAIS,
                    tipos = mutableListOf(
                        BOTTON_NAVIGATION to 6,
                        ATALHO_HOME to 1,
                        HOME_MENU to 7
                    )
                ) {
                    openActivity(DadosPessoaisActivity::class.java)
                }
            )

            // Shares the profile flag with QR_CODE but sits in the bottom navigation instead of
            // the home menu, with its own action object.
            add(
                Menus(
                    me = MenusEnum.QR_CODE_BOTTON,
                    tipos = mutableListOf(
                        BOTTON_NAVIGATION to 7
                    ),
                    isVisualizar = perfil.isMostrarQrCode
                ) {
                    PermissionHelper.isQrcode(permissionHelper, QrCodeBottonAction(this@Menus))
                }
            )

            add(
                Menus(
                    me = MenusEnum.SEGURANCA,
                    tipos = mutableListOf(
                        BOTTON_NAVIGATION to 8
                    )
                ) {
                    openFragment(SegurancaFragment())
                }
            )

            add(
                Menus(
                    me = MenusEnum.MAIS,
                    tipos = mutableListOf(
                        BOTTON_NAVIGATION to 11
                    )
                ) {
                    openFragment(MenuMaisFragment())
                }
            )

            add(
                Menus(
                    me = MenusEnum.ATALHO_MARKETPLACE_ROCHE,
                    tipos = mutableListOf(
                        ATALHO_HOME to 1,
                        ATALHO_HOME_INICIAL to 1,
                        MAIS to 999
                    ),
                    isVisualizar = R.string.cod_integrador.string() == "105"
                ) {
                    openWebView()
                }
            )


        }
    }

    /**
     * Prefers the activity; otherwise the fragment must be attached, since requireContext throws
     * when it is not.
     */
    private fun getContext(): Context = activity ?: fragment!!.requireContext()


    /**
     * Keeps the shortcuts that are also tagged ATALHO_HOME_INICIAL. getAtalhos already dropped
     * hidden items, and no sort happens here, so the result keeps getAtalhos' order.
     */
    fun getAtalhosInicio() = getAtalhos().filter {
        it.isVisualizar && it.tipos.map { it.first }.contains(ATALHO_HOME_INICIAL)
    }.toMutableList()


    /**
     * Shortcut list: its own shortcut-only items first, in declaration order, then the ATALHO_HOME
     * items from getList. The result is not sorted, so ordem plays no part in the order here.
     */
    fun getAtalhos(): MutableList<Menus> {

        val perfil = Perfil.perfilAtual

        return arrayListOf<Menus>().apply {

            add(
                Menus(
                    me = MenusEnum.MEUS_DADOS,
                    tipos = mutableListOf(
                        ATALHO_HOME to 0,
                        ATALHO_HOME_INICIAL to 0
                    ),
                    isVisualizar = Pessoa.isVisualizar()
                ) {
                    openFragment(MeusDadosFragment())
                }
            )

            add(
                Menus(
                    me = MenusEnum.PET,
                    tipos = mutableListOf(
                        ATALHO_HOME to 1
                    ),
                    isVisualizar = !Conta.isComercialAndCorporativa()
                ) {
                    openActivity(PetsActivity::class.java)
                }
            )

            add(
                Menus(
                    me = MenusEnum.VEICULO,
                    tipos = mutableListOf(
                        ATALHO_HOME to 1
                    ),
                    isVisualizar = Pessoa.isUnidadeAssociada() && Pessoa.isVisualizar()
                ) { openActivity(VeiculosActivity::class.java) }
            )

            add(
                Menus(
                    me = MenusEnum.CAMERA,
                    tipos = mutableListOf(
                        ATALHO_HOME to 1,
                        ATALHO_HOME_INICIAL to 1
                    ),
                    isVisualizar = Camera.isVisualizar(perfil)
                ) { openActivity(CameraActivity::class.java) }
            )

            add(
                Menus(
                    me = MenusEnum.ACESSOS,
                    tipos = mutableListOf(
                        ATALHO_HOME to 1,
                        ATALHO_HOME_INICIAL to 1
                    ),
                    isVisualizar = perfil.isMostrarKey
                ) { openActivity(AcessoListActivity::class.java) }
            )

            add(
                Menus(
                    me = MenusEnum.DOCUMENTOS,
                    tipos = mutableListOf(
                        ATALHO_HOME to 1,
                        ATALHO_HOME_INICIAL to 1
                    ),
                    isVisualizar = Documentos.isVisualizar()
                ) { openActivity(DocumentosActivity::class.java) }
            )

            add(
                Menus(
                    me = MenusEnum.ENQUETE,
                    tipos = mutableListOf(
                        ATALHO_HOME to 1,
                        ATALHO_HOME_INICIAL to 1
                    ),
                    isVisualizar = Enquete.isVisualizar()
                ) { openFragment(EnqueteFragment()) }
            )

            add(
                Menus(
                    me = MenusEnum.ASSEMBLEIA,
                    tipos = mutableListOf(
                        ATALHO_HOME to 1,
                        ATALHO_HOME_INICIAL to 1
                    ),
                    isVisualizar = Assembleia.isVisualizar()
                ) { openFragment(AssembleiaFragment()) }
            )


            // All of these carry position 1 for ATALHO_HOME, so get's stable sort leaves them in
            // getList order: CHAMADA, TIME_LINE, DADOS_ACESSO, ENDERECO, then VISITA onward, minus
            // any hidden ones.
            addAll(get(ATALHO_HOME))

        }.filter { it.isVisualizar }.toMutableList()
    }

    /**
     * Builds getList, keeps the visible items tagged with this placement, copies that placement's
     * position into ordem and sorts ascending. For BOTTON_NAVIGATION, HOME (0) comes first and
     * MAIS (11) last; hidden items leave gaps in the numbering, but only the relative order
     * matters.
     */
    fun get(menusTipoEnum: MenusTipoEnum): MutableList<Menus> {

        val list = getList().filter {
            it.isVisualizar && it.tipos.map { it.first }.contains(menusTipoEnum)
        }.toMutableList()

        //setando a ordem
        list.forEach {
            // first cannot fail here, because the filter kept only items that contain this
            // placement; if an item listed the placement twice, the first pair would win.
            it.ordem = it.tipos.first { it.first == menusTipoEnum }.second
        }

        // Lists of zero or one item are returned as they are, since sorting would change nothing.
        if(list.size > 1){
            list.sortBy {
                it.ordem
            }
        }

        return list
    }


    /**
     * Settings list. It is not sorted, and its declaration order already matches positions 1 to 5
     * under CONFIGURACOES; hidden entries are dropped at the end.
     */
    fun getListConfig(): MutableList<Menus> {

        val perfil = Perfil.perfilAtual
        // Throws if the host was built from a fragment; the action objects below are constructed
        // around this activity.
        val activity = this.activity!!

        return arrayListOf<Menus>().apply {

            // Shown only when BiometriaHelper reports biometrics as ready. The action is an object
            // built around the activity, not a lambda going through the host.
            add(
                Menus(
                    me = MenusEnum.BIOMETRIA,
                    tipos = mutableListOf(
                        CONFIGURACOES to 1
                    ),
                    isVisualizar = BiometriaHelper(activity).isBiometricReady(),
                    onOpenUI = BiometriaAction(activity)
                )
            )

            add(
                Menus(
                    me = MenusEnum.LGPD,
                    tipos = mutableListOf(
                        CONFIGURACOES to 2
                    )
                ) { openActivity(LGPDAceitesActivity::class.java) }
            )

            add(
                Menus(
                    me = MenusEnum.NAO_PERTUBE,
                    tipos = mutableListOf(
                        CONFIGURACOES to 3
                    ),
                    isVisualizar = perfil.autonomo,
                    onOpenUI = NaoPertubeAction(activity)
                )
            )

            add(
                Menus(
                    me = MenusEnum.BEACON,
                    tipos = mutableListOf(
                        CONFIGURACOES to 4
                    ),
                    isVisualizar = perfil.isHabilitarBeaconZtrax
                ) { openActivity(IntroBeaconActivity::class.java) }
            )

            // Needs both a saved event and a true result from the profile's QR code check.
            add(
                Menus(
                    me = MenusEnum.ACESSO_RAPIDO,
                    tipos = mutableListOf(
                        CONFIGURACOES to 5
                    ),
                    isVisualizar = EventoDTO.getEventoSalvo() != null && Perfil.isQrcode(),
                    onOpenUI = AcessoRapidoAction(activity)
                )
            )

        }.filter { it.isVisualizar }.toMutableList()
    }

    /**
     * Hands the marketplace address to whatever app handles ACTION_VIEW for it.
     */
    private fun openWebView() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://marketplace.vendor.example/"))
        // Falls back to the fragment's host activity when resultFalse holds for the activity
        // field. If the fragment is null as well, the safe call skips starting anything.
        val activity = if(resultFalse(activity)) fragment?.requireActivity() else activity
        activity?.startActivity(intent)
    }

    /**
     * Without an activity the fragment host opens it; if both were null, the safe calls would skip
     * it without error.
     */
    private fun openFragment(fragment: Fragment){
        if(activity == null){
            this.fragment?.openFragment(fragment)
        }else{
            activity?.openFragment(fragment)
        }
    }

    /**
     * Activity hosts start the class with an explicit intent; fragment hosts delegate to the
     * fragment's own openActivity.
     */
    private fun openActivity(cls: Class<*>) {
        if (activity == null) {
            fragment?.openActivity(cls)
        } else {
            activity?.startActivity(Intent(activity, cls))
        }
    }
}

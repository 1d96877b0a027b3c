/*
 * Shows a screen that switches between a list of common areas and a list of reservations of those
 * areas, and acts on reservations (edit, cancel, approve or reject, guest list). On each resume it
 * first checks for a pending guest-list scheduling; if there is none, it asks the server whether
 * reservations need approval and rebuilds the whole screen only once that request's loading
 * callback fires. The approval answer (isAprovar) decides whether reservations use one list or two
 * lists (authorized in the first, pending in the second). The radio toggle (isReservas) and the
 * own-reservations filter (isMinhasReservas) decide which lists are configured and reloaded. Each
 * ListContentView gets a delegate that supplies its adapter, its empty-list type and its request,
 * and loaded data flows back through addItemArea or addItemAgenda.
 */
package com.talbelia.center.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.talbelia.center.R
import com.talbelia.center.databinding.FragmentListaDuplaBinding
import com.talbelia.center.enums.AgendaAdapterEnum
import com.talbelia.center.enums.PushEnum
import com.talbelia.center.enums.TipoListaVazia
import com.talbelia.center.extension.isTrue
import com.talbelia.center.extension.resultFalse
import com.talbelia.center.extension.setGone
import com.talbelia.center.extension.setVisible
import com.talbelia.center.extension.string
import com.talbelia.center.extension.msgSucesso
import com.talbelia.center.helper.Alertas
import com.talbelia.center.helper.BaseActivity
import com.talbelia.center.model.AgendaAreaComum
import com.talbelia.center.model.AgendaAreaComumValidacoes
import com.talbelia.center.model.AreaComum
import com.talbelia.center.model.Content
import com.talbelia.center.model.ListaConvidados
import com.talbelia.center.model.Pessoa
import com.talbelia.center.model.PushDTO
import com.talbelia.center.model.RegraAgendamento
import com.talbelia.center.network.agendaAreaComum.AgendaAreaComumManager
import com.talbelia.center.ui.activity.agendaAreaComum.AgendaAreaComumEdicaoActivity
import com.talbelia.center.ui.adapter.AreaComumListAdapter
import com.talbelia.center.ui.adapter.ReservasListAdapter
import com.talbelia.center.ui.fragment.listaConvidados.ConvidadosFragment
import com.talbelia.center.ui.view.AlertaDialog
import com.talbelia.center.ui.view.ListaVaziaView
import com.talbelia.center.ui.view.LoadingDialog
import com.talbelia.center.viewModel.ConfirmacaoDialog
import com.talbelia.center.viewModel.ListContentView
import com.talbelia.center.viewModel.MotivoCancelamentoDialog

class AreaComumReservasFragment : BaseBindingFragment<FragmentListaDuplaBinding>(FragmentListaDuplaBinding::inflate){

    /**
     * Both lists are lazy because binding exists only after the view is inflated, so they must not
     * be touched before onViewCreated.
     */
    private val listaFirst by lazy { binding.firstContentView }
    private val listaSecond by lazy { binding.secondContentView }
    /**
     * Flipped on every radio toggle and never reset, so its value depends on how many taps there
     * have been since the fragment was created.
     */
    private var isReservas: Boolean = false
    private var isAprovar: Boolean = false
    /**
     * Only ever null or true: null sends no own-reservations filter to getReservas, and true asks
     * for the user's own reservations only.
     */
    private var isMinhasReservas: Boolean? = null
    var isMostrarLoading = false

    override fun onResume() {
        super.onResume()

        // A pending guest-list scheduling takes priority. It is cleared after opening so the next
        // resume does not open it again, and the return skips reloading the lists.
        ListaConvidados.agendamento?.also {
            openFragment(ConvidadosFragment(null, it))
            ListaConvidados.removeAgendamento()
            return
        }

        getRequerAprovar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        listaFirst.mostrarLoadingDialog(isMostrarLoading = true, getString(R.string.buscando_areas))

        // The content stays hidden until the approval check ends, because the layout depends on
        // that answer.
        binding.relative.setVisible(visible = false)

        setTitle(string(R.string.agendamentos))

        setupTextApresentacao(binding)
    }

    /**
     * Runs on every resume, so setupComponents re-registers the listeners and reconfigures the
     * lists each time.
     */
    private fun getRequerAprovar() {

        // setupComponents reads isAprovar, so it runs from fecharLoading and not right after this
        // call.
        AgendaAreaComumManager().requerAprovar(
            fecharLoading = {
                binding.relative.setVisible()
                setupComponents(binding)
                getOnResume()
            },
            success = { isAprovar = it })
    }

    /**
     * The labels and radio group are set up first. Then the current radio side chooses between the
     * area layout and the reservation layout.
     */
    private fun setupComponents(binding: FragmentListaDuplaBinding){

        setupListContentView(binding)
        setupRadioGroup(binding)
        setupMinhasReservas(binding)

        if (binding.radioGroupView.isLeft().resultFalse())
            setupAreas(binding) else setupReservas(binding)


    }

    private fun setupListContentView(binding: FragmentListaDuplaBinding){

        // When isAprovar.resultFalse() is false, the two-list mode is used: the second list is
        // labeled as pending and its fab is hidden. The first list's fab is hidden in every mode.
        if (!isAprovar.resultFalse()) {
            ListContentView.setupClickConcluidos(binding, false)
            binding.firstTextView.text = string(R.string.autorizadas)
            binding.secondTextView.text = string(R.string.pendentes)
            listaSecond.fab.setGone()
        }

        listaFirst.fab.setGone()
    }

    private fun setupTextApresentacao(binding: FragmentListaDuplaBinding){

        binding.descritivoTextView.text = getString(R.string.area_comum_descricao)
    }

    private fun setupRadioGroup(binding: FragmentListaDuplaBinding){

        binding.radioGroupView.setVisible()
        binding.radioGroupView.execute(getString(R.string.reservas), getString(R.string.areas)){
            isReservas = !isReservas

            // Each branch reconfigures the visible lists and reloads them. When approval is
            // active, the completed filter is reset before the areas are shown.
            if (isReservas.resultFalse()){
                if (!isAprovar.resultFalse()) {
                    ListContentView.concluidos = false
                    ListContentView.setupConcluidos(
                        binding,
                        concluidos = false
                    )
                }
                setupAreas(binding)
                getOnResume()
            }
            else{
                setupReservas(binding)
                getOnResume()
            }
        }
    }

    private fun setupMinhasReservas(binding: FragmentListaDuplaBinding){
        binding.includeMinhasReservas.radioButton.setOnClickListener {
            // Toggles between true and null. The check mark shows null as unchecked.
            isMinhasReservas = if(isMinhasReservas == null) true else null
            binding.includeMinhasReservas.radioButton.isChecked = isMinhasReservas ?: false
            setupReservas(binding)
            getOnResume()
        }
    }

    private fun setupAreas(binding: FragmentListaDuplaBinding){

        setupAreaContentView(listaFirst)
        binding.firstTituloLinear.setGone()
        setVisibleSecondLinear(binding, false)
        binding.descritivoTextView.setVisible()
         binding.includeMinhasReservas.linearLayout.setGone()
    }

    /**
     * The trailing false is passed to execute unchanged. The delegate's removal cast assumes the
     * adapter it created is an AreaComumListAdapter.
     */
    private fun setupAreaContentView(listaContent: ListContentView){

        listaContent.execute(
            object : ListContentView.ListaContentDelegate {
                override fun adapter(): AreaComumListAdapter {
                    return AreaComumListAdapter()
                }

                override fun tipoListaVazia(): TipoListaVazia {
                    return TipoListaVazia.AREA_COMUM
                }

                override fun adapterRemoverItens() {
                    (listaContent.adapter as AreaComumListAdapter).removerItens()
                }

                override fun getRequest(mostrarLoading: Boolean) {

                    // When the user has no associated unit, no request is sent; the guard has
                    // already shown the empty view and closed the loading dialog.
                    if (!validarUnidadeAssociada(listaContent)) return

                    AgendaAreaComumManager().getAreas(
                        fecharLoading = { listaContent.fecharLoadingDialog() },
                        success = { addItemArea(listaContent, it) })
                }
            },
            false)
    }

    /**
     * Admins and users with an associated unit pass. Anyone else sees the
     * AREA_COMUM_PESSOA_UNIDADE empty view instead of areas.
     */
    fun validarUnidadeAssociada(listaContent: ListContentView): Boolean {

        if (AgendaAreaComum.isAdm() || Pessoa.isUnidadeAssociada()) return true

        listaContent.listaVazia = ListaVaziaView(
            requireContext(),
            requireView(),
            TipoListaVazia.AREA_COMUM_PESSOA_UNIDADE
        )

        listaContent.listaVazia?.mostrar()
        listaContent.fecharLoadingDialog()

        return false
    }

    fun addItemArea(listaContent: ListContentView, lista: List<AreaComum>) {

        // An empty result shows the empty view and returns before the push check, so a pending
        // push is only handled after areas load.
        if (lista.isEmpty()){
            listaContent.listaVazia?.mostrar()
            return
        }

        try {
            (listaContent.adapter as AreaComumListAdapter).addItens(lista)
            listaContent.listaVazia?.esconder()

            validarPushEntrada()

        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Opens the reservation named by a pending AGENDA_AREA_COMUM push. The push is removed before
     * the fetch so it is handled only once, even if the fetch fails.
     */
    private fun validarPushEntrada() {

        val push = PushDTO.get(PushEnum.AGENDA_AREA_COMUM) ?: return


        push.remove()

        // If the requester's permission visibility is GONE, nothing opens. Otherwise the edit
        // screen receives a copy holding only the id, area and date.
        AgendaAreaComumManager().getAgendamento(push.id!!, success = {

            if (AgendaAreaComum.visiblePermission(it.solicitante) == View.GONE) return@getAgendamento

            val agenda = AgendaAreaComum(idAgendaAreaCommum = it.idAgendaAreaCommum, areaComum = it.areaComum, data = it.data)

            val intent = Intent(context, AgendaAreaComumEdicaoActivity::class.java)
                .apply {
                    putExtra("AGENDA_AREA_COMUM", agenda)
                }

            startActivity(intent)
        })
    }

    private fun setupReservas(binding: FragmentListaDuplaBinding){

        // The own-reservations filter row is shown only when
        // AgendaAreaComum.isAdmMorador().resultFalse() is false.
        if (!AgendaAreaComum.isAdmMorador().resultFalse()) binding.includeMinhasReservas.linearLayout.setVisible()

        binding.descritivoTextView.setGone()

        // Single-list mode: only the first list is used, with isAutorizadas null, and the second
        // frame is hidden.
        if (isAprovar.resultFalse()){

            binding.firstTituloLinear.setGone()
            setVisibleSecondLinear(binding, false)
            setupReservasContentView(listaFirst, null)

            return
        }

        // Two-list mode: the second list gets the default false (pending) and the first gets true
        // (authorized).
        setupReservasContentView(listaSecond)
        setupReservasContentView(listaFirst,true)

        binding.firstTituloLinear.setVisible()
        setVisibleSecondLinear(binding)
    }

    private fun setVisibleSecondLinear(binding: FragmentListaDuplaBinding, isVisible: Boolean = true){
        binding.secondFrameLayout.setVisible(visible = isVisible)
    }

    /**
     * isAutorizadas has three states: true means authorized, false means pending (the only state
     * that marks the adapter isPendentes), and null means the single unfiltered list.
     */
    private fun setupReservasContentView(listaContent: ListContentView, isAutorizadas: Boolean? = false){
        listaContent.execute(object: ListContentView.ListaContentDelegate{
            override fun adapter(): ReservasListAdapter {
                return ReservasListAdapter(
                    isPendentes = isAutorizadas == false,
                    onEnumAdapter = { aae, item ->
                        onEnumAdapter(aae, item)
                    })
            }

            override fun tipoListaVazia(): TipoListaVazia {
                return getTipoListaVazia(isAutorizadas)
            }

            override fun adapterRemoverItens() {
                (listaContent.adapter as ReservasListAdapter).removerItens()
            }

            override fun getRequest(mostrarLoading: Boolean) {

                // The callbacks are, in order: show loading (with the delegate's flag), close
                // loading, add the page, and close loading on error.
                AgendaAreaComumManager().
                getReservas(
                    listaContent.page,
                    isAutorizadas,
                    isMinhasReservas,
                    { listaContent.mostrarLoadingDialog(mostrarLoading) },
                    { listaContent.fecharLoadingDialog() },
                    { addItemAgenda(listaContent, it) },
                    { listaContent.fecharLoadingDialog() })
            }
        })
    }

    private fun getTipoListaVazia(isAutorizadas: Boolean?): TipoListaVazia{

        if (isAprovar.resultFalse()) return TipoListaVazia.AGENDAMENTO

        // true yields AGENDAMENTO_AUTORIZADO; both false and null fall through to
        // AGENDAMENTO_PENDENTE.
        return TipoListaVazia.AGENDAMENTO_AUTORIZADO.takeIf { isAutorizadas == true } ?: TipoListaVazia.AGENDAMENTO_PENDENTE
    }

    fun addItemAgenda(listaContent: ListContentView, content: Content) {

        val lista = ArrayList<AgendaAreaComum>()

        // The raw items are converted to AgendaAreaComum through their JSON form
        if (content.content.isNotEmpty()) {
            val gson = Gson()
            for (element in gson.toJsonTree(content.content).asJsonArray)
                lista.add(gson.fromJson(element, AgendaAreaComum::class.java))
        }

        // isAddItem decides, from emptiness and the page content, whether items are appended. The
        // empty view is passed to the adapter before the items are added.
        if (listaContent.isAddItem(isListaVazia = lista.isEmpty(), content = content))
            (listaContent.adapter as ReservasListAdapter).apply {
                listaVaziaView = listaContent.listaVazia
                addItens(lista)
            }
    }

    fun onEnumAdapter(aae: AgendaAdapterEnum, item: AgendaAreaComum){
        // Any other action value is ignored.
        when (aae){
            AgendaAdapterEnum.EDITAR -> editarReserva(item)
            AgendaAdapterEnum.CANCELAR -> cancelarReserva(item)
            AgendaAdapterEnum.APROVAR -> aprovarReserva(item)
            AgendaAdapterEnum.LISTA_CONVIDADOS -> abrirListaConvidados(item)
            else -> {}
        }
    }

    private fun editarReserva(item: AgendaAreaComum) {

        // Without a connection the edit screen is not opened.
        if (naoPossuiConexao()) return

        item.areaComum.nome = item.areaComum.nome

        // A copy holding only the id, area and date is sent under the same extra key that
        // validarPushEntrada uses.
        openActivity(
            cls = AgendaAreaComumEdicaoActivity::class.java,
            mutableListOf("AGENDA_AREA_COMUM" to AgendaAreaComum(idAgendaAreaCommum = item.idAgendaAreaCommum, areaComum = item.areaComum, data = item.data)))
    }

    private fun cancelarReserva(item: AgendaAreaComum){

        AgendaAreaComumValidacoes.cancelarAgendamento(
            activity = requireActivity() as BaseActivity,
            item = item,
            regra = item.regraAgendamento ?: RegraAgendamento()) {

            // After cancelling, the item is removed from the first list only.
            clearAdapter(listaFirst, item)
            Alertas.snackSucesso(binding.root, getString(R.string.agendamento_cancelado_sucesso))
        }
    }
    private fun aprovarReserva(item: AgendaAreaComum){

        // One answer of the dialog asks for a rejection reason; the other approves at once without
        // an observation.
        ConfirmacaoDialog(requireContext(),
            iTitle = string(R.string.aprovar_agendamento),
            iContent = string(R.string.aprovar_agendamento_conteudo),
            callback = {
                if (it.resultFalse()) motivoCancelamento(item) else aprovarApi(item)
            })
    }

    private fun motivoCancelamento(item: AgendaAreaComum){

        MotivoCancelamentoDialog(
            requireContext()) { confirmado, text ->
            if (!confirmado.resultFalse())
                aprovarApi(item, text)
        }
    }

    private fun aprovarApi(item: AgendaAreaComum, obsCancelamento: String? = null){

        // A null observation means approval and a non-null one means rejection, which picks the
        // matching loading and success messages.
        val idsString = if (obsCancelamento == null)
            R.string.aprovando_agendamento to R.string.sucesso_aprovar_agendamento
        else
            R.string.reprovando_agendamento to R.string.sucesso_reprovado_agendamento

        val loadingDialog = LoadingDialog(requireContext(), string(idsString.first))

        // The request object carries only the id, the authorization flag and the observation. The
        // id must be non-null or !! throws before any request is made.
        AgendaAreaComum(
            idAgendaAreaCommum = item.idAgendaAreaCommum!!,
            autorizada = obsCancelamento == null,
            obsCancelamento = obsCancelamento
        ).
        apply {
            // On success the item leaves the pending (second) list and the first list reloads, so
            // an approved item can show up among the authorized ones.
            AgendaAreaComumManager().
            aprovar(
                this,
                success = { binding.root.msgSucesso(idsString.second)

                    clearAdapter(listaSecond, item)

                    listaFirst.onResume()
                },

                loading = { loadingDialog.show() },
                fecharLoading = { loadingDialog.dismiss() },
                error = { AlertaDialog(requireContext(), it, isErro = true, tempo = 4000L) }
            )
        }
    }

    /**
     * Removes the item and then shows the empty view if that removal left the list empty.
     */
    private fun clearAdapter(listaContent: ListContentView, item: AgendaAreaComum) {

        (listaContent.adapter as ReservasListAdapter).removeItem(item)

        if (!listaContent.isListaVazia().resultFalse()) listaContent.listaVazia?.mostrar()
    }

    private fun abrirListaConvidados(item: AgendaAreaComum) {

        AgendaAreaComumValidacoes.abrirListaConvidados(item) { openFragment(it) }
    }

    /**
     * The first list always reloads. The second reloads depending on isReservas and isAprovar,
     * combined with `and`, so both are always evaluated.
     */
    private fun getOnResume(){

        listaFirst.onResume()

        if (!(isReservas.isTrue() and isAprovar.isTrue()).resultFalse())
            listaSecond.onResume()
    }
}

package com.talbelia.center.viewModel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.talbelia.center.R
import com.talbelia.center.databinding.FragmentListaDuplaBinding
import com.talbelia.center.enums.TipoListaVazia
import com.talbelia.center.extension.setGone
import com.talbelia.center.extension.setVisible
import com.talbelia.center.extension.string
import com.talbelia.center.model.Content
import com.talbelia.center.ui.view.ListaVaziaView
import com.talbelia.center.ui.view.LoadingDialog

/**
 * A list that asks its delegate for pages: a RecyclerView, its empty view, a loading indicator
 * (a LoadingDialog for a first page, a small spinner for the next ones) and a fab.
 */
class ListContentView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface ListaContentDelegate {
        fun adapter(): RecyclerView.Adapter<*>
        fun tipoListaVazia(): TipoListaVazia
        fun adapterRemoverItens()
        fun getRequest(mostrarLoading: Boolean)
    }

    private val recyclerView: RecyclerView
    private val progressBar: ProgressBar
    val fab: FloatingActionButton

    var listaVazia: ListaVaziaView? = null
    var adapter: RecyclerView.Adapter<*>? = null

    /** The next page to ask (pages from 0). */
    var page = 0

    private var delegate: ListaContentDelegate? = null
    private var paginated = true
    private var isUltimaPagina = false
    private var isPedindo = false
    private var loadingDialog: LoadingDialog? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_list_content, this, true)
        recyclerView = findViewById(R.id.listaRecyclerView)
        progressBar = findViewById(R.id.listaProgressBar)
        fab = findViewById(R.id.fab)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (paginated && !isPedindo && !isUltimaPagina && page > 0 && !recyclerView.canScrollVertically(1))
                    pedir(mostrarLoading = false)
            }
        })
    }

    /**
     * Takes the delegate's adapter and empty view and asks the first page.
     */
    fun execute(delegate: ListaContentDelegate, paginated: Boolean = true) {
        this.delegate = delegate
        this.paginated = paginated
        adapter = delegate.adapter()
        recyclerView.adapter = adapter
        listaVazia = ListaVaziaView(context, this, delegate.tipoListaVazia()).apply { esconder() }
        isPedindo = false
        onResume()
    }

    /**
     * Starts again from page 0, unless page 0 is already on its way.
     */
    fun onResume() {
        val delegate = delegate ?: return
        if (isPedindo && page == 0) return

        delegate.adapterRemoverItens()
        listaVazia?.esconder()
        page = 0
        isUltimaPagina = false
        pedir(mostrarLoading = true)
    }

    private fun pedir(mostrarLoading: Boolean) {
        isPedindo = true
        delegate?.getRequest(mostrarLoading)
    }

    /**
     * Takes an answered page: false for a page other than the one asked (an old answer) or an
     * empty one (the empty view shows when it is the first). Otherwise counts the page, hides the
     * empty view and says the items go in.
     */
    fun isAddItem(isListaVazia: Boolean, content: Content): Boolean {
        if (content.page != page) return false

        page++
        isUltimaPagina = content.last

        if (isListaVazia) {
            if (page == 1) listaVazia?.mostrar()
            return false
        }

        listaVazia?.esconder()
        return true
    }

    fun isListaVazia(): Boolean = (adapter?.itemCount ?: 0) == 0

    fun mostrarLoadingDialog(isMostrarLoading: Boolean, text: String = string(R.string.carregando)) {
        if (!isMostrarLoading) {
            progressBar.setVisible()
            return
        }
        if (loadingDialog == null) loadingDialog = LoadingDialog(context, text).apply { show() }
    }

    fun fecharLoadingDialog() {
        isPedindo = false
        progressBar.setGone()
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    companion object {

        /** The authorized list is folded. */
        var concluidos = false

        fun setupConcluidos(binding: FragmentListaDuplaBinding, concluidos: Boolean) {
            binding.firstContentView.setVisible(visible = !concluidos)
            binding.arrowImageView.rotation = if (concluidos) 180f else 0f
        }

        /**
         * Starts the authorized list folded or not, and lets its title row fold and unfold it.
         */
        fun setupClickConcluidos(binding: FragmentListaDuplaBinding, concluidos: Boolean) {
            this.concluidos = concluidos
            setupConcluidos(binding, concluidos)
            binding.firstTituloLinear.setOnClickListener {
                this.concluidos = !this.concluidos
                setupConcluidos(binding, this.concluidos)
            }
        }
    }
}

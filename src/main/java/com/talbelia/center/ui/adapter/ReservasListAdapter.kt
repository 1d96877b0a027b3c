/*
 * Lists common area bookings in a RecyclerView, each with its area, date, requester and state, and
 * hands every button tap back to onEnumAdapter as an AgendaAdapterEnum plus the booking. The owner
 * loads pages with addItens, clears with removerItens and drops one booking with removeItem, which
 * shows listaVaziaView once nothing remains.
 */
package com.talbelia.center.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talbelia.center.R
import com.talbelia.center.enums.AgendaAdapterEnum
import com.talbelia.center.extension.setVisible
import com.talbelia.center.model.AgendaAreaComum
import com.talbelia.center.ui.view.ListaVaziaView

/**
 * Bookings with their state and the actions that apply: approve on a pending list (its only
 * action on the booking), elsewhere edit and cancel where AgendaAreaComum.visiblePermission
 * allows; the guest list always.
 */
class ReservasListAdapter(
    private val isPendentes: Boolean,
    private val onEnumAdapter: (AgendaAdapterEnum, AgendaAreaComum) -> Unit
) : RecyclerView.Adapter<ReservasListAdapter.ViewHolder>() {

    /** Shown when removeItem takes the last booking away. */
    var listaVaziaView: ListaVaziaView? = null

    /**
     * The adapter's own copy of the bookings, in display order; indexes in it are the adapter
     * positions.
     */
    private val itens = ArrayList<AgendaAreaComum>()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val areaTextView: TextView = view.findViewById(R.id.areaTextView)
        val dataTextView: TextView = view.findViewById(R.id.dataTextView)
        val solicitanteTextView: TextView = view.findViewById(R.id.solicitanteTextView)
        val situacaoTextView: TextView = view.findViewById(R.id.situacaoTextView)
        val aprovarButton: Button = view.findViewById(R.id.aprovarButton)
        val editarButton: Button = view.findViewById(R.id.editarButton)
        val cancelarButton: Button = view.findViewById(R.id.cancelarButton)
        val convidadosButton: Button = view.findViewById(R.id.convidadosButton)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_reserva, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itens[position]
        val context = holder.itemView.context

        holder.areaTextView.text = item.areaComum.nome
        holder.dataTextView.text = item.dataFormatada()
        holder.solicitanteTextView.text = item.nomeSolicitante
        // The order of checks matters: an authorized booking reads as authorized even with a
        // cancellation note; a note without authorization reads as refused, with the note in the
        // text; anything else is pending.
        holder.situacaoTextView.text = when {
            item.autorizada == true -> context.getString(R.string.situacao_autorizada)
            item.obsCancelamento != null -> context.getString(R.string.situacao_reprovada, item.obsCancelamento)
            else -> context.getString(R.string.situacao_pendente)
        }

        // On a pending list edit and cancel are always hidden; otherwise visiblePermission, given
        // the requester, supplies one visibility value used for both. Approve's visibility follows
        // isPendentes.
        val permissao = if (isPendentes) View.GONE else AgendaAreaComum.visiblePermission(item.solicitante)
        holder.aprovarButton.setVisible(visible = isPendentes)
        holder.editarButton.visibility = permissao
        holder.cancelarButton.visibility = permissao

        holder.aprovarButton.setOnClickListener { onEnumAdapter(AgendaAdapterEnum.APROVAR, item) }
        holder.editarButton.setOnClickListener { onEnumAdapter(AgendaAdapterEnum.EDITAR, item) }
        holder.cancelarButton.setOnClickListener { onEnumAdapter(AgendaAdapterEnum.CANCELAR, item) }
        holder.convidadosButton.setOnClickListener { onEnumAdapter(AgendaAdapterEnum.LISTA_CONVIDADOS, item) }
    }

    override fun getItemCount() = itens.size

    /**
     * Appends and reports only the new range, e.g. 3 items onto 4 insert positions 4 to 6.
     */
    fun addItens(lista: List<AgendaAreaComum>) {
        val inicio = itens.size
        itens.addAll(lista)
        notifyItemRangeInserted(inicio, lista.size)
    }

    fun removerItens() {
        itens.clear()
        notifyDataSetChanged()
    }

    /**
     * Matches by id, not by object identity, so another object with the same id removes the row;
     * an id not in the list changes nothing.
     */
    fun removeItem(item: AgendaAreaComum) {
        val posicao = itens.indexOfFirst { it.idAgendaAreaCommum == item.idAgendaAreaCommum }
        if (posicao < 0) return

        itens.removeAt(posicao)
        notifyItemRemoved(posicao)
        if (itens.isEmpty()) listaVaziaView?.mostrar()
    }
}

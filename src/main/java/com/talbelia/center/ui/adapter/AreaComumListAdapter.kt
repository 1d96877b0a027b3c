/*
 * Lists common areas by name in a RecyclerView, keeping its own copy of the items; callers append
 * pages with addItens and empty the list with removerItens.
 */
package com.talbelia.center.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talbelia.center.R
import com.talbelia.center.model.AreaComum

class AreaComumListAdapter : RecyclerView.Adapter<AreaComumListAdapter.ViewHolder>() {

    private val itens = ArrayList<AreaComum>()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nomeTextView: TextView = view.findViewById(R.id.nomeTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_area_comum, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.nomeTextView.text = itens[position].nome
    }

    override fun getItemCount() = itens.size

    fun addItens(lista: List<AreaComum>) {
        val inicio = itens.size
        itens.addAll(lista)
        // Only the new range is reported: appending 5 items to 10 inserts positions 10 to 14.
        notifyItemRangeInserted(inicio, lista.size)
    }

    fun removerItens() {
        itens.clear()
        // A clear has no single range to report, so every row is rebound.
        notifyDataSetChanged()
    }
}

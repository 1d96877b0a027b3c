/*
 * Shows each door's display name in a RecyclerView row whose root is a TextView, and reports taps
 * by position to the caller's callback.
 */
package com.talbelia.center.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talbelia.center.R
import com.talbelia.center.model.Porta

/** The doors by name; tapping door i calls onClick(i). */
class PortaListAdapter(
    private val portas: List<Porta>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<PortaListAdapter.ViewHolder>() {

    class ViewHolder(val nomeTextView: TextView) : RecyclerView.ViewHolder(nomeTextView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The cast requires item_porta's root view to be a TextView; any other root throws here.
         */
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_porta, parent, false) as TextView
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.nomeTextView.text = portas[position].nomeApresentacao
        // The position is read from the holder at tap time, not captured from the bind's position
        // argument.
        holder.nomeTextView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = portas.size
}

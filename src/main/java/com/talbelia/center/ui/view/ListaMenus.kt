package com.talbelia.center.ui.view

import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import com.talbelia.center.extension.string
import com.talbelia.center.model.Menus

/**
 * One row per item with its title; a tap runs its action. A ListView gets an adapter, any other
 * layout one button per item (its old rows are removed first).
 */
fun ViewGroup.listar(itens: List<Pair<String, () -> Unit>>) {
    if (this is ListView) {
        adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, itens.map { it.first })
        setOnItemClickListener { _, _, posicao, _ -> itens[posicao].second() }
        return
    }
    removeAllViews()
    itens.forEach { (titulo, acao) ->
        addView(Button(context).apply {
            text = titulo
            setOnClickListener { acao() }
        })
    }
}

fun ViewGroup.listarMenus(menus: List<Menus>) = listar(menus.map { string(it.enum.titulo) to it.onOpenUI })

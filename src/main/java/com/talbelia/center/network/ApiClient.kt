/*
 * Runs HTTP calls off the main thread and hands their outcome back on it. request builds the URL
 * and the result, chamar does the blocking exchange, and emSegundoPlano runs work on a thread pool
 * and posts the result to the main looper.
 */
package com.talbelia.center.network

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talbelia.center.R
import com.talbelia.center.extension.string
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/** HTTP calls to the condominium backend, with JSON through Gson and answers on the main thread. */
object ApiClient {

    /** Read once from R.string.url_base; tests point it at their own server. */
    var baseUrl: String = ""
        get() {
            // An empty field counts as unset, so the first read fills it from the resource.
            if (field.isEmpty()) field = string(R.string.url_base)
            return field
        }

    val gson = Gson()

    private val executor = Executors.newCachedThreadPool()
    private val main = Handler(Looper.getMainLooper())

    fun <T> request(
        metodo: String,
        caminho: String,
        corpo: Any? = null,
        tipo: Type? = null,
        fecharLoading: () -> Unit = {},
        error: (String) -> Unit = {},
        success: (T) -> Unit
    ) {
        // No separator is added, so caminho is appended to baseUrl exactly as it stands.
        val url = baseUrl + caminho
        emSegundoPlano({
            // Every outcome, exceptions included, becomes a Result inside the background work. The
            // main-thread side therefore always runs, and it calls fecharLoading once before
            // success or error.
            try {
                val (status, dados) = chamar(url, metodo, corpo)
                val texto = String(dados)
                if (status in 200..299) {
                    // Without tipo, or with an empty body, the value is Unit, for example for a
                    // DELETE answered with 204.
                    Result.success(if (tipo == null || texto.isEmpty()) Unit else gson.fromJson<Any>(texto, tipo))
                } else {
                    // A JSON error body with a mensagem field gives that text; anything else, such
                    // as an HTML page, falls back to erro_conexao.
                    val mensagem = runCatching { gson.fromJson(texto, JsonObject::class.java).get("mensagem").asString }
                    Result.failure(Exception(mensagem.getOrNull() ?: string(R.string.erro_conexao)))
                }
            } catch (e: Exception) {
                Result.failure(Exception(string(R.string.erro_conexao)))
            }
        }) { resultado ->
            fecharLoading()
            // The cast is unchecked, so a value of a type other than T fails only where success
            // uses it.
            @Suppress("UNCHECKED_CAST")
            resultado.fold({ success(it as T) }, { error(it.message ?: "") })
        }
    }

    /** Runs trabalho on a background thread and hands its result to resposta on the main thread. */
    fun <R> emSegundoPlano(trabalho: () -> R, resposta: (R) -> Unit) {
        executor.execute {
            val resultado = trabalho()
            // If trabalho throws, nothing is posted and resposta never runs.
            main.post { resposta(resultado) }
        }
    }

    /** Calls url on this thread: the answer's status and body (the error body for a non-2xx one). */
    fun chamar(url: String, metodo: String = "GET", corpo: Any? = null, headers: Map<String, String> = mapOf()): Pair<Int, ByteArray> {
        val conexao = URL(url).openConnection() as HttpURLConnection
        try {
            conexao.requestMethod = metodo
            conexao.connectTimeout = 10000
            conexao.readTimeout = 15000
            headers.forEach { (nome, valor) -> conexao.setRequestProperty(nome, valor) }
            if (corpo != null) {
                conexao.doOutput = true
                conexao.setRequestProperty("Content-Type", "application/json")
                conexao.outputStream.use { it.write(gson.toJson(corpo).toByteArray()) }
            }
            val status = conexao.responseCode
            // errorStream can be null when the answer has no body, and the result is then an empty
            // array.
            val stream = if (status in 200..299) conexao.inputStream else conexao.errorStream
            return status to (stream?.use { it.readBytes() } ?: ByteArray(0))
        } finally {
            conexao.disconnect()
        }
    }
}

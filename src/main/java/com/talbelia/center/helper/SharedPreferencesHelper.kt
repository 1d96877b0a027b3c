/*
 * Stores and reads app settings in one private SharedPreferences file, "scondApp", shared by every
 * method through the lazily created sp. The generic get and put choose the matching primitive
 * getter or setter from the reified type and keep any other type as Gson JSON text. saveFast and
 * getFast keep a blurred snapshot of a view as a Base64 string under "fast", and the quick-access
 * flag defaults to true until it is saved.
 */
package com.talbelia.center.helper

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.view.View
import com.google.gson.Gson
import com.talbelia.center.application.ScondApplication

object SharedPreferencesHelper {
    /**
     * Created on first access, so ScondApplication.appContext must already be set before any
     * method here runs.
     */
    val sp: SharedPreferences by lazy {
        ScondApplication.appContext.getSharedPreferences("scondApp", Context.MODE_PRIVATE)
    }

    /**
     * Missing keys give false (or isDefaultBoolean) for Boolean, 0 for numbers and null for
     * String; for example, get<Int>("x") on an empty file returns 0, not null. Other types are
     * parsed from stored JSON and give null on any parse failure.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    inline operator fun <reified T> get(key: String, isDefaultBoolean: Boolean = false): T? =
            when (T::class) {
                Boolean::class -> sp.getBoolean(key, isDefaultBoolean)
                Float::class   -> sp.getFloat(key, 0f)
                Int::class     -> sp.getInt(key, 0)
                Long::class    -> sp.getLong(key, 0L)
                String::class  -> sp.getString(key, null)
                else           ->
                    try {
                        // A missing key returns null before Gson is reached.
                        val json: String = sp.getString(key, null) ?: return null
                        return Gson().fromJson<T>(json, T::class.java)
                    }catch (ex: java.lang.Exception){
                        null
                    }
            } as T?

    inline fun <reified T> put(key: String, value: T) {
        // The setter is picked by T, so put("k", listOf(1, 2)) falls to the else branch and stores
        // the JSON text "[1,2]".
        val editor = sp.edit()
        when (T::class) {
            Boolean::class -> editor.putBoolean(key, value as Boolean)
            Float::class   -> editor.putFloat(key, value as Float)
            Int::class     -> editor.putInt(key, value as Int)
            Long::class    -> editor.putLong(key, value as Long)
            String::class  -> editor.putString(key, value as String)
            else           -> editor.putString(key, Gson().toJson(value)).apply()
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get sees the new value.
        editor.apply()
    }

    fun remove(key: String) = sp.edit().remove(key).apply()
    /**
     * Clears every key in the same "scondApp" file that sp reads.
     */
    fun removeFull() =
        ScondApplication.appContext.getSharedPreferences("scondApp", Context.MODE_PRIVATE).edit().clear().apply()


    /**
     * The when subject is the constant String::class, so only the putString branch runs. If the
     * blur returns null, putString with null removes "fast"; any exception is printed and nothing
     * is written.
     */
    fun saveFast(activity: Activity, view: View){
        try {
            val encoded = ImageHelper.getBlurBitmapView(activity, view)?.let { ImageHelper.bitmapToBase64(it) }
            val editor = sp.edit()
            when (String::class) {
                Boolean::class -> editor.putBoolean("fast", encoded as Boolean)
                Float::class -> editor.putFloat("fast", encoded as Float)
                Int::class -> editor.putInt("fast", encoded as Int)
                Long::class -> editor.putLong("fast", encoded as Long)
                String::class -> editor.putString("fast", encoded as String)
                else -> editor.putString("fast", Gson().toJson(encoded)).apply()
            }
            editor.apply()
        }catch (ex: Exception){
            ex.printStackTrace()
        }

    }

    /**
     * Reads the "fast" string through the String branch and decodes it back to a Bitmap, giving
     * null when nothing is stored.
     */
    fun getFast() : Bitmap?{
        val encoded = when (String::class) {
            Boolean::class -> sp.getBoolean("fast", false)
            Float::class -> sp.getFloat("fast", 0f)
            Int::class -> sp.getInt("fast", 0)
            Long::class -> sp.getLong("fast", 0L)
            String::class -> sp.getString("fast", null)
            else ->
                try {
                    val json: String = sp.getString("fast", null) ?: return null
                    Gson().fromJson<String>(json, String::class.java)
                }catch (ex: java.lang.Exception){
                    null
                }
        } as String?
        return encoded?.let { ImageHelper.base64ToBitmap(it) }
    }

    fun saveAcessoRapido(habilitar : Boolean){
        val editor = sp.edit()
        when (Boolean::class) {
            Boolean::class -> editor.putBoolean("SP_ACESSO_RAPIDO", habilitar )
            Float::class -> editor.putFloat("SP_ACESSO_RAPIDO", habilitar as Float)
            Int::class -> editor.putInt("SP_ACESSO_RAPIDO", habilitar as Int)
            Long::class -> editor.putLong("SP_ACESSO_RAPIDO", habilitar as Long)
            String::class -> editor.putString("SP_ACESSO_RAPIDO", habilitar as String)
            else -> editor.putString("SP_ACESSO_RAPIDO", Gson().toJson(habilitar)).apply()
        }
        editor.apply()
    }
    /**
     * Only the Boolean branch runs, and a flag that was never saved reads as true.
     */
    fun isAcessoRapido() : Boolean{
        val habilitar = when (Boolean::class) {
            Boolean::class -> sp.getBoolean("SP_ACESSO_RAPIDO", true )
            Float::class -> sp.getFloat("SP_ACESSO_RAPIDO", 0f)
            Int::class -> sp.getInt("SP_ACESSO_RAPIDO", 0)
            Long::class -> sp.getLong("SP_ACESSO_RAPIDO", 0L)
            String::class -> sp.getString("SP_ACESSO_RAPIDO", null)
            else ->
                try {
                    val json: String = sp.getString("SP_ACESSO_RAPIDO", null) ?: return true
                    Gson().fromJson<Boolean>(json, Boolean::class.javaObjectType)
                }catch (ex: java.lang.Exception){
                    null
                }
        } as Boolean?

        return habilitar ?: true
    }
}

/*
 * Converts between org.json values and Gson-mapped objects. Every helper shares one lazily built
 * Gson instance with default settings. Failed conversions print their stack trace and return null
 * or skip the item instead of throwing.
 */
package com.syvonix.mop.plugins.apis.webrtc.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList

val gson: Gson by lazy {
    GsonBuilder()
        .create()
}

fun JSONObject.isEmpty(): Boolean {
    return this.length() < 1
}

/**
 * A null array gives null and an empty array gives an empty list. Elements are cast to T without a
 * check, so a wrong T shows up only when an element is used.
 */
fun <T> JSONArray?.toList(): List<T>? {
    if (this == null) return null
    val list = ArrayList<T>()
    if (this.length() < 1) return list

    val maxIndex = this.length()
    for (i in 0 until maxIndex) {
        val item = this.get(i)
        if (item != null) {
            list.add(item as T)
        }
    }
    return list
}

/**
 * A null or empty list gives null, not an empty array. Each item goes through Gson and is reparsed
 * as a JSONObject. An item that serializes to a non-object, such as a number, throws and is left
 * out.
 */
fun <T> List<T>?.toJsonArray(): JSONArray? {
    if (this.isNullOrEmpty()) return null
    val jsonArray = JSONArray()
    for (item in this) {
        try {
            jsonArray.put(JSONObject(gson.toJson(item)))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    return jsonArray
}

fun <T> JSONObject.toEntity(clazz: Class<T>) : T? {
    return try{
        gson.fromJson(this.toString(), clazz)
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}

fun <T> T.toJsonObject(): JSONObject? {
    return try {
        JSONObject(gson.toJson(this))
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}

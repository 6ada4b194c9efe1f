@file:JvmName("JsonUtils")

package o

import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

fun <T> InputStream.fromJson(aClass: Class<T>): T {
    val content = BufferedReader(InputStreamReader(this))
    val gson = Gson()
    return gson.fromJson(content, aClass)
}

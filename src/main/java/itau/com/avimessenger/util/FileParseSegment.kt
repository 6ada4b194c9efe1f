/*
 * Loads a raw JSON resource of NPS tags, chosen once through MessengerSession.isAvi, and parses it
 * with Gson into a TagsResponse whose tags become listTags. All of this work runs in the
 * constructor.
 */
package itau.com.avimessenger.util

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import itau.com.avimessenger.builder.ChatMessenger

import java.io.BufferedReader
import java.io.InputStreamReader

import o.SensorService
import o.TagsResponse

class FileParseSegment (context: Context) {

    // Raw resource with the NPS tags for the current chat mode
    private val file: Int by lazy { getFileNps() }
    /**
     * If this is null, no stream is opened, and the InputStreamReader constructor then throws
     * NullPointerException.
     */
    var context: Context? = context
    lateinit var responseJsonTags: TagsResponse
    lateinit var listTags: List<SensorService>

    /**
     * Order matters here: listTags copies from responseJsonTags, which is set only during parsing.
     * use closes the reader even if parsing throws.
     */
    init {
        prepareFile(file).use { prepareFileJsonTags(it) }
        prepareListTags()
    }

    private fun getFileNps() : Int {
        return if (MessengerSession.isAvi) ChatMessenger.fileNpsAvi else ChatMessenger.fileNpsEspecialist
    }

    private fun prepareFile(file: Int): BufferedReader {
        val inputStream = context?.resources?.openRawResource(file)
        return BufferedReader(InputStreamReader(inputStream))
    }

    private fun prepareFileJsonTags(bufferedReader: BufferedReader) {
        val gson = Gson()
        responseJsonTags = gson.fromJson(bufferedReader, object : TypeToken<TagsResponse>() {}.type)
    }

    private fun prepareListTags() {
        listTags = responseJsonTags.tags
    }

}

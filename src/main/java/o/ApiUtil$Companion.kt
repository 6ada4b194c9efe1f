/*
 * Implements CardUtilKt by passing both calls unchanged to FieldTemplateRegularItem and returning
 * its result.
 */
package o

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException

class `ApiUtil$Companion` : CardUtilKt {

    @Throws(IOException::class)
    override fun buildUri(context: Context, fileName: String, fileExtension: String): Uri {
        val uri = FieldTemplateRegularItem.buildUri(context, fileName, fileExtension)
        return uri
    }

    @Throws(IOException::class)
    override fun writeFile(content: String, file: File) {
        FieldTemplateRegularItem.writeFile(content, file)
    }
}

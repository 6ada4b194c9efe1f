package o

import android.content.Context

/**
 * Keeps the [Context] and [AttachmentHolder] passed to its builder-style setters.
 */
object TextTemplateItem_ {
    private var holder: AttachmentHolder? = null
    private var context: Context? = null

    fun withHolder(holder: AttachmentHolder): TextTemplateItem_ {
        this.holder = holder
        return this
    }

    fun withContext(context: Context): TextTemplateItem_ {
        this.context = context
        return this
    }

    private var cache: HashMap<String, Any> = HashMap()
}

package o

import java.lang.reflect.Type

// The request description that InterAttachmentItemView_ implements.
interface NotificationView_ {
    fun getType(): Type?

    fun getPolicy(): RequestPolicy

    fun getHeaders(): HashMap<String, String>

    fun getQueryParams(): HashMap<String, String>

    fun getRel(): String?

    fun getMethod(): String?

    fun getTitle(): String?

    fun getHref(): String?

    fun getRelativePath(): String?

    fun setFlag(b: Boolean)

    fun isFlag(): Boolean

    fun getAnnotations(): Array<Annotation>

    fun isActive(): Boolean
}

/*
 * Holds one request description whose values are all fixed by the constructor, and exposes them
 * through the NotificationView_ overrides. Only flag can change after construction, through
 * setFlag, while active stays false because nothing in the class assigns it. The header and query
 * maps are stored as the same instances the caller passed in, so changes made through either the
 * caller's reference or the getters are seen by both.
 */
package o

import java.lang.reflect.Type

/**
 * Unless given, type defaults to the String class and policy to GET.
 */
class InterAttachmentItemView_(inputType: Type? = String::class.java, userType: RequestPolicy = RequestPolicy.GET, attachment: HashMap<String, String>, note: HashMap<String, String>, title: String?, category: String? = null, purpose: String? = null, isDefault: String? = null, verb: String?) : NotificationView_ {
    private var active = false
    private var flag = false
    private var type: Type? = inputType
    private var policy: RequestPolicy = userType
    private val headers: HashMap<String, String> = attachment
    private val queryParams: HashMap<String, String> = note
    /**
     * Constructor parameters map by position, not by name: title feeds rel, category feeds method,
     * purpose feeds title, isDefault feeds href, and verb feeds relativePath.
     */
    private var rel: String? = title
    private var method: String? = category
    private var title: String? = purpose
    private var href: String? = isDefault
    private var relativePath: String? = verb
    /**
     * No code assigns this, so getAnnotations always returns an empty array.
     */
    private var annotations: Array<Annotation> = arrayOf()

    /* 获取Type */
    override fun getType() : Type? {
        return this.type
    }

    /* 获取Policy */
    override fun getPolicy() : RequestPolicy {
        return this.policy
    }

    /* 获取Headers */
    override fun getHeaders() : HashMap<String, String> {
        return this.headers
    }

    /* 获取QueryParams */
    override fun getQueryParams() : HashMap<String, String> {
        return this.queryParams
    }

    /* 获取Rel */
    override fun getRel() : String? {
        val rel = this.rel
        return rel
    }

    /* 获取Method */
    override fun getMethod() : String? {
        val method = this.method
        return method
    }

    /* 获取Title */
    override fun getTitle() : String? {
        val title = this.title
        return title
    }

    /* 获取Href */
    override fun getHref() : String? {
        val href = this.href
        return href
    }

    /* 获取RelativePath */
    override fun getRelativePath() : String? {
        val relativePath = this.relativePath
        return relativePath
    }

    /* 设置Flag */
    override fun setFlag(b: Boolean) {
        // The only mutator here; every other field keeps its constructor value.
        this.flag = b
    }

    /* 获取Flag */
    override fun isFlag() : Boolean {
        val flag = this.flag
        return flag
    }

    /* 获取Annotations */
    override fun getAnnotations() : Array<Annotation> {
        val array = this.annotations
        return array
    }

    /* 是Active */
    override fun isActive() : Boolean {
        val active = this.active
        return active
    }
}

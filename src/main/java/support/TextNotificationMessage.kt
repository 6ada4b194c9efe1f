/*
 * Collects a method's text, title and flag settings from its annotations and returns them through
 * the MethodDescriptor getters, passing other annotations and type handling to BaseMethodParser.
 * Each bind call routes one annotation by its class. A flag annotation also switches the request
 * method to GET and stops later type registration. After the base refresh, void methods get a
 * List<ListEntry> result type.
 */
package support

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.KClass
import org.fenberex.dialmyapp.rest.CommonHttpRequest.Method as RequestMethod

class TextNotificationMessage(method: Method) : BaseMethodParser(method),
    MethodDescriptor {
    private var flag = false
    private var title: String? = null
    private var text: String? = null
    private var subtitle: String? = null
    private var footer: String? = null

    override fun setFlag(z: Boolean) {
        flag = z
    }

    override fun getFlag(): Boolean {
        val e = flag
        return e
    }

    override fun getText(): String? {
        val currentTextColor = text
        return currentTextColor
    }

    fun setText(renderExtension: String?) {
        text = renderExtension
    }

    fun setTitle(renderExtension: String?) {
        title = renderExtension
    }

    override fun getTitle(): String? {
        return title
    }

    override fun getSubtitle(): String? {
        return subtitle
    }

    override fun getFooter(): String? {
        return footer
    }

    /**
     * Only the raw class is compared, so ResultContainer with any type arguments matches.
     */
    override fun matchesRawType(type: ParameterizedType): Boolean {
        return type.rawType == ResultContainer::class.java
    }

    /**
     * The flag only blocks registration if bind has already run for the FlagAnnotation before this
     * call.
     */
    override fun registerType(type: Type) {
        if (flag) {
            return
        }
        super.registerType(type)
    }

    /**
     * The base refresh runs first, so any result type it sets for a void method is then replaced.
     */
    override fun refresh() {
        super.refresh()
        // Methods without a return value use the list type.
        if (getReturnType() == Void.TYPE) {
            setResultType(typeList)
        }
    }

    // Annotations not handled here go to the base parser.
    override fun bind(
        iTypeChecker: KClass<out Annotation>,
        annotation: Annotation?
    ) {
        val expected = iTypeChecker.java
        if (expected == TextAnnotation::class.java) {
            val info = annotation as TextAnnotation
            setText(info.value)
        } else if (expected == TitleAnnotation::class.java) {
            val send = annotation as TitleAnnotation
            setTitle(send.value)
        } else {
            if (expected != FlagAnnotation::class.java) {
                super.bind(iTypeChecker, annotation)
            } else {
                // The annotation object itself is not read here, only its class.
                setFlag(true)
                setRequestMethod(RequestMethod.GET)
            }
        }
    }

    override fun putType(type: Type) {
    }

    override fun reset() {
    }

    override fun isEnabled(): Boolean {
        return false
    }

    companion object {
        /**
         * The anonymous TypeToken subclass keeps the generic element type at runtime, which a
         * plain class literal would lose to erasure.
         */
        val typeList: Type =
            object : TypeToken<List<ListEntry>>() {}.type
    }
}

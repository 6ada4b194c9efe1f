/*
 * Gson String serializer that returns null for null or empty input and otherwise delegates to the
 * context.
 */
package pix

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class NonEmptyStringSerializer : JsonSerializer<String> {

	override fun serialize(
		src: String?,
		typeOfSrc: Type?,
		context: JsonSerializationContext?
	): JsonElement? {

		return takeIf { src.isNullOrEmpty().not() }?.run {
			context?.serialize(src)
		}

	}
}

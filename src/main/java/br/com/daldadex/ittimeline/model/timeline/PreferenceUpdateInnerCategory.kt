/*
 * Describes one category entry of a preference update with hand-written equals, hashCode and
 * toString. Each of those methods also rewrites two counters in the companion object, which all
 * instances share.
 */
package br.com.daldadex.ittimeline.model.timeline

import com.google.gson.annotations.SerializedName

data class PreferenceUpdateInnerCategory(

	@SerializedName("categoria")
	val idCategory: String = "",

	@SerializedName("categoria_pai")
	val parentCategory: String = "",

	@SerializedName("tipo")
	val type: String = ""
) {

	override fun equals(other: Any?): Boolean {
		val i = stateB + 109
		stateA = i % 128
		// The same reference returns true at once; otherwise the fields are compared in
		// declaration order and the first mismatch returns false.
		if (this !== other) {
			return if (other is PreferenceUpdateInnerCategory) {
				if (idCategory != other.idCategory) {
					return false
				}
				if (parentCategory != other.parentCategory) {
					val i3 = stateB + 55
					stateA = i3 % 128
					return false
				}
				type == other.type
			} else {
				val i2 = stateA + 43
				stateB = i2 % 128
				false
			}
		} else {
			val i2 = stateB + 85
			stateA = i2 % 128
			return true
		}
	}

	override fun hashCode(): Int {
		val i = stateA + 121
		stateB = i % 128
		val result: Int
		if (i % 2 != 0) {
			// A 31-multiplier combination of the three field hashes; with all fields empty each
			// hash is 0, so the result is 0.
			result = (idCategory.hashCode() * 31 + parentCategory.hashCode()) * 31 + type.hashCode()
		} else {
			val hashCode = 104
			result = ((idCategory.hashCode() shl 92) + parentCategory.hashCode()) % hashCode shl type.hashCode()
		}
		val i2 = stateB + 57
		stateA = i2 % 128
		return result
	}

	override fun toString(): String {
		var i = stateA + 55
		stateB = i % 128
		i = i % 2
		val text =
			"PreferenceUpdateInnerCategory(idCategory=" + idCategory + ", parentCategory=" + parentCategory + ", type=" + type + ")"
		return text
	}

	companion object {
		/**
		 * Both counters stay within 0 to 127 because every update stores a sum modulo 128.
		 */
		private var stateA = 0
		private var stateB = 1
	}
}

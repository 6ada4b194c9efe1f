/*
 * Replaces a character with a placeholder for its class. Digits become '1', other identifier
 * characters become 'B' and listed symbols become '*'. The configuration separators are masked
 * only when the keyEventsMaskSpecialChars setting is on and are otherwise returned unchanged.
 * Anything unmatched becomes 'B'.
 */
package com.meltatec.client.android.sdk.core.masking

import com.meltatec.client.android.sdk.core.configuration.ConfigurationRepository

internal class MaskingService(private val configurationRepository: ConfigurationRepository) {

	private val digitMaskValue = '1'
	private val letterMaskValue = 'A'
	private val unicodeMaskValue = 'B'
	private val specialCharMaskValue = '*'

	private val specialConfigurationChars = setOf(',', '.', ' ', '@', ';', ':', '-', '+', '$')

	private val specialChars = setOf(
		'_', '!', '%', '^', '&', '*', '#', '(', ')', '=', '{', '}', '[', ']', '’', '\\', '|', '/', '?', '>', '<', '~',
		'\"', '±', '§', '\''
	)

	private val controlsMapping = setOf(
		'\n', '\b'
	)

	private fun isControl(char: Char) = controlsMapping.contains(char)

	private fun isSpecialCharToMask(char: Char): Boolean {
		// The setting is read on every call, so a change takes effect from the next character.
		val maskAllSpecialCharsEnabled = configurationRepository.getBoolean("keyEventsMaskSpecialChars");
		val specialCharFromConfig = specialConfigurationChars.contains(char);

		return specialChars.contains(char) or (maskAllSpecialCharsEnabled and specialCharFromConfig)
	}

	fun mask(char: Char): Char {
		return when {
			char.isDigit() -> digitMaskValue
			Regex("").matches(char.toString()) -> letterMaskValue
			// Example: '_' is an identifier part, so it becomes 'B' here before the
			// special-character check sees it.
			Character.isUnicodeIdentifierPart(char) -> unicodeMaskValue
			isSpecialCharToMask(char) -> specialCharMaskValue
			// Example: '@' with the setting off is not masked by isSpecialCharToMask, so it is
			// returned as is. A newline is also kept.
			isControl(char) || specialConfigurationChars.contains(char) -> char
			else -> unicodeMaskValue
		}
	}

}

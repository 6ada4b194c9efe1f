/*
 * Extension that compiles the regex on each call and replaces every match.
 */
@file:JvmName("RegexStrings")

package o

import java.util.regex.Pattern

fun String.replaceAll(regex: String, replacement: String): String = Pattern.compile(regex).matcher(this).replaceAll(replacement)

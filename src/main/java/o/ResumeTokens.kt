/*
 * Declares one shared Symbol labelled RESUME_TOKEN, exposed to Java as a field.
 */
@file:JvmName("ResumeTokens")

package o

@JvmField
val resumeToken = Symbol("RESUME_TOKEN")

@file:JvmName("ResumeTokens")

package o

@JvmField
val resumeToken = setStartMuted("RESUME_TOKEN")

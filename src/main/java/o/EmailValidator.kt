package o

import android.util.Patterns
import java.util.regex.Pattern

/** The pattern that an e-mail address is checked against: the platform's e-mail address pattern. */
object EmailValidator {
    @JvmField
    val EMAIL_PATTERN: Pattern = Patterns.EMAIL_ADDRESS
}

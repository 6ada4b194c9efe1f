package o

/**
 * A single-method contract that a receiver implements to show a statement for a given email
 * string.
 */
public interface OpBDetailStatementActivity {

    fun showStatement(email: String)
}

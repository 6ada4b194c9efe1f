package o;

/**
 * The base of the key store configurations (MotionHelper: a key store with the alias and password
 * of its entry); its subclasses use no member of it.
 */
public abstract class KeyConfigBase {
}

package support;

/** An option of an animator (StartDelay is one); callers use no member of it. */
public interface AnimatorOption {
}

package support;

/** The action that a shortcut runs when it is tapped. */
public interface ButtonListener {
    void execute();
}

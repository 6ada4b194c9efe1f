package app;

/** What a BaseController controls: its target. */
public interface ControllerHost {
}

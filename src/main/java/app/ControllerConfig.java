package app;

/** The settings that a BaseController is made with. */
public class ControllerConfig {
}

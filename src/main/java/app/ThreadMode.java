package app;

/**
 * Four thread modes, declared as constants with no fields.
 */
public enum ThreadMode {
    PostThread,

    MainThread,

    BackgroundThread,

    Async,
}

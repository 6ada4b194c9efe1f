package app;

/** Holds the Component type that storage parts (RecoverableInt) extend. */
final class LegacySecureStorage {

    interface Component {
    }
}

package o;

/** The abstract base that encryptAndHide extends; it adds no members. */
abstract class loadDeviceId<E> {
}

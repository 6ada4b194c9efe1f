/*
 * Loads the native library c8385b once, when the class is first initialized, and exposes Get, a
 * native call that takes one String and returns one String; Listener is a callback that receives a
 * String.
 */
package br.com.daldadex.security.routercryptor;

public final class Cryptor {

    static
    {
        System.loadLibrary("c8385b");
    }

    public static native String Get(String toCrypt);

    public interface Listener {
        String onResult(String encrypted);
    }
}

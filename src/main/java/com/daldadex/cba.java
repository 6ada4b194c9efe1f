/*
 * Declares a ContextWrapper whose seven entry points are native methods bound to the h54 library;
 * two are static and five need an instance.
 */
package com.daldadex;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Context wrapper exposing routines implemented in the native h54 library.
 */
public class cba extends ContextWrapper {

    static {
        // Runs once when the class is initialized, before any native method can be called; a
        // missing library makes initialization fail with UnsatisfiedLinkError.
        System.loadLibrary("h54");
    }

    public cba(Context base) {
        // Only forwards the base context; the class keeps no state of its own.
        super(base);
    }

    public static native String adocba(String first, String second, byte[] data);

    public static native String adocbb(String first, String second, byte[] data);

    public native String adocbc(String first, byte[] firstBytes, String second, byte[] secondBytes);

    public native String adocbd(String first, byte[] firstBytes, String second, byte[] secondBytes);

    public native String adocbe(String first, byte[] firstBytes, String second, byte[] secondBytes);

    public native byte[] adocbf(String first, String second, String third, byte[] data);

    public native String adocbg(String value, byte[] data);
}

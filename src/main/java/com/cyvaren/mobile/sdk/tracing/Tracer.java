package com.cyvaren.mobile.sdk.tracing;

import android.os.Trace;

/**
 * Runs a step of the capture SDK inside a named system trace section, so that the traced engines'
 * calls show in a system trace under their names.
 */
public class Tracer<T> {

    /** A step to run and trace. */
    public interface Task<T> {
        T run();
    }

    /** Runs the task inside a trace section of the given name and hands back its result. */
    public T trace(String name, Task<T> task) {
        Trace.beginSection(name);
        try {
            return task.run();
        } finally {
            Trace.endSection();
        }
    }

    /** Marks a step whose result is already at hand (an asynchronous one) with a trace section. */
    public T trace(String name, T result) {
        Trace.beginSection(name);
        Trace.endSection();
        return result;
    }
}

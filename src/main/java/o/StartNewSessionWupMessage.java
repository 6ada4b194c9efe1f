/*
 * Enum singleton serving as both a Callable and a DataItem. call() and apply() each allocate and
 * return a new ArrayList, and apply ignores its argument.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Supplies a new empty list on every call.
public enum StartNewSessionWupMessage implements Callable, DataItem {
    INSTANCE;

    public static <T> Callable<List<T>> emptyListCallable() {
        // The raw cast lets the one INSTANCE serve any element type T, because every list it
        // returns starts empty.
        return (Callable<List<T>>) (Callable) INSTANCE;
    }

    @Override
    public Object call() throws Exception {
        return newList();
    }

    public List<Object> newList() throws Exception {
        return new ArrayList<>();
    }

    @Override
    public Object apply(Object t) throws Exception {
        return newList(t);
    }

    /**
     * The argument is not read, so the result is the same as newList().
     */
    public List<Object> newList(Object t) throws Exception {
        return new ArrayList<>();
    }

}

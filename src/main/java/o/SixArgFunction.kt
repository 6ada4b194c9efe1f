package o

/**
 * A function that takes six arguments.
 */
public interface SixArgFunction<in P1, in P2, in P3, in P4, in P5, in P6, out R> : Function<R>

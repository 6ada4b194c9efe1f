package o;

/** The base that ComplementState extends; it adds no members. */
public abstract class BaseComplementState {
}

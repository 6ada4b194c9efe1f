package o;

/** The root of the contract interfaces (o.ExtendedContract extends it); its implementers declare no shared member. */
public interface BaseContract {
}

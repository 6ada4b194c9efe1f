package o;

/**
 * One item of the "data" list of GuarantorTypeResponse (a guarantor type the backend offers). No code in the tree
 * reads a field of it, so it declares none.
 */
public class GuarantorOption {
}

package support;

/** The type bound that PropertyBinding's Type parameter has. */
public interface Screen {
}

/*
 * Extends DataSource over Holder<T> and adds recurrentType, taking FormatOptions.
 */
package o;

public interface RecurrentTypeProvider<T> extends DataSource<Holder<T>> {
    VirtualCardSdkType$RECURRENT recurrentType(FormatOptions options);
}

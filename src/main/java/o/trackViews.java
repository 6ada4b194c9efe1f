/*
 * Package-private subclass that adds only an empty public constructor.
 */
package o;

class trackViews extends AbstractAdViewAdapter$zzd {
    public trackViews() {}
}

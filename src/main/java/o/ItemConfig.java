/*
 * Contract for a configurable item that joins the request and descriptor roles and exposes its
 * type, enabled and logged-out flags, ripple settings and child models.
 */
package o;

import java.util.List;

public interface ItemConfig extends IHttpRequest, ItemDescriptor {
    AdWordsRemarketingReporter getDefaultAction();

    int getType();

    boolean isEnabled();

    boolean isLoggedOut();

    @Override
    AdRequest getRequest();

    ItemConfig self();

    RippleConfig getRipple();

    List<ItemModel> getChildren();
}

/*
 * Adapts a card's item lookup to a one-argument Kotlin function: invoke casts its argument to
 * TadaAnimator and returns whatever the card yields for that animator.
 */
package o;

import java.util.Collection;

import o.TadaAnimator;
import kotlin.jvm.functions.Function1;

class PermissionCollectionMapper implements Function1 {
    PermissionCollectionMapper(ItemCatalog.Card card, ItemCatalog catalog) {
        outerCard = card;
        permission = catalog;
    }

    public Collection<? extends CatalogItem> mapAnimator(TadaAnimator animator) {
        return outerCard.itemsFor(animator);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-TadaAnimator argument fails here with a ClassCastException.
        return mapAnimator((TadaAnimator) obj);
    }

    final ItemCatalog.Card outerCard;
    final ItemCatalog permission;
    
}

/*
 * Contract for a node in a template tree, with plain and parameterised copies, typed children, a
 * count, a theme, a method and status flags.
 */
package o;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public interface TemplateNode extends ParentNode, NodeElement {
    TemplateNode copy();

    TemplateNode copyWith(TemplateMethod method, TadaAnimator tadaAnimator, int i);

    @Override
    Collection<TemplateNode> getChildren();

    int getCount();

    ItemModel getTheme();

    TemplateMethod getMethod();

    boolean hasParameters();

    boolean isEmpty();

    boolean isOfflineReady();

    public static final class NullCheck {
        /**
         * Intrinsics.checkNotNull throws when the node is null; every non-null node yields false.
         */
        public static boolean isValid(TemplateNode templateNode) {
            Intrinsics.checkNotNull(templateNode, "this");
            return false;
        }
    }
}

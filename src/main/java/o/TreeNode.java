/*
 * Declares a node in a tree that exposes its parent and children, its kind, config and meta
 * attributes, start and finish listeners, and accepts a typed visitor.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface TreeNode extends NodeElement, Delay, TypedElement<TreeNode> {
   NodeAttribute getConfig();

   NodeAttribute getMeta();

   NodeKind getKind();

   List<FinishedListener> getFinishedListeners();

   List<StartedListener> getStartedListeners();

   boolean isLeaf();

   <V> V accept(TreeNode.Visitor<V> visitor);

   TreeNode getParent();

   Collection<? extends TreeNode> getChildren();

   public interface Visitor<V> {
   }
}

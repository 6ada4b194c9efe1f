/*
 * Holds one view id constant, assigned in a static initializer.
 */
package o;

public final class R {
    public static final class id {

        public static final int view_tree_view_model_store_owner;

        static {
            view_tree_view_model_store_owner = 2131441290;
        }
    }
}

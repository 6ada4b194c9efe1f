package support;

public final class R {

    public static final class id {
        public static final int view_tree_saved_state_registry_owner;

        static {
            view_tree_saved_state_registry_owner = 2131441289;
        }
    }

}

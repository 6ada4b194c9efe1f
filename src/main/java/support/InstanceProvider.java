package support;

import android.content.Context;

/**
 * The bean that the generated ITokenAndQRCodeActivity_ injects into its screen (getInstance_(context,
 * rootFragment), as AndroidAnnotations' beans are built). Nothing calls any other member of it in the tree,
 * so it holds only what it is built from.
 */
public final class InstanceProvider {

    private final Context context;
    private final Object rootFragment;

    private InstanceProvider(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
    }

    public static InstanceProvider getInstance_(Context context, Object rootFragment) {
        return new InstanceProvider(context, rootFragment);
    }
}

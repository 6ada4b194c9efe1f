/*
 * Click listener that passes each clicked view, together with the ClickHost given to create, to a
 * static ClickHost method. Instances come only from create.
 */
package o;

import android.view.View;

final class NextCallClickListener  implements android.view.View.OnClickListener {

    private final ClickHost call;
    
    private NextCallClickListener(ClickHost call) {
        this.call = call;
    }

    public static View.OnClickListener create(ClickHost call) {
        return new NextCallClickListener(call);
    }

    @Override
    public void onClick(View view) {
        ClickHost.access$6200(call, view);
    }
}

/*
 * Mutable holder of layout values tied to an optional ConstraintWidget. The ints start at 0, the
 * String and the widget start at null, the map starts empty and every float starts as NaN. A float
 * therefore holds a real number only once it is assigned, and since NaN never equals itself it
 * must be tested with Float.isNaN.
 */
package o;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.HashMap;

public class RequestParams {
    public ConstraintWidget PasswordRecoveryParameters;
    public int accentColor;
    public int baseActivity;
    public String cardListActivity;
    public float data;
    public int flags;
    public int gradientCard0;
    /**
     * Final, so the map object itself is fixed, but entries can still be added or removed.
     */
    public final HashMap<String, Object> gradientCard1;
    public float gradientDnsDto;
    public int passwordRecoveryOfflineParameters;
    public float passwordRecovery = Float.NaN;
    public float notLoggedActivity = Float.NaN;
    public float values = Float.NaN;
    public float cancel = Float.NaN;
    public float notificationSideChannel = Float.NaN;
    public float passwordRecoveryTheme = Float.NaN;
    public float recoveryActivity = Float.NaN;
    public float valueOf = Float.NaN;
    public float phones = Float.NaN;
    public float textIconView = Float.NaN;

    /**
     * The field initializers for the ten NaN floats run before this body and before the other
     * constructor's body.
     */
    public RequestParams() {
        this.PasswordRecoveryParameters = null;
        this.flags = 0;
        this.accentColor = 0;
        this.baseActivity = 0;
        this.gradientCard0 = 0;
        this.gradientDnsDto = Float.NaN;
        this.data = Float.NaN;
        this.passwordRecoveryOfflineParameters = 0;
        this.gradientCard1 = new HashMap<>();
        this.cardListActivity = null;
    }

    public RequestParams(ConstraintWidget title) {
        this.PasswordRecoveryParameters = null;
        this.flags = 0;
        this.accentColor = 0;
        this.baseActivity = 0;
        this.gradientCard0 = 0;
        this.gradientDnsDto = Float.NaN;
        this.data = Float.NaN;
        this.passwordRecoveryOfflineParameters = 0;
        this.gradientCard1 = new HashMap<>();
        this.cardListActivity = null;
        // Assigned after the shared defaults, so the given widget, even null, is the final value.
        this.PasswordRecoveryParameters = title;
    }
}

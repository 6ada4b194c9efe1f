/*
 * A stateless singleton for registerReferrer in which every method forwards to a static helper on
 * registerReferrer.GradientDnsDTO, passing this instance first and its own arguments after. It has
 * no fields, so the shared INSTANCE needs no setup and calls need no order. The helper a method
 * reaches often has a different name from the method, and same-named methods on different
 * parameter types often reach different helpers, so the routing has to be kept as written, pair by
 * pair. Where this is cast to registerReferrer, the first argument's static type is the interface
 * rather than this class, which can decide the overload the compiler binds.
 */
package o;

import java.util.Collection;
import java.util.List;

public final class addPermission implements registerReferrer {
    /**
     * The only instance, since the constructor is private.
     */
    public static final addPermission INSTANCE = new addPermission();

    private addPermission() {
    }

    /**
     * Swapped with TextIconView for getInstalledApplications: each of the two reaches the other's
     * helper.
     */
    @Override
    public boolean BaseActivity(getInstalledApplications applications) {
        return registerReferrer.GradientDnsDTO.TextIconView((registerReferrer) this, applications);
    }

    /**
     * For getInstalledPackages the five flag methods form a cycle: Phones to BaseActivity,
     * BaseActivity to PasswordRecovery, PasswordRecovery to CardListActivity, CardListActivity to
     * TextIconView, TextIconView to Phones.
     */
    @Override
    public boolean BaseActivity(getInstalledPackages packages) {
        return registerReferrer.GradientDnsDTO.PasswordRecovery(this, packages);
    }

    /**
     * For getInstallerPackageName a different five-step cycle runs: BaseActivity to TextIconView,
     * then Phones, then PasswordRecovery, then CardListActivity, then back to BaseActivity.
     */
    @Override
    public boolean BaseActivity(getInstallerPackageName name) {
        return registerReferrer.GradientDnsDTO.TextIconView(this, name);
    }

    /**
     * The only flag method for getInstalledApplications that reaches the helper of its own name.
     */
    @Override
    public boolean CardListActivity(getInstalledApplications applications) {
        return registerReferrer.GradientDnsDTO.CardListActivity(this, applications);
    }

    /**
     * Step from CardListActivity to TextIconView in the getInstalledPackages cycle.
     */
    @Override
    public boolean CardListActivity(getInstalledPackages packages) {
        return registerReferrer.GradientDnsDTO.TextIconView(this, packages);
    }

    /**
     * Closes the getInstallerPackageName cycle back at BaseActivity.
     */
    @Override
    public boolean CardListActivity(getInstallerPackageName name) {
        return registerReferrer.GradientDnsDTO.BaseActivity(this, name);
    }

    /**
     * The int result comes from the GradientCard0 helper, not from CardSelected.
     */
    @Override
    public int CardSelected(getInstalledApplications applications) {
        return registerReferrer.GradientDnsDTO.GradientCard0(this, applications);
    }

    /**
     * Returns PrimitiveType from the GradientCard1 helper; GradientCard0 on the same type gets it
     * from the Data helper.
     */
    @Override
    public PrimitiveType CardSelected(getInstallerPackageName name) {
        return registerReferrer.GradientDnsDTO.GradientCard1(this, name);
    }

    /**
     * Keeps the same helper name for getApplicationInfo.
     */
    @Override
    public getActivityLogo CardSelected(getApplicationInfo info) {
        return registerReferrer.GradientDnsDTO.CardSelected(this, info);
    }

    /**
     * For getApplicationEnabledSetting, the helper is GradientDnsDTO.
     */
    @Override
    public getApplicationBanner CardSelected(getApplicationEnabledSetting setting) {
        return registerReferrer.GradientDnsDTO.GradientDnsDTO(this, setting);
    }

    /**
     * Same helper name as the setting overload above, picked here by the getInstalledPackages
     * argument.
     */
    @Override
    public getApplicationIcon CardSelected(getInstalledPackages packages) {
        return registerReferrer.GradientDnsDTO.GradientDnsDTO(this, packages);
    }

    /**
     * The extra boolean picks a different helper from the one-argument form above.
     */
    @Override
    public getInstalledPackages CardSelected(getInstalledPackages packages, boolean flag) {
        return registerReferrer.GradientDnsDTO.GradientCard1(this, packages, flag);
    }

    /**
     * The cast makes the first argument's static type the interface; the index is passed on
     * unchanged.
     */
    @Override
    public getLaunchIntentForPackage CardSelected(getLeanbackLaunchIntentForPackage leanbackIntent, int index) {
        return registerReferrer.GradientDnsDTO.Data((registerReferrer) this, leanbackIntent, index);
    }

    /**
     * Also cast to the interface; the int result comes from GradientCard1.
     */
    @Override
    public int Data(getLeanbackLaunchIntentForPackage leanbackIntent) {
        return registerReferrer.GradientDnsDTO.GradientCard1((registerReferrer) this, leanbackIntent);
    }

    /**
     * The icon goes back to a getInstalledPackages value through the GradientCard0 helper.
     */
    @Override
    public getInstalledPackages Data(getApplicationIcon icon) {
        return registerReferrer.GradientDnsDTO.GradientCard0(this, icon);
    }

    /**
     * The one- and two-argument forms both reach GradientCard1 and are told apart by the index
     * argument.
     */
    @Override
    public getLaunchIntentForPackage Data(getInstalledApplications applications) {
        return registerReferrer.GradientDnsDTO.GradientCard1(this, applications);
    }

    /**
     * Index passed on unchanged with the applications value.
     */
    @Override
    public getLaunchIntentForPackage Data(getInstalledApplications applications, int index) {
        return registerReferrer.GradientDnsDTO.GradientCard1(this, applications, index);
    }

    /**
     * Launch intent to getPreferredActivities through GradientCard0.
     */
    @Override
    public getPreferredActivities Data(getLaunchIntentForPackage launchIntent) {
        return registerReferrer.GradientDnsDTO.GradientCard0(this, launchIntent);
    }

    /**
     * Same helper name for the getApplicationInfo check.
     */
    @Override
    public boolean Data(getApplicationInfo info) {
        return registerReferrer.GradientDnsDTO.Data(this, info);
    }

    /**
     * Boolean check on packages; GradientCard1 for the same type below reaches the Data helper
     * instead, so the two swap.
     */
    @Override
    public boolean Data(getInstalledPackages packages) {
        return registerReferrer.GradientDnsDTO.GradientCard0((registerReferrer) this, packages);
    }

    /**
     * Two getInstalledPackages values are passed in the given order.
     */
    @Override
    public boolean Data(getInstalledPackages packages, getInstalledPackages otherPackages) {
        return registerReferrer.GradientDnsDTO.Data(this, packages, otherPackages);
    }

    /**
     * The boolean check on a name uses the GradientDnsDTO helper.
     */
    @Override
    public boolean Data(getInstallerPackageName name) {
        return registerReferrer.GradientDnsDTO.GradientDnsDTO(this, name);
    }

    /**
     * The list result is the helper's own; nothing is added or copied here.
     */
    @Override
    public List<getInstalledPackages> GradientCard0(getInstalledPackages packages, getInstallerPackageName name) {
        return registerReferrer.GradientDnsDTO.Data((registerReferrer) this, packages, name);
    }

    /**
     * Partner of CardSelected on a name: the two reach Data and GradientCard1.
     */
    @Override
    public PrimitiveType GradientCard0(getInstallerPackageName name) {
        return registerReferrer.GradientDnsDTO.Data(this, name);
    }

    /**
     * The applications value goes to a getApplicationEnabledSetting result through GradientDnsDTO.
     */
    @Override
    public getApplicationEnabledSetting GradientCard0(getInstalledApplications applications) {
        return registerReferrer.GradientDnsDTO.GradientDnsDTO(this, applications);
    }

    /**
     * Packages to getApplicationInfo through the CardSelected helper.
     */
    @Override
    public getApplicationInfo GradientCard0(getInstalledPackages packages) {
        return registerReferrer.GradientDnsDTO.CardSelected(this, packages);
    }

    /**
     * Keeps the helper name GradientCard0 for getApplicationInfo.
     */
    @Override
    public getApplicationLabel GradientCard0(getApplicationInfo info) {
        return registerReferrer.GradientDnsDTO.GradientCard0(this, info);
    }

    /**
     * getNameForUid to getPreferredActivities through GradientDnsDTO.
     */
    @Override
    public getPreferredActivities GradientCard0(getNameForUid uid) {
        return registerReferrer.GradientDnsDTO.GradientDnsDTO(this, uid);
    }

    /**
     * The animator is passed through with the applications value to CardSelected.
     */
    @Override
    public boolean GradientCard0(getInstalledApplications applications, RubberBandAnimator animator) {
        return registerReferrer.GradientDnsDTO.CardSelected(this, applications, animator);
    }

    /**
     * Returns ShakeAnimator from the CardSelected helper.
     */
    @Override
    public ShakeAnimator GradientCard1(getInstallerPackageName name) {
        return registerReferrer.GradientDnsDTO.CardSelected(this, name);
    }

    /**
     * With a boolean, applications go to GradientDnsDTO, while the two-argument NotLoggedActivity
     * and RecoveryActivity forms use other helpers.
     */
    @Override
    public getInstalledApplications GradientCard1(getInstalledApplications applications, boolean flag) {
        return registerReferrer.GradientDnsDTO.GradientDnsDTO(this, applications, flag);
    }

    /**
     * Both packages values go in order to GradientDnsDTO.
     */
    @Override
    public getInstalledApplications GradientCard1(getInstalledPackages packages, getInstalledPackages otherPackages) {
        return registerReferrer.GradientDnsDTO.GradientDnsDTO(this, packages, otherPackages);
    }

    /**
     * getNameForUid reaches CardSelected here and GradientDnsDTO in GradientCard0 above.
     */
    @Override
    public getInstalledApplications GradientCard1(getNameForUid uid) {
        return registerReferrer.GradientDnsDTO.CardSelected(this, uid);
    }

    /**
     * Setting to packages through the Data helper, while the GradientDnsDTO method on a setting
     * uses GradientCard1: a swap.
     */
    @Override
    public getInstalledPackages GradientCard1(getApplicationEnabledSetting setting) {
        return registerReferrer.GradientDnsDTO.Data(this, setting);
    }

    /**
     * Applications to packages through Data.
     */
    @Override
    public getInstalledPackages GradientCard1(getInstalledApplications applications) {
        return registerReferrer.GradientDnsDTO.Data(this, applications);
    }

    /**
     * The logo is passed after the packages, to GradientCard0.
     */
    @Override
    public getInstalledPackages GradientCard1(getInstalledPackages packages, getActivityLogo logo) {
        return registerReferrer.GradientDnsDTO.GradientCard0(this, packages, logo);
    }

    /**
     * Label to launch intent through Data.
     */
    @Override
    public getLaunchIntentForPackage GradientCard1(getApplicationLabel label) {
        return registerReferrer.GradientDnsDTO.Data(this, label);
    }

    /**
     * Name and index to getNameForUid; same helper name.
     */
    @Override
    public getNameForUid GradientCard1(getInstallerPackageName name, int index) {
        return registerReferrer.GradientDnsDTO.GradientCard1(this, name, index);
    }

    /**
     * Gids to getNameForUid; same helper name.
     */
    @Override
    public getNameForUid GradientCard1(getPackageGids gids) {
        return registerReferrer.GradientDnsDTO.GradientCard1(this, gids);
    }

    /**
     * Boolean check on getApplicationInfo; same helper name.
     */
    @Override
    public boolean GradientCard1(getApplicationInfo info) {
        return registerReferrer.GradientDnsDTO.GradientCard1(this, info);
    }

    /**
     * Cast to the interface; reaches the Data helper.
     */
    @Override
    public boolean GradientCard1(getInstalledPackages packages) {
        return registerReferrer.GradientDnsDTO.Data((registerReferrer) this, packages);
    }

    /**
     * Two names, passed in order, to CardSelected.
     */
    @Override
    public boolean GradientCard1(getInstallerPackageName name, getInstallerPackageName otherName) {
        return registerReferrer.GradientDnsDTO.CardSelected(this, name, otherName);
    }

    /**
     * Boolean check on a launch intent through GradientDnsDTO.
     */
    @Override
    public boolean GradientCard1(getLaunchIntentForPackage launchIntent) {
        return registerReferrer.GradientDnsDTO.GradientDnsDTO(this, launchIntent);
    }

    /**
     * Uid before name, as received; same helper name.
     */
    @Override
    public boolean GradientCard1(getNameForUid uid, getInstallerPackageName name) {
        return registerReferrer.GradientDnsDTO.GradientCard1(this, uid, name);
    }

    /**
     * Any list of getInstalledApplications subtypes is accepted and passed on to GradientCard0.
     */
    @Override
    public getInstalledApplications GradientDnsDTO(List<? extends getInstalledApplications> list) {
        return registerReferrer.GradientDnsDTO.GradientCard0(this, list);
    }

    /**
     * Same helper name for getApplicationInfo.
     */
    @Override
    public getInstalledApplications GradientDnsDTO(getApplicationInfo info) {
        return registerReferrer.GradientDnsDTO.GradientDnsDTO(this, info);
    }

    /**
     * Applications to applications through CardSelected.
     */
    @Override
    public getInstalledApplications GradientDnsDTO(getInstalledApplications applications) {
        return registerReferrer.GradientDnsDTO.CardSelected(this, applications);
    }

    /**
     * Launch intent to applications through GradientCard1.
     */
    @Override
    public getInstalledApplications GradientDnsDTO(getLaunchIntentForPackage launchIntent) {
        return registerReferrer.GradientDnsDTO.GradientCard1(this, launchIntent);
    }

    /**
     * Setting to packages through GradientCard1; see the swap with GradientCard1 on a setting
     * above.
     */
    @Override
    public getInstalledPackages GradientDnsDTO(getApplicationEnabledSetting setting) {
        return registerReferrer.GradientDnsDTO.GradientCard1(this, setting);
    }

    /**
     * Packages and index through the cast, to GradientCard1.
     */
    @Override
    public getLaunchIntentForPackage GradientDnsDTO(getInstalledPackages packages, int index) {
        return registerReferrer.GradientDnsDTO.GradientCard1((registerReferrer) this, packages, index);
    }

    /**
     * Packages to the leanback intent type through GradientCard1.
     */
    @Override
    public getLeanbackLaunchIntentForPackage GradientDnsDTO(getInstalledPackages packages) {
        return registerReferrer.GradientDnsDTO.GradientCard1(this, packages);
    }

    /**
     * Name to getNameForUid through GradientCard0.
     */
    @Override
    public getNameForUid GradientDnsDTO(getInstallerPackageName name) {
        return registerReferrer.GradientDnsDTO.GradientCard0(this, name);
    }

    public setLabelText GradientDnsDTO(boolean flag, boolean otherFlag) {
        return registerReferrer.GradientDnsDTO.GradientDnsDTO(this, flag, otherFlag);
    }

    /**
     * Cast to the interface; the helper used is setTextAccentColor.
     */
    @Override
    public getInstalledPackages NotLoggedActivity(getInstalledApplications applications) {
        return registerReferrer.GradientDnsDTO.setTextAccentColor((registerReferrer) this, applications);
    }

    /**
     * Name check through the values helper.
     */
    @Override
    public boolean NotLoggedActivity(getInstallerPackageName name) {
        return registerReferrer.GradientDnsDTO.values(this, name);
    }

    /**
     * Swapped with Phones for getInstalledApplications.
     */
    @Override
    public boolean PasswordRecovery(getInstalledApplications applications) {
        return registerReferrer.GradientDnsDTO.Phones((registerReferrer) this, applications);
    }

    /**
     * PasswordRecovery to CardListActivity in the getInstalledPackages cycle.
     */
    @Override
    public boolean PasswordRecovery(getInstalledPackages packages) {
        return registerReferrer.GradientDnsDTO.CardListActivity(this, packages);
    }

    /**
     * PasswordRecovery to CardListActivity in the getInstallerPackageName cycle too.
     */
    @Override
    public boolean PasswordRecovery(getInstallerPackageName name) {
        return registerReferrer.GradientDnsDTO.CardListActivity(this, name);
    }

    /**
     * Reaches INotificationSideChannel, while cancel below reaches the
     * PasswordRecoveryOfflineParameters helper.
     */
    @Override
    public getInstalledApplications PasswordRecoveryOfflineParameters(getInstalledApplications applications) {
        return registerReferrer.GradientDnsDTO.INotificationSideChannel((registerReferrer) this, applications);
    }

    /**
     * Same helper name, through the cast.
     */
    @Override
    public getInstallerPackageName PasswordRecoveryTheme(getInstalledApplications applications) {
        return registerReferrer.GradientDnsDTO.PasswordRecoveryTheme((registerReferrer) this, applications);
    }

    /**
     * Other half of the Phones and PasswordRecovery swap.
     */
    @Override
    public boolean Phones(getInstalledApplications applications) {
        return registerReferrer.GradientDnsDTO.PasswordRecovery((registerReferrer) this, applications);
    }

    /**
     * Phones to BaseActivity in the getInstalledPackages cycle.
     */
    @Override
    public boolean Phones(getInstalledPackages packages) {
        return registerReferrer.GradientDnsDTO.BaseActivity(this, packages);
    }

    /**
     * Phones to PasswordRecovery in the getInstallerPackageName cycle.
     */
    @Override
    public boolean Phones(getInstallerPackageName name) {
        return registerReferrer.GradientDnsDTO.PasswordRecovery(this, name);
    }

    /**
     * Returns the helper's collection of applications for a name.
     */
    @Override
    public Collection<getInstalledApplications> RecoveryActivity(getInstallerPackageName name) {
        return registerReferrer.GradientDnsDTO.NotLoggedActivity(this, name);
    }

    /**
     * Same helper name for applications.
     */
    @Override
    public getInstalledApplications RecoveryActivity(getInstalledApplications applications) {
        return registerReferrer.GradientDnsDTO.RecoveryActivity(this, applications);
    }

    /**
     * Other half of the BaseActivity and TextIconView swap.
     */
    @Override
    public boolean TextIconView(getInstalledApplications applications) {
        return registerReferrer.GradientDnsDTO.BaseActivity((registerReferrer) this, applications);
    }

    /**
     * TextIconView to Phones, closing the getInstalledPackages cycle.
     */
    @Override
    public boolean TextIconView(getInstalledPackages packages) {
        return registerReferrer.GradientDnsDTO.Phones(this, packages);
    }

    /**
     * TextIconView to Phones in the getInstallerPackageName cycle.
     */
    @Override
    public boolean TextIconView(getInstallerPackageName name) {
        return registerReferrer.GradientDnsDTO.Phones(this, name);
    }

    /**
     * Applications to packages through the PasswordRecoveryOfflineParameters helper.
     */
    @Override
    public getInstalledPackages cancel(getInstalledApplications applications) {
        return registerReferrer.GradientDnsDTO.PasswordRecoveryOfflineParameters((registerReferrer) this, applications);
    }

    /**
     * values and setTextAccentColor on applications swap helpers with each other.
     */
    @Override
    public boolean setTextAccentColor(getInstalledApplications applications) {
        return registerReferrer.GradientDnsDTO.values(this, applications);
    }

    /**
     * Same helper name for a name.
     */
    @Override
    public boolean setTextAccentColor(getInstallerPackageName name) {
        return registerReferrer.GradientDnsDTO.setTextAccentColor(this, name);
    }

    /**
     * Int result from the helper of the same name.
     */
    @Override
    public int valueOf(getInstallerPackageName name) {
        return registerReferrer.GradientDnsDTO.valueOf(this, name);
    }

    /**
     * Packages to a collection of applications through setTextAccentColor.
     */
    @Override
    public Collection<getInstalledApplications> valueOf(getInstalledPackages packages) {
        return registerReferrer.GradientDnsDTO.setTextAccentColor(this, packages);
    }

    /**
     * Cast to the interface; same helper name.
     */
    @Override
    public boolean valueOf(getInstalledApplications applications) {
        return registerReferrer.GradientDnsDTO.valueOf((registerReferrer) this, applications);
    }

    /**
     * Packages to getInstallerPackageName through RecoveryActivity.
     */
    @Override
    public getInstallerPackageName values(getInstalledPackages packages) {
        return registerReferrer.GradientDnsDTO.RecoveryActivity(this, packages);
    }

    /**
     * Cast; reaches NotLoggedActivity.
     */
    @Override
    public boolean values(getInstalledApplications applications) {
        return registerReferrer.GradientDnsDTO.NotLoggedActivity((registerReferrer) this, applications);
    }

    /**
     * Name check through RecoveryActivity, while NotLoggedActivity on a name reaches values.
     */
    @Override
    public boolean values(getInstallerPackageName name) {
        return registerReferrer.GradientDnsDTO.RecoveryActivity(this, name);
    }
}

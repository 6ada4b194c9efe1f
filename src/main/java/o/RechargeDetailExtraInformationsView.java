/*
 * Click listener that holds one ContactInformationVO and, on each click, passes it with the
 * clicked view to the static access$14000; create is the only way to build one, as the constructor
 * is private.
 */
package o;

import android.view.View;

final class RechargeDetailExtraInformationsView implements View.OnClickListener {

    private final ContactInformationVO contactInformation;

    private RechargeDetailExtraInformationsView(final ContactInformationVO contactInformation) {
        this.contactInformation = contactInformation;
    }

    public static View.OnClickListener create(final ContactInformationVO contactInformation) {
        return new RechargeDetailExtraInformationsView(contactInformation);
    }

    @Override
    public void onClick(final View view) {
        ContactInformationVO.access$14000(this.contactInformation, view);
    }
}

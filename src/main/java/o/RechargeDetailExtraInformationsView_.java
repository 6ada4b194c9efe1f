/*
 * Runnable that holds one ContactInformationVO and, each time it runs, hands it to the static
 * access$13600; instances come only from create, as the constructor is private.
 */
package o;

final class RechargeDetailExtraInformationsView_ implements Runnable {

    private final ContactInformationVO contactInformation;

    private RechargeDetailExtraInformationsView_(final ContactInformationVO contactInformation) {
        this.contactInformation = contactInformation;
    }

    public static Runnable create(final ContactInformationVO contactInformation) {
        return new RechargeDetailExtraInformationsView_(contactInformation);
    }

    @Override
    public void run() {
        ContactInformationVO.access$13600(this.contactInformation);
    }
}

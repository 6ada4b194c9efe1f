/*
 * Wraps a ContactInformationVO in a Runnable so that its access$13300 step can run later, and the
 * private constructor leaves create as the only way to build one.
 */
package o;

final class LottieErrorView implements Runnable {
    private final ContactInformationVO contactInformation;

    private LottieErrorView(ContactInformationVO contactInformationVO) {
        this.contactInformation = contactInformationVO;
    }

    public static Runnable create(ContactInformationVO contactInformationVO) {
        return new LottieErrorView(contactInformationVO);
    }

    @Override
    public void run() {
        ContactInformationVO.access$13300(this.contactInformation);
    }
}

/*
 * Wraps one ContactInfo so that running it on a thread or handler calls
 * ContactInfo.showNippleAnimation on that same instance.
 */
package o;

final class ContactInfoTask implements Runnable {
    private final ContactInfo view;

    private ContactInfoTask(ContactInfo contactInfo) {
        this.view = contactInfo;
    }

    public static Runnable create(ContactInfo contactInfo) {
        return new ContactInfoTask(contactInfo);
    }

    @Override
    public void run() {
        ContactInfo.showNippleAnimation(this.view);
    }
}

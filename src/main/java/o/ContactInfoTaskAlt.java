/*
 * Wraps one ContactInfo so that running it calls ContactInfo.showAdviceAnimation on that same
 * instance, letting the call be posted as a Runnable.
 */
package o;

final class ContactInfoTaskAlt implements Runnable {
    private final ContactInfo view;

    private ContactInfoTaskAlt(ContactInfo contactInfo) {
        this.view = contactInfo;
    }

    public static Runnable createContactTask(ContactInfo contactInfo) {
        return new ContactInfoTaskAlt(contactInfo);
    }

    @Override
    public void run() {
        ContactInfo.showAdviceAnimation(this.view);
    }
}

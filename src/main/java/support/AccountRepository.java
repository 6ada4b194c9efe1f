/*
 * Groups Repository, Syncable and Cacheable into one account-level view that offers a session,
 * preferences, collections of transactions, contacts, messages and related data, and boolean state
 * checks. getRepository returns this same interface type.
 */
package support;

import java.util.Collection;

public interface AccountRepository extends Repository, Syncable, Cacheable {
    Session getSession();

    Collection<Transaction> getTransactions();

    Collection<Notification> getNotifications();

    boolean isActive();

    boolean isLocked();

    Collection<Profile> getProfiles();

    AccountRepository getRepository();

    Collection<Contact> getContacts();

    Preferences getPreferences();

    boolean isEnabled();

    Collection<Contact> getFavoriteContacts();

    boolean isVerified();

    boolean isSynced();

    boolean isReadOnly();

    Collection<Message> getMessages();

    Collection<Attachment> getAttachments();
}

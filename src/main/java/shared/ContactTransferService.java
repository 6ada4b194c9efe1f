/*
 * Routes each contact-transfer operation (payments, contact lists, payer-type lookups,
 * simulations, receipts and contact status) to a TransferApi, choosing between a primary and an
 * alternate endpoint by the instance flag that create() reads from ApiSwitch. Before most calls, a
 * method turns User, Account or BankingDestination fields into argument strings, and some fixed
 * arguments are rebuilt at call time by the private decode routine. Every method also advances the
 * two shared static counters, and their parity picks one of two equivalent code paths. Those
 * counters are static and unsynchronized, so their values depend on the order of calls across all
 * instances and threads.
 */
package shared;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.feature.transfer.model.Account;
import br.com.daldadex.pf.feature.transfer.model.BankingDestination;
import br.com.daldadex.pf.feature.transfer.model.ContactRequest;
import br.com.daldadex.pf.feature.transfer.model.ContactResponse;
import br.com.daldadex.pf.feature.transfer.model.ContactResponseNew;
import br.com.daldadex.pf.feature.transfer.model.ContactSimulationResponse;
import br.com.daldadex.pf.feature.transfer.model.ContactStatusResponse;
import br.com.daldadex.pf.model.User;

import java.util.List;
import support.GridCipher;

/**
 * The only instance state is the flag, and the class holds no TransferApi reference, so callers
 * pass the api to each method; a service built with new rather than create() keeps the flag false
 * and always takes the primary endpoints.
 */
public class ContactTransferService {

    // Rolling counters that only drive the branch checks below.
    private static int cursor = 1;
    /**
     * Paired with cursor: each method adds an odd constant to one counter and stores the sum
     * modulo 128 in the other, so both stay in 0..127, and the parity of the sum picks a branch.
     */
    private static int nextSlot;

    /**
     * Symbol grid that decode reads its output characters from, indexed by the cell numbers
     * GridCipher.cellIndex returns.
     */
    private static char[] table = {};
    /**
     * Key passed to every GridCipher lookup in decode; it is read into a local once per decode
     * call.
     */
    private static char key = 6;

    // Selects the alternate set of API calls; read once when the service is created.
    protected boolean flag;

    /**
     * Factory that fixes the flag at construction, so a later change to ApiSwitch.current has no
     * effect on a service that already exists.
     */
    public static ContactTransferService create() {
        ContactTransferService service = new ContactTransferService();
        service.flag = ApiSwitch.current.isAlternate();
        // If this is the first call to touch the counters, cursor is 1, next is 36 and nextSlot
        // becomes 36; 36 is even, so the selector is 93, which is not 18, and the service is
        // returned at once.
        int next = cursor + 35;
        nextSlot = next % 128;
        if ((next % 2 != 0 ? 18 : 93) != 18) {
            return service;
        }
        try {
            int quotient = 10 / 0;
            return service;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Submits a payment for the given contact, passing the contact id first and then the four
     * strings and the contact object in their given order.
     */
    public PaymentResult createPayment(TransferApi api, String first, String second, String third, String fourth,
            ContactResponse contact) {
        // After a first create(), nextSlot is 36, so next is 43 and cursor becomes 43; 43 is odd,
        // so the selector is 45 and the else branch below decides the route.
        int next = nextSlot + 7;
        cursor = next % 128;
        if ((next % 2 == 0 ? 32 : 45) != 45) {
            boolean enabled = flag;
            int selector;
            try {
                int length = ((Object[]) null).length;
                selector = enabled ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (selector == 0) {
                return api.submitPayment(contact.getId(), first, second, third, fourth, contact);
            }
        } else {
            // A false flag gives selector 28 and the primary submitPayment call; a true flag gives
            // 19 and drops through to the alternate call after the if.
            int selector;
            try {
                selector = flag ? 19 : 28;
            } catch (Exception e) {
                throw e;
            }
            if (selector != 19) {
                return api.submitPayment(contact.getId(), first, second, third, fourth, contact);
            }
        }
        PaymentResult result;
        try {
            // Reached only when the flag is true; any exception from the api is rethrown
            // unchanged.
            result = api.submitPaymentAlternate(contact.getId(), first, second, third, fourth, contact);
        } catch (Exception e) {
            throw e;
        }
        int next2 = cursor + 43;
        nextSlot = next2 % 128;
        if (next2 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Approves a payment by the same flag rule as createPayment: a false flag goes to
     * approvePayment and a true flag to approvePaymentAlternate.
     */
    public PaymentResult confirmPayment(TransferApi api, String first, String second, String third, String fourth,
            ContactResponse contact) {
        // The outer try sends any throwable through sneakyThrow, so checked exceptions pass up
        // without a throws clause.
        try {
            int base;
            Exception failure;
            try {
                base = nextSlot;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int next = base + 65;
            int slot = next % 128;
            try {
                cursor = slot;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int parity = next % 2;
            // A false flag yields 56, which is not 78, so the primary approval returns here and
            // the counters are not moved a second time.
            if ((flag ? 78 : 56) != 78) {
                return api.approvePayment(contact.getId(), first, second, third, fourth, contact);
            }
            int next2 = nextSlot + 41;
            cursor = next2 % 128;
            PaymentResult result;
            // Both parity branches call approvePaymentAlternate with the same arguments, so the
            // result does not depend on the counter.
            if ((next2 % 2 == 0 ? 1 : 0) != 1) {
                result = api.approvePaymentAlternate(contact.getId(), first, second, third, fourth, contact);
            } else {
                result = api.approvePaymentAlternate(contact.getId(), first, second, third, fourth, contact);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lists the user's contacts; the primary and alternate calls get the same user id, document,
     * agency and account-based string, in the same order.
     */
    public List<ContactResponse> contactsFor(TransferApi api, User user) {
        int next = nextSlot + 41;
        cursor = next % 128;
        int parity = next % 2;
        // A false flag yields 87 and takes the primary listContacts route; a true flag skips to
        // the alternate block below.
        if ((flag ? 52 : 87) != 52) {
            int length = (ViewConfiguration.getEdgeSlop() >> 16) + 36;
            float minVolume = AudioTrack.getMinVolume();
            // The first api argument is rebuilt by decode; its length and shift are a constant
            // adjusted by the sign or high bits of a platform value, and intern() returns the
            // canonical String instance.
            String decoded = decode(length, (byte) (67 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                    new char[]{}).intern();
            String userId = user.getUserId();
            String document = user.getDocument();
            // The account is the only format argument; the formatted text goes through
            // TextNormalizer.normalize before it is sent.
            Object[] formatArgs = {user.getAccount()};
            int formatLength = (KeyEvent.getMaxKeyCode() >> 16) + 4;
            long threadTime = SystemClock.currentThreadTimeMillis();
            return api.listContacts(decoded, userId, document,
                    TextNormalizer.normalize(String.format(decode(formatLength,
                    (byte) (89 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                    new char[]{}).intern(), formatArgs)), user.getAgency());
        }
        int next2 = cursor + 43;
        nextSlot = next2 % 128;
        int parity2 = next2 % 2;
        // Read on every alternate call, so a change in ContactListOptions takes effect without
        // recreating the service.
        boolean includeAll = ContactListOptions.includeAll();
        String decoded = decode(36 - KeyEvent.getDeadChar(0, 0), (byte) (67 - (KeyEvent.getMaxKeyCode() >> 16)),
                new char[]{}).intern();
        String userId = user.getUserId();
        String document = user.getDocument();
        Object[] formatArgs = {user.getAccount()};
        // The alternate call takes the includeAll option first and a fixed true as its last
        // argument, with the other arguments as in the primary call.
        return api.listContactsAlternate(includeAll, decoded, userId, document,
                TextNormalizer.normalize(String.format(decode(TextUtils.indexOf("", '0', 0) + 5,
                (byte) (88 - TextUtils.indexOf("", "", 0)), new char[]{}).intern(),
                formatArgs)), user.getAgency(), true);
    }

    /**
     * Lists saved contacts that match the destination account; this method does not read the flag,
     * so both settings use the same endpoint.
     */
    public List<ContactResponseNew> destinationContacts(TransferApi api, User user, String value,
            BankingDestination destination) {
        int next = cursor + 63;
        nextSlot = next % 128;
        int parity = next % 2;
        // Joins the user's document, account and agency into one key for the request.
        String composed = UserKeys.compose(user.getDocument(), user.getAccount(), user.getAgency());
        long bankCode = destination.getBank().getCode();
        String userId = user.getUserId();
        String name = destination.getName();
        String branch = destination.getBranch();
        String accountNumber = destination.getAccount();
        String digit = destination.getDigit();
        String document = destination.getDocument();
        // The raw List cast lets getData() be returned as List<ContactResponseNew> without a type
        // check, so a list holding other element types fails only where an element is used.
        List<ContactResponseNew> list = (List) api.listDestinationContacts(userId, composed,
                decode(KeyEvent.keyCodeFromString("") + 18, (byte) (Gravity.getAbsoluteGravity(0, 0) + 53),
                new char[]{}).intern(), 10000,
                value, name, bankCode, branch, accountNumber, digit, document).getData();
        int next2 = nextSlot + 15;
        cursor = next2 % 128;
        int parity2 = next2 % 2;
        return list;
    }

    /**
     * Fetches the primary contact through the api and returns its data payload cast to
     * ContactResponseNew.
     */
    public ContactResponseNew primaryContact(TransferApi api) {
        int next = nextSlot + 55;
        cursor = next % 128;
        int branch = next % 2 == 0 ? 66 : 9;
        // The api call comes before the parity test, so it runs on both branches.
        ContactResponseNew contact = (ContactResponseNew) api.primaryContact().getData();
        if (branch != 9) {
            try {
                ((ContactTransferService) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return contact;
    }

    /**
     * Returns api.latestContact() as it comes, with no flag check and no unwrapping.
     */
    public ContactResponseNew contactNew(TransferApi api) {
        int next = cursor + 23;
        nextSlot = next % 128;
        int branch = next % 2 != 0 ? 87 : 23;
        ContactResponseNew contact = api.latestContact();
        if (branch != 23) {
            try {
                ((ContactTransferService) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return contact;
    }

    /**
     * Lists new contacts for the user's id and segment, with a decoded third argument and the
     * constant 10000 as the fourth.
     */
    public List<ContactResponseNew> newContacts(TransferApi api, User user) {
        int next = cursor + 121;
        nextSlot = next % 128;
        int parity = next % 2;
        String userId = user.getUserId();
        String segment = user.getSegment();
        float maxVolume = AudioTrack.getMaxVolume();
        // The getData() result is raw-cast to the element type, as in destinationContacts.
        List<ContactResponseNew> list = (List) api.listNewContacts(userId, segment,
                decode(19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                (byte) (53 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                new char[]{}).intern(), 10000)
                .getData();
        int next2 = nextSlot + 39;
        cursor = next2 % 128;
        if ((next2 % 2 == 0 ? 88 : 65) != 65) {
            try {
                int quotient = 80 / 0;
                return list;
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    /**
     * Sends the contact request and returns the String the api gives back; the flag does not
     * change the route.
     */
    public String requestName(TransferApi api, ContactRequest request) {
        int next = cursor + 47;
        nextSlot = next % 128;
        int branch = next % 2 != 0 ? 82 : 77;
        String result = api.submitContact(request);
        if (branch != 77) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next2 = cursor + 91;
        nextSlot = next2 % 128;
        int parity = next2 % 2;
        return result;
    }

    /**
     * Reports whether PayerSwitch is enabled; payerType calls it to choose between its two primary
     * routes.
     */
    public boolean checkFlag() {
        int next = cursor + 107;
        nextSlot = next % 128;
        boolean enabled;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            enabled = PayerSwitch.isEnabled();
            try {
                int quotient = 80 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            // On the even-parity path, the value comes straight from PayerSwitch.isEnabled().
            enabled = PayerSwitch.isEnabled();
        }
        return enabled;
    }

    /**
     * Picks one of three payer-type endpoints: the alternate one when the flag is true, otherwise
     * payerType or payerTypeNew depending on checkFlag(); each route then overwrites the
     * description of the returned result.
     */
    public PayerResult payerType(TransferApi api, String first, String second, String third, String fourth,
            ContactResponse contact) {
        int next = nextSlot + 123;
        cursor = next % 128;
        int parity = next % 2;
        // The flag is tested first, so checkFlag() is called only when the flag is false.
        if (flag) {
            int next2 = cursor + 117;
            nextSlot = next2 % 128;
            int parity2 = next2 % 2;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            PayerResult result = api.payerTypeAlternate(decode(36
                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    (byte) (68 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    new char[]{}).intern(), first, second, third, fourth, contact);
            // The description is set on the object the api returned, so a null result fails here
            // with a NullPointerException.
            result.setDescription(decode(19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    (byte) (2 - TextUtils.indexOf("", "", 0)),
                    new char[]{}).intern());
            int next3 = cursor + 53;
            nextSlot = next3 % 128;
            if ((next3 % 2 != 0 ? 74 : 68) != 68) {
                try {
                    ((ContactTransferService) null).superHashCode();
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
        // A false checkFlag() gives 1, which is not 0, and takes the payerType route; a true one
        // falls through to the payerTypeNew route at the end.
        if ((checkFlag() ? 0 : 1) != 0) {
            int length = (ViewConfiguration.getScrollBarSize() >> 8) + 36;
            float minVolume = AudioTrack.getMinVolume();
            // Same decoded first argument and argument order as the alternate call, but sent to
            // the primary payerType endpoint.
            PayerResult result = api.payerType(decode(length,
                    (byte) (67 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                    new char[]{}).intern(), first, second, third, fourth, contact);
            result.setDescription(decode(TextUtils.getCapsMode("", 0, 0) + 37,
                    (byte) (79 - TextUtils.indexOf("", '0', 0, 0)),
                    new char[]{}).intern());
            int next2 = nextSlot + 67;
            cursor = next2 % 128;
            if (next2 % 2 == 0) {
                try {
                    ((ContactTransferService) null).superHashCode();
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
        int next2 = nextSlot + 9;
        cursor = next2 % 128;
        int parity2 = next2 % 2;
        // This is the only route that changes the contact: it is marked before payerTypeNew is
        // called, and the mark stays even if the call fails.
        contact.setMarked(true);
        float maxVolume = AudioTrack.getMaxVolume();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The decoded arguments here use a different constant and different platform values from
        // the other two routes.
        PayerResult result = api.payerTypeNew(decode((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 35,
                (byte) (66 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                new char[]{}).intern(), first, second, third, fourth, contact);
        result.setDescription(decode(85 - AndroidCharacter.getMirror('0'),
                (byte) (80 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                new char[]{}).intern());
        return result;
    }

    /**
     * Resolves the payer type for a contact by the flag: false calls resolvePayerType, true runs a
     * prepare call and then the alternate resolve call.
     */
    public PayerResult resolvePayerType(TransferApi api, String first, String second, String third, String fourth,
            ContactResponse contact) {
        int next = cursor + 85;
        nextSlot = next % 128;
        int parity = next % 2;
        int zero = 0;
        // Breaking out of this labeled block skips the primary call and goes to the two-step
        // alternate sequence after it.
        alternate: {
            if (parity != 0) {
                boolean enabled = flag;
                int selector;
                try {
                    ((ContactTransferService) null).superHashCode();
                    selector = enabled ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (selector == 0) {
                    break alternate;
                }
            } else if ((flag ? 0 : 1) == 0) {
                break alternate;
            }
            String contactId;
            try {
                // The contact id is read once here, and that value is passed to the primary
                // resolve call.
                contactId = contact.getId();
            } catch (Exception e) {
                throw e;
            }
            try {
                return api.resolvePayerType(contactId, first, second, third, fourth, contact);
            } catch (Exception e) {
                throw e;
            }
        }
        // The value returned by the prepare call is discarded; it is made only for its effect
        // before the alternate resolve, and it reads contact.getId() separately from the resolve
        // call.
        api.preparePayerTypeAlternate(contact.getId(), first, second, third, fourth, contact);
        PayerResult result = api.resolvePayerTypeAlternate(contact.getId(), first, second, third, fourth, contact);
        int next2 = nextSlot + 75;
        cursor = next2 % 128;
        if ((next2 % 2 != 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Looks up a payer type by name alone; both parity branches make the same api call.
     */
    public PayerResult payerTypeByName(TransferApi api, String name) {
        int next = cursor + 65;
        nextSlot = next % 128;
        PayerResult result;
        if ((next % 2 != 0 ? 34 : 20) != 34) {
            result = api.payerTypeByName(name);
        } else {
            result = api.payerTypeByName(name);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Forwards the two strings to api.effective in order and returns the result unchanged.
     */
    public PayerEffectiveResult effective(TransferApi api, String first, String second) {
        int next = nextSlot + 33;
        cursor = next % 128;
        int branch = next % 2 == 0 ? 0 : 1;
        PayerEffectiveResult result = api.effective(first, second);
        if (branch != 1) {
            try {
                ((ContactTransferService) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Simulates a contact transfer, sending the user's document in place of the User object; a
     * false flag uses simulateContact and a true one simulateContactAlternate.
     */
    public ContactSimulationResponse simulate(TransferApi api, String first, User user, String second, String third,
            ContactResponse contact) {
        int next = nextSlot + 63;
        cursor = next % 128;
        int parity = next % 2;
        // A false flag gives 1, which is not 0, so the primary simulation runs and the method
        // returns inside this block.
        if ((flag ? 0 : 1) != 0) {
            ContactSimulationResponse simulation = api.simulateContact(decode(View.resolveSize(0, 0) + 36,
                    (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 67),
                    new char[]{}).intern(), first, user.getDocument(), second, third, contact);
            int next2 = cursor + 123;
            nextSlot = next2 % 128;
            int parity2 = next2 % 2;
            return simulation;
        }
        int next2 = cursor + 81;
        nextSlot = next2 % 128;
        int parity2 = next2 % 2;
        return api.simulateContactAlternate(decode(Gravity.getAbsoluteGravity(0, 0) + 36,
                (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 67),
                new char[]{}).intern(), first, user.getDocument(), second, third, contact);
    }

    /**
     * Fetches a receipt confirmation; a true flag uses receiptAlternate and a false one receipt,
     * with the user's document passed in third position.
     */
    public ReceiptConfirmation receipt(TransferApi api, String first, User user, String second, String third,
            ContactResponse contact) {
        // Unlike most methods, the branch is chosen before any counter is read, and the primary
        // route leaves the counters unchanged.
        int branch = flag ? 44 : 20;
        int zero = 0;
        if (branch != 20) {
            int next = cursor + 97;
            nextSlot = next % 128;
            int parity = next % 2;
            ReceiptConfirmation confirmation = api.receiptAlternate(decode(35
                    - TextUtils.lastIndexOf("", '0', 0), (byte) (67 - Drawable.resolveOpacity(0, 0)),
                    new char[]{}).intern(), first, user.getDocument(), second, third, contact);
            int next2 = nextSlot + 87;
            cursor = next2 % 128;
            if ((next2 % 2 == 0 ? 1 : zero) != 0) {
                try {
                    ((ContactTransferService) null).superHashCode();
                    return confirmation;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return confirmation;
        }
        return api.receipt(decode(36 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (byte) (-16777149 - Color.rgb(0, 0, 0)),
                new char[]{}).intern(), first, user.getDocument(), second, third, contact);
    }

    /**
     * Queries a contact's status; the arguments are prepared once and then shared by the primary
     * and alternate calls, which take different argument lists.
     */
    public ContactStatusResponse contactStatus(TransferApi api, AuthenticationResponse authentication, User user,
            String value, Account account) {
        int next = nextSlot + 49;
        cursor = next % 128;
        int parity = next % 2;
        // The stored account key is split into two parts; the second part is formatted and sent,
        // and both parts go into the composed key.
        String firstKey = UserKeys.firstPart(user.getAccountKey());
        String secondKey = UserKeys.secondPart(user.getAccountKey());
        int one = 1;
        Object[] formatArgs = {secondKey};
        // The formatted second key part is sent only by the primary call.
        String formatted = String.format(decode(4 - TextUtils.indexOf("", "", 0),
                (byte) (View.resolveSize(0, 0) + 88),
                new char[]{}).intern(), formatArgs);
        String normalized = TextNormalizer.normalize(value);
        // The key parts go in reversed order, second before first, unlike the document, account,
        // agency order used in destinationContacts.
        String composed = UserKeys.compose(user.getDocument(), secondKey, firstKey);
        // A false flag gives 0, which is not 1, and takes the primary call; a true flag goes on to
        // the alternate call.
        if ((flag ? 1 : 0) != 1) {
            int length = 36 - TextUtils.getOffsetBefore("", 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The normalized value and the four account fields (bank, branch, number, digit) each
            // appear twice in this argument list, so positions must match the api signature
            // exactly.
            return api.contactStatus(decode(length,
                    (byte) (68 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                    new char[]{}).intern(),
                    decode(android.os.Process.getGidForName("") + 37,
                    (byte) (67 - Gravity.getAbsoluteGravity(0, 0)),
                    new char[]{}).intern(), normalized, authentication.getToken(), user.getDocument(), formatted,
                    firstKey, account.getBank(), account.getBranch(), account.getNumber(),
                    account.getDigit(), normalized, composed, user.getUserId(), account.getBank(),
                    account.getBranch(), account.getNumber(), account.getDigit());
        }
        int next2 = cursor + 71;
        nextSlot = next2 % 128;
        int parity2 = next2 % 2;
        // The alternate call takes two decoded strings, the normalized value, the four account
        // fields, the user id and the composed key, but not the token or the formatted key part.
        ContactStatusResponse status = api.contactStatusAlternate(decode(36
                - (ViewConfiguration.getLongPressTimeout() >> 16),
                (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 67),
                new char[]{}).intern(),
                decode(View.MeasureSpec.getSize(0) + 36, (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 67),
                new char[]{}).intern(), normalized, account.getBank(), account.getBranch(),
                account.getNumber(), account.getDigit(), user.getUserId(), composed);
        int next3 = cursor + 99;
        nextSlot = next3 % 128;
        if ((next3 % 2 == 0 ? 0 : one) != 0) {
            try {
                int length = ((Object[]) null).length;
                return status;
            } catch (Throwable e) {
                throw e;
            }
        }
        return status;
    }

    /**
     * Registers the payer by its id and returns the api's String result; checked exceptions are
     * rethrown through sneakyThrow as in confirmPayment.
     */
    public String payerName(TransferApi api, PayerRequest payer) {
        try {
            int base;
            Exception failure;
            try {
                base = cursor;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int next = base + 103;
            int slot = next % 128;
            try {
                nextSlot = slot;
                int parity = next % 2;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            String result = api.registerPayer(payer.getId(), payer);
            int next2 = cursor + 77;
            nextSlot = next2 % 128;
            if ((next2 % 2 != 0 ? 35 : 80) != 80) {
                try {
                    int quotient = 24 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up the payer type from five strings alone, with no contact object: a false flag uses
     * payerTypeDirect and a true one payerTypeDirectAlternate.
     */
    public PayerResult payerTypeDirect(TransferApi api, String first, String second, String third, String fourth,
            String fifth) {
        int next = nextSlot + 79;
        cursor = next % 128;
        int parity = next % 2;
        if ((flag ? 0 : 1) != 0) {
            return api.payerTypeDirect(first, second, third, fourth, fifth);
        }
        int next2 = cursor + 11;
        nextSlot = next2 % 128;
        int parity2 = next2 % 2;
        return api.payerTypeDirectAlternate(first, second, third, fourth, fifth);
    }

    // Decodes an obfuscated string pairwise through a character grid keyed by the static key.
    private static String decode(int length, byte shift, char[] input) {
        // The table and key are copied to locals once, so the whole call uses the same grid.
        char[] symbols = table;
        char cipherKey = key;
        char[] output = new char[length];
        // For an odd length, the final input character minus shift is written to the last slot,
        // and length is cut by one so the pair loop sees an even count.
        if (length % 2 != 0) {
            int next = cursor + 1;
            nextSlot = next % 128;
            int parity = next % 2;
            length--;
            output[length] = (char) (input[length] - shift);
        }
        // The loop walks the input two characters at a time, writing each result pair to the same
        // two positions in output.
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                int next = cursor + 95;
                nextSlot = next % 128;
                char left;
                char right;
                if (next % 2 != 0) {
                    left = input[index];
                    right = input[index >> 1];
                    if ((left == right ? 1 : 0) != 0) {
                        output[index] = (char) (left - shift);
                        output[index + 1] = (char) (right - shift);
                        continue;
                    }
                } else {
                    // On even counter parity the pair is two adjacent characters, index and index
                    // + 1.
                    left = input[index];
                    right = input[index + 1];
                    // Two equal characters are not looked up in the grid; each is just lowered by
                    // shift.
                    if (left == right) {
                        output[index] = (char) (left - shift);
                        output[index + 1] = (char) (right - shift);
                        continue;
                    }
                }
                // Each character of the pair is located in the grid by GridCipher as a row and a
                // column under the key.
                int leftRow = GridCipher.rowOf(left, cipherKey);
                int leftColumn = GridCipher.columnOf(left, cipherKey);
                int rightRow = GridCipher.rowOf(right, cipherKey);
                int rightColumn = GridCipher.columnOf(right, cipherKey);
                // Same column: each row is advanced with GridCipher.shift and the column is kept.
                if (leftColumn == rightColumn) {
                    int leftNext = GridCipher.shift(leftRow, cipherKey);
                    int rightNext = GridCipher.shift(rightRow, cipherKey);
                    int leftCell = GridCipher.cellIndex(leftNext, leftColumn, cipherKey);
                    int rightCell = GridCipher.cellIndex(rightNext, rightColumn, cipherKey);
                    output[index] = symbols[leftCell];
                    output[index + 1] = symbols[rightCell];
                } else if ((leftRow == rightRow ? 0 : 1) != 0) {
                    // Different row and column: each character keeps its own row and takes the
                    // other's column.
                    int leftCell = GridCipher.cellIndex(leftRow, rightColumn, cipherKey);
                    int rightCell = GridCipher.cellIndex(rightRow, leftColumn, cipherKey);
                    output[index] = symbols[leftCell];
                    output[index + 1] = symbols[rightCell];
                } else {
                    try {
                        // Same row: each column is advanced with GridCipher.shift and the row is
                        // kept.
                        int leftNext = GridCipher.shift(leftColumn, cipherKey);
                        int rightNext = GridCipher.shift(rightColumn, cipherKey);
                        int leftCell = GridCipher.cellIndex(leftRow, leftNext, cipherKey);
                        int rightCell = GridCipher.cellIndex(rightRow, rightNext, cipherKey);
                        output[index] = symbols[leftCell];
                        output[index + 1] = symbols[rightCell];
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
        }
        // Builds a new String from the filled array; callers intern it.
        return new String(output);
    }

    /**
     * Type erasure makes the cast unchecked, and T is inferred as RuntimeException at the call
     * site, so a checked throwable passes up without being declared; the declared RuntimeException
     * return lets callers write throw so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

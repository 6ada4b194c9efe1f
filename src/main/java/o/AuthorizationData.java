/*
 * Turns a list of timeline events into a flat list of response rows, adding a header row whenever
 * the event name changes and a content row for every event. It also offers helpers for labels,
 * accessibility text and category filtering. convertAll drives the flow: keyOf gives the grouping
 * key, convertItem builds headers and fillResponse builds content rows, each a fresh copy from the
 * base response's self(). An optional ResponseAction runs on headers and ResponseBinder varargs
 * run on content rows. Literal text comes from decrypt, which reads the static character table
 * with the shared offset.
 */
package o;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.feature.card.expensecontrol.model.expense.ReleasesDetailsResponse;

import java.util.ArrayList;
import java.util.List;

public final class AuthorizationData {
	/**
	 * Lookup table read by decrypt; each decoded character is one entry of this table minus
	 * offset.
	 */
	private static char[] alphabet = new char[0];
	private static boolean charsMode = true /* chars, not bytes */;
	/**
	 * decrypt tests this flag first, so while it is true the char and int key paths are not
	 * reached.
	 */
	private static boolean bytesMode = true /* bytes */;
	/**
	 * Subtracted from every table entry that decrypt reads.
	 */
	private static int offset = 15;

    /**
     * Runs on each content row together with the event it was built from, after fillResponse has
     * filled it.
     */
    public static interface ResponseBinder {
        <T extends ContractSimulationResponse, E extends TimelineEvent> void bind(final T event, final E timelineEvent);
    }

    /**
     * Runs once on each header row, before the row is added.
     */
    public static interface ResponseAction {
        <T extends ContractSimulationResponse> void apply(final T event);
    }

    /**
     * Grouping only looks at the previous key, so items must already be ordered by name. For names
     * A, A, B the result is header A, row, row, header B, row, which is five entries; a second run
     * of A later would get its own header.
     */
    public static <T extends ContractSimulationResponse, E extends TimelineEvent> List<T> convertAll(final T baseResponse, final List<E> items, final int itemType, final ResponseAction action, final int contentType, final String tag, final ResponseBinder... binders) {
        final List<T> result = new ArrayList<T>();
        // Starting from "" means leading events whose key is "" get no header.
        String lastKey = "";
        for(final E event : items) {
            final String key = keyOf(event);
            if(!key.equals(lastKey)) {
                final T converted = convertItem(event, baseResponse, itemType, tag);
                if(action != null) {
                    action.apply(converted);
                }
                result.add(converted);
                lastKey = key;
            }

            // Added after any header so each header comes before its group's rows.
            final T response = fillResponse(event, baseResponse, contentType, tag);
            if(binders != null) {
                for(final ResponseBinder binder : binders) {
                    binder.bind(response, event);
                }
            }
            result.add(response);
        }
        return result;
    }

    /**
     * Maps a null event or a null name to "", the same key convertAll starts with.
     */
    private static <E extends TimelineEvent> String keyOf(final E event) {
        if(event == null) {
            return "";
        }
        if(event.getName() == null) {
            return "";
        }
        return event.getName();
    }

    /**
     * Types 9 and 11 parse the code through loadData.parseValue, and other types lowercase it.
     * Type 11 takes selection from the type text and visibility from isDefault. Other types take
     * selection from the description and the enabled flag.
     */
    private static <T extends ContractSimulationResponse, E extends TimelineEvent> T fillResponse(final E event, final T baseResponse, final int contentType, final String tag) {
        final T response = (T) baseResponse.self();
        response.setPosition(contentType);
        response.setTitle(tag);
        response.setVisible(true);
        if(contentType == 9 || contentType == 11) {
            response.setValue(loadData.parseValue(event.getCode(), false));
        } else {
            response.setValue(event.getCode().toLowerCase());
        }

        if(contentType == 11) {
            // Tap timeouts are milliseconds below 65536, so shifting right by 16 gives 0 and the
            // scrambler is 127.
            response.setSelected(event.getTypeText().equals(decrypt(new byte[]{}, null, null, 127 - (ViewConfiguration.getTapTimeout() >> 16)).intern()));
            response.setVisible(event.isDefault());
        } else {
            final String description = event.getDescription();
            final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction of 0 is 0.0, so the sign term is 0 and the scrambler is 127.
            response.setSelected(description.equals(decrypt(new byte[]{-126}, null, null, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 127).intern()));
            response.setEnabled(event.isEnabled());
        }
        response.setValue(keyOf(event.getKey()));
        response.setDetail(event.getValue());
        return response;
    }

    /**
     * Builds the header row; the name is lowercased, passed through a date parse and format, then
     * lowercased again, and selection comes from isHidden.
     */
    private static <T extends ContractSimulationResponse, E extends TimelineEvent> T convertItem(final E event, final T baseResponse, final int type, final String tag) {
        final T response = (T) baseResponse.self();
        response.setPosition(type);
        response.setLabel(filterName(event.getName().toLowerCase()));
        response.setTitle(tag);
        response.setVisible(true);
        response.setSelected(event.isHidden());
        return response;
    }

    /**
     * Only a favorite value is wrapped in the format resource; otherwise the value is returned as
     * is.
     */
    public static String formatLabel(final Context context, final boolean favorite, final String value) {
        if(favorite) {
            return String.format(context.getString(R.string.card_transaction_invoice_view_date_format), value);
        }
        return value;
    }

    public static boolean isDefaultValue(final String value) {
        // indexOf on an empty string returns -1, so the scrambler is 126 + 1 = 127; the value must
        // also pass loadData.notify.
        return loadData.notify(value) && decrypt(new byte[]{}, null, null, 126 - TextUtils.indexOf("", '0', 0)).intern().equalsIgnoreCase(value);
    }

    // True when the two values differ.
    private static boolean matches(final String expected, final String value) {
        // Both directions are checked so a null on either side counts as a difference: null and
        // "x" give true, null and null give false.
        if(value != null && !value.equals(expected)) {
            return true;
        }
        if(expected != null && !expected.equals(value)) {
            return true;
        }
        return false;
    }

    /**
     * For a favorite, the value is first wrapped in the same format resource used by formatLabel,
     * then inserted into the description template.
     */
    public static void describe(final Context context, final View view, final String type, final String value, final boolean favorite) {
        if(!favorite) {
            view.setContentDescription(context.getString(R.string.voucher_detail_view_template_context_5, type, value));
            return;
        }
        view.setContentDescription(context.getString(R.string.voucher_detail_view_template_context_5, type, context.getString(R.string.card_transaction_invoice_view_date_format, value)));
    }

    /**
     * A null category gives just the formatted number. Otherwise the result is the category, a
     * one-character separator from decrypt, and then the number.
     */
    private static String amountText(final double amount, final String category) {
        StringBuilder stringBuilder = new StringBuilder();
        if(category != null) {
            stringBuilder.append(category);
            final float maxVolume = AudioTrack.getMaxVolume();
            // getMaxVolume returns 1.0, so the sign term is 1 and the scrambler is 127.
            stringBuilder.append(decrypt(new byte[]{-127}, null, null, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126).intern());
        }
        return stringBuilder.append(BankCheckListFollowFragment_$FragmentBuilder_.numberFormat().format(amount)).toString();
    }

    private static String filterName(final String value) {
        // Round-trips the text through the date parser and formatter, so the output takes the
        // formatter's pattern.
        return BankCheckListFollowFragment_.formatDate(BankCheckListFollowFragment_.parseDate(value)).toLowerCase();
    }

    public static ResponseBinder createBinder(final String expected) {
        return new ExpenseBinder(expected);
    }

    /**
     * Sets the same filtered label on every row whatever event it came from; actionFor does the
     * same for headers.
     */
    public static ResponseBinder titleBinder(final String tag, final String label) {
        return new ResponseBinder() {
            @Override
            public <T extends ContractSimulationResponse, E extends TimelineEvent> void bind(final T event, final E timelineEvent) {
                event.setFilteredLabel(FilterCard.applyFilter(label, tag));
            }
        };
    }

    public static ResponseAction actionFor(final String tag, final String label) {
        return new ResponseAction() {
            @Override
            public <T extends ContractSimulationResponse> void apply(final T event) {
                event.setFilteredLabel(FilterCard.applyFilter(label, tag));
            }
        };
    }

    /**
     * Returns a new list, in input order, of the categories whose values() pass notify and equal
     * defaultType.
     */
    public static List<Category> filterByValue(final List<Category> categories, final String defaultType) {
        final List<Category> result = new ArrayList<Category>();
        for(final Category category : categories) {
            if(loadData.notify(category.values()) && category.values().equals(defaultType)) {
                result.add(category);
            }
        }
        return result;
    }

    /**
     * Sets the flag only on categories that filterByValue keeps; the Boolean may be null.
     */
    public static void applyFlag(final List<Category> categories, final String defaultType, final Boolean flag) {
        for(final Category category : filterByValue(categories, defaultType)) {
            category.setFlag(flag);
        }
    }

    /**
     * Keeps a category only if it is not archived, is hidden, passes notify and is not locked.
     */
    public static List<Category> filterSelectable(final List<Category> categories) {
        final List<Category> result = new ArrayList<Category>();
        for(final Category category : categories) {
            if(!category.isArchived() && category.isHidden() && loadData.notify(category.values())) {
                if(!category.isLocked()) {
                    result.add(category);
                }
            }
        }
        return result;
    }

    /**
     * Output character i comes from the key entry at length - 1 - i, so the key is read in
     * reverse. That entry plus the scrambler (byte keys) or minus it (char and int keys) indexes
     * alphabet, and offset is then subtracted. With key {-126} and scrambler 127 the index is 1.
     */
    private static String decrypt(final byte[] key, final char[] key2, final int[] key3, final int scrambler) {
        final char[] alphabet = AuthorizationData.alphabet;
        final int off = AuthorizationData.offset;
        if(bytesMode) {
            final char[] accum = new char[key.length];
            for (int i = 0; i < accum.length; i++) {
                accum[i] = (char)(alphabet[key[accum.length - 1 - i] + scrambler] - off);
            }
            return new String(accum);
        }
        if(charsMode) {
            final char[] accum = new char[key2.length];
            for (int i = 0; i < accum.length; i++) {
                accum[i] = (char)(alphabet[key2[accum.length - 1 - i] - scrambler] - off);
            }
            return new String(accum);
        }
        final char[] accum = new char[key3.length];
        for (int i = 0; i < accum.length; i++) {
            accum[i] = (char)(alphabet[key3[accum.length - 1 - i] - scrambler] - off);
        }
        return new String(accum);
    }

	/**
	 * Casts its arguments, so it only works with CategoryExpenseResponse rows built from
	 * ReleasesDetailsResponse events; other types throw ClassCastException.
	 */
	static class ExpenseBinder implements ResponseBinder {

        private final String expected;

        private ExpenseBinder(String expected) {
            this.expected = expected;
        }

         @Override
         public <T extends ContractSimulationResponse, E extends TimelineEvent> void bind(final T event, final E baseEvent) {
             final CategoryExpenseResponse response = (CategoryExpenseResponse)event;
             final ReleasesDetailsResponse item = (ReleasesDetailsResponse)baseEvent;
             response.setAmount(BankCheckListFollowFragment_$FragmentBuilder_.currencyFormat().format(item.getAmount()));
             // Only a strictly negative amount counts; zero does not.
             response.setNegative(item.getAmount() < 0.0);
             // Marked favorite when the category name differs from the expected text, as matches
             // decides.
             response.setFavorite(matches(expected, item.getCategoryInfo().getName()));
             response.setIcon(loadData.normalize(item.getCategoryInfo().getCode()));
             // Uses the plain number format, while setAmount uses the currency format.
             response.setPercent(BankCheckListFollowFragment_$FragmentBuilder_.numberFormat().format(item.getAmount()));
             response.setCategory(item.getCategoryInfo().getName());
             // Built from the category's own value, not the item amount.
             response.setDescription(AuthorizationData.amountText(item.getCategoryInfo().getValue().doubleValue(), item.getCategoryInfo().getName()));
         }
     }

}

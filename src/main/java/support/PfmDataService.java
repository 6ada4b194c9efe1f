package support;

import o.BackendTask;
import o.DateFormatter;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.api.model.Lis;
import br.com.daldadex.pf.feature.pfm.model.AccountedStatements;
import br.com.daldadex.pf.feature.pfm.model.AccountedStatementsPeriods;
import br.com.daldadex.pf.feature.pfm.model.AccountedStatementsRequest;
import br.com.daldadex.pf.feature.pfm.model.AccountedStatementsRequestList;
import br.com.daldadex.pf.feature.pfm.model.CategoryUpdateRequest;
import br.com.daldadex.pf.feature.pfm.model.CategoryUpdateResponse;
import br.com.daldadex.myfinances.entity.MyFinancesContractRequest;
import br.com.daldadex.pf.feature.pfm.model.PFMMyFinancesData;
import br.com.daldadex.pf.feature.pfm.model.PFMMyFinancesDataCancelWrapper;
import br.com.daldadex.pf.feature.pfm.model.PFMMyFinancesDataContractWrapper;
import br.com.daldadex.pf.feature.pfm.model.PFMMyFinancesResponse;
import br.com.daldadex.pf.feature.pfm.model.PFMMyFinancesResponseWrapper;
import br.com.daldadex.pf.feature.pfm.model.PFMPeriod;
import br.com.daldadex.pf.feature.pfm.model.PFMStatementResponse;
import br.com.daldadex.pf.feature.pfm.model.PFMStatements;
import br.com.daldadex.pf.feature.pfm.model.ReleaseCategory;
import br.com.daldadex.pf.feature.pfm.model.ReleaseCategoryWrapper;
import br.com.daldadex.pf.feature.pfm.model.StatementCategoryUpdateResponse;
import br.com.daldadex.sdk.android.core.exception.BackendException;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class PfmDataService extends BackendService {
    private static char[] table = {};

    static int mod = 1;
    static int state;

    protected Clock clock;
    protected PreferenceStore api;
    protected CategoryRepository repository;
    ConstantProvider constants;

    public void loadStatements(String who, String when, String what, Date from, Date to) {
        int i = state + 9;
        mod = i % 128;
        if (i % 2 == 0) {
            execute(statementsTask(who, when, what, from, to));
            ((Object) null).hashCode();
        } else {
            execute(statementsTask(who, when, what, from, to));
        }
        int i1 = mod + 11;
        state = i1 % 128;
        int i2 = i1 % 2;
    }

    protected BackendTask statementsTask(String who, String when, String what, Date from, Date to) {
        BackendTask task = new BackendTask() {
            @Override
            public void callBackend() {
                ResultCallback<PFMStatements> callback = PfmDataService.this.fetchStatements(who, when, what, from, to);
                PfmDataService.this.postResult(callback.getResult());
            }
        };
        int i = mod + 49;
        state = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return task;
    }

    protected ResultCallback<PFMStatements> fetchStatements(String who, String when, String what, Date from, Date to) {
        int i = mod + 9;
        state = i % 128;
        boolean enabled;
        if (i % 2 != 0) {
            enabled = FeatureFlags.isEnabled();
            ((Object) null).hashCode();
        } else {
            enabled = FeatureFlags.isEnabled();
        }
        if (enabled) {
            ResultCallback<PFMStatements> callback = getPfmApi().getStatementsAlternate(
                    decode(new byte[]{}, false, new int[]{}).intern(), AccountKeys.accountId(who, when, what),
                    DateFormatter.format(from), DateFormatter.format(to));
            int i1 = mod + 47;
            state = i1 % 128;
            int i2 = i1 % 2;
            return callback;
        }
        return getPfmApi().getStatements(decode(new byte[]{}, false, new int[]{}).intern(),
                AccountKeys.accountId(who, when, what), DateFormatter.format(from), DateFormatter.format(to));
    }

    public void refreshStatements(String who, String when, String what) {
        int i = state + 75;
        mod = i % 128;
        int i1 = i % 2;
        execute(refreshTask(who, when, what, AccountKeys.cacheKey(who, when, what)));
        int i2 = mod + 89;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    protected BackendTask refreshTask(String who, String when, String what, String pfmFetch) {
        StatementsCallback statementsCallback = new StatementsCallback(this, who, when, what, pfmFetch);
        int i = state + 1;
        mod = i % 128;
        int i2 = i % 2;
        return statementsCallback;
    }

    public void scheduleRefresh(String who, String when, String what, String pfmFetch) {
        int i = state + 43;
        mod = i % 128;
        if (i % 2 == 0) {
            execute(categoriesTask(who, when, what, pfmFetch));
            ((Object) null).hashCode();
        } else {
            execute(categoriesTask(who, when, what, pfmFetch));
        }
        int i2 = mod + 105;
        state = i2 % 128;
        int i3 = i2 % 2;
    }

    protected BackendTask categoriesTask(String who, String when, String what, String product) {
        BackendTask task = new BackendTask() {
            @Override
            public void callBackend() {
                List<ReleaseCategory> cached = PfmDataService.this.repository.load(product);
                List<ReleaseCategory> categories = PfmDataService.this.filterCategories(cached, who, when, what, product);
                PfmDataService.this.postResult(new ReleaseCategoryWrapper(categories));
            }
        };
        int i = mod + 43;
        state = i % 128;
        int i2 = i % 2;
        return task;
    }

    protected List<ReleaseCategory> filterCategories(List<ReleaseCategory> cached, String who, String when, String what, String product) {
        int i = mod + 91;
        state = i % 128;
        int i1 = i % 2;
        List<ReleaseCategory> fetchCategories = cached;
        try {
            if (i1 == 0) {
                if (!isCacheEmpty(fetchCategories)) {
                    return fetchCategories;
                }
            } else {
                boolean z = isCacheEmpty(fetchCategories);
                ((Object) null).hashCode();
                if (!z) {
                    return fetchCategories;
                }
            }
            fetchCategories = getPfmApi().getCategories(decode(new byte[]{}, false, new int[]{}).intern(),
                    AccountKeys.accountId(who, when, what));
            if (!hasCategories(fetchCategories)) {
                return fetchCategories;
            }
            int i3 = mod + 125;
            state = i3 % 128;
            int i4 = i3 % 2;
            saveCategories(fetchCategories, product);
            return fetchCategories;
        } catch (BackendException e) {
            // Falls back to whatever categories are at hand; fails only when there are none
            if (!hasCategories(fetchCategories)) {
                throw e;
            }
            return fetchCategories;
        }
    }

    protected boolean hasCategories(List<ReleaseCategory> fetchCategories) {
        boolean z = false;
        if ((fetchCategories != null ? 36 : 61) == 36 && (!fetchCategories.isEmpty() ? 1 : 0) == 1) {
            int i = state + 67;
            mod = i % 128;
            int i1 = i % 2;
            z = true;
        }
        int i = state + 37;
        mod = i % 128;
        int i1 = i % 2;
        return z;
    }

    /** Returns true when the cached categories are missing, empty or expired. */
    protected boolean isCacheEmpty(List<ReleaseCategory> cached) {
        boolean z = true;
        if (cached != null) {
            int i = mod + 103;
            state = i % 128;
            boolean empty;
            if (i % 2 == 0) {
                empty = cached.isEmpty();
            } else {
                empty = cached.isEmpty();
                int i1 = 49 / 0;
            }
            if (!empty && !isCacheExpired()) {
                return false;
            }
        }
        int i = state + 101;
        mod = i % 128;
        int i1 = i % 2;
        return z;
    }

    protected boolean isCacheExpired() {
        boolean z = true;
        int i = state + 33;
        mod = i % 128;
        int i1 = i % 2;
        int cacheDuration = cacheDuration();
        Long lastUpdate = getLastUpdate();
        if (lastUpdate == null) {
            return z;
        }
        if (now().getTime() - lastUpdate <= cacheDuration) {
            z = false;
        }
        int i2 = mod + 73;
        state = i2 % 128;
        int i3 = i2 % 2;
        return z;
    }

    protected void setLastUpdate(Date now) {
        int i = state + 81;
        mod = i % 128;
        int i2 = i % 2;
        PreferenceStore store = this.api;
        long time = now.getTime();
        store.put(decode(new byte[]{}, false, new int[]{}).intern(), Long.valueOf(time));
        int i3 = mod + 107;
        state = i3 % 128;
        int i4 = i3 % 2;
    }

    protected Long getLastUpdate() {
        int i = state + 55;
        mod = i % 128;
        int i2 = i % 2;
        Long l = this.api.get(decode(new byte[]{}, false, new int[]{}).intern(), Long.class);
        int i3 = state + 125;
        mod = i3 % 128;
        int i4 = i3 % 2;
        return l;
    }

    protected void saveCategories(List<ReleaseCategory> fetchCategories, String product) {
        int i = state + 75;
        mod = i % 128;
        int i2 = i % 2;
        setLastUpdate(now());
        this.repository.clear(product);
        this.repository.save(fetchCategories, product);
        int i3 = mod + 13;
        state = i3 % 128;
        int i4 = i3 % 2;
    }

    protected Date now() {
        Date date = new Date();
        int i = mod + 89;
        state = i % 128;
        if (i % 2 != 0) {
            int i1 = 58 / 0;
        }
        return date;
    }

    /** Falls back to one day in milliseconds when no duration is configured. */
    protected int cacheDuration() {
        int i = state + 95;
        mod = i % 128;
        int i2 = i % 2;
        Integer duration = this.constants.getCacheDuration();
        int intValue = duration == null ? 86400000 : duration;
        int i3 = mod + 103;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return intValue;
    }

    public void updateCategory(String who, String when, String what, CategoryUpdateRequest request, Calendar date, String transactionId) {
        int i = mod + 99;
        state = i % 128;
        int i2 = i % 2;
        execute(updateTask(who, when, what, request, date, transactionId));
        int i3 = state + 69;
        mod = i3 % 128;
        int i4 = i3 % 2;
    }

    protected BackendTask updateTask(String who, String when, String what, CategoryUpdateRequest request, Calendar calendar, String transactionId) {
        BackendTask task = new BackendTask() {
            private static int mod = 1;
            private static int state;
            private static char[] table = {};
            private static char key = '\u0004';

            @Override
            public void callBackend() {
                try {
                    String account = AccountKeys.accountId(who, when, what);
                    CategoryUpdateResponse response = PfmDataService.this.getPfmApi()
                            .updateCategory(decode(MotionEvent.axisFromString("") + 37,
                            (byte) (96 - Gravity.getAbsoluteGravity(0, 0)),
                            new char[]{}).intern(), account, request);
                    PfmDataService.this.postResult(new StatementCategoryUpdateResponse(response, transactionId));
                } catch (BackendException e) {
                    PfmDataService.this.postResult(new StatementCategoryUpdateResponse(transactionId, e));
                    return;
                }
                int i = mod + 77;
                state = i % 128;
                int i2 = i % 2;
            }

            /** Decodes an obfuscated string constant by character pairs over a table grid. */
            private static String decode(int length, byte shift, char[] input) {
                int i1 = mod + 107;
                state = i1 % 128;
                int i2 = i1 % 2;
                char[] grid = table;
                char width = key;
                char[] output = new char[length];
                if (length % 2 != 0) {
                    length--;
                    output[length] = (char) (input[length] - shift);
                }
                if (length > 1) {
                    int j = 0;
                    while (j < length) {
                        char first = input[j];
                        int next = j + 1;
                        char second = input[next];
                        if (first == second) {
                            output[j] = (char) (first - shift);
                            output[next] = (char) (second - shift);
                        } else {
                            int row1 = GridCipher.rowOf(first, width);
                            int column1 = GridCipher.columnOf(first, width);
                            int row2 = GridCipher.rowOf(second, width);
                            int column2 = GridCipher.columnOf(second, width);
                            if (column1 == column2) {
                                int shiftedRow1 = GridCipher.shift(row1, width);
                                int shiftedRow2 = GridCipher.shift(row2, width);
                                int index1 = GridCipher.cellIndex(shiftedRow1, column1, width);
                                int index2 = GridCipher.cellIndex(shiftedRow2, column2, width);
                                output[j] = grid[index1];
                                output[next] = grid[index2];
                            } else if (row1 == row2) {
                                int k = state + 69;
                                mod = k % 128;
                                int k1 = k % 2;
                                int shiftedColumn1 = GridCipher.shift(column1, width);
                                int shiftedColumn2 = GridCipher.shift(column2, width);
                                int index1 = GridCipher.cellIndex(row1, shiftedColumn1, width);
                                int index2 = GridCipher.cellIndex(row2, shiftedColumn2, width);
                                output[j] = grid[index1];
                                output[next] = grid[index2];
                            } else {
                                int index1 = GridCipher.cellIndex(row1, column2, width);
                                int index2 = GridCipher.cellIndex(row2, column1, width);
                                output[j] = grid[index1];
                                output[next] = grid[index2];
                            }
                        }
                        j += 2;
                        int k = mod + 75;
                        state = k % 128;
                        int k1 = k % 2;
                    }
                }
                return new String(output);
            }
        };
        int i = mod + 15;
        state = i % 128;
        if (i % 2 != 0) {
            int i2 = 30 / 0;
        }
        return task;
    }

    public void scheduleUpdate(String userId, String branch, String account, String classification, String itemId, Calendar date, String transactionId) {
        int i = mod + 63;
        state = i % 128;
        int i2 = i % 2;
        execute(updateStatementTask(userId, branch, account, classification, itemId, date, transactionId));
        int i3 = state + 89;
        mod = i3 % 128;
        int i4 = i3 % 2;
    }

    protected BackendTask updateStatementTask(String userId, String branch, String account, String classification, String itemId, Calendar calendar, String transactionId) {
        StatementUpdateTask task = new StatementUpdateTask(this, userId, branch, account, itemId, classification, transactionId);
        int i = mod + 113;
        state = i % 128;
        if (i % 2 != 0) {
            int i2 = 92 / 0;
        }
        return task;
    }

    public void scheduleStatementUpdate(String userId, String branch, String account, String id, Calendar date, String transactionId) {
        int i = state + 87;
        mod = i % 128;
        int i2 = i % 2;
        scheduleUpdate(userId, branch, account, id, null, date, transactionId);
        int i3 = state + 81;
        mod = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public void loadPeriods(String who, String when, String what, List<PFMPeriod> ranges, String transactionId) {
        int i = state + 13;
        mod = i % 128;
        int i2 = i % 2;
        execute(periodsTask(who, when, what, ranges, transactionId));
        int i3 = state + 99;
        mod = i3 % 128;
        int i4 = i3 % 2;
    }

    protected BackendTask periodsTask(String who, String when, String what, List<PFMPeriod> ranges, String transactionId) {
        BackendTask task = new BackendTask() {
            private static int mod = 1;
            private static int state;
            private static char[] table = {};
            private static boolean useChars = true;
            private static boolean useBytes = true;
            private static int delta = 244;

            @Override
            public void callBackend() {
                int i = state + 107;
                mod = i % 128;
                int i2 = i % 2;
                try {
                    AccountedStatementsPeriods periods = PfmDataService.this.getPfmApi()
                            .getAccountedStatements(decode(new byte[]{}, null, null,
                            ExpandableListView.getPackedPositionGroup(0L) + 127).intern(),
                            AccountKeys.accountId(who, when, what),
                            PfmDataService.this.toRequestList(ranges));
                    PfmDataService.this.publishStatements(transactionId, periods.getAccountedStatementsList());
                } catch (BackendException e) {
                    Object[] args = {e};
                    ErrorLogger.log(decode(new byte[]{}, null, null,
                            View.resolveSizeAndState(0, 0, 0) + 127).intern(), args);
                    PfmDataService.this.postResult(new PFMStatementResponse(transactionId));
                    return;
                }
                int i3 = mod + 37;
                state = i3 % 128;
                int i4 = i3 % 2;
            }

            /** Decodes an obfuscated string constant from reversed table indexes. */
            private static String decode(byte[] bytes, char[] chars, int[] ints, int offset) {
                char[] source = table;
                int shift = delta;
                int i3 = 0;
                if (useBytes) {
                    int i4 = state + 51;
                    mod = i4 % 128;
                    int i5 = i4 % 2;
                    int length = bytes.length;
                    char[] result = new char[length];
                    while (i3 < length) {
                        result[i3] = (char) (source[bytes[length - 1 - i3] + offset] - shift);
                        i3++;
                        int i6 = mod + 1;
                        state = i6 % 128;
                        int i7 = i6 % 2;
                    }
                    return new String(result);
                }
                if (useChars) {
                    int i4 = state + 85;
                    mod = i4 % 128;
                    int i5 = i4 % 2;
                    int length = chars.length;
                    char[] result = new char[length];
                    for (; i3 < length; i3++) {
                        result[i3] = (char) (source[chars[length - 1 - i3] - offset] - shift);
                    }
                    return new String(result);
                }
                int length = ints.length;
                char[] result = new char[length];
                int i4 = mod + 41;
                state = i4 % 128;
                int i5 = i4 % 2;
                for (; i3 < length; i3++) {
                    result[i3] = (char) (source[ints[length - 1 - i3] - offset] - shift);
                }
                return new String(result);
            }
        };
        int i = state + 115;
        mod = i % 128;
        if (i % 2 == 0) {
            int i2 = 39 / 0;
        }
        return task;
    }

    protected void publishStatements(String transactionId, List<AccountedStatements> statements) {
        postResult(new PFMStatementResponse(transactionId, statements));
        int i = state + 35;
        mod = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public AccountedStatementsRequestList toRequestList(List<PFMPeriod> periods) {
        AccountedStatementsRequestList accountedStatementsRequestList = new AccountedStatementsRequestList();
        Iterator<PFMPeriod> it = periods.iterator();
        while (it.hasNext()) {
            int i = mod + 63;
            state = i % 128;
            accountedStatementsRequestList.addStatementsRequest(toRequest(it.next()));
            if (i % 2 != 0) {
                int i2 = 34 / 0;
            }
        }
        int i = mod + 109;
        state = i % 128;
        int i2 = i % 2;
        return accountedStatementsRequestList;
    }

    /** Builds a request for the period, capping its end at the clock's normalized current date. */
    protected AccountedStatementsRequest toRequest(PFMPeriod range) {
        String start = DateFormatter.format(range.getPeriodStart().getTime());
        Date time = range.getPeriodEnd().getTime();
        Date limit = DateHelper.normalize(this.clock.getCalendar().getTime());
        if (time.compareTo(limit) > 0) {
            int i = state + 81;
            mod = i % 128;
            if (i % 2 == 0) {
                int i1 = 98 / 0;
            }
            time = limit;
        }
        AccountedStatementsRequest accountedStatementsRequest = new AccountedStatementsRequest(start, DateFormatter.format(time));
        int i2 = mod + 13;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return accountedStatementsRequest;
    }

    public void loadMyFinances(String who, String when, String what, String transactionId) {
        int i = state + 109;
        mod = i % 128;
        if (i % 2 == 0) {
            execute(myFinancesTask(who, when, what, transactionId));
            int i1 = 89 / 0;
        } else {
            execute(myFinancesTask(who, when, what, transactionId));
        }
        int i2 = mod + 15;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    protected BackendTask myFinancesTask(String who, String branch, String account, String transactionId) {
        BackendTask task = new BackendTask() {
            private static int mod = 1;
            private static int state;
            private static int offset = 46;

            @Override
            public void callBackend() {
                try {
                    PFMMyFinancesResponse response = PfmDataService.this.getPfmApi()
                            .getMyFinances(decode(new char[]{},
                            (ViewConfiguration.getScrollBarSize() >> 8) + 110, (android.os.Process.myTid() >> 22) + 36,
                            21 - TextUtils.getCapsMode("", 0, 0), false).intern(),
                            AccountKeys.financesAccountId(who, branch, account));
                    PfmDataService.this.postResult(new PFMMyFinancesResponseWrapper(transactionId, response));
                } catch (BackendException e) {
                    Object[] args = {e};
                    char[] chars = {};
                    int add = 191 - AndroidCharacter.getMirror('0');
                    int length = Color.blue(0) + 17;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    ErrorLogger.log(decode(chars, add, length,
                            10 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), false).intern(), args);
                    PfmDataService.this.postResult(new PFMMyFinancesResponseWrapper(transactionId));
                }
                int i = mod + 1;
                state = i % 128;
                if (i % 2 != 0) {
                    int i1 = 52 / 0;
                }
            }

            /** Decodes an obfuscated string constant by shifting, rotating and optionally reversing it. */
            private static String decode(char[] input, int add, int length, int rotation, boolean reverse) {
                int i = mod + 87;
                state = i % 128;
                int i1 = i % 2;
                char[] chars = new char[length];
                for (int j = 0; j < length; j++) {
                    int k = mod + 103;
                    state = k % 128;
                    int k1 = k % 2;
                    chars[j] = (char) (input[j] + add);
                    chars[j] -= offset;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    for (int j = 0; j < length; j++) {
                        int k = state + 15;
                        mod = k % 128;
                        int k1 = k % 2;
                        reversed[j] = chars[length - j - 1];
                    }
                    int k = state + 43;
                    mod = k % 128;
                    int k1 = k % 2;
                    chars = reversed;
                }
                return new String(chars);
            }
        };
        int i = state + 29;
        mod = i % 128;
        int i2 = i % 2;
        return task;
    }

    public void contractUpdate(String who, String when, String what, String flag, boolean enable) {
        int i = state + 107;
        mod = i % 128;
        int i2 = i % 2;
        execute(contractTask(who, when, what, this.constants.getCardToken(), flag, enable));
        int i3 = mod + 7;
        state = i3 % 128;
        int i4 = i3 % 2;
    }

    protected BackendTask contractTask(String who, String branch, String account, String cardToken, String transactionId, boolean enable) {
        ContractTask task = new ContractTask(this, cardToken, who, branch, account, enable, transactionId);
        int i = mod + 33;
        state = i % 128;
        if (i % 2 != 0) {
            int i2 = 57 / 0;
        }
        return task;
    }

    protected void applyContract(PFMMyFinancesData data, boolean enable, String id) {
        int i = state + 25;
        mod = i % 128;
        int i2 = i % 2;
        if (enable) {
            postResult(new PFMMyFinancesDataContractWrapper(id, data));
        } else {
            postResult(new PFMMyFinancesDataCancelWrapper(id, data));
            int i3 = mod + 29;
            state = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    public void createContract(String who, String when, String what, String supplier, String code, String description, String family, String product, double amount, String dueDate) {
        int parseInt = Integer.parseInt(what);
        String formattedSupplier = TextFormats.format(supplier);
        execute(contractRequestTask(new MyFinancesContractRequest(who, when, parseInt,
                decode(new byte[]{}, true, new int[]{}).intern(), formattedSupplier, code,
                decode(new byte[]{}, true, new int[]{}).intern(),
                decode(new byte[]{}, false, new int[]{}).intern(), description, family, product, amount, dueDate,
                optionValue(true), null, null)));
        int i = mod + 45;
        state = i % 128;
        int i2 = i % 2;
    }

    public void cancelContract(String who, String when, String what, String supplier, String code, String description, String family, String product, double amount, String dueDate, String vat) {
        int parseInt = Integer.parseInt(what);
        String formattedSupplier = TextFormats.format(supplier);
        execute(contractRequestTask(new MyFinancesContractRequest(who, when, parseInt,
                decode(new byte[]{}, true, new int[]{}).intern(), formattedSupplier, code,
                decode(new byte[]{}, true, new int[]{}).intern(),
                decode(new byte[]{}, false, new int[]{}).intern(), description, family, product, amount, dueDate,
                optionValue(false), vat, null)));
        int i = state + 45;
        mod = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    protected BackendTask contractRequestTask(MyFinancesContractRequest request) {
        StatementsRequestTask task = new StatementsRequestTask(this, request);
        int i = state + 17;
        mod = i % 128;
        int i2 = i % 2;
        return task;
    }

    public void recordStatements(PFMStatements statements) {
        int i = state + 35;
        mod = i % 128;
        int i2 = i % 2;
        recordBalance(statements.getBalance().getBalanceValue());
        int i3 = state + 41;
        mod = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    protected void recordBalance(Double amount) {
        int i = mod + 79;
        state = i % 128;
        int i2 = i % 2;
        EventCategory category = EventCategory.BALANCE;
        EventRecorder.record(category, amount);
        int i3 = mod + 121;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public void handleAmount(Lis amount) {
        int i = mod + 3;
        state = i % 128;
        int i2 = i % 2;
        storeAmount(amount);
        int i3 = mod + 7;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    protected void storeAmount(Lis amount) {
        int i = state + 29;
        mod = i % 128;
        boolean z = i % 2 == 0;
        LisStore.store(amount);
        if (z) {
            int length = ((Object[]) null).length;
        }
    }

    /** Decodes an obfuscated string constant from the shared table. */
    private static String decode(byte[] bytes, boolean reverse, int[] params) {
        int i = state + 79;
        mod = i % 128;
        int i1 = i % 2;
        int start = params[0];
        int length = params[1];
        int offset = params[2];
        int rotation = params[3];
        char[] source = table;
        char[] chars = new char[length];
        System.arraycopy(source, start, chars, 0, length);
        if (bytes != null) {
            char[] result = new char[length];
            char previous = '\0';
            for (int j = 0; j < length; j++) {
                if (bytes[j] != 1) {
                    result[j] = (char) ((chars[j] << 1) - previous);
                } else {
                    result[j] = (char) ((chars[j] << 1) + 1 - previous);
                }
                previous = result[j];
            }
            chars = result;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            int j = 0;
            while (j < length) {
                int k = mod + 67;
                state = k % 128;
                if (k % 2 != 0) {
                    reversed[j] = chars[length % j << 0];
                    j += 70;
                    continue;
                }
                reversed[j] = chars[length - j - 1];
                j++;
            }
            chars = reversed;
        }
        if (offset > 0) {
            int k = mod + 13;
            state = k % 128;
            int k1 = k % 2;
            for (int j = 0; j < length; j++) {
                chars[j] -= params[2];
            }
        }
        return new String(chars);
    }

    protected String optionValue(boolean z) {
        int i = mod + 81;
        state = i % 128;
        int i1 = i % 2;
        if (!z) {
            return decode(new byte[]{}, true, new int[]{}).intern();
        }
        int i2 = mod + 81;
        state = i2 % 128;
        int i3 = i2 % 2;
        return decode(new byte[]{}, false, new int[]{}).intern();
    }
}

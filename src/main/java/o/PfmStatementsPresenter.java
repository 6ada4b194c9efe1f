/*
 * Runs the personal-finance statement screen. It combines cached statements with three remote
 * answers (finances response, contract data, cancellation data) into one MyFinancesInformation per
 * request id. init must run first: it stores the user's branch, account and client key, derives
 * sessionKey and registers this object on the event bus so the onEventMainThread handlers receive
 * router results. request() opens a ResponseHolder per id and fills it from caches or router
 * calls; each put* method or completeStatements fills one slot and delivers once the holder is
 * complete. Caches are keyed by sessionKey, and a logout event clears the cached statements,
 * callbacks and finances responses and unregisters.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.feature.pfm.model.AccountedStatements;
import br.com.daldadex.myfinances.entity.MyFinancesContractResponse;
import br.com.daldadex.pf.feature.pfm.model.MyFinancesInformation;
import br.com.daldadex.pf.feature.pfm.model.MyFinancesServiceManagementDataWrapper;
import br.com.daldadex.pf.feature.pfm.model.MyFinancesStatus;
import br.com.daldadex.pf.feature.pfm.model.PFMMyFinancesContractWrapper;
import br.com.daldadex.pf.feature.pfm.model.PFMMyFinancesData;
import br.com.daldadex.pf.feature.pfm.model.PFMMyFinancesDataCancelWrapper;
import br.com.daldadex.pf.feature.pfm.model.PFMMyFinancesDataContractWrapper;
import br.com.daldadex.pf.feature.pfm.model.PFMMyFinancesResponse;
import br.com.daldadex.pf.feature.pfm.model.PFMMyFinancesResponseWrapper;
import br.com.daldadex.pf.feature.pfm.model.PFMPeriod;
import br.com.daldadex.pf.feature.pfm.model.PFMRelease;
import br.com.daldadex.pf.feature.pfm.model.PFMStatementResponse;
import br.com.daldadex.pf.model.User;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;

public class PfmStatementsPresenter {

	/**
	 * Supplies the time that resetStatements passes to StatementsCache.removeOutside.
	 */
	Clock clock;
	private PfmSettings session;
	/**
	 * Holds statements per sessionKey, so repeated requests for an already loaded period skip the
	 * router.
	 */
	protected StatementsCache statementsCache = new StatementsCache();
	PfmRouter router;
	/**
	 * Callbacks are held weakly, so a screen that has gone away is skipped at delivery instead of
	 * being kept alive by a pending request.
	 */
	protected HashMap<String, WeakReference<InformationCallback>> informationCallbacks = new
			HashMap<String, WeakReference<InformationCallback>>();

	protected String sessionKey;

	protected String branch;
	protected String account;
	protected String clientKey;

	/**
	 * The periods of the latest request; buildStatementResponse reads this list, not one stored
	 * per request id, so a newer request replaces what an older one's statement event will
	 * assemble.
	 */
	protected List<PFMPeriod> periods = new ArrayList<>();
	/**
	 * These three maps only ever use sessionKey as key, so each holds at most one cached answer
	 * for the current account.
	 */
	protected HashMap<String, PFMMyFinancesResponse> responses = new HashMap<>();
	protected HashMap<String, PFMMyFinancesData> dataResults = new HashMap<>();
	protected HashMap<String, PFMMyFinancesData> cancelResults = new HashMap<>();
	/**
	 * Open requests by id; an entry leaves the map when it completes or fails, and later events
	 * for that id are then ignored.
	 */
	protected HashMap<String, ResponseHolder> pendingRequests = new HashMap<>();
	protected WeakReference<ContractCallback> contractCallback = null;
	/**
	 * Holds a contract result until a live ContractCallback exists to receive it.
	 */
	protected PFMMyFinancesContractWrapper pendingContract = null;

	public void init(Context ctx, User user) {
		session = new PfmSettings(ctx, user);
		branch = user.getAgency();
		account = user.getAccount();
		clientKey = user.getClientKey();
		// sessionKey must be set before any cache access, since every cache read and write below
		// is keyed by it.
		sessionKey = SessionKeys.of(branch, account);
		loadIfNeeded();
	}

	protected void loadIfNeeded() {
		// Guarded so repeated init calls do not register twice.
		if (!BusProvider.get().isRegistered(this)) {
			BusProvider.get().register(this);
		}
	}

	protected void cancelIfNeeded() {
		if (BusProvider.get().isRegistered(this)) {
			BusProvider.get().unregister(this);
		}
	}

	/**
	 * Drops only the callback; the pending holder stays, so when it completes
	 * deliverCancelDataResult finds no callback and delivers nothing.
	 */
	public void releaseRequest(String requestId) {
		if (!TextUtils.isEmpty(requestId) && informationCallbacks.get(requestId) != null) {
			removeRequest(requestId);
		}
	}

	protected void removeRequest(String requestId) {
		informationCallbacks.remove(requestId);
	}

	public Calendar currentCalendar() {
		return Calendar.getInstance();
	}

	/**
	 * Returns the session's reference day; buildPeriods passes it to CalendarUtils.dayFor as the
	 * month's boundary day.
	 */
	public int rangeMonths() {
		return session.getReferenceDay();
	}

	/**
	 * Builds three consecutive periods that run from a boundary day to the day before the next
	 * month's boundary. Suppose dayFor yields 15: on 10 March the offset becomes 3 and the periods
	 * are 15 Dec–14 Jan, 15 Jan–14 Feb and 15 Feb–14 Mar; on 20 March it stays 2 and they are 15
	 * Jan–14 Feb, 15 Feb–14 Mar and 15 Mar–14 Apr.
	 */
	public List<PFMPeriod> buildPeriods() {

		int months = rangeMonths();
		Calendar today = currentCalendar();

		int currentDay = CalendarUtils.dayFor(today, months);

		List<PFMPeriod> periods = new ArrayList<PFMPeriod>(3);

		// Before the reference day the current period has not started yet
		int backOffset = 2;

		if (today.get(Calendar.DAY_OF_MONTH) < currentDay) {
			backOffset++;
		}

		// Moving to day 1 before subtracting months keeps a day such as 31 from overflowing into
		// the following month.
		today.set(Calendar.DAY_OF_MONTH, 1);
		today.add(Calendar.MONTH, -backOffset);

		// Each buildPeriod call moves today forward one month, so the three periods come out
		// consecutive and oldest first.
		for (int i = 0; i < 3; i++) {
			periods.add(buildPeriod(today, months));
		}

		return periods;
	}

	// Advances cal by one month
	protected PFMPeriod buildPeriod(Calendar cal, int rangeMonths) {

		// The start is cloned before cal is advanced, so the returned period does not change when
		// the caller's calendar moves on.
		Calendar start = (Calendar) cal.clone();
		start.set(Calendar.DAY_OF_MONTH, CalendarUtils.dayFor(start, rangeMonths));

		cal.add(Calendar.MONTH, 1);

		Calendar end = (Calendar) cal.clone();
		// If dayFor returns 1 the day becomes 0, which the default lenient Calendar rolls back to
		// the last day of the previous month.
		end.set(Calendar.DAY_OF_MONTH, CalendarUtils.dayFor(end, rangeMonths) - 1);

		return new PFMPeriod(start, end);
	}

	public void resetStatements() {
		statementsCache.removeOutside(sessionKey, clock.now());
	}

	public void clearCache() {

		statementsCache.clear();
	}

	public void removePeriod(PFMPeriod period) {
		clearPeriod(period);
	}

	public void clearMonth(Calendar monthPrototype) {

		clearCalendar(monthPrototype);
	}

	public void onEventMainThread(PFMMyFinancesResponseWrapper wrapper) {

		// On success the data is cached per session so later requests are served without the
		// router; on failure the whole request fails, not just this slot.
		if (wrapper.isSuccess()) {
			responses.put(sessionKey, wrapper.getData());
			putResponse(wrapper.getUniqueId(), wrapper);
		} else {
			failRequest(wrapper.getUniqueId());
			return;
		}
	}

	public void onEventMainThread(PFMMyFinancesDataContractWrapper wrapper) {

		if (wrapper.isSuccess()) {
			dataResults.put(sessionKey, wrapper.getData());
			putContract(wrapper.getUniqueId(), wrapper);
		} else {
			failRequest(wrapper.getUniqueId());
			return;
		}
	}

	public void onEventMainThread(PFMMyFinancesDataCancelWrapper wrapper) {

		if (!wrapper.isSuccess()) {
			failRequest(wrapper.getUniqueId());
			return;
		}

		cancelResults.put(sessionKey, wrapper.getData());
		putCancel(wrapper.getUniqueId(), wrapper);
	}

	public void onEventMainThread(PFMStatementResponse response) {

		if (response == null) {
			return;
		}

		if (!response.isSuccess()) {
			failRequest(response.getUniqueId());
			return;
		}

		// Each statement is cached first, then the response is rebuilt from the cache for the
		// current periods, so periods that were already cached are delivered too.
		for (AccountedStatements statement : response.getData()) {
			addStatement(statement);
		}

		completeStatements(buildStatementResponse(response.getUniqueId()));
	}

	/**
	 * Clears cached statements, callbacks and finances responses, resets PfmState and unregisters
	 * from the bus; init must run again before events are received.
	 */
	public void onEventMainThread(LogoutEvent logoutEvent) {

		statementsCache.clear();
		informationCallbacks.clear();
		responses.clear();

		PfmState.reset();

		cancelIfNeeded();
	}

	/**
	 * Keeps the releases of the period's cached statements that pass matches for the given
	 * category text, newest first; returns an empty list when the period is not cached. text must
	 * not be null, since matches calls text.equals.
	 */
	public List<PFMRelease> filterReleases(PFMPeriod period, String text) {

		List<PFMRelease> releases = new ArrayList<>();

		AccountedStatements statements = findStatements(period);
		if (statements == null) {
			return releases;
		}

		for (PFMRelease release : statements.getReleases()) {
			if (matches(release, text)) {
				releases.add(release);
			}
		}

		Collections.sort(releases, releaseOrder);

		return releases;
	}

	public String requestPeriod(PFMPeriod period, InformationCallback callback) {
		return request(Collections.singletonList(period), callback);
	}

	/**
	 * Starts the four parts of a request. load, loadResult, notifyContract and deliverCancelData
	 * each either fill their slot at once from a cache, possibly completing the holder inside this
	 * call, or ask the router, whose answer later arrives through an onEventMainThread handler
	 * with the same id. The callback and holder are stored before any of these run, so an
	 * immediate completion finds them.
	 */
	public String request(List<PFMPeriod> periods, InformationCallback callback) {

		final String requestId = newRequestId();

		informationCallbacks.put(requestId, weakCallback(callback));
		pendingRequests.put(requestId, new ResponseHolder());

		load(periods, requestId);

		loadResult(requestId);
		notifyContract(requestId);
		deliverCancelData(requestId);

		return requestId;
	}

	protected WeakReference<InformationCallback> weakCallback(InformationCallback callback) {
		return new WeakReference<>(callback);
	}

	protected String newRequestId() {
		return UUID.randomUUID().toString();
	}

	/**
	 * Only periods missing from the cache are sent to the router; when none are missing the
	 * statement slot is filled at once from the cache.
	 */
	protected void load(List<PFMPeriod> periods, String requestId) {

		this.periods.clear();
		this.periods.addAll(periods);

		final List<PFMPeriod> pending = new ArrayList<>();

		for (PFMPeriod period : periods) {

			if (findStatements(period) == null) {
				pending.add(period);
			}
		}

		if (pending.isEmpty()) {
			completeStatements(buildStatementResponse(requestId));
		} else {
			router.requestStatements(branch, account, clientKey, pending, requestId);
		}
	}

	public String requestSinglePeriod(PFMPeriod period, InformationCallback callback) {
		return requestPeriods(Collections.singletonList(period), callback);
	}

	/**
	 * Works like request, but only statements are fetched; because the holder is forced, the first
	 * slot filled (the statements) completes it, and the information carries statements alone.
	 */
	public String requestPeriods(List<PFMPeriod> periods, InformationCallback callback) {

		this.periods.clear();
		this.periods.addAll(periods);

		final String requestId = UUID.randomUUID().toString();

		informationCallbacks.put(requestId, new WeakReference<>(callback));
		// Forced requests complete as soon as the statements arrive
		pendingRequests.put(requestId, new ResponseHolder().setForced(true));

		final List<PFMPeriod> pending = new ArrayList<>();

		for (PFMPeriod period : periods) {

			if (findStatements(period) == null) {
				pending.add(period);
			}
		}

		if (pending.isEmpty()) {
			completeStatements(buildStatementResponse(requestId));
		} else {
			router.requestStatements(branch, account, clientKey, pending, requestId);
		}

		return requestId;
	}

	protected void loadResult(String requestId) {

		// When PFM is unavailable the slot is filled with a wrapper that carries only the id, so
		// the request can still complete without a network call.
		if (!isRegistered()) {
			PFMMyFinancesResponseWrapper wrapper = new PFMMyFinancesResponseWrapper(requestId);
			putResponse(requestId, wrapper);
			return;
		}

		PFMMyFinancesResponse data = responses.get(sessionKey);
		if (data == null) {
			router.requestMyFinances(branch, account, clientKey, requestId);
			return;
		}

		PFMMyFinancesResponseWrapper wrapper = new PFMMyFinancesResponseWrapper(requestId, data);
		putResponse(requestId, wrapper);
	}

	protected boolean isRegistered() {
		return PfmAvailability.isAvailable();
	}

	protected void notifyContract(String requestId) {

		if (isRegistered()) {
			PFMMyFinancesData data = dataResults.get(sessionKey);
			if (data == null) {
				// The contract and cancellation lookups use the same router call and differ only
				// in the final flag.
				router.requestMyFinancesData(branch, account, clientKey, requestId, true);
			} else {
				final PFMMyFinancesDataContractWrapper wrapper = new PFMMyFinancesDataContractWrapper(requestId, data);
				putContract(requestId, wrapper);
			}
		} else {
			final PFMMyFinancesDataContractWrapper wrapper = new PFMMyFinancesDataContractWrapper(requestId);
			putContract(requestId, wrapper);
		}
	}

	protected void deliverCancelData(String requestId) {

		if (!isRegistered()) {
			PFMMyFinancesDataCancelWrapper wrapper = new PFMMyFinancesDataCancelWrapper(requestId);
			putCancel(requestId, wrapper);
			return;
		}

		PFMMyFinancesData data = cancelResults.get(sessionKey);
		if (data == null) {
			router.requestMyFinancesData(branch, account, clientKey, requestId, false);
			return;
		}

		PFMMyFinancesDataCancelWrapper wrapper = new PFMMyFinancesDataCancelWrapper(requestId, data);
		putCancel(requestId, wrapper);
	}

	/**
	 * Runs under the lock of the put method that completed the holder. The callback receives
	 * statement data for a forced holder; otherwise it receives a status, merged contract and
	 * cancellation data, and the statements. The callback entry is removed in both cases, so each
	 * request id is delivered at most once.
	 */
	protected void deliverCancelDataResult(String requestId, ResponseHolder holder) {

		WeakReference<InformationCallback> weakCallback = informationCallbacks.get(requestId);
		if (weakCallback != null) {
			InformationCallback callback = weakCallback.get();
			if (callback != null) {
				MyFinancesInformation myFinancesInformation;
				if (holder.isForced()) {
					myFinancesInformation = new MyFinancesInformation(holder.statementResponse().getData());
				} else {
					myFinancesInformation = new MyFinancesInformation(statusOf(holder),
							mergeData(holder.contractWrapper(), holder.cancelWrapper()),
							holder.statementResponse().getData());
				}

				callback.onInformation(myFinancesInformation);
			}
		}

		removeRequest(requestId);
	}

	// Copies the cancellation values onto the contract data
	protected PFMMyFinancesData mergeData(PFMMyFinancesDataContractWrapper contractWrapper,
			PFMMyFinancesDataCancelWrapper cancelWrapper) {

		// The contract data object is modified in place and returned, so the cached instance in
		// dataResults also carries the cancellation values.
		PFMMyFinancesData data = contractWrapper.getData();
		PFMMyFinancesData cancelData = cancelWrapper.getData();

		if (data == null) {
			return data;
		}

		if (cancelData == null) {
			return data;
		}

		data.setCancelTariffValue(cancelData.getTariffValue());
		data.setCancellation(cancelData.getCancellation());

		return data;
	}

	protected MyFinancesStatus statusOf(ResponseHolder holder) {

		// A failed finances response gives NONE without reading the contract; otherwise
		// MyFinancesStatus.getStatus decides from both.
		PFMMyFinancesResponseWrapper wrapper = holder.pfmResponse();
		if (!wrapper.isSuccess()) {
			return MyFinancesStatus.NONE;
		}

		return MyFinancesStatus.getStatus(wrapper.getData(), holder.contractWrapper().getData());
	}

	protected void putResponse(String requestId, PFMMyFinancesResponseWrapper wrapper) {
		// Each of the four slot setters uses the same pattern under the object lock: set the slot,
		// and when the holder is complete, remove it before delivering so a second event cannot
		// deliver it again.
		synchronized (this) {
			ResponseHolder holder = pendingRequests.get(requestId);
			if (holder != null) {
				holder.setPfmResponse(wrapper);
				if (holder.isComplete()) {
					pendingRequests.remove(requestId);
					deliverCancelDataResult(requestId, holder);
				}
			}
		}
	}

	protected void putContract(String requestId, PFMMyFinancesDataContractWrapper wrapper) {
		synchronized (this) {
			ResponseHolder holder = pendingRequests.get(requestId);
			if (holder != null) {
				holder.setContractWrapper(wrapper);
				if (holder.isComplete()) {
					pendingRequests.remove(requestId);
					deliverCancelDataResult(requestId, holder);
				}
			}
		}
	}

	protected void putCancel(String requestId, PFMMyFinancesDataCancelWrapper wrapper) {
		synchronized (this) {
			ResponseHolder holder = pendingRequests.get(requestId);
			if (holder != null) {
				holder.setCancelWrapper(wrapper);
				if (holder.isComplete()) {
					pendingRequests.remove(requestId);
					deliverCancelDataResult(requestId, holder);
				}
			}
		}
	}

	protected void completeStatements(PFMStatementResponse response) {
		synchronized (this) {
			ResponseHolder holder = pendingRequests.get(response.getUniqueId());
			if (holder != null) {
				holder.setStatementResponse(response);
				if (holder.isComplete()) {
					pendingRequests.remove(response.getUniqueId());
					deliverCancelDataResult(response.getUniqueId(), holder);
				}
			}
		}
	}

	/**
	 * Removes the holder before notifying, so slot events that arrive later for this id find
	 * nothing and are ignored; the error is reported only if the callback is still alive.
	 */
	protected void failRequest(String requestId) {
		synchronized (this) {
			WeakReference<InformationCallback> weakCallback = informationCallbacks.get(requestId);
			pendingRequests.remove(requestId);
			if (weakCallback != null) {
				InformationCallback callback = weakCallback.get();
				if (callback != null) {
					callback.onInformationError();
				}
				removeRequest(requestId);
			}
		}
	}

	protected void addStatement(AccountedStatements statements) {
		cacheStatement(statements);
	}

	// Collects the cached statements for the current periods
	protected PFMStatementResponse buildStatementResponse(String requestId) {

		List<AccountedStatements> statements = new ArrayList<>();

		for (PFMPeriod period : periods) {
			AccountedStatements found = findStatements(period);
			if (found != null) {
				statements.add(found);
			}
		}

		return new PFMStatementResponse(requestId, statements);
	}

	protected void cacheStatement(AccountedStatements statements) {
		statementsCache.put(sessionKey, statements);
	}

	/**
	 * A release matches only when it has info, is not scheduled, has an operation indicator equal
	 * to the text built by unscrambleText, and has a category id equal to text.
	 */
	protected boolean matches(PFMRelease release, String text) {
		return release != null && release.getInfo() != null && !release.getInfo().isScheduled()
				&& unscrambleText(new char[]{}, 1 - ExpandableListView.getPackedPositionType(0L)).intern()
						.equals(release.getInfo().getOperationIndicator())
				&& text.equals(release.getCategoryId());
	}

	/**
	 * Returns the first cached statement, in start-date order, that lies within the period; see
	 * covers.
	 */
	public AccountedStatements findStatements(PFMPeriod period) {
		return statementsCache.find(sessionKey, period);
	}

	protected void clearPeriod(PFMPeriod period) {
		statementsCache.removeMatching(sessionKey, period);
	}

	protected void clearCalendar(Calendar monthPrototype) {
		statementsCache.removeInMonth(sessionKey, monthPrototype);
	}

	/**
	 * A null callback clears the reference; a non-null one receives any contract result that
	 * arrived while none was registered.
	 */
	public void setContractCallback(ContractCallback callback) {

		if (callback == null) {
			contractCallback = null;
			return;
		}

		contractCallback = new WeakReference<>(callback);
		notifyContract();
	}

	public void onServiceManagement(MyFinancesServiceManagementDataWrapper desmembramento) {
		router.requestServiceManagement(desmembramento.getAgency(), desmembramento.getAccount(), desmembramento.getDigit(), desmembramento.getSegment(),
				desmembramento.getCpfCnpj() , desmembramento.getClientName(), desmembramento.getServiceCode(), desmembramento.getServiceDescription(),
				desmembramento.getServiceValue(), desmembramento.getFirstChargeDate());
	}

	/**
	 * Unlike onServiceManagement, this sends the last charge date and validity date instead of the
	 * first charge date.
	 */
	public void onServiceManagementLast(final MyFinancesServiceManagementDataWrapper desmembramento) {
		router.requestServiceManagementEnd(desmembramento.getAgency(), desmembramento.getAccount(), desmembramento.getDigit(), desmembramento.getSegment(),
				desmembramento.getCpfCnpj() , desmembramento.getClientName(), desmembramento.getServiceCode(), desmembramento.getServiceDescription(),
				desmembramento.getServiceValue(), desmembramento.getLastChargeDate(), desmembramento.getValidityDate());
	}

	/**
	 * Collects the four parts of one request; a non-forced holder is complete only when all four
	 * are non-null.
	 */
	public static class ResponseHolder {

		private PFMStatementResponse statementResponse;
		private PFMMyFinancesResponseWrapper pfmResponse;
		private PFMMyFinancesDataContractWrapper contractWrapper;
		private PFMMyFinancesDataCancelWrapper cancelWrapper;
		private Boolean forced = false;

		public PFMStatementResponse statementResponse() {
			return statementResponse;
		}

		public PFMMyFinancesResponseWrapper pfmResponse() {
			return pfmResponse;
		}

		public PFMMyFinancesDataContractWrapper contractWrapper() {
			return contractWrapper;
		}

		public PFMMyFinancesDataCancelWrapper cancelWrapper() {
			return cancelWrapper;
		}

		public void setStatementResponse(PFMStatementResponse statement) {
			this.statementResponse = statement;
		}

		public void setPfmResponse(PFMMyFinancesResponseWrapper pfmResponse) {
			this.pfmResponse = pfmResponse;
		}

		public void setContractWrapper(PFMMyFinancesDataContractWrapper contractWrapper) {
			this.contractWrapper = contractWrapper;
		}

		public void setCancelWrapper(PFMMyFinancesDataCancelWrapper cancelWrapper) {
			this.cancelWrapper = cancelWrapper;
		}

		public boolean isComplete() {
			// forced short-circuits the check, so a forced holder counts as complete whatever its
			// slots hold.
			return forced ||
					(statementResponse != null && pfmResponse != null && contractWrapper != null && cancelWrapper != null);
		}

		public Boolean isForced() {
			return forced;
		}

		public ResponseHolder setForced(Boolean forced) {
			this.forced = forced;
			return this;
		}
	}

	/**
	 * A successful contract clears all three cached answer maps, so the next request fetches fresh
	 * finances, contract and cancellation data; in both cases the wrapper is stored and offered to
	 * the contract callback.
	 */
	public void onEventMainThread(PFMMyFinancesContractWrapper wrapper) {

		if (!wrapper.isSuccess()) {
			pendingContract = wrapper;
			notifyContract();
			return;
		}

		responses.clear();
		dataResults.clear();
		cancelResults.clear();

		pendingContract = wrapper;
		notifyContract();
	}

	/**
	 * Delivers the stored contract result only when a live callback exists, then clears it, so
	 * each result reaches the callback at most once.
	 */
	protected void notifyContract() {

		WeakReference<ContractCallback> contractCallback = this.contractCallback;
		if (contractCallback == null) {
			return;
		}

		ContractCallback callback = contractCallback.get();
		if (callback == null) {
			return;
		}

		if (pendingContract == null) {
			return;
		}

		if (pendingContract.isSuccess()) {
			callback.onContract(pendingContract.getData());
		} else {
			callback.onContractError();
		}

		pendingContract = null;
	}

	/**
	 * Assigned in the static initializer below.
	 */
	private static final Comparator<PFMRelease> releaseOrder;

	/**
	 * Set once by initKeyValue from the static initializer and read by unscrambleText.
	 */
	private static long keyValue;

	// Restores an obfuscated string literal
	private static String unscrambleText(char[] chars, int flag) {
		// The first four chars of the decoded buffer are used as a repeating key: each later char
		// is XORed with the key char at i % 4 and with (i - 4) * keyValue, and the four key chars
		// are left out of the returned string.
		char[] decoded = TextDecoder.decode(keyValue, chars, flag);
		for (int i = 4; i < decoded.length; i++) {
			decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * keyValue);
		}
		return new String(decoded, 4, decoded.length - 4);
	}

	static void initKeyValue() {
		keyValue = 4225055799702938179L;
	}

	protected static class StatementsCache {

		private static final StatementDateComparator ORDER = new StatementDateComparator();

		/**
		 * Maps each key to a date-ordered set of statements; every caller in the outer class
		 * passes sessionKey as the key.
		 */
		protected HashMap<String, TreeSet<AccountedStatements>> statementsByRequest = new HashMap<>();

		/**
		 * Creates and stores an empty set on first use, so the finders and removers never see
		 * null.
		 */
		protected TreeSet<AccountedStatements> forRequest(String requestId) {

			TreeSet<AccountedStatements> statements = statementsByRequest.get(requestId);
			if (statements == null) {
				statements = new TreeSet<>(ORDER);
				statementsByRequest.put(requestId, statements);
			}

			return statements;
		}

		protected void put(String requestId, AccountedStatements accountedStatements) {
			TreeSet<AccountedStatements> statements = forRequest(requestId);

			// The comparator treats two statements with the same start and end dates as equal, and
			// TreeSet.add keeps the existing element, so removing first lets the new object
			// replace the old.
			statements.remove(accountedStatements);
			statements.add(accountedStatements);
		}

		protected AccountedStatements find(String requestId, PFMPeriod period) {

			TreeSet<AccountedStatements> statements = forRequest(requestId);

			for (AccountedStatements stat : statements) {
				if (covers(stat, period)) {
					return stat;
				}
			}

			return null;
		}

		protected void removeMatching(String requestId, PFMPeriod period) {

			TreeSet<AccountedStatements> statements = forRequest(requestId);

			Iterator<AccountedStatements> itAccounted = statements.iterator();
			while (itAccounted.hasNext()) {

				AccountedStatements stat = itAccounted.next();
				if (covers(stat, period)) {
					itAccounted.remove();
				}
			}
		}

		protected void removeInMonth(String requestId, Calendar monthPrototype) {

			TreeSet<AccountedStatements> statements = forRequest(requestId);

			Iterator<AccountedStatements> itAccounted = statements.iterator();
			while (itAccounted.hasNext()) {

				AccountedStatements stat = itAccounted.next();
				if (inMonth(stat, monthPrototype)) {
					itAccounted.remove();
				}
			}
		}

		/**
		 * Keeps a statement only when CalendarComparison.matches holds for both its start and end
		 * against the given calendar; every other statement is removed.
		 */
		protected void removeOutside(String requestId, Calendar monthPrototype) {

			TreeSet<AccountedStatements> statements = forRequest(requestId);

			Iterator<AccountedStatements> itAccounted = statements.iterator();
			while (itAccounted.hasNext()) {

				AccountedStatements stat = itAccounted.next();

				Calendar statStart = stat.getStartDate();
				Calendar statEnd = stat.getEndDate();

				boolean startFlag = CalendarComparison.matches(statStart, monthPrototype);
				boolean endFlag = CalendarComparison.matches(statEnd, monthPrototype);

				if (startFlag && endFlag) {
					continue;
				}

				itAccounted.remove();
			}
		}

		/**
		 * A statement covers a period when it lies within it: it starts on or after the period
		 * start and ends on or before the period end. A statement from 15 Jan to 14 Feb therefore
		 * covers the period 15 Jan–14 Feb but not 20 Jan–14 Feb.
		 */
		protected boolean covers(AccountedStatements statement, PFMPeriod period) {

			Calendar statStart = CalendarUtils.toCalendar(statement.getStartDate().getTime());
			Calendar statEnd = CalendarUtils.toCalendar(statement.getEndDate().getTime());

			Calendar periodStart = CalendarUtils.toCalendar(period.getPeriodStart().getTime());
			Calendar periodEnd = CalendarUtils.toCalendar(period.getPeriodEnd().getTime());

			boolean startFlag = statStart.compareTo(periodStart) >= 0;
			boolean endFlag = statEnd.compareTo(periodEnd) <= 0;

			return startFlag && endFlag;
		}

		/**
		 * Only the MONTH field is compared, not the year, so a statement touching January of any
		 * year matches a January prototype. A match on either the start or the end is enough.
		 */
		protected boolean inMonth(AccountedStatements statement, Calendar monthPrototype) {

			int month = monthPrototype.get(Calendar.MONTH);

			boolean startFlag = statement.getStartDate().get(Calendar.MONTH) == month;
			boolean endFlag = statement.getEndDate().get(Calendar.MONTH) == month;

			return startFlag || endFlag;
		}

		protected void clear() {
			statementsByRequest.clear();
		}
	}

	/**
	 * Orders statements by start date, then by end date, so statements with equal dates count as
	 * one element in a TreeSet.
	 */
	protected static class StatementDateComparator implements Comparator<AccountedStatements> {

		@Override
		public int compare(AccountedStatements lhs, AccountedStatements rhs) {
			return compareStatements(lhs, rhs);
		}

		private int compareStart(AccountedStatements lhs, AccountedStatements rhs) {
			return lhs.getStartDate().compareTo(rhs.getStartDate());
		}

		private int compareEnd(AccountedStatements lhs, AccountedStatements rhs) {
			return lhs.getEndDate().compareTo(rhs.getEndDate());
		}

		public int compareStatements(AccountedStatements lhs, AccountedStatements rhs) {
			int start = compareStart(lhs, rhs);
			if (start == 0) {
				return compareEnd(lhs, rhs);
			}
			return start;
		}
	}

	/**
	 * Each request id ends in exactly one of these calls, unless the callback has been collected
	 * or released first.
	 */
	public interface InformationCallback {

		void onInformation(MyFinancesInformation information);

		void onInformationError();
	}

	public interface ContractCallback {

		void onContract(MyFinancesContractResponse response);

		void onContractError();
	}

	static {
		// Runs before releaseOrder is assigned, so keyValue is set before any call to
		// unscrambleText.
		initKeyValue();
		// Newest release first
		releaseOrder = new Comparator<PFMRelease>() {
			@Override
			public int compare(PFMRelease lhs, PFMRelease rhs) {
				return compareReleases(lhs, rhs);
			}

			public int compareReleases(PFMRelease lhs, PFMRelease rhs) {
				// Swapping the arguments gives the descending order; both releases must have info
				// with a release date.
				return rhs.getInfo().getReleaseDate().compareTo(lhs.getInfo().getReleaseDate());
			}
		};
	}
}

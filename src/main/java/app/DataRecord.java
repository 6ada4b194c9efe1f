/*
 * Holds a record's settings as plain fields set one at a time, plus several lists that callers
 * only append to. Handlers are the one part with logic. addHandler stores each handler both in an
 * ordered list and in a map keyed by its key. The lookup and averaging methods read the map, while
 * getHandlers exposes the list. The two views differ when keys repeat, because the list keeps
 * every handler but the map keeps only the last one added for a key.
 */
package app;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataRecord {

	private final List<String> keys;
	/**
	 * Keeps every handler added, in insertion order, including handlers with repeated keys.
	 */
	private List<KeyedValue> handlers;
	/**
	 * Holds one handler per key, with the most recent addHandler call for that key winning;
	 * getHandlerValue and average read from it.
	 */
	private final Map<String, KeyedValue> handlerMap;
	private List<RecordItem> timerStarts;
	private List<RecordDetail> requestHandlers;
	private List<RecordPart> backoffStrategies;
	private List<RecordPart> retryStrategies;
	private List<RecordPart> fallbackStrategies;
	private float[] primaryFloats, extraFloats;
	private int responseCode, statusCode, retryCount;
	private float scale, ratio, threshold, startValue, endValue, maxValue, offsetX, offsetY, width, height;
	private boolean verbose, trackingEnabled, enabled;
	private String primaryText, parameterText, cancelText, iconText, textColor, defaultValue, bodyText, valueText;
	private RecordSource referrerClient;
	private int counter = (int) (0);

	/**
	 * Creates each list and the map empty, so the add methods and getHandlerValue need no null
	 * checks; the scalar fields keep the Java defaults of zero, false or null.
	 */
	public DataRecord() {
		handlers = new ArrayList<KeyedValue>();
		handlerMap = new HashMap<String, KeyedValue>();
		timerStarts = new ArrayList<RecordItem>();
		requestHandlers = new ArrayList<RecordDetail>();
		backoffStrategies = new ArrayList<RecordPart>();
		retryStrategies = new ArrayList<RecordPart>();
		fallbackStrategies = new ArrayList<RecordPart>();
		keys = new ArrayList<String>();
	}

	public void addKey(String key) {
		keys.add(key);
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public String getPrimaryText() {
		return primaryText;
	}

	public void setPrimaryText(String primaryText) {
		this.primaryText = primaryText;
	}

	public void setParameterText(String parameterText) {
		this.parameterText = parameterText;
	}

	public String getValueText() {
		return valueText;
	}

	public void setValueText(String valueText) {
		this.valueText = valueText;
	}

	public void setIconText(String iconText) {
		this.iconText = iconText;
	}

	public RecordSource getReferrerClient() {
		return referrerClient;
	}

	public void setReferrerClient(RecordSource referrerClient) {
		this.referrerClient = referrerClient;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public String getTextColor() {
		return textColor;
	}

	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}


	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public String getBodyText() {
		return bodyText;
	}

	public void setBodyText(String bodyText) {
		this.bodyText = bodyText;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	public void setVerbose(boolean verbose) {
		this.verbose = verbose;
	}

	public void setExtraFloats(float[] extraFloats) {
		this.extraFloats = extraFloats;
	}

	public void setTrackingEnabled(boolean trackingEnabled) {
		this.trackingEnabled = trackingEnabled;
	}

	public float getRatio() {
		return ratio;
	}

	public void setRatio(float ratio) {
		this.ratio = ratio;
	}

	public float getStartValue() {
		return startValue;
	}

	public void setStartValue(float startValue) {
		this.startValue = startValue;
	}

	public float getThreshold() {
		return threshold;
	}

	public void setThreshold(float threshold) {
		this.threshold = threshold;
	}

	public float getEndValue() {
		return endValue;
	}

	public void setEndValue(float endValue) {
		this.endValue = endValue;
	}

	public void setCancelText(String cancelText) {
		this.cancelText = cancelText;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public float getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(float maxValue) {
		this.maxValue = maxValue;
	}

	public void setPrimaryFloats(float[] primaryFloats) {
		this.primaryFloats = primaryFloats;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Returns 0 for an unknown key, so a missing handler and one whose value is 0 read the same.
	 */
	public float getHandlerValue(String key) {
		KeyedValue handler = handlerMap.get(key);
		return handler == null ? 0.0f : handler.getValue();
	}

	// Average over the handlers whose value is positive
	public float average() {
		// Example: handler values 2, 0, -1 and 4 give value 6 and total 2, so the result is 3.
		// With no positive values, value stays 0 and the method returns 0 instead of dividing 0 by
		// 0.
		float value = 0.0f;
		float total = 0;

		for (KeyedValue handler : handlerMap.values()) {
			if(handler.getValue() > 0) {
				value += handler.getValue();
				total++;
			}
		}

		return value > 0 ? value / total : 0;
	}

	/**
	 * Returns the list field itself, so handlers added through it reach neither handlerMap nor the
	 * lookup methods.
	 */
	public List<KeyedValue> getHandlers() {
		return handlers;
	}

	/**
	 * Example: adding A with key k and then B with key k leaves both in handlers but only B in
	 * handlerMap, so getHandlerValue(k) returns B's value.
	 */
	public void addHandler(KeyedValue handler) {
		handlers.add(handler);
		handlerMap.put(handler.getKey(), handler);
	}

	public void addTimerStart(RecordItem timerStart) {
		timerStarts.add(timerStart);
	}

	public void addRequestHandler(RecordDetail requestHandler) {
		requestHandlers.add(requestHandler);
	}

	public void addBackoffStrategy(RecordPart backoffStrategy) {
		backoffStrategies.add(backoffStrategy);
	}

	public void addRetryStrategy(RecordPart retryStrategy) {
		retryStrategies.add(retryStrategy);
	}

	public void addFallbackStrategy(RecordPart fallbackStrategy) {
		fallbackStrategies.add(fallbackStrategy);
	}

	public void setOffsetX(float offsetX) {
		this.offsetX = offsetX;
	}

	public void setOffsetY(float offsetY) {
		this.offsetY = offsetY;
	}
}

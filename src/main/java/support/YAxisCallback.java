package support;

/**
 * YAxisCallback.
 */
interface YAxisCallback {
	/**
	 * Receives the y-axis setup.
	 *
	 * @param setup The setup
	 */
	void onYAxis (YAxisSetup setup);
}

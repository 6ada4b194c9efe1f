/*
 * Owns one LayoutEngine for its whole life: the constructor configures it with factor 1.2, a
 * CardView and an initial ProgressState, and close shuts it down.
 */
package o;

import java.io.Closeable;
import java.io.IOException;

public class MotionLayout implements Closeable {

	private final LayoutEngine engine = new LayoutEngine();

	public MotionLayout() {
		engine.setFactor(1.2f);
		engine.setCardView(new CardView());
		applyProgress(new ProgressState());
	}

	public LayoutEngine getEngine() {
		return engine;
	}

	public void applyProgress(ProgressState progress) {
		this.engine.getContainer().put(LayoutKey.PROGRESS, progress);
	}

	@Override
	public void close() throws IOException {
		engine.close();
	}
}

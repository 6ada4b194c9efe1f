/*
 * Declares a three-flag state contract (selected, visible, active). Empty answers false to each
 * flag and is reached only through its INSTANCE.
 */
package o;

public interface ClientEventService {

	Placeholder PLACEHOLDER = Placeholder.INSTANCE;

	boolean isSelected();

	boolean isVisible();

	boolean isActive();

	/**
	 * PLACEHOLDER holds the only instance, since the constructor is private.
	 */
	final class Placeholder {

		static final Placeholder INSTANCE = new Placeholder();

		private Placeholder() { }
	}

	final class Empty implements ClientEventService {

		public static final Empty INSTANCE = new Empty();

		private Empty() { }

		@Override public boolean isSelected() {
			return false;
		}

		@Override public boolean isVisible() {
			return false;
		}

		@Override public boolean isActive() {
			return false;
		}
	}
}

/*
 * Lazily creates one shared instance bound to the application context and fills its inherited
 * application and store fields.
 */
package o;

import android.content.Context;

import br.com.daldadex.pf.CustomApplication_;

public final class ReleaseInfoFactory extends ContextBoundService {
	
	private Context context;
	private static ReleaseInfoFactory instance;
	
	private ReleaseInfoFactory(Context context) {
		this.context = context;
	}
	
	public static ReleaseInfoFactory getInstance(Context context) {
		if (instance == null) {
			// The current PolicyState is swapped out while the instance is built and initialized,
			// then restored; later calls ignore their context argument.
			PolicyState originalStrictMode = PolicyState.swap((PolicyState) null);
			instance = new ReleaseInfoFactory(context.getApplicationContext());
			instance.init();
			PolicyState.swap(originalStrictMode);
		}
		return instance;
	}
	
	private void init() {
		application = CustomApplication_.getInstance();
		store = ContextStore.from(context);
	}
}

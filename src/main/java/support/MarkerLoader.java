/*
 * Fetches markers for a query inside a BackgroundTasks job. It waits five seconds, sends the query
 * through getClient(), parses the reply into an AgencyResponse with the shared GSON and passes all
 * grouped markers as one list to onMarkersLoaded. Static counters, kept in 0 to 127 by modulo 128
 * and shared by every instance, pick branches here and in applyCipher.
 */
package support;

import android.view.KeyEvent;
import android.view.MotionEvent;

import br.com.daldadex.pf.api.model.AgencyResponse;
import br.com.daldadex.pf.api.model.Marker;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class MarkerLoader extends MarkerSource {
	private static long cipherKey = -17115355478317908L;
	private static int counterA = 1, counterB;
	public void load(MarkerQuery recipe) {
		BackgroundTasks.run(() -> {
			int step = counterB + 113;
			counterA = step % 128;
			// counterB only ever holds even values, so the odd branch is the one taken
			try {
				// With counterB at 0, step is 113, which is odd, so only the sleep runs; an even
				// step sleeps and then throws a NullPointerException that this catch does not
				// handle.
				if (step % 2 != 0)
					Thread.sleep(5000L);
				else {
					Thread.sleep(5000L);
					throw new NullPointerException();
				}
			} catch (InterruptedException e) {
				// Restores the interrupt flag, and the request still goes ahead after it.
				Thread.currentThread().interrupt();
				AnalyticsManager.logException(e, MarkerLoader.applyCipher(new char[]{}, 26947 - KeyEvent.keyCodeFromString("")).intern(), new Object[0]);
			}
			ByteArrayInputStream inputStream = new ByteArrayInputStream(getClient().request(recipe).getBytes());
			Reader reader = new BufferedReader(new InputStreamReader(inputStream));
			AgencyResponse result = AgenciesManager.GSON.fromJson(reader, AgencyResponse.class);
			try {
				reader.close();
			} catch (IOException e) {
				AnalyticsManager.logException(e, MarkerLoader.applyCipher(new char[]{}, 32868 - MotionEvent.axisFromString("")).intern(), new Object[0]);
			}
			List<Marker> markers = new ArrayList<>();
			// Gson returns null for an empty reply, and in that case onMarkersLoaded is not
			// called.
			if (result != null) {
				int next = counterB + 49;
				counterA = next % 128;
				for (List<Marker> items : result.getMarkerGroups()) {
					markers.addAll(items);
					counterB = (counterA + 79) % 128;
				}
				onMarkersLoaded(markers);
			}
		});
		int next = counterA + 115;
		counterB = next % 128;
	}
	// Decodes an encoded string literal.
	private static String applyCipher(char[] chars, int key) {
		counterB = (counterA + 71) % 128;
		char[] result = new char[chars.length];
		int index = 0;
		while (index < chars.length) {
			int step = counterA + 47;
			counterB = step % 128;
			// counterA does not change inside the loop, so every character takes the same branch;
			// the odd branch writes only every 67th character.
			if (step % 2 == 0) {
				result[index] = (char) (chars[index] ^ index * key ^ cipherKey);
				index++;
			} else {
				result[index] = (char) ((chars[index] ^ index / key) - cipherKey);
				index += 67;
			}
		}
		return new String(result);
	}
}

package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK, which is not rebuilt here: it shows no ad, and each loadAd writes
 * one line to the log under the tag "AdManager", so a run can count the loads.
 */
public final class AdManager {
	private static AdManager instance;

	public static void init(String appKey, String channel, Context context) {
	}

	public static synchronized AdManager getInstance(Context context) {
		if (instance == null) {
			instance = new AdManager();
		}
		return instance;
	}

	public void prepare(Activity activity) {
	}

	public void loadAd(Activity activity) {
		Log.d("AdManager", "loadAd");
	}
}

/*
 * Checks that the number of ad loads behind one full-screen ad follows the online adtype
 * parameter, both when an activity starts and after the config is fetched again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.tortador.pub.PubFun;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class AdConfigTest extends AppTestBase {
	private void setOnlineAdType(String adType) {
		activity.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE).edit()
				.putString(AdConfigKeys.adTypeKey, adType).commit();
	}

	/**
	 * Shows a full-screen ad and counts the ad stand-in's loads for it.
	 */
	private int fullAdLoads() throws InterruptedException {
		// Runs pending main-looper messages first, so config work already posted does not land
		// inside the counted window.
		shadowOf(Looper.getMainLooper()).idle();
		int requests = PubFun._ad.loadCount;
		int loads = ShadowLog.getLogsForTag("AdManager").size();
		PubFun.of_show_full_ad();
		// loadCount must rise even when no AdManager load is expected, as for gdt, or waitFor
		// fails.
		waitFor(() -> PubFun._ad.loadCount > requests);
		return ShadowLog.getLogsForTag("AdManager").size() - loads;
	}

	@Test
	public void fullAdLoadsAsTheOnlineAdTypeDecides() throws Exception {
		String[] adTypes = { "none", "ws", "gdt" };
		int[] loads = { 1, 2, 0 };
		for (int i = 0; i < adTypes.length; i++) {
			setOnlineAdType(adTypes[i]);
			// A new activity replaces PubFun._ad, so the new AdConfig reads this adtype.
			Robolectric.buildActivity(AppActivity.class).setup();
			assertEquals(adTypes[i], loads[i], fullAdLoads());
		}
	}

	@Test
	public void changedOnlineConfigChangesTheNextFullAd() throws Exception {
		assertEquals(1, fullAdLoads());
		setOnlineAdType("gdt");
		new ConfigLoaderThread(PubFun._ad).start();
		waitFor(() -> "gdt".equals(PubFun._ad.configValue));
		assertEquals(0, fullAdLoads());
	}
}

/*
 * Exercises PubFun's static helpers against a started AppActivity: the save codec, the device id
 * fallback, coin spending and buying with their saved balances, and the toast, store, exit,
 * analytics and network paths. Balances live in static fields, so each money test reads back
 * through of_money_load to prove what reached storage.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Process;
import android.telephony.TelephonyManager;

import com.android.vending.billing.Billing;
import com.tortador.pub.PubFun;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

public class PubFunTest extends AppTestBase {
	@Test
	public void saveCodecReadsBackAndRejectsDamage() throws Exception {
		String saved = PubFun.of_encode_long(42);
		assertEquals(42, PubFun.of_decode_long(saved));
		assertEquals(0, PubFun.of_decode_long(""));
		// Swaps the first character for a different one, so the text is damaged but keeps its
		// length.
		assertEquals(0, PubFun.of_decode_long((saved.charAt(0) == '0' ? "1" : "0") + saved.substring(1)));
		assertEquals(0, PubFun.of_decode_long("abcd"));

		Method encrypt = AesCodec.class.getDeclaredMethod("encryptToHex", String.class);
		encrypt.setAccessible(true);
		// encryptToHex is private, so reflection builds a well-formed ciphertext of other text;
		// that decodes to -1, unlike unreadable input, which gives 0.
		assertEquals(-1, PubFun.of_decode_long((String) encrypt.invoke(new AesCodec(), "000000abc")));
	}

	@Test
	public void deviceIdFallsBackUntilARealOneIsRead() {
		ShadowTelephonyManager phone = shadowOf(activity.getSystemService(TelephonyManager.class));
		assertEquals("000000", PubFun.of_get_device_id());
		phone.setDeviceId("12345");
		// A five-digit id still yields the fallback; the fifteen-digit one below is returned
		// unchanged.
		assertEquals("000000", PubFun.of_get_device_id());
		phone.setDeviceId("355000111222333");
		assertEquals("355000111222333", PubFun.of_get_device_id());
	}

	@Test
	public void spendingSavesAndOverspendingLeavesTheBalance() {
		PubFun.money_coin1 = 10;
		PubFun.money_coin2 = 2;
		assertEquals(1, PubFun.of_money_use1(4));
		assertEquals(1, PubFun.of_money_use2(2));
		PubFun.of_money_load();
		assertEquals(6, PubFun.money_coin1);
		assertEquals(0, PubFun.money_coin2);

		// Overspending returns -1 and leaves both balances as they were: 7 against 6, and 1
		// against 0.
		assertEquals(-1, PubFun.of_money_use1(7));
		assertEquals(-1, PubFun.of_money_use2(1));
		assertEquals(6, PubFun.money_coin1);
		assertEquals(0, PubFun.money_coin2);
	}

	@Test
	public void buyingAddsOnlyWhatIsPaid() {
		PubFun.of_money_buy1(100);
		PubFun.of_money_buy2(5);
		assertEquals(0, PubFun.money_coin1);
		assertEquals(0, PubFun.money_coin2);
		// Unpaid purchases add nothing and write no saved balance.
		assertFalse(activity.getSharedPreferences("pub_money_save", Context.MODE_PRIVATE).contains("money_coin1"));

		Billing.answerPaid(true);
		try {
			PubFun.of_money_buy1(100);
			PubFun.of_money_buy2(5);
		} finally {
			// The paid flag is static, so finally resets it even when a buy throws, keeping later
			// tests unpaid.
			Billing.answerPaid(false);
		}
		PubFun.money_coin1 = 0;
		PubFun.money_coin2 = 0;
		PubFun.of_money_load();
		assertEquals(100, PubFun.money_coin1);
		assertEquals(5, PubFun.money_coin2);
	}

	@Test
	public void testCallToastsOnTheScreen() throws Exception {
		PubFun.of_test();
		waitFor(() -> ShadowToast.showedToast("look look , c call java succ!!"));
	}

	@Test
	public void rateOpensTheStorePage() throws Exception {
		PubFun.of_rate();
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		// The store page is addressed by the app's package name.
		assertEquals("market://details?id=com.tortador.cocos.star", page.getDataString());
	}

	@Test
	public void exitKillsTheProcess() throws Exception {
		PubFun.of_exit();
		waitFor(() -> ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void levelEventsReachAnalytics() {
		PubFun.of_umeng_start(3);
		PubFun.of_umeng_fail(4);
		PubFun.of_umeng_succ(5, 2);
		// Only the level reaches each event; the second argument of of_umeng_succ does not appear
		// in the logged map.
		assertEquals(Arrays.asList("level_begin {level_begin=level_3}", "level_fail {level_fail=level_4}",
				"level_succ {level_succ=level_5}"),
				ShadowLog.getLogsForTag("MobclickAgent").stream().map(log -> log.msg).collect(Collectors.toList()));
	}

	@Test
	public void networkCheckFollowsTheActiveNetwork() {
		NetworkChecker checker = new NetworkChecker(activity);
		assertTrue(checker.isOnline());
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		assertFalse(checker.isOnline());
		// A null context reads as offline rather than failing.
		assertFalse(new NetworkChecker(null).isOnline());
	}
}

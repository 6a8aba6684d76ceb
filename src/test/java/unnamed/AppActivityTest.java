/*
 * Checks that starting AppActivity fills PubFun's bridge fields and restores the saved balances.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.tortador.pub.PubFun;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

public class AppActivityTest extends AppTestBase {
	@Test
	public void startJoinsTheBridgeAndLoadsTheSavedBalances() {
		assertSame(activity, PubFun.of_get_activity());
		assertNotNull(PubFun._ad);
		assertNotNull(PubFun._google_leader);

		PubFun.money_coin1 = 12;
		PubFun.money_coin2 = 3;
		PubFun.of_money_save();
		// Zeroing the fields first means the values seen later can only come from the load in the
		// next activity's start.
		PubFun.money_coin1 = 0;
		PubFun.money_coin2 = 0;
		Robolectric.buildActivity(AppActivity.class).setup();
		assertEquals(12, PubFun.money_coin1);
		assertEquals(3, PubFun.money_coin2);
	}
}

package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.util.function.BooleanSupplier;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts AppActivity as the game does, on 2026-01-01: Robolectric's clock starts in 1970, before
 * AdConfigKeys.adStartDate.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected AppActivity activity;

	@Before
	public void startApp() {
		SystemClock.setCurrentTimeMillis(1767225600000L);
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	/**
	 * Runs what other threads post to the main looper until done holds, for at most five seconds.
	 */
	protected static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}
}

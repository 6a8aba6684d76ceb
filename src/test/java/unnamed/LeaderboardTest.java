/*
 * Checks score submission through PubFun: a submit after sign-in is kept only when it beats the
 * best, and a submit without login before any sign-in is dropped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.games.PlayGames;
import com.tortador.pub.PubFun;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class LeaderboardTest extends AppTestBase {
	private static void waitForSubmits(int count) throws InterruptedException {
		// Each submit logs one PlayGames line, kept or dropped, so the count shows it was handled.
		waitFor(() -> ShadowLog.getLogsForTag("PlayGames").size() >= count);
	}

	/**
	 * Shows the leaderboards and answers the scores that their screen was started with.
	 */
	private Bundle shownScores() throws InterruptedException {
		PubFun.of_goole_show();
		// Polls the main looper until the leaderboard screen has been started.
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent screen = shadowOf(activity).getNextStartedActivity();
		assertEquals(PlayGames.ACTION_SHOW_LEADERBOARDS, screen.getAction());
		return screen.getBundleExtra(PlayGames.EXTRA_SCORES);
	}

	@Test
	public void submitSignsInAndTheScreenShowsTheBestScore() throws Exception {
		PubFun.of_google_submit(7, 120);
		waitForSubmits(1);
		// This is lower than 120 and comes after sign-in, so the kept best stays 120.
		PubFun.of_google_submit_without_login(7, 80);
		waitForSubmits(2);
		assertEquals(120, shownScores().getLong("7"));
	}

	@Test
	public void submitWithoutLoginIsDroppedWhileSignedOut() throws Exception {
		PubFun.of_google_submit_without_login(7, 120);
		waitForSubmits(1);
		assertFalse(shownScores().containsKey("7"));
	}
}

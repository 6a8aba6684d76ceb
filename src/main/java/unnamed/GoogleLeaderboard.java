/*
 * Wraps the LeaderboardHandler that the sign-in, show and submit threads post codes to; the
 * handler uses the Looper of the constructing thread.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

/**
 * 排行榜
 * 
 */
public final class GoogleLeaderboard {
	private GoogleLeaderCallback callback;

	public Handler handler;

	public GoogleLeaderboard(Activity act, GoogleLeaderCallback cb) {
		this.callback = cb;

		handler = new LeaderboardHandler(this);
	}
}

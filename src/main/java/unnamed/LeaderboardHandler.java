/*
 * Performs the Play Games calls for the leaderboard threads on the Looper it was created on, using
 * one PlayGames instance for every message; unknown codes are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.games.PlayGames;
import com.tortador.pub.PubFun;

/**
 * 排行榜
 * 
 */
final class LeaderboardHandler extends Handler {
	private GoogleLeaderboard leaderboard;
	private final PlayGames games = new PlayGames();

	LeaderboardHandler(GoogleLeaderboard lb) {
		this.leaderboard = lb;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Code 80002 comes from SignInThread and 80003 from ShowLeaderboardThread; 80001 carries a
		// score from the submit threads.
		switch (msg.what) {
		case 80001: {
			// Bundle.getLong yields 0 for a missing key.
			Bundle data = msg.getData();
			games.submitScore(data.getLong("leaderboard_id"), data.getLong("score"));
			break;
		}
		case 80002:
			games.signIn();
			break;
		case 80003: {
			games.showLeaderboards(PubFun._activity);
			break;
		}
		default:
			break;
		}
	}
}

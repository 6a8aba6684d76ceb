package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * 排行榜
 * 
 */
final class LeaderboardHandler extends Handler {
	private GoogleLeaderboard leaderboard;

	LeaderboardHandler(GoogleLeaderboard lb) {
		this.leaderboard = lb;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Code 80002 comes from SignInThread and 80003 from ShowLeaderboardThread.
		switch (msg.what) {
		case 80001: {
			msg.getData();
			break;
		}
		case 80002:
			break;
		case 80003: {
			break;
		}
		default:
			break;
		}
	}
}

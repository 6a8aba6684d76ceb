package unnamed;

import android.os.Looper;
import android.os.Message;

import com.tortador.pub.PubFun;

/**
 * GOOGLE排行榜提交
 * 
 */
public final class GoogleSubmitWithoutLoginThread extends Thread {
	private final long leaderboardId;
	private final long score;

	/**
	 * Id and score are copied at construction, so later changes by the caller do not affect this
	 * submission.
	 */
	public GoogleSubmitWithoutLoginThread(long _id, long _score) {
		leaderboardId = _id;
		score = _score;
	}

	@Override
	public final void run() {
		Looper.prepare();
		GoogleLeaderboard leaderboard = PubFun._google_leader;
		// Posts the score (80001) without signing in; it is dropped while nobody is signed in.
		Message msg = leaderboard.handler.obtainMessage(80001);
		msg.getData().putLong("leaderboard_id", leaderboardId);
		msg.getData().putLong("score", score);
		msg.sendToTarget();
		Looper.myLooper().quit();
		Looper.loop();
	}
}

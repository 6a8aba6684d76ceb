package unnamed;

import android.os.Looper;

import com.tortador.pub.PubFun;

/**
 * GOOGLE排行榜提交
 * 
 */
public final class GoogleSubmitThread extends Thread {
	private final long leaderboardId;
	private final long score;

	/**
	 * Id and score are copied at construction, so later changes by the caller do not affect this
	 * submission.
	 */
	public GoogleSubmitThread(long _id, long _score) {
		super();
		leaderboardId = _id;
		score = _score;
	}

	@SuppressWarnings("unused")
	@Override
	public final void run() {
		Looper.prepare();
		GoogleLeaderboard leaderboard = PubFun._google_leader;
		long id = leaderboardId;
		Long.valueOf(score);
		Looper.loop();
	}
}

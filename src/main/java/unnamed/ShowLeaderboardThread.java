/*
 * Posts code 80003 so the leaderboard handler opens the leaderboards over PubFun._activity, then
 * ends.
 */
package unnamed;

import android.os.Looper;

import com.tortador.pub.PubFun;

/**
 * 显示排行榜线程
 * 
 */
public final class ShowLeaderboardThread extends Thread {
	@Override
	public final void run() {
		Looper.prepare();
		PubFun._google_leader.handler.sendEmptyMessage(80003);
		Looper.myLooper().quit();
		Looper.loop();
	}
}

/*
 * Posts code 80002 so the leaderboard handler signs in through Play Games, then ends.
 */
package unnamed;

import android.os.Looper;

import com.tortador.pub.PubFun;

/**
 * 登陆线程
 * 
 */
public final class SignInThread extends Thread {
	@Override
	public final void run() {
		Looper.prepare();
		PubFun._google_leader.handler.sendEmptyMessage(80002);
		Looper.myLooper().quit();
		Looper.loop();
	}
}

package unnamed;

import android.os.Looper;

/**
 * 更多游戏线程
 * 
 */
public final class MoreGamesThread extends Thread {
	@Override
	public final void run() {
		// The thread does nothing but run an empty message loop.
		Looper.prepare();

		Looper.loop();
	}
}

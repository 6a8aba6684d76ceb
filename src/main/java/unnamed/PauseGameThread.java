package unnamed;

import android.os.Looper;

/**
 * 暂停游戏线程
 * 
 */
public final class PauseGameThread extends Thread {
	@Override
	public final void run() {
		// The thread does nothing but run an empty message loop.
		Looper.prepare();

		Looper.loop();
	}
}

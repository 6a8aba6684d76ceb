package unnamed;

import android.os.Looper;

/**
 * 暂停游戏线程
 * 
 */
public final class PauseGameThread extends Thread {
	@Override
	public final void run() {
		// The thread does nothing: its message loop quits at once, so the thread ends.
		Looper.prepare();

		Looper.myLooper().quit();
		Looper.loop();
	}
}

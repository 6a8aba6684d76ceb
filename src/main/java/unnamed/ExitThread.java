/*
 * Ends the whole app by killing its own process from a new thread.
 */
package unnamed;

import android.os.Looper;

/**
 * 强制退出线程
 * 
 */
public final class ExitThread extends Thread {
	@Override
	public final void run() {
		Looper.prepare();

		// 强制关闭当前进程
		android.os.Process.killProcess(android.os.Process.myPid());

		Looper.loop();
	}
}

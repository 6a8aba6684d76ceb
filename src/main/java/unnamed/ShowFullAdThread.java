/*
 * Asks PubFun._ad to schedule an ad load from a fresh thread that ends at once.
 */
package unnamed;

import android.os.Looper;

import com.tortador.pub.PubFun;

/**
 * 显示全屏广告
 * 
 */
public final class ShowFullAdThread extends Thread {

	@Override
	public final void run() {
		Looper.prepare();

		PubFun._ad.scheduleAdLoad();
		Looper.myLooper().quit();
		Looper.loop();
	}

}

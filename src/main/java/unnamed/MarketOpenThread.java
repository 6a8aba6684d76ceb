package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.tortador.pub.PubFun;

/**
 * 打开应用市场线程
 * 
 */
public final class MarketOpenThread extends Thread {
	@Override
	public final void run() {
		// Looper.prepare must run before loop; the Looper quits once the store activity is started,
		// so loop returns and the thread ends.
		Looper.prepare();
		Uri uri = Uri.parse("market://details?id=" + PubFun._activity.getPackageName());
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		PubFun._activity.startActivity(it);
		Looper.myLooper().quit();
		Looper.loop();
	}
}

package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastThread extends Thread {
	private final Context context;
	private final String message;

	public ToastThread(Context context, String message) {
		this.context = context;
		this.message = message;
	}

	@Override
	public final void run() {
		// Toast needs a Looper on the calling thread; it runs the toast's show and hide (LENGTH_LONG
		// is 3.5 s) and quits after 7 s, so this thread then ends.
		Looper.prepare();
		Toast.makeText(this.context, this.message, Toast.LENGTH_LONG).show();
		new Handler().postDelayed(Looper.myLooper()::quit, 7000);
		Looper.loop();
	}
}

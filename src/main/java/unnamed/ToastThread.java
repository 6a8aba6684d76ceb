package unnamed;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

public final class ToastThread extends Thread {
	private final Context context;
	private final String message;

	public ToastThread(Context context, String message) {
		super();
		this.context = context;
		this.message = message;
	}

	@Override
	public final void run() {
		// Toast needs a Looper on the calling thread; loop() then keeps this thread alive
		// afterwards.
		Looper.prepare();
		Toast.makeText(this.context, this.message, Toast.LENGTH_LONG).show();
		Looper.loop();
	}
}

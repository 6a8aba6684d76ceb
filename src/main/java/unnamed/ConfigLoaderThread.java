package unnamed;

/**
 * 在线配置加载线程
 * 
 */
final class ConfigLoaderThread extends Thread {
	private final AdConfig config;

	ConfigLoaderThread(AdConfig config) {
		this.config = config;
	}

	@Override
	public final void run() {
		// Waits for a network, then posts 10001 so the handler fetches the online config.
		NetworkChecker checker = new NetworkChecker(this.config.activity);
		try {
			while (!checker.isOnline()) {
				sleep(1000);
			}
		} catch (InterruptedException e) {
			return;
		}
		this.config.handler.sendEmptyMessage(10001);
	}
}

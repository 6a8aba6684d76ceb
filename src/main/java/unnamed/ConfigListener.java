package unnamed;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * 在线参数监听
 * 
 */
final class ConfigListener implements MobclickAgent.OnlineConfigureListener {
	private final AdConfig config;

	ConfigListener(AdConfig config) {
		this.config = config;
	}

	@Override
	public final void onConfigReceived(Map<String, ?> params) {
		// New online parameters: 20001 makes the handler read adtype again.
		this.config.handler.sendEmptyMessage(20001);
	}
}

/*
 * Runs on the Looper of the thread that built AdConfig and acts on its codes. 10001 requests fresh
 * Umeng parameters, 20001 re-runs refreshConfig, and 50001 loads an ad depending on configValue
 * and the date.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.umeng.analytics.MobclickAgent;

final class AdConfigHandler extends Handler {
	private AdConfig config;

	AdConfigHandler(AdConfig config) {
		this.config = config;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 10001:
			MobclickAgent.updateOnlineConfig(this.config.activity);
			break;
		case 20001:
			this.config.refreshConfig();
			break;
		case 50001: {
			config.loadCount++;

			// ws/all 配置时加载广告
			if (config.configValue.equalsIgnoreCase("ws") || config.configValue.equalsIgnoreCase("all")) {
				AdManager.getInstance(config.activity).loadAd(config.activity);
			}

			// gdt 配置时不做处理
			if (config.configValue.equalsIgnoreCase("gdt") || config.configValue.equalsIgnoreCase("all")) {
			}

			// 时间节点到达条件
			if (config.dateStamp >= AdConfigKeys.adStartDate && !config.configValue.equalsIgnoreCase("gdt")
					&& !config.configValue.equalsIgnoreCase("all")) {
				// With ws on or after adStartDate, both this branch and the first one run, so
				// loadAd is called twice; all and gdt never reach here.
				AdManager.getInstance(config.activity).loadAd(config.activity);
			}
			break;
		}
		default:
			break;
		}
	}
}

/*
 * Decides from a Umeng online parameter and today's date whether to load ads, and turns that
 * decision into a 50001 message for AdConfigHandler. The constructor prepares AdManager, asks
 * Umeng for fresh parameters, registers ConfigListener, runs refreshConfig once and starts
 * ConfigLoaderThread. refreshConfig can run again later, but it schedules at most one load per
 * AdConfig.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.text.format.Time;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

@SuppressLint("HandlerLeak")
public final class AdConfig {
	/**
	 * 当前日期(yyyyMMdd)
	 */
	public int dateStamp = 20130303;

	/**
	 * 是否已调度广告加载
	 */
	private boolean adLoadScheduled = false;

	public Handler handler;

	/**
	 * 广告配置参数
	 */
	String configValue = "none";

	/**
	 * load次数
	 */
	int loadCount = 0;

	@SuppressWarnings("unused")
	private ConfigLoaderThread loaderThread;

	Activity activity;

	public AdConfig(Activity activity) {
		this.activity = activity;
		// The handler binds to the Looper of the constructing thread, so that thread needs one;
		// messages are handled there.
		this.handler = new AdConfigHandler(this);

		// 获取当前日期
		Time t = new Time();
		t.setToNow();
		// Time.month counts from 0, hence the +1. The yyyyMMdd integer orders the same way as the
		// calendar, so it can be compared directly with adStartDate.
		dateStamp = t.year * 10000 + (t.month + 1) * 100 + t.monthDay;

		// 初始化广告
		AdManager.init(AppKeys.appKey, "360", activity);
		AdManager.getInstance(activity).prepare(activity);

		// 更新在线配置文件
		MobclickAgent.updateOnlineConfig(activity);
		MobclickAgent.setOnlineConfigureListener(new ConfigListener(this));

		refreshConfig();
		loaderThread = new ConfigLoaderThread(this);
		loaderThread.start();
	}

	public final void refreshConfig() {
		// 从服务器端获取新的配置文件
		configValue = MobclickAgent.getConfigParams(activity, AdConfigKeys.adTypeKey);
		// 显示调试信息
		Log.d("PubAdidConfig", "XXXX:" + AdConfigKeys.adTypeKey + " = " + configValue);

		// 检测广告是否需要进行加载,当发现已经加载的情况下，不再进行加载
		if ((configValue.equalsIgnoreCase("banner") || configValue.equalsIgnoreCase("ws")
				|| configValue.equalsIgnoreCase("gdt") || configValue.equalsIgnoreCase("all") || dateStamp >= AdConfigKeys.adStartDate)
				&& !this.adLoadScheduled) {
			// Loads when the config names an ad type or the start date has passed. adLoadScheduled
			// then stops any repeat load from later refreshConfig calls.
			this.scheduleAdLoad();
			this.adLoadScheduled = true;
		}
	}

	/**
	 * 调用广告请求
	 */
	public final void scheduleAdLoad() {
		this.handler.sendEmptyMessage(50001);
	}
}

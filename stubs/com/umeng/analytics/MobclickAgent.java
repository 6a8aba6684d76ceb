package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for Umeng's analytics and online config, which are not rebuilt here. The online
 * parameters live in the app's SharedPreferences file "umeng_online_config", where a run on
 * this machine sets them; events are written to the log under the tag "MobclickAgent".
 */
public final class MobclickAgent {
	/**
	 * Told when the online parameters are delivered.
	 */
	public interface OnlineConfigureListener {
		void onConfigReceived(Map<String, ?> params);
	}

	private static OnlineConfigureListener listener;

	public static void setOnlineConfigureListener(OnlineConfigureListener l) {
		listener = l;
	}

	/**
	 * Delivers the current online parameters to the listener, if one is set.
	 */
	public static void updateOnlineConfig(Context context) {
		if (listener != null) {
			listener.onConfigReceived(params(context).getAll());
		}
	}

	/**
	 * The parameter's value, or "" where there is none.
	 */
	public static String getConfigParams(Context context, String key) {
		return params(context).getString(key, "");
	}

	public static void onEvent(Context context, String eventId, Map<String, String> map) {
		Log.d("MobclickAgent", eventId + " " + map);
	}

	private static SharedPreferences params(Context context) {
		return context.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE);
	}
}

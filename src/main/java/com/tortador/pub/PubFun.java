/*
 * Static bridge the game calls into for platform work. Most entry points check that _activity is
 * set and then start a short-lived thread that either does the work or posts a code to a handler
 * owned by _ad or _google_leader. Two balances, money_coin1 and money_coin2, live in static
 * fields. Each buy or use method writes them through of_money_save to the private
 * SharedPreferences file pub_money_save as strings from AesCodec, and of_money_load reads them
 * back. _activity must be set before the money, device id and Umeng methods run, since they use it
 * without a check.
 */
package com.tortador.pub;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.android.vending.billing.Billing;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdConfig;
import unnamed.AesCodec;
import unnamed.ExitThread;
import unnamed.GoogleLeaderboard;
import unnamed.GoogleSubmitThread;
import unnamed.GoogleSubmitWithoutLoginThread;
import unnamed.MarketOpenThread;
import unnamed.MoreGamesThread;
import unnamed.PauseGameThread;
import unnamed.ResumeGameThread;
import unnamed.ShowFullAdThread;
import unnamed.ShowLeaderboardThread;
import unnamed.SignInThread;
import unnamed.ToastThread;

public class PubFun {

    /**
     * Activity
     */
    public static Activity _activity = null;
    /**
     * Target of of_show_full_ad; ShowFullAdThread calls scheduleAdLoad on it.
     */
    public static AdConfig _ad = null;
    /**
     * Its handler receives the sign-in, show and score codes; both submit methods refuse to start
     * while it is null.
     */
    public static GoogleLeaderboard _google_leader = null;

    /**
     * 存档类
     */
    private static String device_id = "000000";
    /**
     * In-memory balance; of_money_load overwrites it and of_money_save persists it together with
     * money_coin2.
     */
    public static long money_coin1 = 0;
    public static long money_coin2 = 0;

    /**
     * 强制退出
     */
    public static void of_exit() {
        if (_activity != null) {
            new ExitThread().start();
        }
    }

    /**
     * 获取Activity
     */
    public static Activity of_get_activity() {
        return _activity;
    }

    /**
     * 数字加密方法
     */
    public static long of_decode_long(String sec_num_str) {
        // Gives 0 for an empty, too short or undecryptable value, and -1 when the text is not
        // valid hex or the decrypted text after its six-character prefix is not a number.
        return AesCodec.decodeLong(sec_num_str);
    }

    public static String of_encode_long(long org) {
        // The result embeds the first six characters of of_get_device_id, so _activity must be
        // set.
        return AesCodec.encodeLong(org);
    }

    /**
     * 获得设备device_id
     */
    public static String of_get_device_id() {
        // Queries TelephonyManager only while the cached value is 000000. An id that is null or
        // shorter than six characters, e.g. 12345, is replaced by 000000 and looked up again on
        // the next call.
        if (device_id.equals("000000")) {
            device_id = ((TelephonyManager) _activity.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();

            if (device_id == null) {
                device_id = "000000";
            }
            if (device_id.length() < 6) {
                device_id = "000000";
            }
        }
        return device_id;
    }

    /**
     * GOOGLE排行榜提交
     */
    public static void of_google_submit(long leaderboard_id, long score) {
        // Also checks _google_leader because GoogleSubmitThread dereferences it.
        if (_activity != null && _google_leader != null) {
            new GoogleSubmitThread(leaderboard_id, score).start();
        }
    }

    /**
     * GOOGLE排行榜提交
     */
    public static void of_google_submit_without_login(long leaderboard_id, long score) {
        if (_activity != null && _google_leader != null) {
            new GoogleSubmitWithoutLoginThread(leaderboard_id, score).start();
        }
    }

    /**
     * GOOGLE排行榜显示
     */
    public static void of_goole_show() {
        if (_activity != null) {
            new ShowLeaderboardThread().start();
        }
    }

    /**
     * GOOGLE排行榜登陆
     */
    public static void of_goole_signin() {
        if (_activity != null) {
            new SignInThread().start();
        }
    }

    /**
     * 购买金币
     */
    public static void of_money_buy1(long amount) {
        // The amount is added and saved only once it is paid.
        if (Billing.purchase(_activity, amount)) {
            money_coin1 += amount;
            of_money_save();
        }
    }

    /**
     * 购买钻石
     */
    public static void of_money_buy2(long amount) {
        if (Billing.purchase(_activity, amount)) {
            money_coin2 += amount;
            of_money_save();
        }
    }

    /**
     * 加载金币和钻石信息
     */
    public static void of_money_load() {
        // The getString default of an empty string decodes to 0, so a first run starts both
        // balances at 0.
        SharedPreferences sp = of_get_activity().getSharedPreferences("pub_money_save", Context.MODE_PRIVATE);
        String v_str1 = sp.getString("money_coin1", "");
        String v_str2 = sp.getString("money_coin2", "");
        money_coin1 = of_decode_long(v_str1);
        money_coin2 = of_decode_long(v_str2);
    }

    /**
     * 保存金币和钻石信息
     */
    public static void of_money_save() {
        // Writes both balances on every call, whichever one changed.
        SharedPreferences sp = of_get_activity().getSharedPreferences("pub_money_save", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        String v_str1 = of_encode_long(money_coin1);
        String v_str2 = of_encode_long(money_coin2);

        editor.putString("money_coin1", v_str1);
        editor.putString("money_coin2", v_str2);
        // commit writes synchronously, so the values are stored by the time the buy or use method
        // returns.
        editor.commit();
    }

    /**
     * 消费金币
     */
    public static long of_money_use1(long amount) {
        // Returns 1 and saves at once when the balance covers the amount; otherwise returns -1
        // and leaves the balance unchanged.
        if (money_coin1 >= amount) {
            money_coin1 -= amount;
            of_money_save();
            return 1;
        }
        return -1;
    }

    /**
     * 消费钻石
     */
    public static long of_money_use2(long amount) {
        // Same rule as of_money_use1. A balance of 5 with amount 5 leaves 0 and returns 1; amount
        // 6 returns -1.
        if (money_coin2 >= amount) {
            money_coin2 -= amount;
            of_money_save();
            return 1;
        }
        return -1;
    }


    /**
     * 更多游戏
     */
    public static void of_more() {
        if (of_get_activity() != null) {
            new MoreGamesThread().start();
        }
    }

    /**
     * 游戏暂停
     */
    public static void of_pause_game() {
        if (of_get_activity() != null)
            new PauseGameThread().start();
    }

    /**
     * 评价软件
     */
    public static void of_rate() {
        if (of_get_activity() != null)
            new MarketOpenThread().start();
    }

    /**
     * 游戏继续
     */
    public static void of_resume_game() {
        if (of_get_activity() != null)
            new ResumeGameThread().start();
    }

    /**
     * 显示全屏jiao
     */
    public static void of_show_full_ad() {
        // Sends the 50001 load request through _ad's handler even after adLoadScheduled is set;
        // _ad must be non-null.
        if (_activity != null)
            new ShowFullAdThread().start();
    }

    /**
     * 测试方法
     */
    public static void of_test() {
        if (_activity != null) {
            of_toast(_activity, "look look , c call java succ!!");
        }
    }

    /**
     * 测试返回值方法
     */
    public static long of_test_ret(long _a1, long _a2) {
        // Ignores both arguments and always returns the same constant.
        return 999922;
    }

    /**
     * 提示
     */
    public static void of_toast(Context context, String msg) {
        // Each toast gets a new thread with its own Looper, which quits once the toast is done.
        new ToastThread(context, msg).start();
    }

    /**
     * 提示
     */
    public static void of_toast_invalid_package() {
        if (_activity != null) {
            of_toast(_activity, "Sorry,this is pirated application!");
        }
    }

    /**
     * Umeng统计-游戏失败
     */
    public static void of_umeng_fail(long level_id) {
        Map<String, String> map = new HashMap<String, String>();
        // The parameter value joins the prefix and the id, e.g. level_id 3 gives level_3, under an
        // event whose name matches the key.
        map.put("level_fail", "level_" + level_id);
        MobclickAgent.onEvent(_activity, "level_fail", map);
    }

    /**
     * Umeng统计-游戏开始
     */
    public static void of_umeng_start(long level_id) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("level_begin", "level_" + level_id);
        MobclickAgent.onEvent(_activity, "level_begin", map);
    }

    /**
     * Umeng统计-游戏成功
     */
    public static void of_umeng_succ(long level_id, long star) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("level_succ", "level_" + level_id);
        MobclickAgent.onEvent(_activity, "level_succ", map);
    }
}

package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import com.tortador.pub.PubFun;

import unnamed.AdConfig;
import unnamed.GoogleLeaderCallback;
import unnamed.GoogleLeaderboard;

/**
 * The game's activity: at start it joins PubFun's bridge to the ads, the leaderboard and the
 * saved balances.
 */
public class AppActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PubFun._activity = this;
		PubFun._ad = new AdConfig(this);
		PubFun._google_leader = new GoogleLeaderboard(this, new GoogleLeaderCallback(this));
		PubFun.of_money_load();
	}
}

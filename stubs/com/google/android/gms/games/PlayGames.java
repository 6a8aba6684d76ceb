package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Google sign-in and Play games leaderboards, which are not rebuilt here. Sign-in
 * always succeeds and is remembered; a submit while signed in keeps the best score per
 * leaderboard id, and one while signed out is dropped. Each submit writes a line to the log
 * under the tag "PlayGames". Showing starts an Intent of its own that carries the kept scores.
 */
public final class PlayGames {
	public static final String ACTION_SHOW_LEADERBOARDS = "com.google.android.gms.games.SHOW_LEADERBOARDS";
	public static final String EXTRA_SCORES = "scores";

	private boolean signedIn = false;
	private final Bundle scores = new Bundle();

	public void signIn() {
		signedIn = true;
	}

	public void submitScore(long leaderboardId, long score) {
		String key = String.valueOf(leaderboardId);
		if (signedIn && (!scores.containsKey(key) || score > scores.getLong(key))) {
			scores.putLong(key, score);
		}
		Log.d("PlayGames", "submit " + key + " " + score + (signedIn ? "" : " dropped: signed out"));
	}

	public void showLeaderboards(Activity activity) {
		Intent intent = new Intent(ACTION_SHOW_LEADERBOARDS);
		intent.putExtra(EXTRA_SCORES, new Bundle(scores));
		activity.startActivity(intent);
	}
}

/*
 * A plain stand-in for the games service's client (com.google.android.gms.games), which no registry
 * serves; the service that signs players in is not rebuilt. connect() signs in, as there is no
 * account screen here; scores and achievement steps are kept here, and the service's own screens
 * are asked for by Intents that carry what they would show.
 */
package com.google.android.gms.games;

import android.content.Intent;

import java.util.HashMap;

public class GamesClient {

	private boolean mConnected;
	private final HashMap<String, Long> mBestScores = new HashMap<String, Long>();
	private final HashMap<String, Integer> mAchievementSteps = new HashMap<String, Integer>();

	public void connect() {
		mConnected = true;
	}

	public boolean isConnected() {
		return mConnected;
	}

	public void submitScore(String leaderboardId, long score) {
		Long best = mBestScores.get(leaderboardId);
		if (best == null || score > best) {
			mBestScores.put(leaderboardId, score);
		}
	}

	public void incrementAchievement(String id, int numSteps) {
		Integer steps = mAchievementSteps.get(id);
		mAchievementSteps.put(id, (steps == null ? 0 : steps) + numSteps);
	}

	public Intent getLeaderboardIntent(String leaderboardId) {
		Intent intent = new Intent("com.google.android.gms.games.VIEW_LEADERBOARD");
		intent.putExtra("leaderboardId", leaderboardId);
		intent.putExtra("bestScore", mBestScores.get(leaderboardId));
		return intent;
	}

	public Intent getAchievementsIntent() {
		Intent intent = new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
		intent.putExtra("achievements", new HashMap<String, Integer>(mAchievementSteps));
		return intent;
	}
}

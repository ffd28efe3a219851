package com.zaldetra.fish;

import android.app.Activity;

import com.google.android.gms.games.GamesClient;

/** A game activity that signs in to the games service through its own games client. */
public abstract class BaseGameActivity extends Activity {

	private final GamesClient mGamesClient = new GamesClient();

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();

	public void beginUserInitiatedSignIn() {
		mGamesClient.connect();
		if (mGamesClient.isConnected()) {
			onSignInSucceeded();
		} else {
			onSignInFailed();
		}
	}

	public boolean isSignedIn() {
		return mGamesClient.isConnected();
	}

	public GamesClient getGamesClient() {
		return mGamesClient;
	}
}

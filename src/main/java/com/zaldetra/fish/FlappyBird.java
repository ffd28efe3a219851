/*
 * Hosts a native game library, shows banner and interstitial ads, and exposes static methods that
 * native code calls to toggle the banner and reach game services for sign-in, leaderboards and
 * achievements. onCreate stores the instance in the static fields admobActivity and mContext, and
 * every static method goes through them, so those methods work only after onCreate has run. The
 * interstitial loads at creation and is shown as soon as it arrives. Dismissing it starts a timer
 * that keeps reloading it, so each successful reload shows it again. Analytics tracking follows
 * onStart and onStop.
 */
package com.zaldetra.fish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.Timer;
import java.util.TimerTask;

public class FlappyBird extends BaseGameActivity implements AdListener {

	
	
		final String ADMOB_ID = "ca-app-pub-0000000000000000/0000000000";

		/** Library Loader **/
		static {
			// The static block runs when the class loads, so the native library is in place before
			// onCreate or any native call.
			System.loadLibrary("game");
		}

		/** Activity **/
		static Activity admobActivity;
		// JNI ADMOB
		static AdView adView;
		private InterstitialAd interstitial;
		private Timer timer;
		static Context mContext;
		static final String LEADERBOARD_ID = "YOUR_LEADERBOARD_ID";

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// These static references are null until onCreate runs.
			admobActivity = this;
			mContext = this;
			try {
				ViewGroup.LayoutParams adParams = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				adView = new AdView(this, AdSize.BANNER, ADMOB_ID);
				AdRequest request = new AdRequest();
				adView.loadAd(request);
				adView.setGravity(Gravity.BOTTOM|Gravity.CENTER);
				// If banner setup throws, the error is only logged and the activity continues
				// without showing the banner.
				addContentView(adView, adParams);
			} catch (Exception e) {

				Log.d("", "error: " + e);
			}

			interstitial = new InterstitialAd(this, ADMOB_ID);

			AdRequest adRequest = new AdRequest();

			// The listener is set before loading so the first result reaches onReceiveAd.
			interstitial.setAdListener(this);
			loadInterstitialAd(adRequest);
		}
		// admob
		public void loadInterstitialAd(AdRequest adRequest) {
			interstitial.loadAd(adRequest);

		}

		// Sent when an interstitial ad is received (i.e. loadAd was called and
		// succeeded)
		public void onReceiveAd(Ad ad) {
			Log.d("OK", "Received ad");
			// The identity check lets only the interstitial be shown from this callback.
			if (ad == interstitial) {
				// If interstitial receives an ad (via loadAd()), then show it
				interstitial.show();

			}

		}

		static void showAdMobJNI() {

			// Callers may be on a non-UI thread, so the view change is posted to the UI thread.
			admobActivity.runOnUiThread(new Runnable() {
				public void run() {
					adView.setVisibility(View.VISIBLE);

				}
			});
		}

		static void hideAdmobJNI() {
			admobActivity.runOnUiThread(new Runnable() {
				public void run() {
					adView.setVisibility(View.INVISIBLE);
				}
			});
		}

		static void setAdmobVisibleJNI(final int visible) {
			admobActivity.runOnUiThread(new Runnable() {
				public void run() {
					// Only 0 hides the banner; any other value, for example 1 or -1, shows it.
					if (visible == 0) {
						adView.setVisibility(View.INVISIBLE);
					} else {
						adView.setVisibility(View.VISIBLE);
					}
				}
			});
		}

		static void setAdmobVisibilityJNI(final String visibility) {
			admobActivity.runOnUiThread(new Runnable() {
				public void run() {
					// Only the exact, case-sensitive string "show" makes the banner visible; any
					// other text hides it.
					if (visibility.equals("show")) {
						adView.setVisibility(View.VISIBLE);
					} else {
						adView.setVisibility(View.INVISIBLE);
					}
				}
			});
		}

		// on fail to receive ad
		@Override
		public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {

		}

		@Override
		public void onDismissScreen(Ad ad) {
			// Each dismissal restarts the reload schedule, and every ad it loads is shown again by
			// onReceiveAd.
			startTimer();

		}

		@Override
		public void onPresentScreen(Ad ad) {

		}

		@Override
		public void onLeaveApplication(Ad ad) {

			// Leaving the app through the ad triggers an immediate reload, apart from the timer.
			Log.d("", "On Leaving: Create New AdRequest...");
			AdRequest adRequest = new AdRequest();

			// Begin loading your interstitial.
			interstitial.loadAd(adRequest);
		}

		public void startTimer() {
			if (timer != null) {
				// Cancelling the previous timer keeps at most one reload schedule running.
				timer.cancel();
			}
			timer = new Timer();
			TimerTask task = new TimerTask() {
				@Override
				public void run() {

					// TimerTask runs on the timer's own thread, so the ad load is posted to the UI
					// thread.
					runOnUiThread(new Runnable() {
						public void run() {
							Log.d("", "Create New AdRequest...");
							AdRequest adRequest = new AdRequest();
							interstitial.loadAd(adRequest);
						}
					});
				}
			};
			// The first reload runs 60000 ms (1 minute) after dismissal, then every 300000 ms (5
			// minutes). Each call replaces the previous Timer, which is cancelled with the activity.
			timer.scheduleAtFixedRate(task, 60000, 300000);
		}

		@Override
		protected void onDestroy() {
			super.onDestroy();
			if (timer != null) {
				timer.cancel();
			}
		}

		@Override
		public void onStart() {
			super.onStart();
			EasyTracker.getInstance(this).activityStart(this);
		}

		@Override
		public void onStop() {
			super.onStop();
			EasyTracker.getInstance(this).activityStop(this);
		}

		public void onSignInFailed() {

		}

		public void onSignInSucceeded() {

		}

		public static void gameServicesSignIn() {

			((FlappyBird) mContext).runOnUiThread(new Runnable() {
				public void run() {
					((FlappyBird) mContext).beginUserInitiatedSignIn();
				}

			});
		}

		public static void updateTopScoreLeaderboard(int score) {
			// When signed in, the score is submitted and the leaderboard opens. Otherwise only
			// sign-in starts, and this score is not submitted.
			if (((FlappyBird) mContext).isSignedIn() == true) {

				((FlappyBird) mContext).getGamesClient().submitScore(
						LEADERBOARD_ID, score);
				showLeaderboards();

			} else {

				gameServicesSignIn();
			}

		}

		/**
		 * The steps are added to the achievement's progress. Unlike the leaderboard path, no
		 * sign-in check comes first.
		 */
		public static void updateAchievement(String id, int steps) {
			((FlappyBird) mContext).getGamesClient().incrementAchievement(
					id, steps);

		}

		public static void showLeaderboards() {
			((FlappyBird) mContext).runOnUiThread(new Runnable() {
				public void run() {

					// Sign-in is checked on the UI thread when the runnable runs, not when the
					// call is made.
					if (((FlappyBird) mContext).isSignedIn() == false) {
						gameServicesSignIn();
					} else {
						((FlappyBird) mContext)
								.startActivityForResult(((FlappyBird) mContext)
										.getGamesClient()
										.getLeaderboardIntent(
												LEADERBOARD_ID), 5001);
					}

				}

			});

		}

		/**
		 * The achievements screen and the leaderboard screen both use request code 5001.
		 */
		public static void showAchievements() {
			((FlappyBird) mContext).runOnUiThread(new Runnable() {
				public void run() {
					((FlappyBird) mContext).startActivityForResult(
							((FlappyBird) mContext).getGamesClient()
									.getAchievementsIntent(), 5001);
				}

			});

		}
	
}

/*
 * Robolectric tests that start the app from its launcher intent and check what the FlappyBird
 * activity does with its banner, its interstitial, its analytics log lines and its games client.
 * Each test builds its own activity through launch() before calling the static entry points, since
 * those act on that launched activity. Results are read from the content frame, from log lines
 * tagged "EasyTracker", and from the intents the activity started for a result.
 */
package com.zaldetra.fish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FlappyBirdTest {

	/** Starts the app as the launcher does: through the manifest's launcher intent. */
	private ActivityController<? extends Activity> launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The launcher component's class name is loaded and narrowed to Activity, so the test
		// exercises whichever activity the manifest marks as launcher.
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs the activity through create, start and resume, so onStart has already run
		// when a test begins.
		return Robolectric.buildActivity(activity, intent).setup();
	}

	@Test
	public void launcherStartsFlappyBirdWithTheBanner() throws Exception {
		FlappyBird activity = (FlappyBird) launch().get();
		assertEquals("Flap Game", activity.getTitle().toString());
		assertSame(activity.findViewById(android.R.id.content), FlappyBird.adView.getParent());
		// AdView.loadAd clears its children before adding the placeholder, so one child is
		// expected however often a load runs.
		assertEquals(1, FlappyBird.adView.getChildCount());
	}

	@Test
	public void nativeCodeShowsAndHidesTheBanner() throws Exception {
		launch();
		FlappyBird.hideAdmobJNI();
		assertEquals(View.INVISIBLE, FlappyBird.adView.getVisibility());
		FlappyBird.showAdMobJNI();
		assertEquals(View.VISIBLE, FlappyBird.adView.getVisibility());
		// The integer form is expected to hide on 0 and show on 2.
		FlappyBird.setAdmobVisibleJNI(0);
		assertEquals(View.INVISIBLE, FlappyBird.adView.getVisibility());
		FlappyBird.setAdmobVisibleJNI(2);
		assertEquals(View.VISIBLE, FlappyBird.adView.getVisibility());
		FlappyBird.setAdmobVisibilityJNI("hide");
		assertEquals(View.INVISIBLE, FlappyBird.adView.getVisibility());
		FlappyBird.setAdmobVisibilityJNI("show");
		assertEquals(View.VISIBLE, FlappyBird.adView.getVisibility());
	}

	@Test
	public void interstitialIsShownWhenItArrivesAndClosedByATap() throws Exception {
		FlappyBird activity = (FlappyBird) launch().get();
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// After launch the content frame is expected to hold two children.
		assertEquals(2, content.getChildCount());
		activity.onReceiveAd(FlappyBird.adView);
		// A banner arriving through onReceiveAd is expected to add no further overlay.
		assertEquals(2, content.getChildCount());
		// The second child is the interstitial overlay, and its click handler removes that view
		// and then reports onDismissScreen.
		content.getChildAt(1).performClick();
		assertEquals(1, content.getChildCount());
		activity.onLeaveApplication(null);
		assertEquals(2, content.getChildCount());
	}

	@Test
	public void startAndStopAreReportedInOrder() throws Exception {
		ActivityController<? extends Activity> controller = launch();
		// stop runs onStop, adding the stop line after the start line logged during setup.
		controller.pause().stop();
		List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("EasyTracker");
		assertEquals(2, hits.size());
		assertEquals("screen view start: " + FlappyBird.class.getName(), hits.get(0).msg);
		assertEquals("screen view stop: " + FlappyBird.class.getName(), hits.get(1).msg);
	}

	@Test
	public void scoreSignedOutStartsSignInAndIsDroppedThenTheBestIsShown() throws Exception {
		FlappyBird activity = (FlappyBird) launch().get();
		assertFalse(activity.isSignedIn());
		FlappyBird.updateTopScoreLeaderboard(50);
		assertTrue(activity.isSignedIn());
		// Score 50 arrives while signed out, so it only starts sign-in; GamesClient.connect signs
		// in at once but opens no leaderboard.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		FlappyBird.updateTopScoreLeaderboard(30);
		FlappyBird.updateTopScoreLeaderboard(20);
		// submitScore keeps the higher value, so after 30 and then 20 the best stays 30 in both
		// intents, and 50 never counts.
		for (int i = 0; i < 2; i++) {
			ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
			assertEquals(5001, started.requestCode);
			assertEquals(FlappyBird.LEADERBOARD_ID, started.intent.getStringExtra("leaderboardId"));
			assertEquals(30, started.intent.getLongExtra("bestScore", 0));
		}
	}

	@Test
	public void achievementStepsAddUpAndTheirScreenIsShown() throws Exception {
		FlappyBird activity = (FlappyBird) launch().get();
		FlappyBird.updateAchievement("first_flight", 2);
		FlappyBird.updateAchievement("first_flight", 3);
		FlappyBird.showAchievements();
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(5001, started.requestCode);
		// incrementAchievement adds onto an absent count of 0: 0 + 2 + 3 = 5.
		assertEquals(5, ((Map<?, ?>) started.intent.getSerializableExtra("achievements")).get("first_flight"));
	}
}

/*
 * A plain stand-in for the ads SDK's interstitial (com.google.ads), which no registry serves and
 * whose ad service is not rebuilt: loadAd always finds an ad; show lays a full-screen plain
 * placeholder over the activity, which a tap closes as a user closing the ad would.
 */
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class InterstitialAd implements Ad {

	private final Activity mActivity;
	private AdListener mListener;

	public InterstitialAd(Activity activity, String adUnitId) {
		mActivity = activity;
	}

	public void setAdListener(AdListener listener) {
		mListener = listener;
	}

	public void loadAd(AdRequest request) {
		mListener.onReceiveAd(this);
	}

	public void show() {
		TextView screen = new TextView(mActivity);
		screen.setText("Ad");
		screen.setGravity(Gravity.CENTER);
		screen.setTextColor(Color.WHITE);
		screen.setBackgroundColor(Color.BLUE);
		screen.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				((ViewGroup) view.getParent()).removeView(view);
				mListener.onDismissScreen(InterstitialAd.this);
			}
		});
		mActivity.addContentView(screen, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		mListener.onPresentScreen(this);
	}
}

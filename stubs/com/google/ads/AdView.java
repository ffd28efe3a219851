/*
 * A plain stand-in for the ads SDK's banner (com.google.ads), which no registry serves and whose ad
 * service is not rebuilt: loadAd puts a plain placeholder banner, with the word "Ad", where a real
 * banner would show.
 */
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdView extends RelativeLayout implements Ad {

	private final AdSize mSize;

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		mSize = size;
	}

	public void loadAd(AdRequest request) {
		float density = getResources().getDisplayMetrics().density;
		TextView banner = new TextView(getContext());
		banner.setText("Ad");
		banner.setGravity(Gravity.CENTER);
		banner.setTextColor(Color.WHITE);
		banner.setBackgroundColor(Color.DKGRAY);
		removeAllViews();
		addView(banner, new LayoutParams((int) (mSize.width * density), (int) (mSize.height * density)));
	}
}

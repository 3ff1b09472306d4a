/*
 * Stand-in for the ad SDK's AdView banner: the ad service is not rebuilt here. loadAd shows a
 * plain placeholder, the word "Ad", and uses no network.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Extends TextView so tests can read its text. The SDK's AdView is a layout that hosts a web
 * banner.
 */
public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		setGravity(Gravity.CENTER);
		setText("Ad");
	}
}

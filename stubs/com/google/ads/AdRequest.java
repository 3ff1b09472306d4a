/*
 * Stand-in for the ad SDK's AdRequest: the ad service is not rebuilt here. It carries nothing;
 * AdView.loadAd takes it and fetches no ad.
 */
package com.google.ads;

public class AdRequest {
}

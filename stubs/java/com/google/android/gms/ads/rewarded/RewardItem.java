// Stand-in for play-services-ads 19 (not served here): what a rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}

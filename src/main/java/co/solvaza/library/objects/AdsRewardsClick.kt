package co.solvaza.library.objects

import co.solvaza.library.managers.EventInfo

/**
 * Logged when the user earns the reward of a rewarded ad.
 */
class AdsRewardsClick : EventInfo("ads_rewards_click", emptyMap())

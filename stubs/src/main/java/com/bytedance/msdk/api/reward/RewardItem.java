// Stand-in for the ad SDK, which no registry serves: the stand-in gives no rewards.
package com.bytedance.msdk.api.reward;

public interface RewardItem {
}

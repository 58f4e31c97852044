package app.ads

interface RewardVerifier {
    fun setOnRewardVerifyCallback(onRewardVerifyCallback: OnRewardVerifyCallback)
}

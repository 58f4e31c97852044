/*
 * Declares one setter that attaches an OnRewardVerifyCallback to the implementing object.
 */
package app.ads

interface RewardVerifier {
    fun setRewardVerifyCallback(onRewardVerifyCallback: OnRewardVerifyCallback)
}

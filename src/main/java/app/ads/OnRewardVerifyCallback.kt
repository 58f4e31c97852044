package app.ads

interface OnRewardVerifyCallback {
    fun onRewardVerified() = onRewardVerify()

    /** [onRewardVerified] under the name the G novice dialog overrides. */
    fun onRewardVerify() {}
}

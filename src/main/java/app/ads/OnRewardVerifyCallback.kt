package app.ads

interface OnRewardVerifyCallback {
    fun onRewardVerified()
}

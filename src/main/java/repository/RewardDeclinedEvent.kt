package repository

/** Posted when the novice's reward account is cancelled (its withdraw without the wallet). */
class RewardDeclinedEvent

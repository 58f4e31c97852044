package reward

/** Posted when the novice reward account is closed with its reward button. */
class NoviceRewardClosedEvent

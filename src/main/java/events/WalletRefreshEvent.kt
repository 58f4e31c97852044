package events

/** Tells the wallet page to draw its tiers again. */
class WalletRefreshEvent

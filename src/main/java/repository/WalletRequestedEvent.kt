package repository

/** Posted when the novice's reward account asks for the wallet (its withdraw with isWallet); the home opens it. */
class WalletRequestedEvent

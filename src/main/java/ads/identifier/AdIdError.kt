package ads.identifier

/** Why [AdIdProvider.requestAdId] gave no AdId. */
class AdIdError(val message: String)

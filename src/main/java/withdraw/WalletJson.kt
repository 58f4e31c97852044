package withdraw

// The wallet item's JSON reader under the package the ad-progress dialog imports it from.
fun parseItem(json: String?) = app.wallet.withdraw.parseItem(json)

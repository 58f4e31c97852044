/*
 * Lets package withdraw reach app.wallet.withdraw.WalletConfig as WalletConfig.
 */
package withdraw

typealias WalletConfig = app.wallet.withdraw.WalletConfig

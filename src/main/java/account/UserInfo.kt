/*
 * Lets account code name user.UserInfoHolder as UserInfo.
 */
package account

typealias UserInfo = user.UserInfoHolder

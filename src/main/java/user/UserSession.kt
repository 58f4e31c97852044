/*
 * Lets package user refer to UserInfoHolder as UserSession.
 */
package user

typealias UserSession = UserInfoHolder

/*
 * Defines integer codes for user actions and errors as const vals, which are inlined at each use
 * site.
 */
package ads.strategy

/**
 * Numeric action and error codes.
 */
object ActionCodes {
    /**
     * Action codes are grouped by tens: 1010 to 1014, 1020 to 1026, 1030 to 1031, and 1040 to
     * 1042.
     */
    const val ACTION_SCREEN_VIEW = 1010
    const val ACTION_LOGIN = 1011
    const val ACTION_AD_IMPRESSION = 1012
    const val ACTION_SIGN_UP = 1013
    const val ACTION_SEARCH = 1014
    const val ACTION_SHARE = 1020
    const val ACTION_REMOVE_FROM_CART = 1021
    const val ACTION_PURCHASE = 1022
    const val ACTION_TUTORIAL_BEGIN = 1023
    const val ACTION_ADD_TO_CART = 1024
    const val ACTION_BEGIN_CHECKOUT = 1025
    const val ACTION_CUSTOM = 1026
    const val ACTION_VIEW_ITEM = 1030
    const val ACTION_VIEW_CART = 1031
    const val ACTION_SUBSCRIBE = 1040
    const val ACTION_UNSUBSCRIBE = 1041
    const val ACTION_REFUND = 1042
    /**
     * Error codes run from 2000 to 2005, and ERROR_CUSTOM stands apart at 2100.
     */
    const val ERROR_NETWORK = 2000
    const val ERROR_TIMEOUT = 2001
    const val ERROR_AUTH = 2002
    const val ERROR_QUOTA = 2003
    const val ERROR_PARSE = 2004
    const val ERROR_UNKNOWN = 2005
    const val ERROR_CUSTOM = 2100
}

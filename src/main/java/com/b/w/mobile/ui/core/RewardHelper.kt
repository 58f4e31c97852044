/*
 * RewardHelper is another name for DialogHelper, and its calls go to DialogHelper's methods.
 */
package com.b.w.mobile.ui.core

typealias RewardHelper = DialogHelper

/*
 * EventNames is DialogHelper under another name, and each call reaches DialogHelper's methods.
 */
package com.b.w.mobile.ui.core

typealias EventNames = DialogHelper

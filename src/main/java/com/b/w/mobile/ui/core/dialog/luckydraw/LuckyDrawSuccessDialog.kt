package com.b.w.mobile.ui.core.dialog.luckydraw

// The lucky draw's success dialog of the other UI variant: the same dialog.
typealias LuckyDrawSuccessDialog = NewLuckyDrawSuccessDialog

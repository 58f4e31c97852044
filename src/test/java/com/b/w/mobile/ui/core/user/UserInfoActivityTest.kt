/*
 * Starts UserInfoActivity with a user holding openid o1, taps the row at adapter position 3 and
 * confirms the alert dialog. The user must still be present after the confirm. The server's answer
 * is then simulated by setting the view model's events to a default AccountDelResp. That alone
 * must clear UserInfoHolder's user.
 */
package com.b.w.mobile.ui.core.user

import androidx.appcompat.app.AlertDialog
import androidx.core.app.proto.AccountDel.AccountDelResp
import androidx.core.app.proto.GetUinfo.GetUserInfoResp
import androidx.recyclerview.widget.RecyclerView
import app.util.AppContextHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import prefs.MmkvPrefs
import prefs.PrefsHolder
import user.UserInfoHolder

@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {

    // The deletion request stops on RewardApi's hidden header names, so the server's answer is put in its place.
    @Test
    fun theDeletionRowAsksToConfirmAndTheServersAnswerClearsTheAccount() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        // A non-null user to start with, so a later null can only come from the deletion handling.
        UserInfoHolder.userInfo.value = GetUserInfoResp.newBuilder().setOpenid("o1").build()
        val activity = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        val list = activity.viewBinding.recyclerView
        // Layout makes the list bind its rows, so findViewHolderForAdapterPosition can return the
        // holder at position 3.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        (list.findViewHolderForAdapterPosition(3) as RecyclerView.ViewHolder).itemView
            .findViewById<android.view.View>(com.b.w.mobile.ui.core.R.id.container).performClick()
        ShadowLooper.idleMainLooper()
        // The confirmation is the latest dialog shown after the row's click.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Confirming alone does not clear the user; that happens only once an answer arrives.
        assertNotNull(UserInfoHolder.userInfo.value)

        // A default AccountDelResp set as the event counts as a successful deletion answer.
        activity.viewModel.events.value = AccountDelResp.getDefaultInstance()
        ShadowLooper.idleMainLooper()
        assertNull(UserInfoHolder.userInfo.value)
    }
}

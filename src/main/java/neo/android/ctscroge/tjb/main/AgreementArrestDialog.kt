/*
 * Shows a dialog that cannot be cancelled, whose hint text contains two tappable phrases that open
 * the user agreement or the privacy policy. initViews builds the spanned text, turns on link taps
 * and registers the dialog as the listener for both buttons. onClick sends each button to the base
 * class's agree or disagree handler and then dismisses the dialog.
 */
package neo.android.ctscroge.tjb.main

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import BelbeFen.ColorClickableSpan
import strings.StringTable
import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.databinding.DialogAgreementArrestBinding
import neo.android.ctscroge.tjb.launch.BaseAgreementArrestDialog

class AgreementArrestDialog : BaseAgreementArrestDialog<DialogAgreementArrestBinding>(),
    View.OnClickListener {
    override fun getWidth(): Int = resources.getDimension(R.dimen.dp_px_345).toInt()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogAgreementArrestBinding.inflate(inflater, container, false)

    override fun initViews() {
        // Outside touches and the back key are both blocked, so the user can only leave through
        // one of the two buttons.
        setCancelOnTouchOutside(false)
        isCancelable = false
        val spannableString =
            SpannableString(getString(R.string.hint_content))
        val userAgreementIndexWord = StringTable.decode("", "")
        // The span is added only when the phrase occurs in the text. It runs from the phrase's
        // first occurrence to that index plus the phrase length, with the end exclusive.
        if (spannableString.contains(userAgreementIndexWord)) {
            val clickSpan = object : ColorClickableSpan(
                resources.getColor(R.color.colorUserAgreementSub)
            ) {
                override fun onClick(widget: View) {
                    openUserAgreement()
                }
            }
            spannableString.setSpan(
                clickSpan,
                spannableString.indexOf(userAgreementIndexWord),
                spannableString.indexOf(userAgreementIndexWord) + userAgreementIndexWord.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val privacyProtocolIndexWord = StringTable.decode("", "")
        if (spannableString.contains(privacyProtocolIndexWord)) {
            val clickSpan = object : ColorClickableSpan(
                resources.getColor(R.color.colorUserAgreementSub)
            ) {
                override fun onClick(widget: View) {
                    openPrivacyPolicy()
                }
            }
            spannableString.setSpan(
                clickSpan,
                spannableString.indexOf(privacyProtocolIndexWord),
                spannableString.indexOf(privacyProtocolIndexWord) + privacyProtocolIndexWord.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // LinkMovementMethod is what delivers taps to the clickable spans, and the transparent
        // highlight hides the pressed background.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementText.highlightColor = Color.TRANSPARENT
        binding.agreementText.text = spannableString
        binding.agreeButton.setOnClickListener(this)
        binding.disagreeButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.agreeButton) {
            // The tapped button is made unclickable before its handler runs, so further taps on it
            // are not handled while the dialog closes.
            v!!.isClickable = false
            onAgreeClicked()
            dismissAllowingStateLoss()
        } else if (v == binding.disagreeButton) {
            v!!.isClickable = false
            onDisagreeClicked()
            dismissAllowingStateLoss()
        }
    }
}

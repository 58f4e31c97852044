/*
 * Shows a consent dialog that cannot be cancelled and has a checkbox. Agreeing counts only when
 * the checkbox is checked; otherwise an analytics event is logged and the dialog stays open.
 * initViews wires both buttons, then builds the tips text with two clickable spans. Each span is
 * coloured by parsing a decoded colour string and opens either the user agreement or the privacy
 * policy.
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
import analytics.AnalyticsEvents
import logging.AnalyticsLogger
import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.databinding.DialogAgreementBinding
import neo.android.ctscroge.tjb.launch.BaseAgreementDialog

class AgreementDialog : BaseAgreementDialog<DialogAgreementBinding>(),
    View.OnClickListener {
    override fun getWidth(): Int = resources.getDimension(R.dimen.dp_px_345).toInt()

    /**
     * The height wraps the content, while the width is fixed by a dimension resource.
     */
    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogAgreementBinding.inflate(inflater, container, false)

    override fun initViews() {
        setCancelOnTouchOutside(false)
        isCancelable = false
        binding.btnAgreementDialogAgree.setOnClickListener(this)
        binding.btnAgreementDialogDisagree.setOnClickListener(this)
        val spannableString =
            SpannableString(getString(R.string.string_agreement_tips))
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a valid
        // colour, which would abort initViews.
        val userAgreementClickSpan = object : ColorClickableSpan(
            Color.parseColor(
                StringTable.decode("", "")
            )
        ) {
            override fun onClick(widget: View) {
                openUserAgreement()
            }
        }
        val privacyProtocolClickSpan = object : ColorClickableSpan(
            Color.parseColor(
                StringTable.decode("", "")
            )
        ) {
            override fun onClick(widget: View) {
                openPrivacyPolicy()
            }
        }
        // Each link phrase spans six characters
        spannableString.setSpan(
            userAgreementClickSpan,
            spannableString.indexOf(StringTable.decode("", "")),
            spannableString.indexOf(StringTable.decode("", "")) + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            privacyProtocolClickSpan,
            spannableString.indexOf(StringTable.decode("", "")),
            spannableString.indexOf(StringTable.decode("", "")) + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Link movement lets taps reach the spans, and the transparent highlight hides the pressed
        // background.
        binding.tvAgreementDialogContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreementDialogContent.highlightColor = Color.TRANSPARENT
        binding.tvAgreementDialogContent.text = spannableString
    }

    override fun onClick(v: View?) {
        if (v == binding.btnAgreementDialogAgree) {
            // Agreement requires the checkbox. Without it the tap is only logged, the button stays
            // clickable and the dialog remains, so the user can check the box and tap again.
            if (binding.cbAgreement.isChecked) {
                v?.isClickable = false
                onAgreeClicked()
                dismissAllowingStateLoss()
            } else {
                AnalyticsLogger.logEventWithValueMap(
                    "",
                    "",
                    AnalyticsEvents.DEFAULT
                )
            }
        } else if (v == binding.btnAgreementDialogDisagree) {
            // Disagreeing needs no checkbox, and the button is made unclickable first so repeat
            // taps are ignored during dismissal.
            v?.isClickable = false
            onDisagreeClicked()
            dismissAllowingStateLoss()
        }
    }
}

/*
 * Supplies a new AgreementArrestDialog each time it is invoked, as a no-argument function.
 */
package neo.android.ctscroge.tjb.launch

import neo.android.ctscroge.tjb.main.AgreementArrestDialog

internal object AgreementArrestDialogFactory : () -> AgreementArrestDialog {
    override fun invoke() = AgreementArrestDialog()
}

/*
 * Supplies a new AgreementDialog each time it is invoked, as a no-argument function.
 */
package neo.android.ctscroge.tjb.launch

import neo.android.ctscroge.tjb.main.AgreementDialog

internal object AgreementDialogFactory : () -> AgreementDialog {
    override fun invoke() = AgreementDialog()
}

/*
 * Holds the latest verification outcome, which is Failure until assigned.
 */
package app.injection.wallet

import androidx.lifecycle.ViewModel

class VerificationViewModel : ViewModel() {
    var state: VerificationResult = VerificationResult.Failure
}

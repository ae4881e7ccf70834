package app.injection.wallet

/**
 * Sealed, so a `when` over a result can list every outcome without an else branch.
 */
sealed class VerificationResult {

    class HtmlPayload(
        val payload: String
    ) : VerificationResult()

    object Success : VerificationResult()

    object Failure : VerificationResult()

    /**
     * 3DS verification result
     *
     * @property md - MD value
     * @property paResponse - PaRes value
     */
    class ThreeDsResult(
        val md: String,
        val paResponse: String
    ) : VerificationResult()
}

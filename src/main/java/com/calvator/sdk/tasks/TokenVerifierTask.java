/*
 * Checks an ID token off the main thread with Nimbus JOSE. A static block builds, once per class
 * load, a shared DefaultJWTProcessor and ES256 key selectors backed by remote JWK sets for
 * production (or OVERRIDE) and QA. Each task picks a selector by its QA flag, installs a claims
 * verifier that demands an expiry, a single audience equal to its client ID and the matching
 * issuer, then processes the token. doInBackground returns whether all of this passed, and
 * onPostExecute forwards that result to the callback on the main thread.
 */
package com.calvator.sdk.tasks;

import android.os.AsyncTask;
import android.util.Log;

import com.calvator.sdk.auth.Environment;
import com.calvator.sdk.interfaces.TokenVerifierCallback;
import com.calvator.sdk.utils.Utils;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.proc.BadJOSEException;
import com.nimbusds.jose.proc.JWSKeySelector;
import com.nimbusds.jose.proc.JWSVerificationKeySelector;
import com.nimbusds.jose.proc.SecurityContext;
import com.nimbusds.jose.jwk.source.JWKSource;
import com.nimbusds.jose.jwk.source.RemoteJWKSet;
import com.nimbusds.jose.util.DefaultResourceRetriever;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.proc.BadJWTException;
import com.nimbusds.jwt.proc.ConfigurableJWTProcessor;
import com.nimbusds.jwt.proc.DefaultJWTClaimsVerifier;
import com.nimbusds.jwt.proc.DefaultJWTProcessor;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.util.List;
import app.res.strings.AppConfigs;

public class TokenVerifierTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * Shared by every task; doInBackground sets its key selector and claims verifier again on each
     * run before processing.
     */
    public static ConfigurableJWTProcessor<SecurityContext> mJwtProcessor = null;

    // The hosts of the SDK environments that issue the tokens the app holds (LoginManager).
    public static String mBaseIdpUrl = "https://" + (AppConfigs.isOverride() ? Environment.OVERRIDE : Environment.PROD).getAuthHost() + "/";
    /**
     * The trailing slash matters when the jwk path is appended below, but not for issuer
     * comparison, which strips it.
     */
    public static String mBaseIdpUrlQA = "https://" + Environment.QA.getAuthHost() + "/";

    public static JWKSource mKeySource = null;
    public static JWSKeySelector mKeySelector = null;

    public static JWKSource mKeySourceQA = null;
    public static JWSKeySelector mKeySelectorQA = null;

    public static JWSAlgorithm mAlgorithm = null;

    // Variables
    public String mToken = null;
    public static String mClientId = null;
    public static boolean mIsQA = false;
    private final String mTaskClientId;
    private final boolean mTaskIsQA;

    // Interfaces
    public TokenVerifierCallback mCallback;

    static {
        // JWT Verification process initialization
        try {
            // Setup JWT Processor
            mJwtProcessor = new DefaultJWTProcessor();

            // Retrieve Keys
            DefaultResourceRetriever retrieve = new DefaultResourceRetriever(10000, 10000, 51200);

            // Both key sets use a retriever with 10-second connect and read timeouts and a
            // 51200-byte size limit; in OVERRIDE mode the keys come over plain HTTP, while the
            // issuer check still compares against the https form of mBaseIdpUrl.
            mKeySource = new RemoteJWKSet(new URL((AppConfigs.isOverride() ? mBaseIdpUrl.replace("https://", "http://") : mBaseIdpUrl) + "jwk"), retrieve);

            mKeySourceQA = new RemoteJWKSet(new URL(mBaseIdpUrlQA + "jwk"), retrieve);

            // Setup algorithm type
            mAlgorithm = JWSAlgorithm.ES256;

            // Setup key selector using algorithm type and provided keys
            mKeySelector = new JWSVerificationKeySelector(mAlgorithm, mKeySource);

            // Both selectors accept only ES256, so a token signed with any other algorithm finds
            // no key and fails.
            mKeySelectorQA = new JWSVerificationKeySelector(mAlgorithm, mKeySourceQA);
        } catch (MalformedURLException e) {
            // The exception is only printed; any source or selector not yet assigned when it is
            // thrown stays null.
            e.printStackTrace();
        }
    }

    // CONSTRUCTORS
    public TokenVerifierTask(String token, String clientId, boolean isQA, TokenVerifierCallback tokenVerifierCallback) {
        mToken = token;
        mCallback = tokenVerifierCallback;

        // Client ID and QA flag are kept per task for verify; the static fields hold the values
        // from the most recently constructed task.
        mClientId = clientId;
        mIsQA = isQA;
        mTaskClientId = clientId;
        mTaskIsQA = isQA;
    }
    // END CONSTRUCTORS

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        // A null token or client ID fails without touching the processor, while an empty token is
        // not caught here and goes on to parsing.
        if (mTaskClientId != null && mToken != null) {
            try {
                // Process the token
                // Verify the authenticity of the server response
                if (!mTaskIsQA) {
                    // Production tokens are checked with keys from mBaseIdpUrl, QA tokens with
                    // keys from the QA host.
                    mJwtProcessor.setJWSKeySelector(mKeySelector);
                } else {
                    mJwtProcessor.setJWSKeySelector(mKeySelectorQA);
                }

                // Define custom claim checks
                mJwtProcessor.setJWTClaimsSetVerifier(new DefaultJWTClaimsVerifier() {
                    @Override
                    public void verify(JWTClaimsSet claimsSet, SecurityContext ctx) throws BadJWTException {
                        // Execute all default checks first
                        super.verify(claimsSet, ctx);

                        // Check Audience, Issuer
                        if (claimsSet.getExpirationTime() == null) {
                            throw new BadJWTException("TOKEN VERIFICATION ERROR: Missing token expiration claim");
                        } else if (claimsSet.getAudience() == null) {
                            throw new BadJWTException("TOKEN VERIFICATION ERROR: Missing audience claim");
                        }
                        // Audience must have exactly one entry equal to this task's client ID;
                        // e.g. ["abc"] passes for client abc, while ["abc","xyz"] fails even
                        // though abc is present.
                        List<String> audience = claimsSet.getAudience();
                        if (audience.size() > 1) {
                            throw new BadJWTException("TOKEN VERIFICATION ERROR: Non trusted audience present");
                        } else if (!audience.contains(mTaskClientId)) {
                            throw new BadJWTException("TOKEN VERIFICATION ERROR: Audience " + audience.get(0) + " not accepted");
                        } else if (!mTaskIsQA && !isIssuer(mBaseIdpUrl, claimsSet.getIssuer())) {
                            throw new BadJWTException("TOKEN VERIFICATION ERROR: Token issuer " + claimsSet.getIssuer() + " not accepted");
                        } else if (mTaskIsQA && !isIssuer(mBaseIdpUrlQA, claimsSet.getIssuer())) {
                            throw new BadJWTException("TOKEN VERIFICATION ERROR: Token issuer " + claimsSet.getIssuer() + " not accepted");
                        }
                    }
                });

                // Process the token
                final SecurityContext ctx = null;
                // process parses the token, checks its signature against the selected key set,
                // then runs the claims verifier above; any failure throws one of the exceptions
                // caught below.
                JWTClaimsSet claimsSet = mJwtProcessor.process(mToken, ctx);

                Log.d(Utils.TAG, claimsSet.toString());
            } catch (ParseException | BadJOSEException | JOSEException e) {
                // Invalid token
                e.printStackTrace();
                // Every rejection becomes false rather than propagating, so the callback only
                // learns verified or not.
                return false;
            }
        } else {
            Log.d(Utils.TAG, "Token Verifier Error: no Client ID or no Token provided.");
            return false;
        }

        return true;
    }

    /**
     * The issuer may come with or without the trailing slash, as the SDK's TokenVerifier accepts.
     */
    static boolean isIssuer(String baseUrl, String issuer) {
        return issuer != null && baseUrl.replaceAll("/+$", "").equals(issuer.replaceAll("/+$", ""));
    }

    @Override
    public void onPostExecute(Boolean tokenValid) {
        super.onPostExecute(tokenValid);

        // Runs on the main thread, so the callback can start the payment request directly.
        if (tokenValid)
            mCallback.onVerificationComplete(true);
        else
            mCallback.onVerificationComplete(false);
    }

    @Override
    public void onProgressUpdate(Void[] values) {
        super.onProgressUpdate(values);
    }
}

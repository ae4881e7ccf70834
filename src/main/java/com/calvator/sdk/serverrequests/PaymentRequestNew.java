/*
 * Wraps three payment endpoints (payment status, starting a card addition, confirming an added
 * card) behind one pattern: each public method first hands the stored ID token to a
 * TokenVerifierTask. Only when that task reports the token verified does it read the stored access
 * token and enqueue the Retrofit call. The constructor picks the payments base URL from the
 * configured environment and builds the PaymentApi once, so every request shares that client and
 * the AuthStateStorage passed in. Results reach the caller through one of the nested callback
 * interfaces, with either a body or an error string, while transport failures go to onFailure
 * instead.
 */
package com.calvator.sdk.serverrequests;

import android.util.Log;

import com.calvator.sdk.apis.PaymentApi;
import com.calvator.sdk.auth.AuthState;
import com.calvator.sdk.auth.AuthStateStorage;
import com.calvator.sdk.auth.CalvatorAPIUtils;
import com.calvator.sdk.auth.Configuration;
import com.calvator.sdk.auth.Environment;
import com.calvator.sdk.enums.AuthorizationError;
import com.calvator.sdk.interfaces.TokenVerifierCallback;
import com.calvator.sdk.pojos.PaymentId;
import com.calvator.sdk.pojos.PaymentStatus;
import com.calvator.sdk.tasks.TokenVerifierTask;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PaymentRequestNew {

    /**
     * Kept with a trailing slash, which Retrofit requires of a base URL.
     */
    public String mBaseUrl;
    public Retrofit mRetrofit;
    public PaymentApi mPaymentApi;
    /**
     * Read twice per request, once for the ID token to verify and again after verification for the
     * access token, so whatever state is stored at the second read is what the request uses.
     */
    public final AuthStateStorage storage;
    public final Configuration configuration;
    /**
     * Static, so each request method overwrites it with its newest task; an earlier task keeps
     * running and still reports to the callback it holds itself.
     */
    public static TokenVerifierTask mTokenVerifierTask;

    // Constructor
    public PaymentRequestNew(AuthStateStorage mStorage, Configuration configuration) {
        // PROD over HTTPS is the default; only QA and OVERRIDE replace it below, so any other
        // environment value keeps the production host.
        mBaseUrl = "https://" + Environment.PROD.getCpsHost() + "/payments/";

        this.storage = mStorage;
        this.configuration = configuration;

        Environment environment = configuration.getEnvironment();
        if (environment == Environment.QA) {
            mBaseUrl = "https://" + Environment.QA.getCpsHost() + "/payments/";
        }
        // OVERRIDE uses plain HTTP with its own host, unlike the HTTPS used for PROD and QA.
        if (environment == Environment.OVERRIDE) mBaseUrl = "http://" + environment.getCpsHost() + "/payments/";

        mRetrofit = RetrofitClient.getClient(mBaseUrl);
        // The PaymentApi is created from this Retrofit instance, whose OkHttp client is built from
        // the same storage this class reads tokens from.
        mRetrofit = CalvatorAPIUtils.createRetrofit(CalvatorAPIUtils.createOkHttpClient(storage, false), mBaseUrl);
        mPaymentApi = mRetrofit.create(PaymentApi.class);
    }

    /**
     * The callback fires asynchronously: (status, null) on a successful HTTP status, (null,
     * message) on an HTTP error, a verification failure or an exception, or onFailure when the
     * call itself cannot complete.
     */
    public void getPaymentStatus(Integer paymentOptionId, final PaymentStatusCallback paymentStatusCallback) {
        // The QA flag makes the verifier check the token against the QA key set and issuer instead
        // of the production ones.
        boolean mIsQA = false;
        Environment environment = configuration.getEnvironment();
        if (environment == Environment.QA) {
            mIsQA = true;
        }

        // Verify tokens
        String correctTokenVariable = "";
        // With no stored state an empty string is passed on rather than null, so it gets past the
        // verifier's null check and reaches its parsing step.
        AuthState authState = storage.getState();
        if (authState != null) {
            correctTokenVariable = authState.getIdToken();
        }

        String clientId = this.configuration.getClientId();
        // The verifier invokes this from onPostExecute, which AsyncTask runs on the main thread,
        // so the Retrofit call is enqueued from there.
        mTokenVerifierTask = new TokenVerifierTask(correctTokenVariable, clientId, mIsQA, new TokenVerifierCallback() {
            @Override
            public void onVerificationComplete(Boolean verified) {
                if (verified) {
                    // Get payment status using verified token
                    String accessToken = "";
                    // State is read again rather than reused, so the access token sent is whatever
                    // is stored when verification finishes.
                    AuthState authState = storage.getState();
                    if (authState != null) {
                        accessToken = authState.getAccessToken();
                    }
                    // An empty access token is still sent as "Bearer " when no state is stored.
                    Call<PaymentStatus> call = mPaymentApi.getPaymentStatus("Bearer " + accessToken, paymentOptionId);
                    call.enqueue(new Callback<PaymentStatus>() {
                        @Override
                        public void onResponse(Call<PaymentStatus> call, Response<PaymentStatus> response) {
                            try {
                                if (response.isSuccessful()) {
                                    paymentStatusCallback.onResponse(response.body(), null);
                                } else {
                                    // The message joins code, reason and raw error body, e.g. code
                                    // 401 with reason Unauthorized gives "Error: 401 -
                                    // Unauthorized", a newline, then the body text; string() can
                                    // throw IOException, which the catch below turns into "Server
                                    // Error".
                                    String serverError = "Error: " + response.code() + " - " + response.message() + "\n" + response.errorBody().string();
                                    // Any error text containing AUTH-0777 is replaced wholesale by
                                    // a fixed retry message, dropping the server details.
                                    if (serverError.contains("AUTH-0777"))
                                        serverError = "Error 0777: Something went wrong, please try again shortly.";
                                    paymentStatusCallback.onResponse(null, serverError);
                                }

                            } catch (Exception e) {
                                // Also reached when an exception is thrown from the caller's own
                                // onResponse, since that call sits inside this try.
                                paymentStatusCallback.onResponse(null, "Server Error");
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<PaymentStatus> call, Throwable t) {
                            // Failures where no HTTP response arrives go here rather than to
                            // onResponse; the caller is notified before the log line is written.
                            paymentStatusCallback.onFailure(t);
                            Log.d("onFailure", "FAILURE - " + t.toString());
                        }
                    });
                } else {
                    // Verification failure reports AuthorizationError.UNVERIFIED_TOKENS as text
                    // and never contacts the payment service.
                    paymentStatusCallback.onResponse(null, AuthorizationError.UNVERIFIED_TOKENS.toString());
                }
            }
        });
        // AsyncTask instances run only once and execute() belongs on the main thread, so a fresh
        // task is built for every request.
        mTokenVerifierTask.execute();
    }

    /**
     * Same verify-then-call flow as getPaymentStatus, sending the given token with the fixed value
     * "ANDROID".
     */
    public void initiateAddCard(final String token, final PaymentResponseBodyCallback paymentResponseBodyCallback) {
        boolean mIsQA = false;
        Environment environment = configuration.getEnvironment();
        if (environment == Environment.QA) {
            mIsQA = true;
        }

        // Verify tokens
        String correctTokenVariable = "";
        AuthState authState = storage.getState();
        if (authState != null) {
            correctTokenVariable = authState.getIdToken();
        }

        String clientId = this.configuration.getClientId();
        mTokenVerifierTask = new TokenVerifierTask(correctTokenVariable, clientId, mIsQA, new TokenVerifierCallback() {
            @Override
            public void onVerificationComplete(Boolean verified) {
                if (verified) {
                    // Initiate card addition using verified token
                    String accessToken = "";
                    AuthState authState = storage.getState();
                    if (authState != null) {
                        accessToken = authState.getAccessToken();
                    }
                    // On success the ResponseBody is handed on unread, so reading and closing it
                    // is left to the caller.
                    Call<ResponseBody> call = mPaymentApi.initiateAddCard("Bearer " + accessToken, "ANDROID", token);
                    call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                if (response.isSuccessful()) {
                                    paymentResponseBodyCallback.onResponse(response.body(), null);
                                } else {
                                    String serverError = "Error: " + response.code() + " - " + response.message() + "\n" + response.errorBody().string();
                                    if (serverError.contains("AUTH-0777"))
                                        serverError = "Error 0777: Something went wrong, please try again shortly.";
                                    paymentResponseBodyCallback.onResponse(null, serverError);
                                }

                            } catch (Exception e) {
                                paymentResponseBodyCallback.onResponse(null, "Server Error");
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            paymentResponseBodyCallback.onFailure(t);
                            Log.d("onFailure", "FAILURE - " + t.toString());
                        }
                    });
                } else {
                    paymentResponseBodyCallback.onResponse(null, AuthorizationError.UNVERIFIED_TOKENS.toString());
                }
            }
        });
        mTokenVerifierTask.execute();
    }

    /**
     * Same flow again, posting payload with "ANDROID" and parsing the reply into a PaymentId.
     */
    public void verifyAddedCard(final String payload, final PaymentIdCallback paymentIdCallback) {
        boolean mIsQA = false;
        Environment environment = configuration.getEnvironment();
        if (environment == Environment.QA) {
            mIsQA = true;
        }

        // Verify tokens
        String correctTokenVariable = "";
        AuthState authState = storage.getState();
        if (authState != null) {
            correctTokenVariable = authState.getIdToken();
        }

        String clientId = this.configuration.getClientId();
        mTokenVerifierTask = new TokenVerifierTask(correctTokenVariable, clientId, mIsQA, new TokenVerifierCallback() {
            @Override
            public void onVerificationComplete(Boolean verified) {
                if (verified) {
                    // Get paymentID using verified token
                    String accessToken = "";
                    AuthState authState = storage.getState();
                    if (authState != null) {
                        accessToken = authState.getAccessToken();
                    }
                    Call<PaymentId> call = mPaymentApi.verifyAddedCard("Bearer " + accessToken, "ANDROID", payload);
                    call.enqueue(new Callback<PaymentId>() {
                        @Override
                        public void onResponse(Call<PaymentId> call, Response<PaymentId> response) {
                            try {
                                if (response.isSuccessful()) {
                                    paymentIdCallback.onResponse(response.body(), null);
                                } else {
                                    String serverError = "Error: " + response.code() + " - " + response.message() + "\n" + response.errorBody().string();
                                    if (serverError.contains("AUTH-0777"))
                                        serverError = "Error 0777: Something went wrong, please try again shortly.";
                                    paymentIdCallback.onResponse(null, serverError);
                                }

                            } catch (Exception e) {
                                paymentIdCallback.onResponse(null, "Server Error");
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<PaymentId> call, Throwable t) {
                            paymentIdCallback.onFailure(t);
                            Log.d("onFailure", "FAILURE - " + t.toString());
                        }
                    });
                } else {
                    paymentIdCallback.onResponse(null, AuthorizationError.UNVERIFIED_TOKENS.toString());
                }
            }
        });
        mTokenVerifierTask.execute();
    }

    // Payment Status Callback
    public interface PaymentStatusCallback {
        /**
         * Error is null only when the HTTP status was successful, and status then holds the parsed
         * body.
         */
        void onResponse(PaymentStatus status, String error);

        /**
         * Called only when Retrofit cannot complete the call; HTTP error statuses arrive through
         * onResponse instead.
         */
        void onFailure(Throwable t);
    }

    public interface PaymentResponseBodyCallback {
        /**
         * Status here is the unread ResponseBody from initiateAddCard.
         */
        void onResponse(ResponseBody status, String error);

        void onFailure(Throwable t);
    }

    // Payment ID Callback
    public interface PaymentIdCallback {
        void onResponse(PaymentId status, String error);

        void onFailure(Throwable t);
    }
}

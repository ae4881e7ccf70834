package app.onboarding;

import static app.onboarding.SignInSteps.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.calvator.auth.core.idp.Idp;
import com.calvator.auth.core.idp.token.TokenResponse;
import com.calvator.now.app.presentation.screens.login.CalvatorLoginActivity;
import com.calvator.now.app.presentation.screens.modal.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.auth.component.AuthComponent;
import app.base2.BaseApplication;
import app.res.strings.AppComponentHolder;
import app.start.StartApp;
import app.user.model.UserType;

/**
 * The modal sign-in prompt (SignInActivity with SignInFragment, as checkout opens it): "sign in" opens
 * the sign-in screens; once they answer signed in, the app's user is made from the IdP token and the prompt closes with
 * RESULT_OK.
 */
@RunWith(StartApp.Host.class)
public class SignInPromptTest {

    /** Opens the prompt and taps its button with that id. */
    private static Activity tapOnPrompt(int button) throws InterruptedException {
        Application app = SignInSteps.app();
        Activity prompt = Robolectric.buildActivity(SignInActivity.class, new Intent(app, SignInActivity.class)).setup().get();
        idleUntil(() -> prompt.findViewById(button) != null);
        StartApp.tap(prompt.findViewById(button));
        return prompt;
    }

    private static Intent started(Activity prompt) throws InterruptedException {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(prompt).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void signInFromThePromptMakesTheUserAndClosesIt() throws Exception {
        Application app = SignInSteps.app();
        Activity prompt = tapOnPrompt(com.calvator.now.app.R.id.signInTv);
        Intent signIn = started(prompt);
        assertEquals("com.calvator.superapp.core.onboarding.activity.OnboardingActivity", signIn.getComponent().getClassName());

        Idp idp = ((AuthComponent) ((BaseApplication) app).getBaseLibraryComponent()).idpProvider.get();
        idp.askForOtp("+971501234567");
        assertTrue(idp.askForToken("+971501234567", "1234", null) instanceof TokenResponse.Success);
        shadowOf(prompt).receiveResult(signIn, Activity.RESULT_OK, null);
        idleUntil(prompt::isFinishing);
        assertTrue("the prompt stayed open", prompt.isFinishing());
        assertEquals("the caller (checkout) goes on only on RESULT_OK", Activity.RESULT_OK, shadowOf(prompt).getResultCode());
        assertEquals(UserType.USER, AppComponentHolder.INSTANCE.component().getUserManager().getUser().getUserType());
    }

    /** Signed out and signed in again in the same run, the prompt makes the user again. */
    @Test
    public void signingInAgainAfterASignOutMakesTheUserAgain() throws Exception {
        signInFromThePromptMakesTheUserAndClosesIt();
        app.di.component.AppComponent graph = AppComponentHolder.INSTANCE.component();
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> graph.logoutUseCase().run(c));
        idleUntil(() -> graph.getUserManager().getUser() != null && graph.getUserManager().getUser().getUserType() == UserType.GUEST);
        signInFromThePromptMakesTheUserAndClosesIt();
    }

    /** "Create account" on the prompt opens the sign-in SDK's sign-up (CalvatorLoginActivity). */
    @Test
    public void createAccountFromThePromptOpensSignUp() throws Exception {
        Intent signUp = started(tapOnPrompt(com.calvator.now.app.R.id.createAccountTv));
        assertEquals(CalvatorLoginActivity.class.getName(), signUp.getComponent().getClassName());
    }
}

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
 * Issue 17: the modal sign-in prompt (SignInActivity with SignInFragment, as checkout opens it): "sign in" opens
 * the sign-in screens; once they answer signed in, the app's user is made from the IdP token and the prompt closes with
 * RESULT_OK.
 */
@RunWith(StartApp.Host.class)
public class SignInPromptTest {


    @Test
    public void signInFromThePromptMakesTheUserAndClosesIt() throws Exception {
        Application app = SignInSteps.app();
        Activity prompt = Robolectric.buildActivity(SignInActivity.class, new Intent(app, SignInActivity.class)).setup().get();
        idleUntil(() -> prompt.findViewById(com.calvator.now.app.R.id.signInTv) != null);
        prompt.findViewById(com.calvator.now.app.R.id.signInTv).performClick();
        Intent[] signIn = new Intent[1];
        idleUntil(() -> (signIn[0] = shadowOf(prompt).getNextStartedActivity()) != null);
        assertEquals("com.calvator.superapp.core.onboarding.activity.OnboardingActivity", signIn[0].getComponent().getClassName());

        Idp idp = ((AuthComponent) ((BaseApplication) app).getBaseLibraryComponent()).idp.get();
        idp.askForOtp("+971501234567");
        assertTrue(idp.askForToken("+971501234567", "1234", null) instanceof TokenResponse.Success);
        shadowOf(prompt).receiveResult(signIn[0], Activity.RESULT_OK, null);
        idleUntil(prompt::isFinishing);
        assertTrue("the prompt stayed open", prompt.isFinishing());
        assertEquals("the caller (checkout) goes on only on RESULT_OK", Activity.RESULT_OK, shadowOf(prompt).getResultCode());
        assertEquals(UserType.USER, AppComponentHolder.INSTANCE.component().getOrderRepository().getUser().getUserType());
    }
}

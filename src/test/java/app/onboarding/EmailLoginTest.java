/*
 * Drives the login screen as a user would, typing into both fields and tapping the button, and
 * makes two attempts on the same activity. The first fails with a toast and leaves the screen
 * open. The second closes it, starts MainActivity and leaves a signed-in user.
 */
package app.onboarding;

import static app.onboarding.SignInSteps.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.res.strings.AppComponentHolder;
import app.start.StartApp;
import app.user.model.UserType;

/** LoginActivity with LoginPresenter (e-mail and password, /v1/users/login): a wrong password is refused, the right one signs in. */
@RunWith(StartApp.Host.class)
public class EmailLoginTest {


    @Test
    public void wrongPasswordIsRefusedAndTheRightOneSignsIn() throws Exception {
        Application app = SignInSteps.app();
        Activity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        EditText email = login.findViewById(R.id.loginEmailEditText), password = login.findViewById(R.id.loginPasswordEditText);
        StartApp.tap(email);
        email.setText("sara.haddad@example.com");
        StartApp.tap(password);
        password.setText("nope");
        StartApp.tap(login.findViewById(R.id.loginButton));
        // The answer arrives after the tap, so the test waits until a toast exists before reading
        // it.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.error_error), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        // The e-mail is kept, and only the password is corrected before the retry.
        password.setText("Passw0rd!");
        StartApp.tap(login.findViewById(R.id.loginButton));
        idleUntil(login::isFinishing);
        assertTrue(login.isFinishing());
        // Pops the next started intent from the queue, and MainActivity is expected first.
        Intent main = shadowOf(app).getNextStartedActivity();
        assertNotNull(main);
        assertEquals("com.calvator.now.app.presentation.screens.main.MainActivity", main.getComponent().getClassName());
        // USER rather than GUEST shows that the login reached the app's user manager.
        assertEquals(UserType.USER, AppComponentHolder.INSTANCE.component().getUserManager().getUser().getUserType());
    }
}

package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.deeplink.NavigationTarget.LaunchableTarget;
import app.di.component.AppComponent;
import app.personalinfo.PersonalInfoFragment;
import app.profile.details.PersonalDetailsFragment;
import app.start.StartApp;
import com.calvator.now.app.R;

/**
 * Personal details and personal data, signed in as the stand-in's user: the screens open
 * from the targets Profile and Settings navigate to (SupportTarget, FaqList).
 */
@RunWith(StartApp.Host.class)
public class PersonalDataTest {
    private AppComponent app;

    @Before
    public void signIn() throws Exception {
        app = Screens.signIn();
    }


    /** The form shows the signed-in user; saving a new name and valid e-mail (past the OTP notice) updates the account at the stand-in and closes. */
    @Test
    public void editPersonalDetails() throws Exception {
        FragmentActivity a = Screens.open(new LaunchableTarget.HelpTarget.SupportTarget());
        assertTrue(Screens.shown(a) instanceof PersonalDetailsFragment);
        EditText name = a.findViewById(R.id.nameEt);
        assertEquals("Sara Haddad", name.getText().toString());
        assertEquals("sara.haddad@example.com", ((EditText) a.findViewById(R.id.emailEt)).getText().toString());

        name.setText("Sara H. Haddad");
        ((EditText) a.findViewById(R.id.emailEt)).setText("sara.h@example.com");
        StartApp.tap(a.findViewById(R.id.saveB));
        Screens.idle();
        Screens.answer(DialogInterface.BUTTON_NEGATIVE);    // the OTP notice: "no" carries on with the save
        assertTrue(Screens.served("PATCH", "/v1/users/me"));
        assertEquals("Sara H. Haddad", app.getUserManager().getUser().getName());
        assertEquals("sara.h@example.com", app.getUserManager().getUser().getEmail());
        assertEquals(a.getString(R.string.profilePersonalDetails_detailsSavedConfirmation), ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    /** An invalid e-mail turns Save off; once the field is left it shows in the error colour, its "E-mail" label too. */
    @Test
    public void invalidEmailShowsInErrorColour() throws Exception {
        FragmentActivity a = Screens.open(new LaunchableTarget.HelpTarget.SupportTarget());
        EditText email = a.findViewById(R.id.emailEt);
        StartApp.tap(email);
        email.setText("layla@@example");
        assertFalse(a.findViewById(R.id.saveB).isEnabled());
        StartApp.tap(a.findViewById(R.id.phoneEt));
        int error = a.getColor(R.color.now_red100);
        assertEquals(error, email.getCurrentTextColor());
        assertEquals(error, ((TextView) a.findViewById(R.id.emailTv)).getCurrentTextColor());
    }

    /** With the screen's view made again on the same fragment (as a back-stack return does), "Send my data" still asks with the account's e-mail. */
    @Test
    public void sendMyDataAfterTheViewIsMadeAgain() throws Exception {
        FragmentActivity a = Screens.open(LaunchableTarget.HelpTarget.FaqTarget.FaqList.INSTANCE);
        Fragment screen = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof PersonalInfoFragment) screen = f;
        a.getSupportFragmentManager().beginTransaction().detach(screen).commitNow();
        Screens.idle();
        a.getSupportFragmentManager().beginTransaction().attach(screen).commitNow();
        Screens.idle();
        StartApp.tap(a.findViewById(R.id.sendPersonalDataLl));
        Screens.idle();
        assertNotNull("the confirmation", ShadowDialog.getLatestDialog());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("sara.haddad@example.com"));
    }

    /** "Send my data" asks with the account's e-mail, then requests it; "remove my data" asks, deletes the account and signs out. */
    @Test
    public void sendAndRemoveMyData() throws Exception {
        FragmentActivity a = Screens.open(LaunchableTarget.HelpTarget.FaqTarget.FaqList.INSTANCE);
        assertEquals(a.getString(R.string.profileSettings_sendMyPersonalData), StartApp.texts(a.findViewById(R.id.sendPersonalDataLl)).trim());
        StartApp.tap(a.findViewById(R.id.sendPersonalDataLl));
        Screens.idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("sara.haddad@example.com"));
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(Screens.served("GET", "/v1/users/me/request-data"));
        assertEquals(a.getString(R.string.profileSettings_sendMyPersonalDataSended), ShadowToast.getTextOfLatestToast());

        FragmentActivity b = Screens.open(LaunchableTarget.NavigateToPersonalInfo.INSTANCE);
        assertEquals(b.getString(R.string.profileSettings_removeMyPersonalData), StartApp.texts(b.findViewById(R.id.removePersonalDataLl)).trim());
        StartApp.tap(b.findViewById(R.id.removePersonalDataLl));
        Screens.idle();
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(Screens.served("DELETE", "/v1/users/me"));
        assertFalse("signed out", app.getUserManager().isLoggedIn());
        assertEquals(b.getString(R.string.profileSettings_removeMyPersonalDataRemoved), ShadowToast.getTextOfLatestToast());
        assertTrue(b.isFinishing());
    }
}

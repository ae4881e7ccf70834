/*
 * Drives the door-number sheet through the app's test host. The test signs in, opens a screen to
 * act as the sheet's host, and shows the sheet for saved address 501. It then types a door number
 * and taps save. It checks the result by re-reading the address list through the app component's
 * ApiService, confirming that the PUT reached the server, that the number was stored and that the
 * sheet removed itself.
 */
package address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import api.model.LocationInfo;
import app.deeplink.NavigationTarget.LaunchableTarget;
import app.di.component.AppComponent;
import app.profile.Screens;
import app.start.StartApp;
import com.calvator.now.app.R;
import k.h.n.d.a.b.address.controller.DoorNumberFragment;

/**
 * The door-number sheet checkout opens for an address with its door missing
 * (AddressPresenterDelegate.fixAddress -> OrderFlowModule's openDoorNumber -> DoorNumberFragment.show),
 * shown here over another screen of the signed-in user; its presenter comes from DaggerAppComponent's injector.
 */
@RunWith(StartApp.Host.class)
public class DoorNumberTest {


    /**
     * Fetches the whole saved-address list on every call, so the result reflects the server after
     * any update. An absent id fails the test instead of returning null.
     */
    private static LocationInfo address(AppComponent app, int id) throws Exception {
        for (LocationInfo a : app.getApiService().getAddresses(null, null).execute().body().getAddresses()) {
            if (a.getId() == id) return a;
        }
        throw new AssertionError("no address " + id);
    }

    @Test
    public void theDoorNumberIsSavedToTheAddress() throws Exception {
        AppComponent app = Screens.signIn();
        // The contact screen serves as the host: Screens.shown gives its visible fragment, which
        // becomes the caller the sheet is shown from.
        FragmentActivity a = Screens.open(new LaunchableTarget.HelpTarget.ContactTarget());
        Fragment caller = Screens.shown(a);
        DoorNumberFragment.Companion.show(caller, address(app, 501), 11);
        // The sheet is committed asynchronously, so the looper has to run before the fragment
        // manager lists it.
        Screens.idle();
        DoorNumberFragment sheet = null;
        // Keeps the last DoorNumberFragment found; if none was added, sheet stays null and
        // requireView below throws.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof DoorNumberFragment) sheet = (DoorNumberFragment) f;
        android.view.View view = sheet.requireView();
        assertEquals("Marina Heights Tower", ((EditText) view.findViewById(R.id.buildingText)).getText().toString());
        // Save starts disabled while the door field is empty; setting the text is enough to enable
        // it, as the next assertion shows.
        assertFalse(view.findViewById(R.id.saveAddressBtn).isEnabled());

        ((EditText) view.findViewById(R.id.doorNumberText)).setText("2401");
        assertTrue(view.findViewById(R.id.saveAddressBtn).isEnabled());
        StartApp.find(view.findViewById(R.id.saveAddressBtn), android.widget.Button.class).performClick();   // ProgressButton hands its listener to its inner button
        Screens.idle();
        // The request is asserted first, then the address is re-fetched so the check covers what
        // the server stored, not the sheet's own copy.
        assertTrue(Screens.served("PUT", "/v1/addresses/501"));
        assertEquals("2401", address(app, 501).getNumber());
        assertFalse("dismissed", sheet.isAdded());
    }
}

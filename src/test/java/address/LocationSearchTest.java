/*
 * Opens location search as the onboarding target, types a query, waits for the first suggestion
 * row, taps it, and checks the activity result and the requests that picking caused. The server
 * stub is reset through its reset endpoint before anything else.
 */
package address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;

import api.model.Address;
import app.cart.members.LocationSearchFragment;
import app.deeplink.NavigationTarget.LaunchableTarget;
import app.profile.Screens;
import app.start.StartApp;
import com.calvator.now.app.R;

/**
 * Location search (onboarding's OnboardingLocationSearchResult target): typing asks the
 * stand-in for suggestions; picking one looks up its place and ends RESULT_OK with it as "ADDRESS_SEARCH".
 */
@RunWith(StartApp.Host.class)
public class LocationSearchTest {


    @Test
    public void searchAndPickAnAddress() throws Exception {
        Screens.stub("POST", "__stub/reset");
        FragmentActivity a = Screens.open(new LaunchableTarget.LocationSearchTarget.OnboardingLocationSearchResult(7));
        assertTrue(Screens.shown(a) instanceof LocationSearchFragment);

        ((EditText) a.findViewById(R.id.searchInputTiet)).setText("dubai mall");
        RecyclerView list = a.findViewById(R.id.locationRv);
        // Suggestions arrive after the typed text reaches the network, so the looper is run up to
        // 20 times until the adapter has an item and row 0 is bound;
        // findViewHolderForAdapterPosition returns null until layout has placed that row.
        for (int i = 0; i < 20 && (list.getAdapter().getItemCount() == 0 || list.findViewHolderForAdapterPosition(0) == null); i++) Screens.idle();
        assertTrue("suggestions shown", list.getAdapter().getItemCount() > 0);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking starts a place lookup before the activity finishes, so the looper is idled until
        // isFinishing, again capped at 20 rounds; the result code is asserted whether or not it
        // finished.
        for (int i = 0; i < 20 && !a.isFinishing(); i++) Screens.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The extra is read as a Parcelable Address; its id is the place id from the suggestion,
        // which also appears in the lookup path checked below.
        Address picked = shadowOf(a).getResultIntent().getParcelableExtra("ADDRESS_SEARCH");
        assertEquals("place-dubai-mall", picked.getId());
        assertTrue(Screens.served("GET", "/v1/addresses/search/place-dubai-mall"));
        // the pick also becomes the device's fallback location, geocoded at the stand-in
        assertTrue(Screens.served("GET", "/v1/addresses/nearby?lat=25.1985&lng=55.2796&first=true"));
    }
}

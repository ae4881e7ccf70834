package address.listpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.discover.view.DiscoverFragment;
import app.profile.Screens;
import app.start.StartApp;
import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.modal.ModalActivity;

/** The address picker sheet from Discover's deliver-to bar, signed in as the stand-in's user. */
@RunWith(StartApp.Host.class)
public class DeliverToBarTest {
    private static AddressPickerFragment sheet(FragmentActivity host) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) if (f instanceof AddressPickerFragment) return (AddressPickerFragment) f;
        return null;
    }

    /** The bar opens the sheet with the saved addresses; picking one dismisses it and Discover delivers there. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void theDeliverToBarPicksASavedAddress() throws Exception {
        Screens.signIn();
        FragmentActivity host = Robolectric.buildActivity(ModalActivity.class).setup().get();
        DiscoverFragment discover = new DiscoverFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.fragmentHolderLayout, discover).commitNow();
        TextView bar = discover.requireView().findViewById(R.id.deliverToTv);
        bar.performClick();
        Screens.idle();
        AddressPickerFragment sheet = sheet(host);
        assertNotNull("the bar opens the address picker", sheet);
        assertTrue(bar.getText().toString().endsWith("Marina Heights"));

        // the sheet's dialog is not laid out here: bind its rows as RecyclerView would (0-1 current location and
        // search, then the saved home and work addresses)
        RecyclerView list = sheet.requireView().findViewById(R.id.addressesRv);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(4, adapter.getItemCount());
        RecyclerView.ViewHolder work = adapter.createViewHolder(list, adapter.getItemViewType(3));
        adapter.bindViewHolder(work, 3);
        work.itemView.performClick();
        StartApp.await("the sheet closes", () -> !sheet.isAdded());
        Screens.idle();
        assertTrue(bar.getText().toString(), bar.getText().toString().endsWith("Bay Square"));
        assertTrue("Discover reloads for the new address", Screens.served("GET", "/v1/discover?dishes_type=&reorder_variant=recent"));
    }
}

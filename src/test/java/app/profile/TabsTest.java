package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationBarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.presentation.settings.SettingsFragment;
import app.start.StartApp;
import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.main.MainActivity;
import com.calvator.now.app.presentation.screens.modal.ModalActivity;

/** Issue 16, the Offers and Profile tabs of MainActivity, signed in as the stand-in's user. */
@RunWith(StartApp.Host.class)
public class TabsTest {
    private FragmentActivity main;

    @Before
    public void openMain() throws Exception {
        Screens.signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
    }


    private String tab(int id) throws InterruptedException {
        ((NavigationBarView) main.findViewById(R.id.bottomNavMenu)).setSelectedItemId(id);
        Screens.idle();
        return StartApp.texts(main.getWindow().getDecorView());
    }

    /** The user, city and wallet balance come from the stand-in; the settings entry opens Settings in the modal. */
    @Test
    public void profileTab() throws Exception {
        String shown = tab(R.id.menu_profile);
        assertTrue(shown, shown.contains("Sara Haddad\nDubai\n"));
        assertTrue(shown, shown.contains("AED 35"));

        RecyclerView menu = main.findViewById(R.id.profileMenuRv);
        String settings = main.getString(R.string.profile_generalSettings);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            Screens.idle();
            View row = menu.findViewHolderForAdapterPosition(i).itemView;
            TextView title = row.findViewById(R.id.textTv);
            if (title != null && settings.contentEquals(title.getText())) row.findViewById(R.id.menuEntryLl).performClick();
        }
        Screens.idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ModalActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity modal = Screens.modal(next);
        Screens.idle();
        assertTrue(Screens.shown(modal) instanceof SettingsFragment);
    }

    /** Opening Offers asks the stand-in for the offers listing (recommended first) and shows its promotion tags. */
    @Test
    public void offersTab() throws Exception {
        String shown = tab(R.id.menu_offers);
        assertTrue(shown, shown.contains("\nFree delivery\n"));
        assertTrue(Screens.requested("GET", "/v1/listings/offers?sort=recommended"));
    }
}

package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import address.edit.presenter.EditAddressDetailsFragment;
import address.mappicker.AddNewAddressFragment;
import api.model.LocationInfo;
import app.deeplink.NavigationTarget.LaunchableTarget;
import app.di.component.DaggerAppComponent;
import app.profile.addresses.AddressItem;
import app.profile.addresses.AddressesFragment;
import app.res.strings.AppComponentHolder;
import k.h.d.t.repository.LocationItemsRepository;
import app.start.FusedLocationShadow;
import app.start.StartApp;
import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.modal.ModalActivity;

/** Saved addresses from Profile (its addresses entry, ContactTarget), signed in as the stand-in's user. */
@RunWith(StartApp.Host.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddressesTest {
    private FragmentActivity screen;
    private AddressesFragment fragment;

    @Before
    public void openFromProfile() throws Exception {
        Screens.signIn();
        // the location is allowed and the phone has a fix in Jumeirah Lake Towers
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FusedLocationShadow.place(25.0681, 55.1447);
        screen = Screens.open(new LaunchableTarget.HelpTarget.ContactTarget());
        fragment = (AddressesFragment) Screens.shown(screen);
    }


    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (AddressItem item : fragment.getAdapter().getItems()) {
            if (!(item instanceof AddressItem.ExistingAddressItem)) { rows.add("new"); continue; }
            AddressItem.ExistingAddressItem saved = (AddressItem.ExistingAddressItem) item;
            rows.add(saved.getItemId() + " " + saved.getTitle() + (saved.getHidden() ? " hidden" : ""));
        }
        return rows;
    }

    /** The list screen paused and resumed, as when the screen opened over it closes. */
    private void backTo(Fragment shown) throws InterruptedException {
        screen.getSupportFragmentManager().beginTransaction().setMaxLifecycle(shown, Lifecycle.State.STARTED).commitNow();
        screen.getSupportFragmentManager().beginTransaction().setMaxLifecycle(shown, Lifecycle.State.RESUMED).commitNow();
        Screens.idle();
    }

    /** Taps the menu entry of the row at position, as its overflow button's popup does. */
    private void menu(int position, int entry) throws Exception {
        RecyclerView list = screen.findViewById(R.id.addressesRv);
        list.scrollToPosition(position);
        Screens.idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        row.itemView.findViewById(R.id.overflowBtn).performClick();
        Field popup = row.getClass().getDeclaredField("popupMenu");
        popup.setAccessible(true);
        ((PopupMenu) popup.get(row)).getMenu().performIdentifierAction(entry, 0);
        Screens.idle();
    }

    /** The list comes from the stand-in; remove asks, deletes there and drops the row; hide marks the row hidden. */
    @Test
    public void listRemoveAndHide() throws Exception {
        assertEquals(List.of("new", "501 Home", "502 Work"), rows());

        menu(2, R.id.delete);
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(Screens.served("DELETE", "/v1/addresses/502"));
        assertEquals(List.of("new", "501 Home"), rows());
        assertEquals(screen.getString(R.string.address_addressRemovedConfirmation), ShadowToast.getTextOfLatestToast());

        menu(1, R.id.hide);
        assertEquals(List.of("new", "501 Home hidden"), rows());
        assertEquals(screen.getString(R.string.address_hideAddressSuccess), ShadowToast.getTextOfLatestToast());
    }

    /**
     * "Add a new address" opens the map picker in a new modal; confirming its pin opens the form, whose Save
     * creates the address at the stand-in and chooses it for delivery; the map picker then closes with it and the
     * list shows it.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void aNewAddressMadeThroughTheFormIsSavedAndChosen() throws Exception {
        RecyclerView list = screen.findViewById(R.id.addressesRv);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ModalActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity picker = Screens.modal(next);
        Screens.idle();
        assertTrue(Screens.shown(picker) instanceof AddNewAddressFragment);

        StartApp.write(picker.getWindow().getDecorView(), new File("target/screens"), "address-map");
        picker.findViewById(R.id.confirmPinLocation).performClick();
        Screens.idle();
        Intent formIntent = shadowOf(picker).getNextStartedActivity();
        FragmentActivity form = Screens.modal(formIntent);
        Screens.idle();
        assertTrue("the pin opens the new-address form", Screens.shown(form) instanceof address.details.AddressDetailsFragment);

        // the nickname the form requires: its question and four choices in words, tapped as a user does
        StartApp.write(form.getWindow().getDecorView(), new File("target/screens"), "address-form");
        assertEquals("Save this address as\nHome\nWork\nStore\nOther\n", StartApp.texts(form.findViewById(R.id.nicknameNiv)));
        StartApp.tap(form.findViewById(R.id.tvHome));
        ((EditText) form.findViewById(R.id.buildingText)).setText("Lake Tower");
        ((EditText) form.findViewById(R.id.doorNumberText)).setText("1207");
        ((EditText) form.findViewById(R.id.areaText)).setText("Jumeirah Lake Towers");
        // ProgressButton hands its click listener to the button inside it
        form.findViewById(R.id.saveAddressBtn).findViewById(R.id.button).performClick();
        Screens.idle();
        assertTrue(Screens.served("POST", "/v1/addresses"));
        StartApp.await("the saved toast", () -> screen.getString(R.string.address_addressSavedConfirmation).equals(ShadowToast.getTextOfLatestToast()));
        LocationInfo saved = shadowOf(form).getResultIntent().getParcelableExtra("ADDRESS");
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // the map opened at the device's location, so the pin is there
        assertEquals(25.0681, saved.getLatitude(), 1e-4);
        assertEquals(55.1447, saved.getLongitude(), 1e-4);
        // the app's one LocationItemsRepository (what the location headers and checkout read) now has it selected
        Field items = DaggerAppComponent.class.getDeclaredField("locationItemsRepositoryProvider");
        items.setAccessible(true);
        LocationItemsRepository repository = ((javax.inject.Provider<LocationItemsRepository>) items.get(AppComponentHolder.INSTANCE.component())).get();
        assertEquals(Integer.valueOf(saved.getId()), repository.getSelectedId());

        // the form's result reaches the map picker that asked for it (request 3004), which closes with the address
        shadowOf(picker).receiveResult(formIntent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        assertTrue("the map picker closes", picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(saved.getId(), ((LocationInfo) shadowOf(picker).getResultIntent().getParcelableExtra("ADDRESS")).getId());
        // back on the list, which reloads on resume: the new address is listed
        backTo(fragment);
        assertTrue(rows().toString(), rows().contains(saved.getId() + " " + saved.getNickname()));
        StartApp.write(screen.getWindow().getDecorView(), new File("target/screens"), "addresses");
    }

    /** A saved address opens in the editor (map and form in its sheet); a new door number is saved at the stand-in. */
    @Test
    public void anAddressIsEdited() throws Exception {
        RecyclerView list = screen.findViewById(R.id.addressesRv);
        View home = list.findViewHolderForAdapterPosition(1).itemView;
        String row = StartApp.texts(home);
        assertFalse(row, row.contains(screen.getString(R.string.address_doorNumberMissing)));   // 501 has its door number
        home.performClick();
        Screens.idle();
        FragmentActivity editor = Screens.modal(shadowOf(screen).getNextStartedActivity());
        Screens.idle();
        assertTrue(String.valueOf(Screens.shown(editor)), Screens.shown(editor) instanceof EditAddressDetailsFragment);
        StartApp.write(editor.getWindow().getDecorView(), new File("target/screens"), "address-edit");
        // the form's sheet ends above Save: no field lies under the button
        android.graphics.Rect sheet = new android.graphics.Rect(), save = new android.graphics.Rect();
        editor.findViewById(R.id.suggestedBottomSheet).getGlobalVisibleRect(sheet);
        editor.findViewById(R.id.saveAddressBtn).getGlobalVisibleRect(save);
        assertTrue(sheet + " reaches under Save " + save, sheet.bottom <= save.top);
        EditText door = editor.findViewById(R.id.doorNumberText);
        assertTrue("the door number field shows", door.isShown() && door.getHeight() > 0);
        door.setText("2310");
        StartApp.tap(editor.findViewById(R.id.saveAddressBtn));
        Screens.idle();
        assertTrue(Screens.served("PUT", "/v1/addresses/501"));
        assertEquals(screen.getString(R.string.address_addressSavedConfirmation), ShadowToast.getTextOfLatestToast());
        assertTrue("the editor closes", editor.isFinishing());
        backTo(fragment);
        assertTrue(StartApp.texts(list), StartApp.texts(list).contains("2310"));
    }
}

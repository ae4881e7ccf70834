package app.res.strings;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build pins each resource a numeric id table names to that number, so the table finds it at run time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceTablesTest {

    @Test
    public void stringFromTheNumericTableResolvesToItsResource() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(2131951909, StringResourceIds.add_card_title);
        assertEquals("add_card_title", context.getResources().getResourceEntryName(StringResourceIds.add_card_title));
        assertEquals("Add card", context.getString(StringResourceIds.add_card_title));
    }
}

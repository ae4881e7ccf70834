package app.resources6

import android.annotation.SuppressLint
import android.os.Build
import androidx.appcompat.app.AppCompatActivity

public open class FragmentBackPressActivity : AppCompatActivity() {

    // Guards back handling against fragment state exceptions
    @SuppressLint("RestrictedApi")
    @SuppressWarnings("RestrictedApi")
    override fun onBackPressed() {
        // On an IllegalStateException the activity is finished instead
        try {
            val manager = supportFragmentManager
            // Read once, so both checks below see the same saved-state value.
            val isStateSaved = manager.isStateSaved
            // On API 25 and below, a back press after state is saved is dropped entirely.
            if (isStateSaved && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                // Ignore the back press on older versions once state has been saved
                return
            }

            // Pop the fragment back stack first; fall back to the default handling if nothing was popped
            if (!isStateSaved && manager.popBackStackImmediate()) {
                return
            }
            super.onBackPressed()
        } catch (exception: IllegalStateException) {
            // Falls back to finishing the activity when back handling throws.
            super.supportFinishAfterTransition()
        }
    }
}

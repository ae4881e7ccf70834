/*
 * Handles a signout notice from the identity library by clearing the local session and then
 * opening onboarding.
 */
package app.core.session

import android.content.Context
import app.core.config.OnboardingDestination
import app.core.config.navigate
import app.repository.factory.DispatcherProvider
import com.calvator.auth.core.idp.network.OnSignoutListener
import javax.inject.Provider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SignoutUserListener(
    private val context: Provider<Context>,
    private val signoutUserTask: Provider<SignoutUserTask>,
    private val dispatchers: DispatcherProvider
) : OnSignoutListener {
    override fun signout() {
        // signOutUser moves its own work to the IO dispatcher, so navigation resumes on main only
        // after that work has finished.
        GlobalScope.launch(dispatchers.main) {
            signoutUserTask.get().signOutUser()
            context.get().navigate(OnboardingDestination(true))
        }
    }
}

/*
 * Signs in at the IdP directly and takes UserInfoRepository from AuthComponent's provider. It then
 * polls by reflection until the repository's private dataSource field is set. Only after that are
 * refreshGet and clear run as suspend calls.
 */
package app.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.calvator.auth.core.idp.Idp;
import com.calvator.superapp.core.lib.userinfo.model.UserInfo;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.auth.component.AuthComponent;
import app.base2.BaseApplication;
import app.core.preferences.UserInfoRepository;
import java.lang.reflect.Field;
import app.onboarding.SignInSteps;
import app.start.StartApp;

/** UserInfoRepository as AuthComponent builds it: /userinfo for the signed-in user, then cleared as SignoutUserTask clears it. */
@RunWith(StartApp.Host.class)
public class UserInfoRepositoryTest {


    /**
     * runBlocking blocks the test thread until the suspend call finishes; from Java, the lambda
     * passes its continuation c as the suspend function's last argument.
     */
    private static UserInfo refresh(UserInfoRepository repository) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.refreshGet(c));
    }

    @Test
    public void fetchesTheSignedInUsersInfoAndClearsIt() throws Exception {
        Application app = SignInSteps.app();
        AuthComponent auth = (AuthComponent) ((BaseApplication) app).getBaseLibraryComponent();
        Idp idp = auth.idpProvider.get();
        idp.askForOtp("+971501234567");
        // The token result is not asserted here; a failed sign-in shows up in the refresh below.
        idp.askForToken("+971501234567", "1234", null);
        UserInfoRepository repository = auth.userInfoRepositoryProvider.get();
        // its store is opened on the IO dispatcher when it is made
        Field store = UserInfoRepository.class.getDeclaredField("dataSource");
        store.setAccessible(true);
        // Reads the private field until it is non-null; IllegalAccessException cannot leave the
        // lambda, so it is rethrown unchecked.
        StartApp.await("its store", () -> {
            try {
                return store.get(repository) != null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });

        UserInfo info = refresh(repository);
        assertEquals("+971501234567", info.getPhoneNumber());
        // assertSame: the cache holds the very object refreshGet returned.
        assertSame(info, repository.getCachedUserInfo());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.clear(c));
        assertNull(repository.getCachedUserInfo());
    }
}

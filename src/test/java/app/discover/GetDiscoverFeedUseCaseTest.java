/*
 * Runs GetDiscoverFeedUseCaseImpl against hand-built feed, city and tag stores and checks which
 * DiscoverFeedResult singleton comes back for each mix of current city, feed answer and feed
 * state. The run helper builds the three fakes around its arguments, blocks on the suspend run
 * call, and counts feed loads so the no-city case can also prove nothing was fetched.
 */
package app.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.cache.inject.CityStore;
import app.discover.model.DiscoverConfig;
import app.discover.repository.DiscoverFeed;
import app.domain.discover.DiscoverFeedUseCase.DiscoverFeedResult;
import app.domain.discover.GetDiscoverFeedUseCaseImpl;
import app.tags.repository.TagStore;

import java.util.Collections;
import java.util.List;

import geo.City;
import geo.Country;
import geo.Location;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import result.Result;
import tags.Tag;

import org.junit.Test;

/** How the feed use case the Discover paging source rests on maps the feed's answers. */
public class GetDiscoverFeedUseCaseTest {

    /**
     * Returns Object because the suspend call comes back through runBlocking untyped; city becomes
     * the current city, feed the getDataSource answer and config the getFeedState answer.
     */
    private static Object run(City city, Result feed, DiscoverConfig config) throws InterruptedException {
        // A one-slot array so the anonymous feed below can increment it; a plain local int could
        // not be changed from there.
        int[] loads = {0};
        DiscoverFeed discover = new DiscoverFeed() {
            @Override public void refresh() {}
            @Override public DiscoverConfig getFeedState() { return config; }
            @Override public void retry() {}
            @Override public Result getDataSource() { loads[0]++; return feed; }
        };
        CityStore cities = new CityStore() {
            @Override public Flow<City> observeCities() { return null; }
            @Override public void saveCity(City c) {}
            @Override public City getCurrentCity() { return city; }
            @Override public City findCity(Location location) { return null; }
            @Override public City getCityById(int id) { return null; }
        };
        TagStore tags = new TagStore() {
            @Override public List<Tag> getTags() { return Collections.emptyList(); }
            @Override public void setTags(List<Tag> value) {}
        };
        GetDiscoverFeedUseCaseImpl useCase = new GetDiscoverFeedUseCaseImpl(discover, tags, cities);
        // runBlocking hands its continuation to useCase.run, which is how Java calls the suspend
        // function and waits for its result.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> useCase.run(continuation));
        // Only for a null city: zero loads shows the use case gives up before asking the feed for
        // data.
        if (city == null) assertEquals("the feed was loaded without a city", 0, loads[0]);
        return result;
    }

    @Test
    public void noCityOrNotFoundIsUnavailableOtherErrorsFail() throws InterruptedException {
        City dubai = new City(1, "Dubai", "Dubai", new Country(), null);
        DiscoverConfig config = new DiscoverConfig(Collections.emptyList());
        // No city wins over the feed's error: Unavailable even though the feed would answer 500.
        assertSame(DiscoverFeedResult.Unavailable.INSTANCE, run(null, new Result.ApiError(500), config));
        assertSame(DiscoverFeedResult.Unavailable.INSTANCE, run(dubai, new Result.ApiError(404), config));
        // With a city, only 404 maps to Unavailable; a 500 becomes Failure.
        assertSame(DiscoverFeedResult.Failure.INSTANCE, run(dubai, new Result.ApiError(500), config));
        // A successful load still fails when the feed state is null.
        assertSame(DiscoverFeedResult.Failure.INSTANCE, run(dubai, new Result.Success<>("feed"), null));
        // The same success with a config whose list is empty yields Empty.
        assertSame(DiscoverFeedResult.Empty.INSTANCE, run(dubai, new Result.Success<>("not a feed"), config));
    }
}

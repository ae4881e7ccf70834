package environment.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Each environment's base URL for a service points at that service's own host. */
public class HostConfigsTest {

    private static void check(AppEnvironment env) {
        // The config's simple class name prefixes each failure message, so a mismatch names the
        // environment and the service.
        String name = env.getClass().getSimpleName();
        assertEquals(name + " captain", "https://" + env.captainHost() + "/", env.captainBaseUrl());
        assertEquals(name + " products", "https://" + env.productsHost() + "/", env.productsBaseUrl());
        assertEquals(name + " cps api", "https://" + env.cpsApiHost() + "/", env.cpsApiBaseUrl());
        assertEquals(name + " sagateway", "https://" + env.sagatewayHost() + "/", env.sagatewayBaseUrl());
        assertEquals(name + " vgs", "https://" + env.vgsHost() + "/", env.vgsBaseUrl());
        assertEquals(name + " consumer edge", "https://" + env.consumerEdgeHost() + "/", env.consumerEdgeBaseUrl());
    }

    @Test
    public void baseUrlsMatchTheirHosts() {
        check(new ProductionConfig());
        check(new QaConfig());
        check(new OverrideConfig());
    }
}

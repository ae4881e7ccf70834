/*
 * Tests two DNS resolvers against a fake Dns that records every hostname it is asked and answers
 * only names starting with "backup-". The fallback test checks both the result and the order of
 * the names asked, so it shows the primary lookup was tried before the backup one. It then checks
 * that hosts with no backup surface the lookup's own UnknownHostException. The chain test puts
 * failing resolvers before and after one that answers, then uses a lone failing resolver and
 * checks the exact exception type.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.calvator.superapp.core.lib.s3config.S3Config;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Dns;

import org.junit.Test;

import app.config.hosts.S3HostResolver;
import app.network.dns2.ChainedDnsResolver;
import app.network.dns2.FallbackDnsResolver;

/**
 * The DNS resolvers: the chain takes the first resolver that answers, and a host that won't
 * resolve falls back to the S3 config's backup host for it.
 */
public class DnsFallbackTest {
    private static final InetAddress BACKUP = InetAddress.getLoopbackAddress();
    /**
     * JUnit 4 makes a new instance for each test method, so this log starts empty in every test.
     */
    private final List<String> asked = new ArrayList<>();

    /** Knows only the backup hosts. */
    private final Dns dns = hostname -> {
        asked.add(hostname);
        // Every other name throws with the hostname as its message, which the tests compare
        // against.
        if (hostname.startsWith("backup-")) return Collections.singletonList(BACKUP);
        throw new UnknownHostException(hostname);
    };

    /**
     * The supplier gives the resolver a config that only names "backup-" hosts, so only those can
     * resolve through the fake Dns.
     */
    private final S3HostResolver backups = new S3HostResolver(() ->
            new S3Config(true, "backup-api.example", "backup-edge.example", null, S3Config.EuBlockConfig.PASSIVE, Collections.emptySet()));

    @Test
    public void aHostThatWontResolveFallsBackToItsBackupHost() throws Exception {
        Dns resolver = new FallbackDnsResolver(dns, backups::resolveHosts);
        assertEquals(Collections.singletonList(BACKUP), resolver.lookup("consumer-edge-service.vendor.example"));
        // The log order proves the original host failed first and only then was its backup asked.
        assertEquals(List.of("consumer-edge-service.vendor.example", "backup-edge.example"), asked);

        // no backup host (none configured, or a host without one): the lookup's own error
        for (String host : List.of("identity.vendor.example", "cdn.vendor.example")) {
            try {
                resolver.lookup(host);
                fail(host);
            } catch (UnknownHostException e) {
                // A matching message shows the fake's own exception comes through rather than one
                // made by the resolver.
                assertEquals(host, e.getMessage());
            }
        }
    }

    @Test
    public void theChainTakesTheFirstResolverThatAnswers() throws Exception {
        ChainedDnsResolver chain = new ChainedDnsResolver();
        // A distinct address, so the equality check shows which resolver answered.
        List<InetAddress> second = Collections.singletonList(InetAddress.getByAddress(new byte[] {10, 0, 0, 2}));
        Dns broken = hostname -> {
            throw new IllegalStateException("broken");
        };
        Dns never = hostname -> {
            throw new AssertionError("asked after an answer");
        };
        // The first resolver throws UnknownHostException and the second an unchecked exception, so
        // the chain must skip both kinds of failure; "never" fails the test if the chain keeps
        // going after the third one answers.
        chain.setResolvers(List.of(dns, broken, hostname -> second, never));
        assertEquals(second, chain.lookup("api.vendor.example"));

        chain.setResolvers(List.of(dns));
        try {
            chain.lookup("api.vendor.example");
            fail();
        } catch (Exception e) {
            // Checking the exact class, not instanceof, means the only resolver's failure must
            // come out unwrapped.
            assertSame(UnknownHostException.class, e.getClass());
        }
    }
}

// Stands in for the app's servers on this machine: the main REST API (ApiService, TokenApi,
// OrdersApi, FavoritesApi, AddressApi, FoodApi, PaymentApi), loyalty (LoyaltyApi, FaqApi), the pay
// SDK's wallet and card services, the card-payments client, the identity provider (OTP, token,
// users, userinfo, recovery) and the OAuth authorize/token/JWKS server of the sign-in SDK, Facebook's
// Graph API "me" (the profile after a Facebook login), the S3
// app config, launcher services, the EU-block check, translations, the events collector, the 3-D
// Secure issuer and echo pages, and the images the app loads. It is not part of the app.
//
// One okhttp3 MockWebServer with a Dispatcher. Data files under stubs/data/server are read at
// start; what the app sends is kept in memory, so later reads reflect it. Port 4444 on 127.0.0.1
// takes plain HTTP and TLS alike (the app's override environment uses both http:// and https://
// localhost:4444): a small front socket terminates TLS with a certificate generated at start and
// passes the bytes on to the MockWebServer. Token signatures are made with an EC P-256 key (ES256)
// generated at start; no key material is kept in the repository. See stubs/server/README.md.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.nimbusds.jose.JOSEObjectType;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.ECDSASigner;
import com.nimbusds.jose.jwk.JWKSet;
import com.nimbusds.jose.jwk.KeyUse;
import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.jwk.gen.ECKeyGenerator;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.Security;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer implements Closeable {

    /** The port of the app's override environment (OverrideConfig, IdpModule, BaseUrlConfigurator ...). */
    public static final int DEFAULT_PORT = 4444;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String GRANT_PHONE = "urn:calvator:oauth2:grant_type:phone";
    private static final String GRANT_FACEBOOK = "urn:calvator:oauth2:grant_type:facebook";
    private static final String GRANT_MIGRATION = "urn:calvator:oauth2:grant_type:migration";
    private static final String GRANT_SIGNUP = "urn:calvator:oauth2:grant_type:signup";
    private static final TimeZone ZONE = TimeZone.getTimeZone("Asia/Dubai");
    private static final String STORE_PASSWORD = "changeit";

    private final int port;
    private final Path dataDir;
    private final boolean tls;
    private final boolean verbose;
    private final MockWebServer server = new MockWebServer();
    private final List<Route> routes = new ArrayList<>();
    private final Deque<JsonObject> requestLog = new ArrayDeque<>();
    private final Set<Socket> frontSockets = ConcurrentHashMap.newKeySet();
    private final ExecutorService frontThreads = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server-front");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, byte[]> images = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private ServerSocket front;
    private SSLContext serverTls;
    private SSLContext clientTls;
    private X509TrustManager trustManager;
    private Path trustStore;
    private ECKey signingKey;
    private KeyPair cseKey;

    // --- data read from stubs/data/server ---
    private JsonObject citiesData, restaurantsData, usersData, ordersData, discoverData, configData, loyaltyData, quickResponses;
    private final Map<Integer, JsonObject> cities = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> countries = new LinkedHashMap<>();
    private final Map<String, JsonObject> currencies = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> restaurants = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> menuItems = new LinkedHashMap<>();
    private final Map<Integer, Integer> menuItemRestaurant = new HashMap<>();
    private final Map<Integer, JsonObject> options = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> cuisines = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> tags = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> burnOptions = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> burnOptionCategory = new HashMap<>();

    // --- state kept in memory ---
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Long> tokenExpiry = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, JsonObject> authCodes = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> resetTokens = new HashMap<>();
    private final Map<String, String> issuedPaRes = new HashMap<>();
    private final Map<Integer, Basket> baskets = new LinkedHashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> pendingTopUps = new HashMap<>();
    private final Map<String, JsonObject> cardTransactions = new HashMap<>();
    private final Map<Integer, JsonObject> cardPayments = new HashMap<>();
    private final List<JsonElement> events = new ArrayList<>();
    private final List<JsonObject> deviceTokens = new ArrayList<>();
    private final Set<Integer> dismissedBanners = new LinkedHashSet<>();
    private final Set<String> dismissedActions = new LinkedHashSet<>();
    private final AtomicInteger ids = new AtomicInteger(100000);
    private User defaultUser;
    private int drained;

    private StubServer(int port, Path dataDir, boolean tls, boolean verbose) {
        this.port = port;
        this.dataDir = dataDir;
        this.tls = tls;
        this.verbose = verbose;
    }

    // =====================================================================================
    // Start, stop and the API a test uses
    // =====================================================================================

    /** Starts on the port in system property stub.server.port, else 4444. */
    public static StubServer start() throws IOException {
        return start(Integer.getInteger("stub.server.port", DEFAULT_PORT));
    }

    /**
     * Starts on 127.0.0.1:port. Data come from the folder in system property stub.server.data, else
     * stubs/data/server under the working directory or one of its parents. Unless system property
     * stub.server.tls is "false", the port also takes TLS; unless stub.server.installTrust is
     * "false", this JVM then trusts the stand-in's certificate (and only it), see installTrust().
     */
    public static StubServer start(int port) throws IOException {
        boolean tls = !"false".equals(System.getProperty("stub.server.tls"));
        StubServer stub = new StubServer(port, findDataDir(), tls, Boolean.getBoolean("stub.server.verbose"));
        stub.startServing();
        if (tls && !"false".equals(System.getProperty("stub.server.installTrust"))) {
            stub.installTrust();
        }
        return stub;
    }

    private void startServing() throws IOException {
        try {
            // The sign-in SDK verifies ID tokens with ES256 only (TokenVerifier, TokenVerifierTask).
            signingKey = new ECKeyGenerator(Curve.P_256).keyUse(KeyUse.SIGNATURE).algorithm(JWSAlgorithm.ES256)
                    .keyID("stub-" + Long.toHexString(random.nextLong())).generate();
            KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
            rsa.initialize(2048);
            cseKey = rsa.generateKeyPair();
        } catch (Exception e) {
            throw new IOException("cannot generate keys", e);
        }
        load();
        registerRoutes();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        if (!tls) {
            server.start(loopback, port);
            return;
        }
        // The JDK's TLS classes set themselves up once per JVM from the security providers in force then. Robolectric
        // puts Conscrypt ahead of the JDK's in each test's sandbox (and leaves it there); with Conscrypt first that
        // set-up fails for good. So the front is made, and a first handshake with it done, with Conscrypt out of the list.
        Provider conscrypt = Security.getProvider("Conscrypt");
        int position = Arrays.asList(Security.getProviders()).indexOf(conscrypt) + 1;
        if (conscrypt != null) Security.removeProvider(conscrypt.getName());
        try {
            makeTls();
            server.start(loopback, 0);
            front = new ServerSocket();
            front.setReuseAddress(true);
            front.bind(new InetSocketAddress(loopback, port), 128);
            frontThreads.execute(this::acceptLoop);
            try (SSLSocket first = (SSLSocket) clientTls.getSocketFactory().createSocket(loopback, port)) {
                first.startHandshake();
            }
        } finally {
            if (conscrypt != null) Security.insertProviderAt(conscrypt, position);
        }
    }


    /** http://localhost:PORT/ */
    public String baseUrl() {
        return "http://localhost:" + port + "/";
    }

    /** https://localhost:PORT/ (needs the stand-in's certificate trusted, see installTrust()). */
    public String httpsBaseUrl() {
        return "https://localhost:" + port + "/";
    }

    public int port() {
        return port;
    }

    public MockWebServer mockWebServer() {
        return server;
    }

    /** The PKCS12 trust store (password "changeit") holding the stand-in's certificate, or null without TLS. */
    public Path trustStorePath() {
        return trustStore;
    }

    /** A trust manager that trusts the stand-in's certificate only, or null without TLS. */
    public X509TrustManager trustManager() {
        return trustManager;
    }

    /** An SSLContext that trusts the stand-in's certificate only, or null without TLS. */
    public SSLContext clientSslContext() {
        return clientTls;
    }

    /**
     * Makes this JVM trust the stand-in's certificate and nothing else: sets javax.net.ssl.trustStore
     * (read by every OkHttpClient built afterwards), the default SSLContext and the default
     * HttpsURLConnection socket factory (used by the JWK set retriever).
     */
    public void installTrust() {
        if (clientTls == null) return;
        System.setProperty("javax.net.ssl.trustStore", trustStore.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        SSLContext.setDefault(clientTls);
        HttpsURLConnection.setDefaultSSLSocketFactory(clientTls.getSocketFactory());
    }

    /** The last requests served (method, path, status), oldest first; at most 500. */
    public synchronized List<JsonObject> requests() {
        return new ArrayList<>(requestLog);
    }

    /** What the stand-in holds now: users, addresses, baskets, orders, cards, wallet, loyalty, events. */
    public synchronized JsonObject snapshot() {
        JsonObject s = new JsonObject();
        JsonArray us = new JsonArray();
        for (User u : users.values()) {
            JsonObject o = obj("id", u.id, "type", u.type, "name", u.name(), "email", u.email, "phone", u.phone,
                    "wallet", u.wallet, "defaultPaymentType", u.defaultPaymentType, "defaultPaymentId", u.defaultPaymentId);
            JsonArray addrs = new JsonArray();
            for (JsonObject a : u.addresses) addrs.add(locationInfoJson(a));
            o.add("addresses", addrs);
            JsonArray cards = new JsonArray();
            for (JsonObject c : u.cards) cards.add(cardJson(c));
            o.add("cards", cards);
            o.add("favorites", toArray(u.favorites));
            us.add(o);
        }
        s.add("users", us);
        JsonArray bs = new JsonArray();
        for (Basket b : baskets.values()) bs.add(basketJson(b));
        s.add("baskets", bs);
        JsonArray os = new JsonArray();
        for (Order o : orders.values()) os.add(orderJson(o));
        s.add("orders", os);
        s.add("loyalty", loyaltyStatusJson(defaultUser));   // the first user's rewards (loyalty.json)
        s.add("loyaltyHistory", historyJson(defaultUser));
        s.add("vouchers", voucherWalletJson(defaultUser));
        JsonArray ev = new JsonArray();
        for (JsonElement e : events) ev.add(e);
        s.add("events", ev);
        JsonArray dt = new JsonArray();
        for (JsonObject d : deviceTokens) dt.add(d);
        s.add("deviceTokens", dt);
        return s;
    }

    /** Forgets everything the app sent and reads the data files again. */
    public synchronized void reset() throws IOException {
        load();
    }

    /** Sets an order's status as the restaurant or captain would (pending, accepted, ..., delivered). */
    public synchronized void setOrderStatus(int orderId, String status) {
        Order o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        changeStatus(o, status);
    }

    /** The status of an order, or null. */
    public synchronized String orderStatus(int orderId) {
        Order o = orders.get(orderId);
        return o == null ? null : o.status;
    }

    /** An ID token signed with the stand-in's key, as the authorize/token pair issues it. */
    public String idToken(String clientId, String userId) {
        User u = users.get(userId);
        return signIdToken(clientId, u != null ? u : defaultUser, null);
    }

    /** The JWK set the stand-in serves at /jwk (public key only). */
    public String jwkSet() {
        return new JWKSet(signingKey.toPublicJWK()).toString();
    }

    @Override
    public void close() throws IOException {
        if (front != null) front.close();
        for (Socket s : frontSockets) closeQuietly(s);
        frontThreads.shutdownNow();
        server.shutdown();
    }

    /**
     * Starts the stand-in and keeps it running until the process ends. Arguments: [port]. The
     * start command of the README starts it in its own JVM instead (StubServer.start()).
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.server.port", DEFAULT_PORT);
        if (System.getProperty("stub.server.verbose") == null) System.setProperty("stub.server.verbose", "true");
        System.setProperty("stub.server.installTrust", "false");
        StubServer stub = start(port);
        System.out.println("Stand-in for the app's servers on " + stub.baseUrl() + " (data: " + stub.dataDir + ")");
        if (stub.trustStore != null) {
            System.out.println("TLS on the same port; trust store (PKCS12, password " + STORE_PASSWORD + "): " + stub.trustStore);
        }
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                stub.close();
            } catch (IOException ignored) {
            }
        }));
        Thread.currentThread().join();
    }

    // =====================================================================================
    // Data
    // =====================================================================================

    private static Path findDataDir() {
        String configured = System.getProperty("stub.server.data");
        if (configured != null) return Paths.get(configured);
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve("stubs").resolve("data").resolve("server");
            if (Files.isDirectory(candidate)) return candidate;
            dir = dir.getParent();
        }
        return Paths.get("stubs", "data", "server");
    }

    private JsonObject readData(String name) throws IOException {
        if (!Files.isDirectory(dataDir)) {
            throw new IOException("No data folder " + dataDir.toAbsolutePath()
                    + ": run from the repository (or a folder below it) or set -Dstub.server.data=<path to stubs/data/server>");
        }
        try (Reader reader = Files.newBufferedReader(dataDir.resolve(name), StandardCharsets.UTF_8)) {
            JsonReader json = new JsonReader(reader);
            json.setLenient(true); // the files open with // comments
            return JsonParser.parseReader(json).getAsJsonObject();
        }
    }

    private synchronized void load() throws IOException {
        citiesData = readData("cities.json");
        restaurantsData = readData("restaurants.json");
        usersData = readData("users.json");
        ordersData = readData("orders.json");
        discoverData = readData("discover.json");
        configData = readData("app-config.json");
        loyaltyData = readData("loyalty.json");
        quickResponses = readData("quick-responses.json");

        cities.clear(); countries.clear(); currencies.clear(); restaurants.clear(); menuItems.clear();
        menuItemRestaurant.clear(); options.clear(); cuisines.clear(); tags.clear(); burnOptions.clear();
        burnOptionCategory.clear(); users.clear(); tokens.clear(); tokenExpiry.clear(); refreshTokens.clear(); authCodes.clear();
        otps.clear(); resetTokens.clear(); issuedPaRes.clear(); baskets.clear(); orders.clear(); pendingTopUps.clear(); cardTransactions.clear();
        cardPayments.clear(); events.clear(); deviceTokens.clear(); dismissedBanners.clear();
        dismissedActions.clear();
        ids.set(100000);

        for (JsonElement e : citiesData.getAsJsonArray("currencies")) currencies.put(str(e, "code"), e.getAsJsonObject());
        for (JsonElement e : citiesData.getAsJsonArray("countries")) countries.put(integer(e, "id"), e.getAsJsonObject());
        for (JsonElement e : citiesData.getAsJsonArray("cities")) cities.put(integer(e, "id"), e.getAsJsonObject());
        for (JsonElement e : restaurantsData.getAsJsonArray("cuisines")) cuisines.put(integer(e, "id"), e.getAsJsonObject());
        for (JsonElement e : restaurantsData.getAsJsonArray("tags")) tags.put(integer(e, "id"), e.getAsJsonObject());
        for (JsonElement e : restaurantsData.getAsJsonArray("dietaryTags")) tags.put(integer(e, "id"), e.getAsJsonObject());
        for (JsonElement e : restaurantsData.getAsJsonArray("restaurants")) {
            JsonObject r = e.getAsJsonObject();
            int rid = integer(r, "id");
            restaurants.put(rid, r);
            for (JsonElement g : r.getAsJsonArray("menu")) {
                for (JsonElement i : g.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject item = i.getAsJsonObject();
                    menuItems.put(integer(item, "id"), item);
                    menuItemRestaurant.put(integer(item, "id"), rid);
                    if (item.has("options")) {
                        for (JsonElement og : item.getAsJsonArray("options")) {
                            for (JsonElement o : og.getAsJsonObject().getAsJsonArray("items")) {
                                options.put(integer(o, "id"), o.getAsJsonObject());
                            }
                        }
                    }
                }
            }
        }
        for (JsonElement c : loyaltyData.getAsJsonArray("categories")) {
            for (JsonElement b : c.getAsJsonObject().getAsJsonArray("burnOptions")) {
                burnOptions.put(integer(b, "id"), b.getAsJsonObject());
                burnOptionCategory.put(integer(b, "id"), c.getAsJsonObject());
            }
        }
        for (JsonElement e : usersData.getAsJsonArray("users")) {
            User u = User.fromData(e.getAsJsonObject());
            users.put(u.id, u);
        }
        defaultUser = users.values().iterator().next();
        for (JsonElement e : ordersData.getAsJsonArray("orders")) {
            JsonObject d = e.getAsJsonObject();
            Order o = new Order();
            o.id = integer(d, "id");
            o.userId = str(d, "userId");
            o.kind = "food";
            o.restaurantId = integer(d, "restaurantId");
            o.basketId = o.id;
            User u = users.get(o.userId);
            o.address = u != null ? u.address(integer(d, "addressId")) : null;
            o.status = str(d, "status");
            o.createdAt = parseDate(str(d, "createdAt"));
            o.updatedAt = d.has("deliveredAt") && !d.get("deliveredAt").isJsonNull() ? parseDate(str(d, "deliveredAt")) : o.createdAt;
            o.deliveredAt = "delivered".equals(o.status) ? o.updatedAt : null;
            o.paymentType = str(d, "paymentType");
            o.cardId = d.get("cardId") == null || d.get("cardId").isJsonNull() ? null : integer(d, "cardId");
            o.instructions = str(d, "instructions");
            for (JsonElement i : d.getAsJsonArray("items")) {
                BasketItem bi = new BasketItem();
                bi.id = ids.incrementAndGet();
                bi.menuItemId = integer(i, "menuItemId");
                bi.count = integer(i, "count");
                for (JsonElement op : i.getAsJsonObject().getAsJsonArray("options")) bi.optionIds.add(op.getAsInt());
                o.items.add(bi);
            }
            if (d.has("rating") && d.get("rating").isJsonObject()) {
                JsonObject r = d.getAsJsonObject("rating");
                o.rating = obj("food", r.get("food"), "captain", r.get("captain"), "relation_type", "order", "relation_id", o.id);
            }
            o.price = priceFor(o.restaurantId, o.items, null, null);
            orders.put(o.id, o);
        }
        // loyalty.json holds the first user's rewards; every other account starts with none.
        defaultUser.points = loyaltyData.get("points").getAsInt();
        defaultUser.loyaltyStatus = str(loyaltyData, "status");
        for (JsonElement h : loyaltyData.getAsJsonArray("history")) defaultUser.history.add(h.getAsJsonObject().deepCopy());
        for (JsonElement v : loyaltyData.getAsJsonArray("vouchers")) {
            JsonObject voucher = v.getAsJsonObject().deepCopy();
            voucher.addProperty("expiryDate", System.currentTimeMillis() + voucher.get("expiresInDays").getAsLong() * 24 * 3600_000L);
            defaultUser.vouchers.add(voucher);
        }
    }

    // =====================================================================================
    // Routes
    // =====================================================================================

    private interface Handler {
        MockResponse handle(Req q, Matcher m) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    private void on(String method, String regex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    /** Paths of services whose base URL carries a path (S3 bucket, recovery, card payments, pay SDK) match after any prefix. */
    private static final String ANY = "(?:/.*)?";

    private void registerRoutes() {
        routes.clear();
        // --- the stand-in's own controls (for tests) ---
        on("GET", "/__stub/health", (q, m) -> ok(obj("ok", true)));
        on("GET", "/__stub/state", (q, m) -> ok(snapshot()));
        on("GET", "/__stub/requests", (q, m) -> ok(toJsonArray(requestLog)));
        on("POST", "/__stub/reset", (q, m) -> { load(); return ok(obj("ok", true)); });
        on("POST", "/__stub/users/password-after-code", (q, m) -> {
            User u = userByPhone(q.param("phone"));
            if (u == null) return notFound();
            u.passwordAfterCode = true;
            return ok(obj("ok", true));
        });
        on("POST", "/__stub/orders/(\\d+)/status", (q, m) -> {
            Order o = orders.get(Integer.parseInt(m.group(1)));
            if (o == null) return notFound();
            changeStatus(o, q.param("status"));
            return ok(orderJson(o));
        });

        // --- identity provider (IdpApi), sign-in SDK (TokenAPI, authorize, JWKS), userinfo, recovery ---
        on("POST", "/api/otp/v1/generate", this::otpGenerate);
        on("POST", "/v1/users", this::idpCreateUser);
        on("POST", "/token", this::token);
        on("POST", "/oauth/token", this::token);
        on("GET", "/authorize", this::authorize);
        on("POST", "/authorize", this::authorize);
        on("GET", "/(?:jwk|jwks|\\.well-known/jwks\\.json)", (q, m) -> raw(200, "application/json", jwkSet()));
        // The discovery document lists issuer, endpoints, JWKS address and signing algorithm only.
        // OpenID Connect Discovery also requires response_types_supported and
        // subject_types_supported, so a client that checks for those fields will reject this
        // document.
        on("GET", "/\\.well-known/openid-configuration", (q, m) -> ok(obj(
                "issuer", issuer(), "authorization_endpoint", httpsBaseUrl() + "authorize",
                "token_endpoint", httpsBaseUrl() + "token", "jwks_uri", httpsBaseUrl() + "jwk",
                "userinfo_endpoint", httpsBaseUrl() + "userinfo", "id_token_signing_alg_values_supported", list("ES256"))));
        on("GET", "/userinfo", this::userInfo);
        on("GET", ANY + "/challenges/([^/]+):", (q, m) -> ok(obj("challenges", list(
                obj("challengeIdentifier", "EMAIL_CHALLENGE", "hint", obj("en", "Your account e-mail"))))));
        // A passed challenge (the account's e-mail) "mails" the reset link; its token is "reset-" and the phone's digits
        // (what a test opens). Another answer, or an unknown phone, is refused.
        on("POST", ANY + "/notification/([^/]+)", (q, m) -> {
            String phone = q.field("phoneNumber", null);
            User u = phone != null ? userByPhone(phone) : null;
            boolean answered = false;
            JsonObject body = q.jsonObject();
            if (u != null && u.email != null && body.has("challenges") && body.get("challenges").isJsonArray()) {
                for (JsonElement c : body.getAsJsonArray("challenges")) {
                    answered |= "EMAIL_CHALLENGE".equals(str(c, "challengeIdentifier")) && u.email.equalsIgnoreCase(nz(str(c, "challengeAnswer")).trim());
                }
            }
            if (!answered) return json(400, obj("message", "RP-0001", "description", "The e-mail does not match the account"));
            resetTokens.put("reset-" + normalizePhone(phone), phone);
            return empty(200);
        });
        on("PUT", ANY + "/password", (q, m) -> {
            String phone = resetTokens.get(q.field("token", ""));
            String password = q.field("password", q.field("newPassword", null));
            User u = phone != null ? userByPhone(phone) : null;
            if (u == null) return json(400, obj("message", "PD-0003", "description", "INVALID_RESET_TOKEN"));
            if (password != null) u.password = password;
            resetTokens.remove(q.field("token", ""));
            return empty(200);
        });

        // --- Facebook's Graph API: the signed-in Facebook user's profile (GraphRequest.newMeRequest) ---
        on("GET", "/v[0-9.]+/me", (q, m) -> ok(obj("id", "100001234567890", "name", "Sara Haddad", "first_name", "Sara",
                "last_name", "Haddad", "email", "sara.haddad@example.com", "gender", "female")));

        // --- app config, launcher, EU block, events, translations, push token ---
        on("GET", ANY + "/configurations/configs\\.json", (q, m) -> ok(configData.get("s3Config")));
        on("GET", "/example-bucket/customer-captain-chat/quick_responses\\.json", (q, m) -> ok(quickResponses));   // the captain chat's S3 file
        on("GET", "/v1/client/allowed", this::euBlock);
        on("GET", "/launcher/services", this::launcherServices);
        on("POST", ANY + "/publish-event", (q, m) -> {
            JsonElement body = q.json();
            events.add(body != null ? body : new JsonPrimitive(q.body));
            return ok(obj("status", "accepted"));
        });
        on("PUT", "/communication/device/([^/]+)/([^/]+)", (q, m) -> {
            JsonObject d = q.jsonObject();
            d.addProperty("deviceId", m.group(1));
            d.addProperty("tokenType", m.group(2));
            d.addProperty("userId", q.header("X-User-ID"));
            deviceTokens.add(d);
            return empty(200);
        });
        on("GET", "/v1/languages/consumer/mobile", (q, m) -> ok(obj("languages", configData.get("languages"))));
        on("GET", "/v1/localizations/consumer/mobile", (q, m) -> {
            String lang = q.header("Accept-Language");
            lang = lang == null ? "en" : lang.split("[-_,;]")[0].trim().toLowerCase(Locale.ROOT);
            JsonObject all = configData.getAsJsonObject("localizations");
            JsonElement data = all.has(lang) ? all.get(lang) : all.get("en");
            // Two keys, so the app's unwrapping Gson adapter leaves the "data" wrapper in place.
            return ok(obj("data", data, "version", 2));
        });

        // --- users (ApiService, TokenApi) ---
        on("POST", "/v1/users/login", this::login);
        on("POST", "/v1/users/convert", this::convertGuest);
        on("POST", "/v1/users/login-cps", this::loginWithIdpToken);
        on("POST", "/v1/users/guest", this::loginGuest);
        on("POST", "/v1/users/refresh", this::refreshUser);
        on("PATCH", "/v1/users/me", this::updateProfile);
        on("PATCH", "/v1/users/device", (q, m) -> { user(q).device = q.formJson(); return empty(200); });
        on("GET", "/v1/users/me/request-data", (q, m) -> empty(204));
        on("DELETE", "/v1/users/me", (q, m) -> { User u = user(q); u.deleted = true; return empty(204); });
        on("GET", "/v2/auth/chat/token", (q, m) -> ok(obj("access_token", "chat-" + user(q).id + "-" + token())));

        // --- configs, cities, FAQs ---
        on("GET", "/v2/configs/mobile", (q, m) -> ok(configData.get("mobileConfig")));
        on("GET", "/v2/app-opens/mobile", (q, m) -> ok(configData.get("appOpens")));
        on("GET", "/v2/configs/shop", (q, m) -> ok(serviceConfig("shopConfig")));
        on("GET", "/v2/configs/courier", (q, m) -> ok(serviceConfig("courierConfig")));
        on("GET", "/v1/cities/location", (q, m) -> ok(cityJson(nearestCity(q.dbl("lat", 25.2), q.dbl("lng", 55.27)))));
        on("GET", "/v1/cities/(\\d+)", (q, m) -> {
            JsonObject c = cities.get(Integer.parseInt(m.group(1)));
            return c == null ? notFound() : ok(cityJson(c));
        });
        on("GET", "/v2/faqs/domain/([^/]+)", (q, m) -> ok(faqs(m.group(1))));
        on("GET", "/v2/faqs/anything", (q, m) -> ok(faqs("anything")));

        // --- addresses (ApiService, AddressApi) ---
        on("GET", "/v1/addresses/search/(.+)", (q, m) -> {
            JsonObject place = placeById(m.group(1));
            return place == null ? notFound() : ok(address2Json(place, null));
        });
        on("GET", "/v1/addresses/search", this::searchAddresses);
        on("GET", "/v1/addresses/nearby", this::nearbyAddresses);
        on("GET", "/v1/addresses", this::listAddresses);
        on("POST", "/v1/addresses", this::createAddress);
        on("PUT", "/v1/addresses/(\\d+)", this::updateAddress);
        on("DELETE", "/v1/addresses/(\\d+)", (q, m) -> {
            User u = user(q);
            JsonObject a = u.address(Integer.parseInt(m.group(1)));
            if (a == null) return notFound();
            u.addresses.remove(a);
            return empty(204);
        });

        // --- discover, listings, restaurants, tags, search ---
        on("GET", "/v1/discover/config", (q, m) -> ok(obj("structure", discoverData.get("structure"))));
        on("GET", "/v1/shops/discover/config", (q, m) -> ok(obj("structure", discoverData.get("structure"))));
        on("GET", "/v1/discover", (q, m) -> ok(discoverResponse(q, discoverData.getAsJsonObject("sections"))));
        on("GET", "/v1/shops/discover", (q, m) -> ok(discoverResponse(q, discoverData.getAsJsonObject("shopSections"))));
        on("GET", "/v[12]/(?:discover|feed)(?:/[^/]*)?", this::discoverFeed);
        on("GET", "/v1/restaurants/tags", (q, m) -> ok(tagsJson(restaurantsData.getAsJsonArray("tags"))));
        on("GET", "/v1/restaurants/cuisines", (q, m) -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : cuisines.values()) a.add(cuisineJson(c));
            return ok(a);
        });
        on("GET", "/v1/restaurants/dietary_tags", (q, m) -> ok(tagsJson(restaurantsData.getAsJsonArray("dietaryTags"))));
        on("GET", "/v1/(?:restaurants|shops)/(\\d+)", (q, m) -> {
            JsonObject r = restaurants.get(Integer.parseInt(m.group(1)));
            return r == null ? apiError(404, "RESTAURANT_INACTIVE", "This restaurant is not available") : ok(restaurantJson(r, true));
        });
        on("GET", "/v1/(?:listings/)?(restaurants|shops|listings|collections)(/offers)?", this::listings);
        on("GET", "/v1/search", this::searchFeed);
        on("GET", "/v2/search/text", this::searchText);

        // --- favourites (FavoritesApi, FoodApi) ---
        on("GET", "/v1/favorites/(?:shops|restaurant)/list", (q, m) -> ok(obj("restaurant_ids", toArray(user(q).favorites))));
        on("GET", "/v1/favorites/(?:shops|restaurant)", this::favorites);
        on("POST", "/v1/favorites/(?:shops|restaurant)", (q, m) -> {
            user(q).favorites.add(q.intField("relation_id", 0));
            return empty(200);
        });
        on("DELETE", "/v1/favorites/(?:shops|restaurant)/(\\d+)", (q, m) -> {
            user(q).favorites.remove(Integer.valueOf(m.group(1)));
            return empty(200);
        });

        // --- baskets ---
        on("GET", "/v1/baskets", (q, m) -> {
            User u = user(q);
            JsonArray a = new JsonArray();
            for (Basket b : baskets.values()) if (b.userId.equals(u.id)) a.add(basketJson(b));
            return ok(obj("baskets", a, "meta", meta(a.size(), 1, 1, null)));
        });
        on("POST", "/v1/baskets", this::createBasket);
        on("POST", "/v1/baskets/reorder/(\\d+)", this::reorderBasket);
        on("GET", "/v1/baskets/(\\d+)", (q, m) -> withBasket(q, m, b -> ok(basketJson(b))));
        on("DELETE", "/v1/baskets/(\\d+)", (q, m) -> withBasket(q, m, b -> { baskets.remove(b.id); return empty(204); }));
        on("PATCH", "/v1/baskets/(\\d+)", this::updateBasket);
        on("POST", "/v1/baskets/(\\d+)/items", this::addBasketItem);
        on("PATCH", "/v1/baskets/(\\d+)/items/(\\d+)", this::updateBasketItem);
        on("DELETE", "/v1/baskets/(\\d+)/items/(\\d+)", (q, m) -> withBasket(q, m, b -> {
            b.items.removeIf(i -> i.id == Integer.parseInt(m.group(2)));
            return ok(basketJson(b));
        }));
        on("GET", "/v1/donations", (q, m) -> ok(configData.get("donations")));
        on("GET", "/v1/promotions/discover", (q, m) -> {
            JsonArray a = new JsonArray();
            for (JsonElement p : configData.getAsJsonArray("promoCodes")) a.add(p);
            return ok(obj("promotions", a));
        });

        // --- orders (ApiService, OrdersApi) ---
        on("POST", "/v1/orders", this::placeOrder);
        on("POST", "/v1/orders/(\\d+)/follow-up", this::orderFollowUp);
        on("POST", "/v2/orders/anything", this::placeAnythingOrder);
        on("GET", "/v2/orders/reasons", (q, m) -> ok(configData.get("cancellationReasons")));
        on("GET", "/v2/orders/action", this::orderAction);
        on("GET", "/v2/orders", this::listOrders);
        on("GET", "/v2/orders/(\\d+)", (q, m) -> withOrder(m, o -> ok(orderJson(o))));
        on("POST", "/v2/orders/(\\d+)/status", this::changeStatusRequest);
        on("POST", "/v1/reviews/rate-order", this::rateOrder);
        on("GET", "/v2/deliveries/estimates", (q, m) -> ok(estimate(q.dbl("pickup[lat]", 0), q.dbl("pickup[lng]", 0),
                q.dbl("dropoff[lat]", 0), q.dbl("dropoff[lng]", 0))));
        on("POST", "/v2/deliveries/estimates", (q, m) -> {
            JsonObject b = q.jsonObject();
            JsonObject p = b.has("pickup") ? b.getAsJsonObject("pickup") : new JsonObject();
            JsonObject d = b.has("dropoff") ? b.getAsJsonObject("dropoff") : new JsonObject();
            return ok(estimate(dbl(p, "lat"), dbl(p, "lng"), dbl(d, "lat"), dbl(d, "lng")));
        });
        on("GET", "/v1/deliveries/captain-availability", (q, m) -> {
            // the captains of the city whose service area holds the position (cities.json)
            JsonObject city = servedCity(q.dbl("latitude", 0), q.dbl("longitude", 0));
            int captains = city != null ? integer(city, "captains") : 0;
            if (captains == 0) return apiError(422, "CAPTAINS_NOT_AVAILABLE", "No captains are available near you right now");
            return ok(obj("available", true, "captains", captains));
        });

        // --- wallet and cards (PaymentApi), pay SDK (WalletApi, CardStatusApi), add-card page ---
        on("GET", "/v1/wallet", (q, m) -> ok(obj("amount", user(q).wallet, "currency", currencyJson("AED"))));
        on("POST", "/v1/wallet/top-up", this::topUp);
        on("POST", "/v1/wallet/follow-up", this::topUpFollowUp);
        on("GET", "/v1/wallet/top-up/options", (q, m) -> {
            JsonObject t = configData.getAsJsonObject("topUpOptions");
            JsonArray opts = new JsonArray();
            for (JsonElement a : t.getAsJsonArray("options")) opts.add(obj("amount", a));
            return ok(obj("currency", currencyJson("AED"), "options", opts, "bounds", obj("min", t.get("min"), "max", t.get("max"))));
        });
        on("GET", "/v1/payments/cards", (q, m) -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : user(q).cards) a.add(cardJson(c));
            return ok(obj("cards", a));
        });
        on("GET", ANY + "/v1/wallets", (q, m) -> {
            User u = user(q);
            return ok(obj("walletId", u.walletId, "userId", u.calvatorUserId));
        });
        on("POST", ANY + "/v1/wallets/([^/]+)/cards", this::walletAddCard);
        on("POST", ANY + "/v1/transactions/([^/]+)/complete", this::completeTransaction);
        on("GET", ANY + "/payment/user/card/getCardTransactionStatus/([^/]+)", (q, m) -> {
            JsonObject t = cardTransactions.get(m.group(1));
            if (t == null) return notFound();
            return ok(obj("data", obj("paymentInformationId", t.get("cardId"))));
        });

        // --- card-payments client (com.calvator.sdk PaymentApi, base .../payments/) ---
        on("POST", ANY + "/cards/setup", this::cardSetup);
        on("POST", ANY + "/cards/verify", this::cardVerify);
        on("GET", ANY + "/payments/(\\d+)", (q, m) -> {
            JsonObject p = cardPayments.get(Integer.parseInt(m.group(1)));
            return p == null ? notFound() : ok(p);
        });

        // --- 3-D Secure: the issuer's page and the app's echo page (TermUrl) ---
        on("*", "/3ds/acs", this::issuerPage);
        on("*", "/v1/redirect/3ds/echo", this::echoPage);

        // --- loyalty (LoyaltyApi) and its FAQs (FaqApi) ---
        on("GET", "/v1/loyalty/status", (q, m) -> ok(obj("points", user(q).points, "status", user(q).loyaltyStatus)));
        on("GET", "/loyalty/status", (q, m) -> ok(loyaltyStatusJson(user(q))));
        on("GET", "/loyalty/voucher-wallet", (q, m) -> ok(voucherWalletJson(user(q))));
        on("GET", "/loyalty/translations/how-it-works", (q, m) -> ok(loyaltyData.get("howItWorks")));
        on("GET", "/loyalty/offers-recommendations/superapp-tile/(\\d+)/?", (q, m) -> ok(recommendations(user(q))));
        on("GET", "/loyalty/v2/options/(\\d+)", (q, m) -> ok(obj("burnOptionCategories", burnCategoriesJson())));
        on("POST", "/loyalty/burn", (q, m) -> burn(q, false));
        on("POST", "/loyalty/burn-voucher", (q, m) -> burn(q, true));
        on("POST", "/loyalty/burn-emirates-skywards", this::burnSkywards);
        on("GET", "/loyalty/voucher-detail", this::voucherDetail);
        on("POST", "/loyalty/voucher/status/add-or-update", (q, m) -> {
            JsonObject b = q.jsonObject();
            for (JsonObject v : user(q).vouchers) {
                if (str(v, "code").equals(str(b, "voucherCode"))) v.addProperty("status", str(b, "voucherStatus"));
            }
            return empty(200);
        });
        on("GET", "/loyalty/notification-banners/(\\d+)", (q, m) -> {
            JsonArray a = new JsonArray();
            for (JsonElement b : loyaltyData.getAsJsonArray("banners")) {
                if (!dismissedBanners.contains(integer(b, "bannerId"))) {
                    JsonObject o = b.getAsJsonObject().deepCopy();
                    o.addProperty("logoURL", img(str(o, "logoURL")));
                    a.add(o);
                }
            }
            return ok(obj("notificationBanners", a));
        });
        on("DELETE", "/loyalty/notification-banners/(\\d+)", (q, m) -> {
            dismissedBanners.add(Integer.parseInt(m.group(1)));
            return empty(200);
        });
        on("GET", "/loyalty/history", (q, m) -> ok(obj("history", historyJson(user(q)))));
        on("GET", ANY + "/mobile-apps/([^/]+)/localization/loyalty/faqs\\.json", (q, m) -> ok(loyaltyData.get("faqs")));
        on("GET", ANY + "/mobile-apps/([^/]+)/localization/loyalty/gold_faqs\\.json", (q, m) -> ok(loyaltyData.get("goldFaqs")));

        // --- images and pages the app loads (restaurant, dish, banner, card images ...) ---
        on("GET", "/(?:static|images|assets)/.*", this::staticFile);
    }

    // =====================================================================================
    // Dispatch
    // =====================================================================================

    private synchronized MockResponse handle(RecordedRequest recorded) {
        advanceOrders();
        Req q = new Req(recorded);
        MockResponse response;
        try {
            response = route(q);
        } catch (Unauthorized e) {
            if (verbose) System.out.println("[stub] " + e.getMessage() + ": " + q.bearer());
            response = json(401, obj("class", "AuthenticationException", "code", e.code, "errors", new JsonArray(),
                    "localizedMessage", e.getMessage(), "message", e.getMessage(), "error", "invalid_token", "error_description", e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            response = apiError(500, "STUB_ERROR", String.valueOf(e));
        }
        JsonObject entry = obj("method", q.method, "path", recorded.getPath(), "status", statusOf(response));
        requestLog.addLast(entry);
        while (requestLog.size() > 500) requestLog.removeFirst();
        if (verbose) System.out.println("[stub] " + q.method + " " + recorded.getPath() + " -> " + statusOf(response));
        // MockWebServer keeps every request for takeRequest(); past 1000 unread ones, drop them.
        if (server.getRequestCount() - drained > 1000) {
            try {
                while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) drained++;
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
            }
        }
        return response;
    }

    private MockResponse route(Req q) throws Exception {
        boolean pathMatched = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(q.path);
            if (!m.matches()) continue;
            pathMatched = true;
            if (!r.method.equals("*") && !r.method.equals(q.method)) continue;
            return r.handler.handle(q, m);
        }
        if (pathMatched) return apiError(405, "METHOD_NOT_ALLOWED", q.method + " is not served for " + q.path);
        System.err.println("[stub] not served: " + q.method + " " + q.raw.getPath());
        return apiError(404, "NOT_FOUND", "The stand-in does not serve " + q.method + " " + q.path);
    }

    private static int statusOf(MockResponse r) {
        String line = r.getStatus();
        try {
            return Integer.parseInt(line.split(" ")[1]);
        } catch (Exception e) {
            return 0;
        }
    }

    // =====================================================================================
    // Identity
    // =====================================================================================

    private MockResponse otpGenerate(Req q, Matcher m) {
        String phone = q.field("phone_number", null);
        if (phone == null || phone.isEmpty()) return idpError(400, "invalid_request", "phone_number is required");
        String code = str(usersData, "otpCode");
        otps.put(normalizePhone(phone), code);
        return json(202, obj("retry_in", 30, "expires_in", 300, "otp_length", code.length()));
    }

    private MockResponse idpCreateUser(Req q, Matcher m) {
        String phone = q.field("phone_number", null);
        String code = q.field("phone_code", null);
        if (phone == null) return idpError(400, "invalid_request", "phone_number is required");
        if (!otpMatches(phone, code)) return idpError(400, "invalid_challenge", "The verification code is not valid");
        User u = userByPhone(phone);
        if (u == null) u = newAccount(phone);
        u.firstName = q.field("first_name", u.firstName);
        u.lastName = q.field("last_name", u.lastName);
        u.email = q.field("email", u.email);
        return ok(tokenJson(u, null, null));
    }

    private User newAccount(String phone) {
        User u = new User();
        u.id = String.valueOf(ids.incrementAndGet());
        u.uuid = UUID.randomUUID().toString();
        u.calvatorUserId = "9" + u.id;
        u.type = "user";
        u.phone = phone;
        u.walletId = "wallet-" + u.id;
        u.cityId = 1;
        users.put(u.id, u);
        return u;
    }

    private MockResponse token(Req q, Matcher m) {
        String grant = q.field("grant_type", "");
        String clientId = q.field("client_id", null);
        switch (grant) {
            case "authorization_code": {
                // The code is looked up only by its value; it is removed at once, so a second use
                // is refused. Its stored clientId and redirectUri are never compared with this
                // request. RFC 6749 binds a code to its client, and requires the token request's
                // redirect_uri to match when the authorize request carried one.
                JsonObject code = authCodes.remove(q.field("code", ""));
                if (code == null) return idpError(400, "invalid_grant", "Unknown or used authorization code");
                String challenge = str(code, "codeChallenge");
                String verifier = q.field("code_verifier", null);
                if (challenge != null && !challenge.isEmpty()) {
                    String expected = "S256".equalsIgnoreCase(str(code, "codeChallengeMethod")) ? s256(verifier) : verifier;
                    if (verifier == null || !challenge.equals(expected)) return idpError(400, "invalid_grant", "PKCE verification failed");
                }
                User u = users.get(str(code, "userId"));
                return ok(tokenJson(u, clientId != null ? clientId : str(code, "clientId"), str(code, "scope")));
            }
            case "refresh_token": {
                String userId = refreshTokens.get(q.field("refresh_token", ""));
                // A refused refresh is answered 401, on which the app signs out (RefreshQueue).
                if (userId == null) return idpError(401, "invalid_grant", "Unknown refresh token");
                return ok(tokenJson(users.get(userId), clientId, null));
            }
            case GRANT_PHONE: {
                String phone = q.field("phone", "");
                User u = userByPhone(phone);
                String otp = q.field("otp_code", "");
                String password = q.field("password", "");
                // A wrong code is a refused grant, which the verify screen shows as such (invalid_challenge stays the sign-up's answer)
                if (!otp.isEmpty() && !otpMatches(phone, otp)) return idpError(400, "invalid_grant", "The verification code is not valid");
                if (u == null) {
                    if (otp.isEmpty() && password.isEmpty()) return challengeRequired("otp");
                    return idpError(400, "unregistered_user", "No account for this phone number");
                }
                if (otp.isEmpty() && password.isEmpty()) return challengeRequired("otp");
                if (u.passwordAfterCode && password.isEmpty()) return challengeRequired("password");
                if ((otp.isEmpty() || u.passwordAfterCode) && !password.equals(u.password)) return idpError(400, "invalid_grant", "Wrong password");
                return ok(tokenJson(u, clientId, null));
            }
            case "password": {
                // username is the account's e-mail or phone number; the password is checked as the phone grant checks its code
                String username = q.field("username", "");
                User u = username.contains("@") ? userByEmail(username) : userByPhone(username);
                if (u == null) return idpError(400, "invalid_grant", "No account for this username");
                if (!q.field("password", "").equals(u.password)) return idpError(400, "invalid_grant", "Wrong password");
                return ok(tokenJson(u, clientId, null));
            }
            case GRANT_FACEBOOK:
            case GRANT_MIGRATION:
            case GRANT_SIGNUP:
            case "client_credentials":
                // The three custom grants and client_credentials all get defaultUser's tokens,
                // including a refresh token and, when client_id is given, an ID token, without
                // checking any credential. Under RFC 6749 the client_credentials grant acts for
                // the client, not a user, and its answer should not include a refresh token.
                return ok(tokenJson(defaultUser, clientId, null));
            default:
                return idpError(400, "unsupported_grant_type", "grant_type " + grant + " is not supported");
        }
    }

    private MockResponse challengeRequired(String type) {
        return json(400, obj("error", "challenge_required", "error_description", "A challenge is required",
                "additional_information", obj("challenge", type)));
    }

    /**
     * The sign-in SDK's page. A sign-up (sign_up=true) shows the create-account form, whose POST creates the account
     * from the form's fields and signs in as it. Otherwise the account whose phone_number is given is signed in, or
     * the sign-in form asks for the account's e-mail or mobile number and password. Signing in redirects to
     * redirect_uri with code and state.
     */
    private MockResponse authorize(Req q, Matcher m) {
        // Any redirect_uri is accepted and later redirected to as given. An OAuth server checks it
        // against the URIs registered for client_id, and it shows an error instead of redirecting
        // when they do not match.
        String redirect = q.param("redirect_uri");
        if (redirect == null) return idpError(400, "invalid_request", "redirect_uri is required");
        boolean signUp = "true".equals(q.param("sign_up"));
        User u = !signUp && q.param("phone_number") != null ? userByPhone(q.param("phone_number")) : null;
        if (u == null && q.method.equals("GET")) return signInPage(q, signUp, null);
        if (u == null && signUp) {
            String first = q.field("first_name", "").trim(), last = q.field("last_name", "").trim();
            String email = q.field("email", "").trim(), phone = q.field("phone_number", "").trim(), password = q.field("password", "");
            if (first.isEmpty() || last.isEmpty() || !email.contains("@") || phone.replaceAll("[^0-9]", "").length() < 7 || password.isEmpty()) {
                return signInPage(q, true, "Fill in your name, e-mail, mobile number and a password");
            }
            if (userByEmail(email) != null || userByPhone(phone) != null) return signInPage(q, true, "An account with this e-mail or mobile number exists");
            u = newAccount(phone);
            u.firstName = first;
            u.lastName = last;
            u.email = email;
            u.password = password;
        } else if (u == null) {
            String username = q.field("username", "");
            u = username.contains("@") ? userByEmail(username) : userByPhone(username);
            if (u == null || !q.field("password", "").equals(u.password)) return signInPage(q, false, "Wrong e-mail, mobile number or password");
        }
        String code = "code-" + token();
        // The request's nonce parameter is not stored with the code. signIdToken is always called
        // with a null nonce, so no ID token from here carries a nonce claim. OpenID Connect
        // requires the ID token's nonce to equal the one sent in the authentication request.
        authCodes.put(code, obj("clientId", q.param("client_id"), "redirectUri", redirect, "userId", u.id,
                "scope", q.param("scope"), "codeChallenge", q.param("code_challenge"),
                "codeChallengeMethod", q.param("code_challenge_method")));
        String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + enc(code)
                + (q.param("state") != null ? "&state=" + enc(q.param("state")) : "");
        return new MockResponse().setResponseCode(302).setHeader("Location", location).setBody("");
    }

    /** The sign-up or sign-in form; it posts its fields back to the same address, with error shown above them. */
    private MockResponse signInPage(Req q, boolean signUp, String error) {
        String[][] fields = signUp
                ? new String[][]{{"first_name", "text", "First name"}, {"last_name", "text", "Last name"}, {"email", "email", "E-mail"},
                        {"phone_number", "tel", "Mobile number"}, {"password", "password", "Password"}}
                : new String[][]{{"username", "text", "E-mail or mobile number"}, {"password", "password", "Password"}};
        String title = signUp ? "Create account" : "Sign in";
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><title>" + title + "</title></head><body>");
        if (error != null) page.append("<p class=\"error\">").append(html(error)).append("</p>");
        page.append("<form method=\"POST\" action=\"").append(html(q.raw.getPath())).append("\">");
        for (String[] f : fields) {
            page.append("<label>").append(f[2]).append(" <input name=\"").append(f[0]).append("\" type=\"").append(f[1])
                    .append("\" value=\"").append(f[1].equals("password") ? "" : html(q.field(f[0], ""))).append("\"></label>");
        }
        page.append("<button type=\"submit\">").append(title).append("</button></form></body></html>");
        return raw(error == null ? 200 : 400, "text/html; charset=utf-8", page.toString());
    }

    private JsonObject tokenJson(User u, String clientId, String scope) {
        String access = "at-" + token();
        String refresh = "rt-" + token();
        issue(access, u);
        refreshTokens.put(refresh, u.id);
        JsonObject t = obj("access_token", access, "token_type", "Bearer", "expires_in", tokenSeconds(), "refresh_token", refresh,
                "scope", scope != null ? scope : "openid profile offline_access payments deliveries",
                "auth_v1_token", "v1-" + token());
        if (clientId != null) t.addProperty("id_token", signIdToken(clientId, u, null));
        return t;
    }

    private String issuer() {
        // The sign-in SDK accepts "https://" + its auth host, with or without the trailing slash.
        return System.getProperty("stub.server.issuer", httpsBaseUrl());
    }

    private String signIdToken(String clientId, User u, String nonce) {
        try {
            long now = System.currentTimeMillis();
            JWTClaimsSet.Builder claims = new JWTClaimsSet.Builder()
                    .issuer(issuer()).subject(u.calvatorUserId).audience(clientId)
                    .issueTime(new Date(now)).expirationTime(new Date(now + 3600_000L))
                    .claim("auth_time", now / 1000).claim("name", u.name()).claim("email", u.email)
                    .claim("phone_number", u.phone);
            if (nonce != null) claims.claim("nonce", nonce);
            SignedJWT jwt = new SignedJWT(new JWSHeader.Builder(JWSAlgorithm.ES256).keyID(signingKey.getKeyID())
                    .type(JOSEObjectType.JWT).build(), claims.build());
            jwt.sign(new ECDSASigner(signingKey));
            return jwt.serialize();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private MockResponse userInfo(Req q, Matcher m) {
        User u = user(q);
        return ok(obj("sub", u.calvatorUserId, "name", u.name(), "given_name", nz(u.firstName), "family_name", nz(u.lastName),
                "locale", u.locale, "email", nz(u.email), "phone_number", nz(u.phone),
                "address", obj("country", "AE"), "currency", "AED"));
    }

    // =====================================================================================
    // Users
    // =====================================================================================

    private MockResponse login(Req q, Matcher m) {
        String email = q.field("email", "");
        for (User u : users.values()) {
            if (email.equalsIgnoreCase(u.email) && q.field("password", "").equals(u.password)) return ok(userJson(u, true));
        }
        return apiError(422, "INVALID_CREDENTIALS", "The email or password is wrong");
    }

    private MockResponse loginWithIdpToken(Req q, Matcher m) {
        return ok(userJson(tokenUser(q.field("access_token", null)), true));
    }

    /** A guest (the session's user) signs in with the IdP token's account, which takes over the guest's saved addresses. */
    private MockResponse convertGuest(Req q, Matcher m) {
        User account = tokenUser(q.field("access_token", null));
        User guest = user(q);
        if (guest.isGuest()) {
            account.addresses.addAll(guest.addresses);
            guest.addresses.clear();
        }
        return ok(userJson(account, true));
    }

    private MockResponse loginGuest(Req q, Matcher m) {
        User g = new User();
        g.id = String.valueOf(ids.incrementAndGet());
        g.uuid = UUID.randomUUID().toString();
        g.type = "guest";
        g.walletId = "wallet-" + g.id;
        g.cityId = 1;
        users.put(g.id, g);
        return ok(userJson(g, true));
    }

    private MockResponse refreshUser(Req q, Matcher m) {
        String userId = refreshTokens.get(q.field("refresh_token", ""));
        User u = userId != null ? users.get(userId) : null;
        if (u == null) return apiError(401, "INVALID_REFRESH_TOKEN", "Unknown refresh token");
        return ok(userJson(u, true));
    }

    private MockResponse updateProfile(Req q, Matcher m) {
        User u = user(q);
        String name = q.field("name", null);
        if (name != null) {
            int space = name.indexOf(' ');
            u.firstName = space < 0 ? name : name.substring(0, space);
            u.lastName = space < 0 ? "" : name.substring(space + 1);
        }
        u.email = q.field("email", u.email);
        u.phone = q.field("phone", u.phone);
        if (q.field("payment_type", null) != null) {
            u.defaultPaymentType = q.field("payment_type", "cash");
            u.defaultPaymentId = q.intField("payment_id", 0) > 0 ? q.intField("payment_id", 0) : null;
        }
        return ok(userJson(u, false));
    }

    private JsonObject userJson(User u, boolean newToken) {
        if (newToken || u.mainToken == null) {
            u.mainToken = "ut-" + token();
            u.mainRefresh = "urt-" + token();
            issue(u.mainToken, u);
            refreshTokens.put(u.mainRefresh, u.id);
        }
        return obj("id", u.id, "type", u.type, "name", u.isGuest() ? null : u.name(), "email", u.email, "phone", u.phone,
                "uuid", u.uuid, "default_payment", obj("id", u.defaultPaymentId, "type", u.defaultPaymentType, "cvc", null),
                "calvator_user_id", u.calvatorUserId, "city", cityJson(cities.get(u.cityId)),
                "token", obj("access_token", u.mainToken, "refresh_token", u.mainRefresh,
                        "expire_at", formatDate(tokenExpiry.get(u.mainToken))));
    }

    // =====================================================================================
    // Launcher, cities, configs
    // =====================================================================================

    private MockResponse launcherServices(Req q, Matcher m) {
        int area = q.intParam("serviceAreaId", 0);
        String position = q.header("X-Calvator-Position");
        if (area == 0 && position != null && position.contains(",")) {
            String[] p = position.split(",");
            area = integer(nearestCity(Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())), "serviceAreaId");
        }
        if (area == 0) area = 1;
        JsonArray tiles = new JsonArray();
        for (JsonElement t : configData.getAsJsonArray("tiles")) {
            tiles.add(obj("appId", str(t, "appId"), "tileId", str(t, "tileId"),
                    "data", obj("title", str(t, "title"), "imageUrl", img(str(t, "image")), "link", str(t, "link")),
                    "metadata", new JsonObject()));
        }
        return ok(obj("serviceAreaId", area, "serviceTiles", tiles, "metadata", new JsonObject()));
    }

    private JsonObject serviceConfig(String key) {
        JsonObject c = configData.getAsJsonObject(key).deepCopy();
        c.add("currency", currencyJson("AED"));
        return c;
    }

    private JsonObject faqs(String domain) {
        JsonObject all = configData.getAsJsonObject("faqs");
        return obj("faqs", all.has(domain) ? all.get(domain) : all.get("food"));
    }

    private JsonObject nearestCity(double lat, double lng) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonObject c : cities.values()) {
            double d = km(lat, lng, dbl(c, "lat"), dbl(c, "lng"));
            if (d < bestDistance) {
                bestDistance = d;
                best = c;
            }
        }
        return best;
    }

    /** The nearest city whose service area (reachKm around it) holds the position, or null. */
    private JsonObject servedCity(double lat, double lng) {
        JsonObject c = nearestCity(lat, lng);
        return km(lat, lng, dbl(c, "lat"), dbl(c, "lng")) <= dbl(c, "reachKm") ? c : null;
    }

    /**
     * The EU-block check: a position (the header's "lat,lng") inside one of euBlock's areas is blocked; any other is
     * allowed, with the country of the city serving it. Without a position it is allowed.
     */
    private MockResponse euBlock(Req q, Matcher m) {
        JsonObject e = configData.getAsJsonObject("euBlock");
        String[] p = nz(q.header("x-calvator-position")).split(",");
        double lat, lng;
        try {
            lat = Double.parseDouble(p[0].trim());
            lng = Double.parseDouble(p[1].trim());
        } catch (RuntimeException unreadable) {
            return ok(obj("status", "allowed", "reason", "No position", "country", null));
        }
        for (JsonElement a : e.getAsJsonArray("areas")) {
            if (km(lat, lng, dbl(a.getAsJsonObject(), "lat"), dbl(a.getAsJsonObject(), "lng")) <= dbl(a.getAsJsonObject(), "radiusKm")) {
                return ok(obj("status", "blocked", "reason", str(e, "reason"), "country", str(a, "country")));
            }
        }
        JsonObject city = servedCity(lat, lng);
        return ok(obj("status", "allowed", "reason", null, "country", city == null ? null : str(countries.get(integer(city, "country")), "code")));
    }

    private JsonObject cityJson(JsonObject c) {
        if (c == null) return null;
        JsonObject country = countries.get(integer(c, "country"));
        return obj("id", c.get("id"), "name", str(c, "name"), "name_localized", str(c, "nameLocalized"),
                "country", obj("id", country.get("id"), "name", str(country, "name"), "name_localized", str(country, "nameLocalized"),
                        "image_url", img(str(country, "image")), "currency", currencyJson(str(country, "currency")), "cities", null),
                "service_area_id", c.get("serviceAreaId"));
    }

    private JsonObject currencyJson(String code) {
        JsonObject c = currencies.get(code);
        return obj("id", c.get("id"), "code", code, "name", str(c, "name"), "name_localized", str(c, "nameLocalized"),
                "label", str(c, "label"), "label_localized", str(c, "labelLocalized"), "position", str(c, "position"),
                "decimals", c.get("decimals"));
    }

    // =====================================================================================
    // Addresses
    // =====================================================================================

    private MockResponse searchAddresses(Req q, Matcher m) {
        String text = nz(q.param("q")).toLowerCase(Locale.ROOT);
        double lat = q.dbl("lat", 25.2), lng = q.dbl("lng", 55.27);
        JsonArray a = new JsonArray();
        for (JsonElement e : usersData.getAsJsonArray("searchablePlaces")) {
            JsonObject p = e.getAsJsonObject();
            String hay = (str(p, "name") + " " + str(p, "area") + " " + str(p, "street") + " " + str(p, "building")).toLowerCase(Locale.ROOT);
            if (text.isEmpty() || hay.contains(text)) a.add(address2Json(p, km(lat, lng, dbl(p, "lat"), dbl(p, "lng"))));
        }
        if ("true".equals(q.param("first")) && a.size() > 1) {
            JsonArray first = new JsonArray();
            first.add(a.get(0));
            a = first;
        }
        return ok(obj("addresses", a));
    }

    private MockResponse nearbyAddresses(Req q, Matcher m) {
        double lat = q.dbl("lat", 25.2), lng = q.dbl("lng", 55.27);
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement e : usersData.getAsJsonArray("searchablePlaces")) places.add(e.getAsJsonObject());
        places.sort((x, y) -> Double.compare(km(lat, lng, dbl(x, "lat"), dbl(x, "lng")), km(lat, lng, dbl(y, "lat"), dbl(y, "lng"))));
        // The pin itself comes first: the place under the map centre.
        JsonObject pin = places.get(0).deepCopy();
        pin.addProperty("placeId", "pin-" + String.format(Locale.US, "%.5f,%.5f", lat, lng));
        pin.addProperty("lat", lat);
        pin.addProperty("lng", lng);
        if ("true".equals(q.param("first"))) return ok(address2Json(pin, 0.0));
        JsonArray a = new JsonArray();
        a.add(address2Json(pin, 0.0));
        for (JsonObject p : places) a.add(address2Json(p, km(lat, lng, dbl(p, "lat"), dbl(p, "lng"))));
        return ok(obj("addresses", a));
    }

    private JsonObject placeById(String id) {
        for (JsonElement e : usersData.getAsJsonArray("searchablePlaces")) {
            if (id.equals(str(e, "placeId"))) return e.getAsJsonObject();
        }
        if (id.startsWith("pin-") && id.contains(",")) {
            String[] ll = id.substring(4).split(",");
            JsonObject near = nearestPlace(Double.parseDouble(ll[0]), Double.parseDouble(ll[1])).deepCopy();
            near.addProperty("placeId", id);
            near.addProperty("lat", Double.parseDouble(ll[0]));
            near.addProperty("lng", Double.parseDouble(ll[1]));
            return near;
        }
        return null;
    }

    private JsonObject nearestPlace(double lat, double lng) {
        JsonObject best = null;
        double bd = Double.MAX_VALUE;
        for (JsonElement e : usersData.getAsJsonArray("searchablePlaces")) {
            double d = km(lat, lng, dbl(e.getAsJsonObject(), "lat"), dbl(e.getAsJsonObject(), "lng"));
            if (d < bd) {
                bd = d;
                best = e.getAsJsonObject();
            }
        }
        return best;
    }

    private MockResponse listAddresses(Req q, Matcher m) {
        User u = user(q);
        JsonArray a = new JsonArray();
        JsonObject restaurant = q.param("restaurant_id") != null ? restaurants.get(q.intParam("restaurant_id", 0)) : null;
        for (JsonObject addr : u.addresses) {
            JsonObject info = locationInfoJson(addr);
            if (restaurant != null) {
                boolean inRange = km(dbl(addr, "lat"), dbl(addr, "lng"), dbl(restaurant, "lat"), dbl(restaurant, "lng")) <= 25;
                info.addProperty("in_range", inRange);
            }
            a.add(info);
        }
        return ok(obj("addresses", a));
    }

    private MockResponse createAddress(Req q, Matcher m) {
        User u = user(q);
        JsonObject a = new JsonObject();
        a.addProperty("id", ids.incrementAndGet());
        fillAddress(a, q);
        u.addresses.add(a);
        return ok(locationInfoJson(a));
    }

    private MockResponse updateAddress(Req q, Matcher m) {
        JsonObject a = user(q).address(Integer.parseInt(m.group(1)));
        if (a == null) return notFound();
        fillAddress(a, q);
        return ok(locationInfoJson(a));
    }

    private void fillAddress(JsonObject a, Req q) {
        String[] fields = {"nickname", "street", "building", "area", "number", "note", "type", "name"};
        for (String f : fields) {
            String v = q.field(f, null);
            if (v != null) a.addProperty(f, v);
        }
        String placeId = q.field("place_id", null);
        if (placeId != null) a.addProperty("placeId", placeId);
        double lat = Double.parseDouble(q.field("lat", String.valueOf(dbl(a, "lat"))));
        double lng = Double.parseDouble(q.field("lng", String.valueOf(dbl(a, "lng"))));
        a.addProperty("lat", lat);
        a.addProperty("lng", lng);
        if (!a.has("name")) a.addProperty("name", a.has("building") ? str(a, "building") : str(a, "street"));
        if (!a.has("type")) a.addProperty("type", "other");
        a.addProperty("cityId", integer(nearestCity(lat, lng), "id"));
    }

    /** LocationInfo (the saved addresses of GET v1/addresses); usable only with its door number, as the checkout needs. */
    private JsonObject locationInfoJson(JsonObject a) {
        JsonObject city = cities.get(a.has("cityId") ? integer(a, "cityId") : 1);
        return obj("id", a.get("id"), "name", str(a, "name"), "location", obj("lat", dbl(a, "lat"), "lng", dbl(a, "lng")),
                "street", str(a, "street"), "area", nz(str(a, "area")), "building", nz(str(a, "building")),
                "city", str(city, "name"), "city_id", city.get("id"), "usable", !nz(str(a, "number")).isEmpty(), "type", str(a, "type"),
                "nickname", nz(str(a, "nickname")), "number", nz(str(a, "number")), "note", str(a, "note"),
                "in_range", true, "hidden", false, "place_id", str(a, "placeId"));
    }

    /** Address (search results, order drop-off), with AutocompleteAddress's place_id/provider for the same path. */
    private JsonObject address2Json(JsonObject a, Double distanceKm) {
        JsonObject city = cities.get(a.has("cityId") ? integer(a, "cityId") : 1);
        String id = a.has("placeId") ? str(a, "placeId") : String.valueOf(a.get("id").getAsInt());
        String formatted = joinNonEmpty(", ", str(a, "building"), str(a, "street"), str(a, "area"), str(city, "name"));
        return obj("id", id, "place_id", id, "provider", "stub", "name", str(a, "name"),
                "location", obj("lat", dbl(a, "lat"), "lng", dbl(a, "lng")), "street", str(a, "street"),
                "area", str(a, "area"), "building", str(a, "building"), "building_number", str(a, "number"),
                "city", str(city, "name"), "type", str(a, "type"), "nickname", str(a, "nickname"),
                "number", str(a, "number"), "formatted_address", formatted,
                "distance_localized", distanceKm == null ? null : String.format(Locale.US, "%.1f km", distanceKm));
    }

    // =====================================================================================
    // Restaurants, menus, tags, discover, search
    // =====================================================================================

    private JsonObject restaurantJson(JsonObject r, boolean withMenu) {
        int id = integer(r, "id");
        JsonArray cs = new JsonArray();
        for (JsonElement c : r.getAsJsonArray("cuisines")) cs.add(cuisineJson(cuisines.get(c.getAsInt())));
        JsonArray promos = new JsonArray();
        JsonObject promo = r.get("promotion").isJsonObject() ? r.getAsJsonObject("promotion") : null;
        if (promo != null) {
            promos.add(obj("active", true, "percentage", promo.get("percentage"), "internal_subsidize", 0,
                    "total_percentage", promo.get("percentage"), "cap", promo.get("cap"), "text", str(promo, "text"),
                    "text_localized", str(promo, "text")));
        }
        JsonObject d = r.getAsJsonObject("delivery");
        String kind = str(r, "kind");
        JsonObject out = obj("id", id, "name", str(r, "name"), "name_localized", str(r, "name"),
                "location", str(r, "area"), "location_localized", str(r, "area"),
                "coordinate", obj("lat", dbl(r, "lat"), "lng", dbl(r, "lng")),
                "link", "mealorders://restaurants/" + id,
                "cuisines", cs, "min_order", r.get("minOrder"),
                "rating", obj("average", r.get("rating"), "rating_count", r.get("ratingCount")),
                "currency", currencyJson("AED"), "price", obj("average", r.get("priceAverage"), "range", str(r, "priceRange")),
                "delivery", deliveryJson(d), "image_url", img(str(r, "image")), "closed_overlay_image", null,
                "closed_status", null, "promotions", promos, "message", null, "menu", null,
                "delivery_type", str(r, "deliveryType"), "contact", obj("phone", str(r, "phone")),
                "tags", toArray(ints(r.getAsJsonArray("tags"))), "is_favorite", false);
        if (withMenu) {
            JsonArray groups = new JsonArray();
            for (JsonElement g : r.getAsJsonArray("menu")) {
                JsonArray items = new JsonArray();
                for (JsonElement i : g.getAsJsonObject().getAsJsonArray("items")) items.add(menuItemJson(i.getAsJsonObject(), null));
                groups.add(obj("id", g.getAsJsonObject().get("id"), "name", str(g, "name"), "name_localized", str(g, "name"),
                        "items", items, "header", null));
            }
            out.add("menu", obj("id", id * 10, "currency", currencyJson("AED"), "groups", groups, "active", true));
        }
        return out;
    }

    private JsonObject deliveryJson(JsonObject d) {
        return obj("average", d.get("average"), "range", str(d, "range"), "unit", "mins", "unit_localized", "mins", "fee", d.get("fee"));
    }

    private JsonObject menuItemJson(JsonObject i, JsonObject restaurant) {
        int id = integer(i, "id");
        double price = dbl(i, "price");
        JsonArray groups = new JsonArray();
        if (i.has("options")) {
            for (JsonElement g : i.getAsJsonArray("options")) {
                JsonArray opts = new JsonArray();
                for (JsonElement o : g.getAsJsonObject().getAsJsonArray("items")) opts.add(optionJson(o.getAsJsonObject()));
                groups.add(obj("id", g.getAsJsonObject().get("id"), "name", str(g, "name"), "name_localized", str(g, "name"),
                        "description", "", "description_localized", "", "type", str(g, "type"),
                        "min", g.getAsJsonObject().get("min"), "max", g.getAsJsonObject().get("max"), "options", opts));
            }
        }
        int rid = menuItemRestaurant.get(id);
        return obj("id", id, "item", str(i, "name"), "item_localized", str(i, "name"), "name", str(i, "name"),
                "description", str(i, "description"), "description_localized", str(i, "description"),
                "price", priceJson(price, price), "image_url", img(str(i, "image")), "options", null, "result", null,
                "promotion", null, "link", "mealorders://restaurants/" + rid + "/menu/items/" + id,
                "restaurant", restaurant, "restaurant_id", rid, "active", true, "groups", groups, "timing", null);
    }

    private JsonObject optionJson(JsonObject o) {
        return obj("id", o.get("id"), "item", str(o, "name"), "item_localized", str(o, "name"),
                "price", priceJson(dbl(o, "price"), dbl(o, "price")));
    }

    private static JsonObject priceJson(double total, double original) {
        return obj("total", round(total), "original", round(original), "discount", round(original - total),
                "total_with_options", null, "original_with_options", null);
    }

    private JsonObject tagJson(JsonObject t) {
        return obj("id", t.get("id"), "name", str(t, "name"), "name_localized", str(t, "name"),
                "image_url", img(str(t, "image")), "link", "mealorders://listings/restaurants?tag_ids=" + integer(t, "id"),
                "global", t.has("global") && t.get("global").getAsBoolean());
    }

    private JsonArray tagsJson(JsonArray rows) {
        JsonArray a = new JsonArray();
        for (JsonElement t : rows) a.add(tagJson(t.getAsJsonObject()));
        return a;
    }

    private JsonObject cuisineJson(JsonObject c) {
        return obj("id", c.get("id"), "name", str(c, "name"), "name_localized", str(c, "name"),
                "image_url", img(str(c, "image")), "link", "mealorders://listings/restaurants?cuisine_ids=" + integer(c, "id"));
    }

    private JsonArray restaurantList(JsonArray idsJson) {
        JsonArray a = new JsonArray();
        if (idsJson == null) return a;
        for (JsonElement e : idsJson) {
            JsonObject r = restaurants.get(e.getAsInt());
            if (r != null) a.add(restaurantJson(r, false));
        }
        return a;
    }

    private JsonArray bannersJson() {
        JsonArray a = new JsonArray();
        for (JsonElement b : discoverData.getAsJsonArray("banners")) {
            a.add(obj("id", b.getAsJsonObject().get("id"), "title", str(b, "title"), "title_localized", str(b, "title"),
                    "sub_title", str(b, "subTitle"), "sub_title_localized", str(b, "subTitle"),
                    "image_url", img(str(b, "image")), "link", str(b, "link")));
        }
        return a;
    }

    private JsonObject messageJson() {
        JsonObject msg = discoverData.getAsJsonObject("message");
        JsonObject style = msg.getAsJsonObject("style");
        return obj("id", msg.get("id"), "uid", str(msg, "uid"), "title", str(msg, "title"), "title_localized", str(msg, "title"),
                "body", str(msg, "body"), "body_localized", str(msg, "body"),
                "style", obj("background_color", str(style, "backgroundColor"), "background_url", str(style, "backgroundUrl"),
                        "text_color", str(style, "textColor")));
    }

    private JsonObject section(String name, JsonArray restaurantsJson, JsonArray ordersJson, JsonArray tagsJson) {
        int total = restaurantsJson != null ? restaurantsJson.size() : ordersJson != null ? ordersJson.size() : tagsJson != null ? tagsJson.size() : 0;
        return obj("total", total, "link", "mealorders://listings/restaurants?section=" + name, "restaurants", restaurantsJson,
                "orders", ordersJson, "menu_items", null, "tags", tagsJson);
    }

    private JsonObject discoverResponse(Req q, JsonObject sections) {
        JsonArray again = new JsonArray();
        User u = user(q);
        for (Order o : ordersNewestFirst(u)) if ("food".equals(o.kind) && "delivered".equals(o.status)) again.add(orderJson(o));
        JsonArray collections = new JsonArray();
        if (sections.has("collections")) {
            for (JsonElement t : sections.getAsJsonArray("collections")) collections.add(tagJson(tags.get(t.getAsInt())));
        }
        return obj("message", messageJson(),
                "must_try", sections.has("must_try") ? section("must_try", restaurantList(sections.getAsJsonArray("must_try")), null, null) : null,
                "nearby", section("nearby", restaurantList(sections.getAsJsonArray("nearby")), null, null),
                "collections", section("collections", null, null, collections),
                "order_again", section("order_again", null, again, null),
                "popular", section("popular", restaurantList(sections.getAsJsonArray("popular")), null, null),
                "promotion_banners", bannersJson(),
                "something_new", sections.has("something_new") ? section("something_new", restaurantList(sections.getAsJsonArray("something_new")), null, null) : null,
                "new_arrivals", sections.has("new_arrivals") ? section("new_arrivals", restaurantList(sections.getAsJsonArray("new_arrivals")), null, null) : null);
    }

    private MockResponse discoverFeed(Req q, Matcher m) {
        JsonArray feed = new JsonArray();
        User u = user(q);
        for (JsonElement e : discoverData.getAsJsonArray("feed")) {
            JsonObject s = e.getAsJsonObject();
            String type = str(s, "type");
            JsonObject out = obj("type", type, "name", str(s, "name"), "title", str(s, "title"), "link", null);
            JsonArray data = new JsonArray();
            switch (type) {
                case "banners":
                    data = bannersJson();
                    break;
                case "categories":
                    for (JsonObject c : cuisines.values()) data.add(tagJson(c));
                    break;
                case "selections":
                    for (JsonElement t : s.getAsJsonArray("tags")) data.add(tagJson(tags.get(t.getAsInt())));
                    break;
                case "reorder":
                    for (Order o : ordersNewestFirst(u)) if ("food".equals(o.kind) && "delivered".equals(o.status)) data.add(orderJson(o));
                    break;
                case "merchant_carousel":
                case "merchant":
                    data = restaurantList(s.getAsJsonArray("restaurants"));
                    out.addProperty("link", "mealorders://listings/restaurants?section=" + str(s, "name"));
                    out.addProperty("total", data.size());
                    break;
                case "message":
                    data.add(messageJson());
                    break;
                case "dishes":
                    for (JsonElement i : s.getAsJsonArray("items")) data.add(menuItemJson(menuItems.get(i.getAsInt()), null));
                    out.addProperty("total", data.size());
                    break;
                default:
                    break;
            }
            if (type.equals("reorder") && data.size() == 0) continue;
            out.add("data", data);
            feed.add(out);
        }
        return ok(obj("feed", feed, "meta", meta(feed.size(), 1, 1, null)));
    }

    private MockResponse listings(Req q, Matcher m) {
        String kind = m.group(1).equals("shops") ? "shop" : "food";
        boolean offers = m.group(2) != null; // listings/offers: the restaurants with a promotion
        Set<Integer> tagIds = idSet(q.param("tag_ids"));
        Set<Integer> cuisineIds = idSet(q.param("cuisine_ids"));
        String text = nz(q.param("q")).toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : restaurants.values()) {
            if (!kind.equals(str(r, "kind")) && !(tagIds.contains(5) || tagIds.contains(6))) continue;
            if (offers && (!r.has("promotion") || r.get("promotion").isJsonNull())) continue;
            Set<Integer> rTags = new LinkedHashSet<>(ints(r.getAsJsonArray("tags")));
            rTags.addAll(ints(r.getAsJsonArray("dietaryTags")));
            if (!tagIds.isEmpty() && Collections.disjoint(tagIds, rTags)) continue;
            if (!cuisineIds.isEmpty() && Collections.disjoint(cuisineIds, ints(r.getAsJsonArray("cuisines")))) continue;
            if (!text.isEmpty() && !str(r, "name").toLowerCase(Locale.ROOT).contains(text)) continue;
            found.add(r);
        }
        String sort = nz(q.param("sort"));
        if (sort.contains("rating") || sort.equals("top_rated")) found.sort((a, b) -> Double.compare(dbl(b, "rating"), dbl(a, "rating")));
        else if (sort.contains("delivery") || sort.contains("time")) {
            found.sort((a, b) -> Integer.compare(integer(a.getAsJsonObject("delivery"), "average"), integer(b.getAsJsonObject("delivery"), "average")));
        }
        int perPage = 10;
        int page = Math.max(1, q.intParam("page", 1));
        int pages = Math.max(1, (found.size() + perPage - 1) / perPage);
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) a.add(restaurantJson(found.get(i), false));
        String next = page < pages ? "v1/" + m.group(1) + nz(m.group(2)) + "?" + withPage(q, page + 1) : null;
        return ok(obj("restaurants", a, "menu_items", null, "meta", meta(found.size(), page, pages, next)));
    }

    private MockResponse searchFeed(Req q, Matcher m) {
        JsonArray trending = new JsonArray();
        for (JsonElement t : discoverData.getAsJsonArray("trending")) {
            trending.add(obj("id", t.getAsJsonObject().get("id"), "name", str(t, "name"), "name_localized", str(t, "name"),
                    "image_url", img(str(t, "image")), "link", str(t, "link")));
        }
        JsonArray cs = new JsonArray();
        for (JsonObject c : cuisines.values()) cs.add(cuisineJson(c));
        return ok(obj("promotion_banners", bannersJson(), "trending", trending, "cuisines", cs));
    }

    private MockResponse searchText(Req q, Matcher m) {
        String text = nz(q.param("q")).toLowerCase(Locale.ROOT).trim();
        JsonArray rs = new JsonArray(), dishes = new JsonArray(), categories = new JsonArray();
        for (JsonObject r : restaurants.values()) {
            boolean hit = str(r, "name").toLowerCase(Locale.ROOT).contains(text);
            for (Integer c : ints(r.getAsJsonArray("cuisines"))) {
                if (str(cuisines.get(c), "name").toLowerCase(Locale.ROOT).contains(text)) hit = true;
            }
            for (JsonElement g : r.getAsJsonArray("menu")) {
                for (JsonElement i : g.getAsJsonObject().getAsJsonArray("items")) {
                    String hay = (str(i, "name") + " " + str(i, "description")).toLowerCase(Locale.ROOT);
                    if (!text.isEmpty() && hay.contains(text)) {
                        dishes.add(menuItemJson(i.getAsJsonObject(), restaurantJson(r, false)));
                        hit = true;
                    }
                }
            }
            if (hit && !text.isEmpty()) rs.add(restaurantJson(r, false));
        }
        for (JsonObject c : cuisines.values()) {
            if (!text.isEmpty() && str(c, "name").toLowerCase(Locale.ROOT).contains(text)) {
                int count = 0;
                for (JsonObject r : restaurants.values()) if (ints(r.getAsJsonArray("cuisines")).contains(integer(c, "id"))) count++;
                categories.add(obj("id", c.get("id"), "relation_type", "cuisine", "relation_id", c.get("id"), "name", str(c, "name"),
                        "name_localized", str(c, "name"), "link", "mealorders://listings/restaurants?cuisine_ids=" + integer(c, "id"), "restaurant_count", count));
            }
        }
        return ok(obj("search_info", obj("restaurants", obj("total", rs.size(), "link", "mealorders://listings/restaurants?q=" + enc(text))),
                "categories", categories, "restaurants", rs, "dishes", dishes));
    }

    private MockResponse favorites(Req q, Matcher m) {
        JsonArray a = new JsonArray();
        for (Integer id : user(q).favorites) {
            JsonObject r = restaurants.get(id);
            if (r != null) a.add(obj("id", id, "relation", "restaurant", "relation_id", id, "restaurant", restaurantJson(r, false)));
        }
        return ok(obj("restaurants", a, "meta", meta(a.size(), 1, 1, null)));
    }

    // =====================================================================================
    // Baskets
    // =====================================================================================

    private interface BasketAction {
        MockResponse apply(Basket b) throws Exception;
    }

    private MockResponse withBasket(Req q, Matcher m, BasketAction action) throws Exception {
        Basket b = baskets.get(Integer.parseInt(m.group(1)));
        if (b == null) return apiError(404, "BASKET_NOT_FOUND", "This basket does not exist");
        return action.apply(b);
    }

    private MockResponse createBasket(Req q, Matcher m) {
        int rid = q.intField("restaurant_id", 0);
        if (!restaurants.containsKey(rid)) return apiError(422, "RESTAURANT_INACTIVE", "This restaurant is not available");
        User u = user(q);
        // One open basket per restaurant, as the app expects.
        for (Basket b : baskets.values()) if (b.userId.equals(u.id) && b.restaurantId == rid) return ok(basketJson(b));
        Basket b = new Basket();
        b.id = ids.incrementAndGet();
        b.userId = u.id;
        b.restaurantId = rid;
        baskets.put(b.id, b);
        return ok(basketJson(b));
    }

    private MockResponse reorderBasket(Req q, Matcher m) {
        Order o = orders.get(Integer.parseInt(m.group(1)));
        if (o == null || !"food".equals(o.kind)) return notFound();
        Basket b = new Basket();
        b.id = ids.incrementAndGet();
        b.userId = user(q).id;
        b.restaurantId = o.restaurantId;
        for (BasketItem i : o.items) b.items.add(i.copy(ids.incrementAndGet()));
        baskets.put(b.id, b);
        return ok(basketJson(b));
    }

    private MockResponse updateBasket(Req q, Matcher m) throws Exception {
        return withBasket(q, m, b -> {
            String promo = q.field("promo_code", null);
            if (promo != null) {
                if (promo.isEmpty()) {
                    b.promoCode = null;
                } else {
                    JsonObject p = promoCode(promo);
                    if (p == null) return apiError(422, "INVALID_PROMO", "This promo code is not valid");
                    double subtotal = dbl(priceFor(b.restaurantId, b.items, null, null), "sub_total");
                    if (subtotal < dbl(p, "min_basket_value")) {
                        return apiError(422, "MIN_BASKET_PROMO", "Add items worth AED " + (int) dbl(p, "min_basket_value") + " to use this code");
                    }
                    b.promoCode = str(p, "code");
                }
            }
            if (q.field("payment_type", null) != null) b.paymentType = q.field("payment_type", "cash");
            if (q.intField("payment_id", 0) > 0) b.paymentId = q.intField("payment_id", 0);   // (a ternary here unboxed a null paymentId)
            String csr = q.field("csr_id", null);
            if (csr != null) b.csrId = csr.isEmpty() || "0".equals(csr) ? null : Integer.valueOf(csr);
            return ok(basketJson(b));
        });
    }

    private MockResponse addBasketItem(Req q, Matcher m) throws Exception {
        return withBasket(q, m, b -> {
            JsonObject body = q.jsonObject();
            int itemId = body.has("menu_item_id") ? integer(body, "menu_item_id") : q.intField("menu_item_id", 0);
            if (!menuItems.containsKey(itemId) || menuItemRestaurant.get(itemId) != b.restaurantId) {
                return apiError(422, "ITEM_NOT_AVAILABLE", "This item is not available");
            }
            BasketItem i = new BasketItem();
            i.id = ids.incrementAndGet();
            i.menuItemId = itemId;
            i.count = body.has("count") ? integer(body, "count") : 1;
            i.comment = str(body, "comment");
            if (body.has("options") && body.get("options").isJsonArray()) {
                for (JsonElement o : body.getAsJsonArray("options")) i.optionIds.add(o.isJsonObject() ? integer(o, "id") : o.getAsInt());
            }
            for (BasketItem existing : b.items) {
                if (existing.menuItemId == i.menuItemId && existing.optionIds.equals(i.optionIds) && eq(existing.comment, i.comment)) {
                    existing.count += i.count;
                    return ok(basketJson(b));
                }
            }
            b.items.add(i);
            return ok(basketJson(b));
        });
    }

    private MockResponse updateBasketItem(Req q, Matcher m) throws Exception {
        return withBasket(q, m, b -> {
            int itemId = Integer.parseInt(m.group(2));
            BasketItem i = null;
            for (BasketItem x : b.items) if (x.id == itemId) i = x;
            if (i == null) return notFound();
            JsonObject body = q.jsonObject();
            if (body.has("count") && !body.get("count").isJsonNull()) i.count = integer(body, "count");
            if (body.has("comment") && !body.get("comment").isJsonNull()) i.comment = str(body, "comment");
            if (body.has("options") && body.get("options").isJsonArray()) {
                i.optionIds.clear();
                for (JsonElement o : body.getAsJsonArray("options")) i.optionIds.add(o.isJsonObject() ? integer(o, "id") : o.getAsInt());
            }
            if (i.count <= 0) b.items.remove(i);
            return ok(basketJson(b));
        });
    }

    private JsonObject promoCode(String code) {
        for (JsonElement p : configData.getAsJsonArray("promoCodes")) {
            if (code.equalsIgnoreCase(str(p, "code"))) return p.getAsJsonObject();
        }
        return null;
    }

    private double itemUnitPrice(BasketItem i) {
        double unit = dbl(menuItems.get(i.menuItemId), "price");
        for (Integer o : i.optionIds) if (options.containsKey(o)) unit += dbl(options.get(o), "price");
        return unit;
    }

    /** DetailedPrice of a basket or food order. */
    private JsonObject priceFor(int restaurantId, List<BasketItem> items, String promo, Integer csrId) {
        JsonObject r = restaurants.get(restaurantId);
        double subtotal = 0;
        for (BasketItem i : items) subtotal += itemUnitPrice(i) * i.count;
        double promotionDiscount = 0;
        if (r.get("promotion").isJsonObject()) {
            JsonObject p = r.getAsJsonObject("promotion");
            promotionDiscount = Math.min(subtotal * dbl(p, "percentage") / 100.0, dbl(p, "cap"));
        }
        double promoDiscount = 0;
        JsonObject code = promo != null ? promoCode(promo) : null;
        if (code != null && subtotal >= dbl(code, "min_basket_value")) {
            promoDiscount = "percentage".equals(str(code, "type")) ? subtotal * dbl(code, "value") / 100.0 : dbl(code, "value");
            promoDiscount = Math.min(promoDiscount, dbl(code, "max_discount"));
        }
        double fee = items.isEmpty() ? 0 : dbl(r.getAsJsonObject("delivery"), "fee");
        double donation = 0;
        if (csrId != null) {
            for (JsonElement d : configData.getAsJsonObject("donations").getAsJsonArray("donations")) {
                if (integer(d, "id") == csrId) donation = dbl(d.getAsJsonObject(), "value");
            }
        }
        double totalDiscount = promotionDiscount + promoDiscount;
        double total = Math.max(0, subtotal - totalDiscount) + fee + donation;
        return obj("original", round(subtotal), "discount", round(promotionDiscount), "sub_total", round(subtotal),
                "total", round(total), "tax", 0.0, "tax_percentage", 0.0, "delivery_fee", round(fee),
                "promotion_discount", round(promotionDiscount), "promo_code_discount", round(promoDiscount),
                "total_discount", round(totalDiscount), "net_basket", round(subtotal - promotionDiscount));
    }

    private JsonObject basketItemJson(BasketItem i, boolean forOrder) {
        JsonObject item = menuItems.get(i.menuItemId);
        double unit = itemUnitPrice(i);
        JsonArray opts = new JsonArray();
        for (Integer o : i.optionIds) {
            JsonObject option = options.get(o);
            if (option == null) continue;
            double p = dbl(option, "price");
            if (forOrder) {
                opts.add(obj("id", o, "name", str(option, "name"), "name_localized", str(option, "name"),
                        "price", priceJson(p, p), "menu_option", optionJson(option)));
            } else {
                opts.add(obj("id", o, "menu_option", optionJson(option), "price", priceJson(p, p), "count", 1));
            }
        }
        JsonObject out = obj("id", i.id, "count", i.count, "price", priceJson(unit * i.count, unit * i.count),
                "menu_item", menuItemJson(item, null), "options", opts, "comment", i.comment);
        if (forOrder) {
            out.addProperty("name", str(item, "name"));
            out.addProperty("name_localized", str(item, "name"));
        } else {
            out.add("currency", currencyJson("AED"));
        }
        return out;
    }

    private JsonObject basketJson(Basket b) {
        JsonObject r = restaurants.get(b.restaurantId);
        JsonArray items = new JsonArray();
        int count = 0;
        for (BasketItem i : b.items) {
            items.add(basketItemJson(i, false));
            count += i.count;
        }
        JsonObject price = priceFor(b.restaurantId, b.items, b.promoCode, b.csrId);
        double minOrder = dbl(r, "minOrder");
        boolean available = !b.items.isEmpty() && dbl(price, "sub_total") >= minOrder;
        JsonObject promo = b.promoCode != null ? promoCode(b.promoCode) : null;
        JsonObject csr = null;
        if (b.csrId != null) {
            for (JsonElement d : configData.getAsJsonObject("donations").getAsJsonArray("donations")) {
                // csr.csr is the support entry the checkout marks as chosen and lists in the breakdown
                if (integer(d, "id") == b.csrId) csr = obj("id", b.csrId, "value", d.getAsJsonObject().get("value"), "csr",
                        obj("id", b.csrId, "title_localized", str(configData.getAsJsonObject("donations").getAsJsonObject("details"), "header"),
                                "price", d.getAsJsonObject().get("value")));
            }
        }
        JsonObject promotion = null;
        if (r.get("promotion").isJsonObject()) {
            JsonObject p = r.getAsJsonObject("promotion");
            promotion = obj("active", true, "percentage", p.get("percentage"), "internal_subsidize", 0, "total_percentage", p.get("percentage"),
                    "cap", p.get("cap"), "text", str(p, "text"), "text_localized", str(p, "text"));
        }
        return obj("id", b.id, "state", b.state, "items", items, "missing_elements", null,
                "restaurant", restaurantJson(r, false), "count", b.items.size(), "total_count", count, "price", price,
                "promo_code", promo, "promo_code_description", promo != null ? str(promo, "short_description") : null,
                "csr", csr, "delivery", deliveryJson(r.getAsJsonObject("delivery")),
                "order_check", obj("available_to_order", available,
                        "unavailable_reason", available ? "" : b.items.isEmpty() ? "Your basket is empty" : "The minimum order is AED " + (int) minOrder),
                "promotion", promotion, "payment_type", b.paymentType, "payment_id", b.paymentId);
    }

    // =====================================================================================
    // Orders
    // =====================================================================================

    private interface OrderAction {
        MockResponse apply(Order o) throws Exception;
    }

    private MockResponse withOrder(Matcher m, OrderAction action) throws Exception {
        Order o = orders.get(Integer.parseInt(m.group(1)));
        if (o == null) return apiError(404, "ORDER_NOT_FOUND", "This order does not exist");
        return action.apply(o);
    }

    private MockResponse placeOrder(Req q, Matcher m) {
        User u = user(q);
        Basket b = baskets.get(q.intField("basket_id", 0));
        if (b == null) return apiError(404, "BASKET_NOT_FOUND", "This basket does not exist");
        if (b.items.isEmpty()) return apiError(422, "BASKET_EMPTY", "Your basket is empty");
        JsonObject address = u.address(q.intField("address_id", 0));
        if (address == null || nz(str(address, "number")).isEmpty()) return apiError(422, "ADDRESS_IS_NOT_USABLE", "Choose a delivery address");
        JsonObject r = restaurants.get(b.restaurantId);
        if (km(dbl(address, "lat"), dbl(address, "lng"), dbl(r, "lat"), dbl(r, "lng")) > 25) {
            return apiError(422, "ADDRESS_IS_NOT_IN_RANGE", "This restaurant does not deliver to this address");
        }
        String paymentType = q.field("payment_type", "cash");
        Integer cardId = q.intField("payment_id", 0) > 0 ? q.intField("payment_id", 0) : null;
        JsonObject card = cardId != null ? u.card(cardId) : null;
        if ("card".equals(paymentType) && card == null) return apiError(422, "PAYMENT_ERROR", "Choose a card");
        if (card != null && card.get("is3ds").getAsBoolean() && q.field("cvc", "").isEmpty()) {
            // a 3-D Secure card is charged with its CVV
            return json(412, obj("class", "ValidationException", "code", "VALIDATION_ERROR", "errors",
                    Collections.singletonList(obj("field", "cvc", "errors", Collections.singletonList(obj("code", "required", "message", "required")))),
                    "localizedMessage", "Validation failed", "message", "Validation failed"));
        }
        JsonObject price = priceFor(b.restaurantId, b.items, b.promoCode, b.csrId);
        if ("wallet".equals(paymentType)) {
            if (u.wallet < dbl(price, "total")) return apiError(422, "PAYMENT_ERROR", "Not enough credit in your wallet");
            u.wallet = round(u.wallet - dbl(price, "total"));
        }
        Order o = new Order();
        o.id = ids.incrementAndGet();
        o.userId = u.id;
        o.kind = "food";
        o.restaurantId = b.restaurantId;
        o.basketId = b.id;
        o.address = address.deepCopy();
        o.items.addAll(b.items);
        o.promoCode = b.promoCode;
        o.price = price;
        o.paymentType = paymentType;
        o.cardId = cardId;
        o.instructions = q.field("instructions", "");
        o.createdAt = o.updatedAt = System.currentTimeMillis();
        o.tracking = q.param("tracking");
        if (card != null && card.get("is3ds").getAsBoolean()) {
            o.status = "processing";
            o.verification = verification("order-" + o.id, o.id);
        } else {
            o.status = "pending";
        }
        orders.put(o.id, o);
        baskets.remove(b.id);
        return ok(orderJson(o));
    }

    private MockResponse orderFollowUp(Req q, Matcher m) throws Exception {
        return withOrder(m, o -> {
            if (o.verification == null) return apiError(422, "PAYMENT_ERROR", "This order needs no verification");
            if (!q.field("client_reference", "").equals(str(o.verification, "client_reference"))) {
                return apiError(422, "PAYMENT_ERROR", "Unknown payment reference");
            }
            o.verification = null;
            changeStatus(o, "pending");
            return ok(orderJson(o));
        });
    }

    private MockResponse placeAnythingOrder(Req q, Matcher m) {
        User u = user(q);
        JsonObject body = q.jsonObject();
        Order o = new Order();
        o.id = ids.incrementAndGet();
        o.userId = u.id;
        String type = str(body, "order_type");
        o.kind = "courier".equals(type) ? "courier" : "shop";
        o.pickup = body.has("pickup_address") ? body.getAsJsonObject("pickup_address") : null;
        o.dropoff = body.has("dropoff_address") ? body.getAsJsonObject("dropoff_address") : null;
        o.instructions = str(body, "instructions");
        o.anythingItems = body.has("items") && body.get("items").isJsonArray() ? body.getAsJsonArray("items") : new JsonArray();
        JsonObject payment = body.has("payment") && body.get("payment").isJsonObject() ? body.getAsJsonObject("payment") : new JsonObject();
        o.paymentType = payment.has("type") ? str(payment, "type") : "cash";
        o.cardId = payment.has("id") && !payment.get("id").isJsonNull() ? integer(payment, "id") : null;
        JsonObject p = o.pickup != null && o.pickup.has("location") ? o.pickup.getAsJsonObject("location") : new JsonObject();
        JsonObject d = o.dropoff != null && o.dropoff.has("location") ? o.dropoff.getAsJsonObject("location") : new JsonObject();
        JsonObject est = estimate(dbl(p, "lat"), dbl(p, "lng"), dbl(d, "lat"), dbl(d, "lng"));
        JsonObject fee = est.getAsJsonObject("range");
        JsonObject value = body.has("estimated_order_value") && body.get("estimated_order_value").isJsonObject()
                ? body.getAsJsonObject("estimated_order_value") : null;
        o.price = obj("total", round(dbl(fee, "high") + (value != null ? dbl(value, "high") : 0)), "delivery_fee", null,
                "captain_paid", null, "estimated_delivery_fee", fee, "estimated_order_value", value);
        o.createdAt = o.updatedAt = System.currentTimeMillis();
        o.status = "pending";
        o.tracking = q.param("tracking");
        orders.put(o.id, o);
        return ok(orderJson(o));
    }

    private JsonObject verification(String reference, int id) {
        return obj("client_reference", reference, "status", "REDIRECT_SHOPPER",
                "authorize_3ds", obj("issuer_url", baseUrl() + "3ds/acs", "md", "md-" + id, "pa_request", "pareq-" + id));
    }

    private MockResponse listOrders(Req q, Matcher m) {
        User u = user(q);
        List<Order> mine = ordersNewestFirst(u);
        if ("old".equals(q.param("sort"))) Collections.reverse(mine);
        int perPage = Math.max(1, q.intParam("limit", 10));
        int page = Math.max(1, q.intParam("page", 1));
        int pages = Math.max(1, (mine.size() + perPage - 1) / perPage);
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(mine.size(), page * perPage); i++) a.add(orderJson(mine.get(i)));
        String next = page < pages ? "v2/orders?" + withPage(q, page + 1) : null;
        return ok(obj("orders", a, "meta", meta(mine.size(), page, pages, next)));
    }

    private List<Order> ordersNewestFirst(User u) {
        List<Order> mine = new ArrayList<>();
        for (Order o : orders.values()) if (o.userId.equals(u.id)) mine.add(o);
        mine.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
        return mine;
    }

    private MockResponse orderAction(Req q, Matcher m) {
        User u = user(q);
        Set<String> dismissed = new LinkedHashSet<>(Arrays.asList(nz(q.param("dismissed_actions")).split(",")));
        for (Order o : ordersNewestFirst(u)) {
            if (isActive(o.status)) return ok(obj("type", "active-order", "order", orderJson(o), "can_dismiss", false, "unique", "active-" + o.id));
        }
        for (Order o : ordersNewestFirst(u)) {
            String unique = "unrated-" + o.id;
            if ("delivered".equals(o.status) && o.rating == null && o.deliveredAt != null
                    && System.currentTimeMillis() - o.deliveredAt < 7L * 24 * 3600_000L && !dismissed.contains(unique)) {
                return ok(obj("type", "unrated-order", "order", orderJson(o), "can_dismiss", true, "unique", unique));
            }
        }
        return new MockResponse().setResponseCode(204); // no active order
    }

    private MockResponse changeStatusRequest(Req q, Matcher m) throws Exception {
        return withOrder(m, o -> {
            String status = q.field("status", "");
            boolean allowed;
            switch (status) {
                case "cancelled": // what the app sends (OrderCancelHelper)
                case "cancelled-by-user":
                    allowed = Arrays.asList("processing", "pending", "accepted").contains(o.status);
                    String comment = q.field("comment", "");
                    if (allowed && q.intField("reason_id", 0) == 44 && (comment.isEmpty() || comment.length() > 255)) {
                        // reason 44 ("Other") takes a comment of 1 to 255 characters
                        String rule = comment.isEmpty() ? "required" : "max";
                        return json(412, obj("class", "ValidationException", "code", "VALIDATION_ERROR", "errors",
                                Collections.singletonList(obj("field", "comment", "errors", Collections.singletonList(obj("code", rule, "message", rule)))),
                                "localizedMessage", "Validation failed", "message", "Validation failed"));
                    }
                    o.cancelReason = q.intField("reason_id", 0);
                    o.cancelComment = q.field("comment", null);
                    break;
                case "delivered":
                case "not-received":
                    allowed = Arrays.asList("captain-pickup", "on-the-way", "arrived").contains(o.status);
                    break;
                default:
                    allowed = false;
            }
            if (!allowed) return apiError(422, "UNSUPPORTED_STATUS", "The order can not move from " + o.status + " to " + status);
            changeStatus(o, status);
            return ok(orderJson(o));
        });
    }

    /**
     * With system property stub.server.orderStepSeconds set above 0, active orders move one step
     * along the status flow of orders.json each time that many seconds have passed.
     */
    private void advanceOrders() {
        long step = Long.getLong("stub.server.orderStepSeconds", 0L) * 1000L;
        if (step <= 0) return;
        long now = System.currentTimeMillis();
        for (Order o : orders.values()) {
            if (!isActive(o.status) || "processing".equals(o.status)) continue;
            List<String> flow = new ArrayList<>();
            for (JsonElement s : ordersData.getAsJsonArray("food".equals(o.kind) ? "statusFlow" : "anythingStatusFlow")) flow.add(s.getAsString());
            while (isActive(o.status) && now - o.updatedAt >= step) {
                int at = flow.indexOf(o.status);
                if (at < 0 || at + 1 >= flow.size()) break;
                long when = o.updatedAt + step;
                changeStatus(o, flow.get(at + 1));
                o.updatedAt = when;
            }
        }
    }

    private void changeStatus(Order o, String status) {
        if (status == null || status.equals(o.status)) return;
        long now = System.currentTimeMillis();
        o.status = status;
        o.updatedAt = now;
        if ("delivered".equals(status)) {
            o.deliveredAt = now;
            int earned = (int) Math.floor(dbl(o.price, "total"));
            User owner = users.get(o.userId);
            if (earned > 0 && owner != null) {
                owner.points += earned;
                owner.history.add(obj("timestamp", now, "description", "Points from your order #" + o.id,
                        "eventType", "food".equals(o.kind) ? "POINTS_EARNED_FROM_FOOD_ORDER" : "POINTS_EARNED_FROM_TRIP",
                        "amount", earned, "eventId", "evt-" + ids.incrementAndGet()));
            }
        }
        if (status.startsWith("cancelled")) o.cancelledAt = now;
    }

    private static boolean isActive(String status) {
        return Arrays.asList("processing", "pending", "accepted", "ready", "captain-pickup", "on-the-way", "arrived").contains(status);
    }

    private MockResponse rateOrder(Req q, Matcher m) {
        Order o = orders.get(q.intField("order_id", 0));
        if (o == null) return apiError(404, "ORDER_NOT_FOUND", "This order does not exist");
        if (o.rating != null) return apiError(422, "ALREADY_RATED", "You already rated this order");
        if (!"delivered".equals(o.status)) return apiError(422, "UNSUPPORTED_STATUS", "Only delivered orders can be rated");
        int food = q.intField("food_rating", 0);
        Integer captain = q.field("captain_rating", null) != null ? q.intField("captain_rating", 0) : null;
        o.rating = obj("food", food, "captain", captain, "relation_type", "order", "relation_id", o.id,
                "food_tags", toArray(q.intFields("food_tags[]")), "captain_tags", toArray(q.intFields("captain_tags[]")),
                "food_text", q.field("food_text", ""), "captain_text", q.field("captain_text", ""));
        return ok(obj("relation_type", "order", "relation_id", o.id, "food", food, "captain", captain == null ? 0 : captain,
                "captain_text", q.field("captain_text", ""), "food_text", q.field("food_text", "")));
    }

    private JsonArray stagesJson(Order o) {
        List<String> flow = new ArrayList<>();
        for (JsonElement s : ordersData.getAsJsonArray("food".equals(o.kind) ? "statusFlow" : "anythingStatusFlow")) flow.add(s.getAsString());
        int at = Math.max(0, flow.indexOf(o.status));
        String[][] stages = "food".equals(o.kind)
                ? new String[][]{{"Order placed", "Waiting for the restaurant", "pending"}, {"Preparing", "The restaurant is preparing your food", "ready"},
                {"On the way", "Your captain is on the way", "arrived"}, {"Delivered", "Enjoy your meal", "delivered"}}
                : new String[][]{{"Order placed", "Finding a captain", "pending"}, {"Captain assigned", "Your captain is heading to pick up", "captain-pickup"},
                {"On the way", "Your captain is on the way", "on-the-way"}, {"Delivered", "Delivered", "delivered"}};
        JsonArray a = new JsonArray();
        int previousEnd = -1;
        for (String[] s : stages) {
            int end = flow.indexOf(s[2]);
            float completion;
            if (at >= end) completion = 1f;
            else if (at <= previousEnd) completion = 0f;
            else completion = (float) (at - previousEnd) / (end - previousEnd);
            a.add(obj("title", s[0], "subtitle", s[1], "weight", 0.25, "completion", completion, "message", null));
            previousEnd = end;
        }
        return a;
    }

    private JsonObject orderJson(Order o) {
        boolean food = "food".equals(o.kind);
        boolean withCaptain = Arrays.asList("accepted", "ready", "captain-pickup", "on-the-way", "arrived", "delivered").contains(o.status);
        JsonObject cap = ordersData.getAsJsonObject("captain");
        JsonObject r = food ? restaurants.get(o.restaurantId) : null;
        JsonObject captain = null;
        if (withCaptain) {
            JsonObject dropLoc = food ? obj("lat", dbl(o.address, "lat"), "lng", dbl(o.address, "lng")) : null;
            captain = obj("id", str(cap, "id"), "name", str(cap, "name"), "mobile", str(cap, "mobile"),
                    "picture_url", img(str(cap, "picture")), "location",
                    food ? obj("lat", (dbl(r, "lat") + dbl(dropLoc, "lat")) / 2, "lng", (dbl(r, "lng") + dbl(dropLoc, "lng")) / 2) : null);
        }
        int minutes = food ? integer(r.getAsJsonObject("delivery"), "average") : 40;
        long eta = o.createdAt + minutes * 60_000L;
        JsonObject expected = isActive(o.status) ? obj("display", "range", "precise", formatDate(eta),
                "from", formatDate(eta - 5 * 60_000L), "to", formatDate(eta + 5 * 60_000L)) : null;
        User u = users.get(o.userId);
        JsonObject card = o.cardId != null && u != null ? u.card(o.cardId) : null;
        JsonObject payment = obj("type", o.paymentType, "card", card == null ? null : obj("type", str(card, "type"), "last_4", str(card, "last4")),
                "verification", o.verification);
        JsonObject out = obj("id", o.id, "order_type", o.kind, "status", o.status, "link", "v2/orders/" + o.id,
                "reorder_link", food ? "mealorders://orders/" + o.id + "/reorder" : null, "promo_code", o.promoCode,
                "promo_code_description", o.promoCode != null ? str(promoCode(o.promoCode), "short_description") : null,
                "promotion", null, "created_at", formatDate(o.createdAt), "updated_at", formatDate(o.updatedAt),
                "instructions", o.instructions, "rating", o.rating, "captain", captain, "expected_arrival", expected,
                "delivered_at", o.deliveredAt == null ? null : formatDate(o.deliveredAt),
                "cancelled_at", o.cancelledAt == null ? null : formatDate(o.cancelledAt),
                "can_rate", "delivered".equals(o.status) && o.rating == null, "payment", payment,
                "can_mark_delivered", Arrays.asList("on-the-way", "arrived").contains(o.status), "stages", stagesJson(o),
                "price", o.price, "tracking", o.tracking);
        if (food) {
            out.add("dropoff_address", address2Json(o.address, null));
            JsonArray items = new JsonArray();
            for (BasketItem i : o.items) items.add(basketItemJson(i, true));
            out.add("items", items);
            out.add("merchant", restaurantJson(r, false));
            out.addProperty("basket_id", o.basketId);
            out.addProperty("restaurant_id", o.restaurantId);
            out.addProperty("delivery_type", str(r, "deliveryType"));
        } else {
            out.add("currency", currencyJson("AED"));
            out.add("pickup_address", o.pickup);
            out.add("dropoff_address", o.dropoff);
            out.add("items", o.anythingItems);
        }
        return out;
    }

    private JsonObject estimate(double plat, double plng, double dlat, double dlng) {
        JsonObject e = configData.getAsJsonObject("estimates");
        double distance = km(plat, plng, dlat, dlng);
        double low = Math.ceil(dbl(e, "baseFee") + dbl(e, "perKmFee") * distance);
        int minutes = (int) Math.ceil(dbl(e, "minutesBase") + dbl(e, "minutesPerKm") * distance);
        return obj("duration", obj("low", minutes, "high", minutes + 10), "range", obj("low", low, "high", Math.ceil(low * 1.2)),
                "currency", currencyJson("AED"), "surge", null);
    }

    // =====================================================================================
    // Wallet, cards and payments
    // =====================================================================================

    private JsonObject cardJson(JsonObject c) {
        int year = Integer.parseInt(str(c, "expireYear"));
        int month = Integer.parseInt(str(c, "expireMonth"));
        java.util.Calendar now = java.util.Calendar.getInstance(ZONE);
        boolean expired = year < now.get(java.util.Calendar.YEAR)
                || (year == now.get(java.util.Calendar.YEAR) && month < now.get(java.util.Calendar.MONTH) + 1);
        return obj("id", c.get("id"), "card_holder_name", str(c, "holder"), "last_4", str(c, "last4"), "type", str(c, "type"),
                "expire_month", str(c, "expireMonth"), "expire_year", str(c, "expireYear"), "has_unpaid_trips", false,
                "is_expired", expired, "is_3ds", c.get("is3ds"), "enabled", !expired);
    }

    private MockResponse topUp(Req q, Matcher m) {
        User u = user(q);
        JsonObject card = u.card(q.intField("payment_option_id", 0));
        if (card == null) return apiError(422, "PAYMENT_ERROR", "Choose a card");
        double amount = Double.parseDouble(q.field("amount", "0"));
        JsonObject bounds = configData.getAsJsonObject("topUpOptions");
        if (amount < dbl(bounds, "min") || amount > dbl(bounds, "max")) return apiError(422, "PAYMENT_ERROR", "Amount out of range");
        String reference = "topup-" + ids.incrementAndGet();
        if (card.get("is3ds").getAsBoolean()) {
            pendingTopUps.put(reference, obj("userId", u.id, "amount", amount));
            return ok(verification(reference, ids.get()));
        }
        u.wallet = round(u.wallet + amount);
        JsonObject v = verification(reference, ids.get());
        v.addProperty("status", "AUTHORISED");
        return ok(v);
    }

    private MockResponse topUpFollowUp(Req q, Matcher m) {
        JsonObject pending = pendingTopUps.remove(q.field("client_reference", ""));
        if (pending == null) return apiError(422, "PAYMENT_ERROR", "Unknown payment reference");
        User u = users.get(str(pending, "userId"));
        u.wallet = round(u.wallet + dbl(pending, "amount"));
        return ok(obj("payment_id", ids.incrementAndGet(), "success", true));
    }

    /** The add-card page (getWalletUrl: baseUrl + v1/wallets/{walletId}/cards). */
    private MockResponse walletAddCard(Req q, Matcher m) {
        User u = user(q);
        JsonObject card = typedCard(u, q.field("cardNumber", q.field("number", q.field("pan", null))), q.field("expiryMonth", q.field("expireMonth", null)),
                q.field("expiryYear", q.field("expireYear", null)), q.field("cardHolderName", q.field("holderName", q.field("holder", null))), true);
        if (card == null) return json(422, obj("errorCode", "INVALID_CARD", "message", "The card number or expiry can not be read"));
        String reference = "txn-" + ids.incrementAndGet();
        cardTransactions.put(reference, obj("userId", u.id, "card", card, "cardId", card.get("id"), "status", "PENDING", "md", "md-" + reference));
        return ok(obj("status", "REDIRECT_SHOPPER", "transactionReference", reference, "appCode", null, "appMessage", null,
                "redirect", obj("method", "POST", "issuerUrl", baseUrl() + "3ds/acs",
                        "data", obj("paReq", "pareq-" + reference, "md", "md-" + reference, "termUrl", baseUrl() + "v1/redirect/3ds/echo"))));
    }

    private MockResponse completeTransaction(Req q, Matcher m) {
        JsonObject t = cardTransactions.get(m.group(1));
        if (t == null) return json(404, obj("status", "FAILED", "transactionReference", m.group(1), "appCode", "NOT_FOUND",
                "appMessage", "Unknown transaction", "redirect", null));
        // the 3-D Secure answer must be the one the issuer's page gave for this transaction
        if (!q.field("paRes", "").equals(issuedPaRes.get(str(t, "md")))) {
            return json(422, obj("status", "FAILED", "transactionReference", m.group(1), "appCode", "3DS_FAILED",
                    "appMessage", "The card could not be verified", "redirect", null));
        }
        if (!"SUCCESS".equals(str(t, "status"))) {
            t.addProperty("status", "SUCCESS");
            users.get(str(t, "userId")).cards.add(t.getAsJsonObject("card"));
        }
        return ok(obj("status", "SUCCESSFUL", "transactionReference", m.group(1), "appCode", null, "appMessage", null, "redirect", null));
    }

    /** Card-payments client: what the Adyen SDK needs to encrypt a card (its public key, a reference). */
    private MockResponse cardSetup(Req q, Matcher m) {
        RSAPublicKey pub = (RSAPublicKey) cseKey.getPublic();
        String key = pub.getPublicExponent().toString(16).toUpperCase(Locale.ROOT) + "|" + pub.getModulus().toString(16).toUpperCase(Locale.ROOT);
        JsonObject data = obj("publicKey", key, "reference", "setup-" + ids.incrementAndGet(),
                "paymentMethods", list(obj("type", "card", "name", "Credit Card")), "preferredPaymentMethods", new JsonArray());
        return raw(200, "application/json", data.toString());
    }

    private MockResponse cardVerify(Req q, Matcher m) {
        String payload = q.body.trim();
        if (payload.startsWith("\"")) payload = JsonParser.parseString(payload).getAsString();
        JsonObject decoded;
        try {
            decoded = JsonParser.parseString(new String(Base64.getDecoder().decode(payload), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            return json(400, obj("error", "invalid_payload", "message", "The payment payload can not be read"));
        }
        if (!"AUTHORISED".equals(str(decoded, "status")) && !"RECEIVED".equals(str(decoded, "status"))) {
            return json(422, obj("error", "refused", "message", "The card was refused"));
        }
        User u = user(q);
        JsonObject typed = openCard(nz(str(decoded, "card")));
        JsonObject card = typed == null ? null : typedCard(u, str(typed, "number"), str(typed, "expiryMonth"), str(typed, "expiryYear"),
                str(typed, "holderName"), false);
        if (card == null) return json(422, obj("error", "refused", "message", "The card can not be read"));
        int paymentId = ids.incrementAndGet();
        u.cards.add(card);
        cardPayments.put(paymentId, obj("authorize_3ds", null, "payment_id", paymentId, "payment_uuid", UUID.randomUUID().toString(),
                "status", "SUCCESS", "card_id", card.get("id")));
        return ok(obj("payment_id", paymentId));
    }

    /**
     * A card as typed: last 4, brand (from the number's prefix) and expiry, the holder's name or else the user's;
     * null when the number or expiry can't be read.
     */
    private JsonObject typedCard(User u, String number, String month, String year, String holder, boolean is3ds) {
        String digits = nz(number).replaceAll("[^0-9]", "");
        String brand = digits.length() < 12 || digits.length() > 19 ? null : digits.startsWith("4") ? "visa"
                : digits.matches("(5[1-5]|222[1-9]|22[3-9]\\d|2[3-6]\\d\\d|27[01]\\d|2720).*") ? "mastercard"
                : digits.matches("3[47].*") ? "amex" : digits.matches("(50|5[6-9]|6\\d).*") ? "maestro" : null;
        if (brand == null || !nz(month).trim().matches("0?[1-9]|1[0-2]") || !nz(year).trim().matches("(20)?\\d\\d")) return null;
        return obj("id", ids.incrementAndGet(), "holder", nz(holder).trim().isEmpty() ? u.name().toUpperCase(Locale.ROOT) : holder.trim(),
                "last4", digits.substring(digits.length() - 4), "type", brand,
                "expireMonth", String.format(Locale.US, "%02d", Integer.parseInt(month.trim())),
                "expireYear", year.trim().length() == 2 ? "20" + year.trim() : year.trim(), "is3ds", is3ds);
    }

    /**
     * The card Adyen's client-side encryption sealed with cardSetup's public key: "adyenan0_1_1$", the AES key under
     * RSA, "$", then the 12-byte nonce and the AES-CCM text of the card's JSON. Null when it can't be opened.
     */
    private JsonObject openCard(String sealed) {
        try {
            String[] parts = sealed.split("\\$");
            if (parts.length != 3 || !parts[0].equals("adyenan0_1_1")) return null;
            javax.crypto.Cipher rsa = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(javax.crypto.Cipher.DECRYPT_MODE, cseKey.getPrivate());
            byte[] key = rsa.doFinal(Base64.getDecoder().decode(parts[1]));
            byte[] text = Base64.getDecoder().decode(parts[2]);
            javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/CCM/NoPadding", new org.bouncycastle.jce.provider.BouncyCastleProvider());
            aes.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                    new javax.crypto.spec.IvParameterSpec(Arrays.copyOf(text, 12)));
            return JsonParser.parseString(new String(aes.doFinal(text, 12, text.length - 12), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    /** The card issuer's 3-D Secure page: it answers at once and posts MD and PaRes to the TermUrl; the PaRes is kept per MD. */
    private MockResponse issuerPage(Req q, Matcher m) {
        // Every call authenticates at once: no cardholder is challenged, and any MD, even an empty
        // one, gets a fresh PaRes that the auto-submitting form posts to TermUrl. Only the PaRes
        // issued last for an MD passes completeTransaction. A card issuer's access control server
        // would authenticate the cardholder before it returns a result.
        String md = q.field("MD", q.field("md", ""));
        String termUrl = q.field("TermUrl", baseUrl() + "v1/redirect/3ds/echo");
        String paRes = "pares-" + token();
        issuedPaRes.put(md, paRes);
        return raw(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>3-D Secure</title></head>"
                + "<body onload=\"document.forms[0].submit()\"><p>Verifying your card&hellip;</p>"
                + "<form method=\"POST\" action=\"" + html(termUrl) + "\">"
                + "<input type=\"hidden\" name=\"MD\" value=\"" + html(md) + "\">"
                + "<input type=\"hidden\" name=\"PaRes\" value=\"" + html(paRes) + "\">"
                + "<noscript><button type=\"submit\">Continue</button></noscript></form></body></html>");
    }

    /** The redirect page the 3-D Secure gateway returns to (its form posts to the URL it was asked on, HTTP or HTTPS); the app reads MD and PaRes from it. */
    private MockResponse echoPage(Req q, Matcher m) {
        String md = q.field("MD", q.field("md", ""));
        String paRes = q.field("PaRes", q.field("pa_res", ""));
        return raw(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>Done</title></head><body>"
                + "<form method=\"POST\" action=\"" + html(baseUrl() + "v1/redirect/3ds/echo") + "\">"
                + "<input type=\"hidden\" name=\"MD\" value=\"" + html(md) + "\">"
                + "<input type=\"hidden\" name=\"PaRes\" value=\"" + html(paRes) + "\">"
                + "</form><p>Card verified.</p></body></html>");
    }

    // =====================================================================================
    // Loyalty
    // =====================================================================================

    private JsonObject loyaltyStatusJson(User u) {
        // The data file gives a month and day ("12-31"); the next one to come is served.
        java.util.Calendar c = java.util.Calendar.getInstance(ZONE);
        String[] md = str(loyaltyData, "expiryMonthDay").split("-");
        c.set(c.get(java.util.Calendar.YEAR), Integer.parseInt(md[0]) - 1, Integer.parseInt(md[1]), 23, 59, 59);
        if (c.getTimeInMillis() < System.currentTimeMillis()) c.add(java.util.Calendar.YEAR, 1);
        long expiry = c.getTimeInMillis() / 1000 * 1000;
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        day.setTimeZone(ZONE);
        // The Gold message from the balance: the points still missing to goldPoints, or Gold reached.
        int toGold = loyaltyData.get("goldPoints").getAsInt() - u.points;
        String message = "GOLD".equals(u.loyaltyStatus) || toGold <= 0 ? str(loyaltyData, "goldMessage")
                : String.format(Locale.US, str(loyaltyData, "statusMessage"), toGold);
        return obj("points", u.points, "status", u.loyaltyStatus, "statusMessage", message,
                "pointsExpiringInNextPeriod", loyaltyData.get("pointsExpiringInNextPeriod"), "pointsExpiryDate", expiry,
                "expiryDateInEpoch", expiry, "expiryDate", day.format(new Date(expiry)), "rideDetails", loyaltyData.get("rideDetails"),
                "goldEnabled", loyaltyData.get("goldEnabled"), "notificationCount",
                loyaltyData.getAsJsonArray("banners").size() - dismissedBanners.size());
    }

    private JsonObject burnOptionJson(JsonObject b) {
        return obj("id", b.get("id"), "name", str(b, "name"), "description", str(b, "description"), "richDescription", str(b, "richDescription"),
                "order", b.get("order"), "points", b.get("points"), "goldExclusive", b.get("goldExclusive"), "voucher", b.get("voucher"),
                "imageUrl", img(str(b, "image")), "logoUrl", b.has("logo") ? img(str(b, "logo")) : null,
                "partnerName", str(b, "partnerName"), "type", b.has("type") ? str(b, "type") : null);
    }

    private JsonArray burnCategoriesJson() {
        JsonArray a = new JsonArray();
        for (JsonElement c : loyaltyData.getAsJsonArray("categories")) {
            JsonObject cat = c.getAsJsonObject();
            JsonArray opts = new JsonArray();
            for (JsonElement b : cat.getAsJsonArray("burnOptions")) opts.add(burnOptionJson(b.getAsJsonObject()));
            a.add(obj("name", str(cat, "name"), "callToActionText", str(cat, "callToActionText"), "description", str(cat, "description"),
                    "order", cat.get("order"), "errorMessage", str(cat, "errorMessage"), "errorTitle", str(cat, "errorTitle"),
                    "successTitle", str(cat, "successTitle"), "successMessage", str(cat, "successMessage"), "burnOptions", opts));
        }
        return a;
    }

    private MockResponse burn(Req q, boolean voucher) {
        JsonObject body = q.jsonObject();
        int optionId = body.has("burnOptionId") ? integer(body, "burnOptionId") : 0;
        JsonObject option = burnOptions.get(optionId);
        if (option == null) return json(404, obj("message", "Unknown reward"));
        JsonObject category = burnOptionCategory.get(optionId);
        User u = user(q);
        int cost = integer(option, "points");
        if (u.points < cost) return json(422, obj("title", str(category, "errorTitle"), "message", "You need " + cost + " points for this reward"));
        if (option.get("goldExclusive").getAsBoolean() && !"GOLD".equals(u.loyaltyStatus)) {
            return json(422, obj("title", str(category, "errorTitle"), "message", "This reward is for Gold members"));
        }
        u.points -= cost;
        String eventId = "evt-" + ids.incrementAndGet();
        u.history.add(obj("timestamp", System.currentTimeMillis(), "description", str(option, "name"), "eventType", str(option, "event"),
                "amount", -cost, "eventId", eventId, "burnOptionId", optionId));
        if (option.has("walletCredit")) u.wallet = round(u.wallet + dbl(option, "walletCredit"));
        if (!voucher) return empty(200);
        String code = str(option, "partnerName") == null ? "RWD" : str(option, "partnerName").replaceAll("[^A-Za-z]", "").toUpperCase(Locale.ROOT);
        code = code.substring(0, Math.min(4, code.length())) + "-" + token().substring(0, 4).toUpperCase(Locale.ROOT) + "-" + (10 + random.nextInt(90));
        u.vouchers.add(obj("eventId", eventId, "burnOptionId", optionId, "code", code, "status", "UNUSED",
                "expiryDate", System.currentTimeMillis() + 90L * 24 * 3600_000L));
        return ok(obj("title", str(category, "successTitle"), "message", str(category, "successMessage"), "code", code,
                "format", option.has("format") ? str(option, "format") : "TEXT", "partner", partnerJson(option)));
    }

    private MockResponse burnSkywards(Req q, Matcher m) {
        JsonObject body = q.jsonObject();
        String membership = str(body, "membershipId");
        if (membership == null || membership.isEmpty()) {
            return ok(obj("title", "Membership number needed", "message", "Add your Skywards membership number to convert points.", "missingMembershipId", true));
        }
        MockResponse burned = burn(q, false);
        if (statusOf(burned) != 200) return burned;
        JsonObject category = burnOptionCategory.get(integer(body, "burnOptionId"));
        return ok(obj("title", str(category, "successTitle"), "message", str(category, "successMessage"), "missingMembershipId", false));
    }

    private JsonObject partnerJson(JsonObject option) {
        return obj("partnerName", str(option, "partnerName"), "logoUrl", option.has("logo") ? img(str(option, "logo")) : null,
                "webPageUrl", null, "appIdentifier", null, "callToActionText", "Show at the counter");
    }

    private JsonObject voucherEntryJson(JsonObject v) {
        JsonObject option = burnOptions.get(integer(v, "burnOptionId"));
        return obj("partnerName", str(option, "partnerName"), "offerTitle", str(option, "name"),
                "logoUrl", option.has("logo") ? img(str(option, "logo")) : img(str(option, "image")),
                "expiryDate", v.get("expiryDate"), "eventId", str(v, "eventId"), "voucherStatus", str(v, "status"));
    }

    private JsonObject voucherWalletJson(User u) {
        JsonArray all = new JsonArray(), unused = new JsonArray(), used = new JsonArray(), expired = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonObject v : u.vouchers) {
            JsonObject e = voucherEntryJson(v);
            all.add(e);
            if (v.get("expiryDate").getAsLong() < now) expired.add(e);
            else if ("UNUSED".equals(str(v, "status"))) unused.add(e);
            else used.add(e);
        }
        return obj("vouchers", all, "unusedVouchers", unused, "usedVouchers", used, "expiredVouchers", expired);
    }

    private MockResponse voucherDetail(Req q, Matcher m) {
        String eventId = q.param("eventId");
        for (JsonObject v : user(q).vouchers) {
            if (str(v, "eventId").equals(eventId)) {
                JsonObject option = burnOptions.get(integer(v, "burnOptionId"));
                return ok(obj("voucherCode", str(v, "code"), "voucherOfferName", str(option, "name"),
                        "voucherDisplayFormat", option.has("format") ? str(option, "format") : "TEXT", "partner", partnerJson(option),
                        "description", str(option, "description"), "expiryDate", v.get("expiryDate"),
                        "voucherOfferId", option.get("id"), "voucherStatus", str(v, "status")));
            }
        }
        return json(404, obj("message", "Unknown voucher"));
    }

    private JsonArray historyJson(User u) {
        JsonArray a = new JsonArray();
        for (int i = u.history.size() - 1; i >= 0; i--) a.add(u.history.get(i));
        return a;
    }

    private JsonObject recommendations(User u) {
        JsonObject r = loyaltyData.getAsJsonObject("recommendations").deepCopy();
        JsonArray offers = new JsonArray();
        for (JsonObject b : burnOptions.values()) {
            int cost = integer(b, "points");
            float progress = Math.min(1f, (float) u.points / cost);
            offers.add(obj("name", str(b, "name"), "imageUrl", img(str(b, "image")),
                    "pricingMessage", String.format(Locale.US, "%,d points", cost), "progress", progress, "burnOptionId", b.get("id"),
                    "howToUnlockOffer", progress < 1 ? obj("title", "Almost there", "richDescription",
                            "Earn " + (cost - u.points) + " more points to unlock this reward.", "cta", "Got it") : null,
                    "trackingData", obj("burnOptionId", String.valueOf(integer(b, "id")))));
        }
        r.add("recommendedOffers", offers);
        return r;
    }

    // =====================================================================================
    // Static files
    // =====================================================================================

    private MockResponse staticFile(Req q, Matcher m) throws IOException {
        String path = q.path;
        if (path.endsWith(".html")) {
            return raw(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>Help</title></head><body>"
                    + "<h1>Help centre</h1><p>This page stands in for the app's help pages.</p></body></html>");
        }
        if (path.endsWith(".json")) return ok(new JsonObject());
        byte[] png = images.get(path);
        if (png == null) {
            if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
            int hash = path.hashCode();
            Color color = Color.getHSBColor((hash & 0xff) / 255f, 0.35f, 0.9f);
            BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(color);
            g.fillRect(0, 0, 96, 96);
            g.setColor(color.darker());
            g.fillOval(24, 24, 48, 48);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            png = out.toByteArray();
            images.put(path, png);
        }
        Buffer body = new Buffer();
        body.write(png);
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png")
                .setHeader("Cache-Control", "max-age=86400").setBody(body);
    }

    // =====================================================================================
    // TLS on the same port
    // =====================================================================================

    private void makeTls() throws IOException {
        try {
            KeyPairGenerator ec = KeyPairGenerator.getInstance("EC");
            ec.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair pair = ec.generateKeyPair();
            X509Certificate cert = selfSignedCertificate(pair);
            char[] password = STORE_PASSWORD.toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(null, null);
            keys.setKeyEntry("stub", pair.getPrivate(), password, new Certificate[]{cert});
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            serverTls = SSLContext.getInstance("TLS");
            serverTls.init(kmf.getKeyManagers(), null, random);

            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("stub-server", cert);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trust);
            for (TrustManager tm : tmf.getTrustManagers()) if (tm instanceof X509TrustManager) trustManager = (X509TrustManager) tm;
            clientTls = SSLContext.getInstance("TLS");
            clientTls.init(null, new TrustManager[]{trustManager}, random);
            trustStore = Files.createTempFile("stub-server-truststore", ".p12");
            trustStore.toFile().deleteOnExit();
            try (OutputStream out = Files.newOutputStream(trustStore)) {
                trust.store(out, password);
            }
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("cannot set up TLS", e);
        }
    }

    /** A self-signed X.509 v3 certificate for localhost and 127.0.0.1, written out in DER by hand. */
    private static X509Certificate selfSignedCertificate(KeyPair pair) throws Exception {
        byte[] ecdsaWithSha256 = der(0x30, oid("1.2.840.10045.4.3.2"));
        byte[] name = der(0x30, der(0x31, der(0x30, oid("2.5.4.3"), der(0x0c, "localhost".getBytes(StandardCharsets.UTF_8)))));
        long now = System.currentTimeMillis();
        SimpleDateFormat utc = new SimpleDateFormat("yyMMddHHmmss'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        byte[] validity = der(0x30, der(0x17, utc.format(new Date(now - 24 * 3600_000L)).getBytes(StandardCharsets.US_ASCII)),
                der(0x17, utc.format(new Date(now + 365L * 24 * 3600_000L)).getBytes(StandardCharsets.US_ASCII)));
        byte[] san = der(0x30, der(0x82, "localhost".getBytes(StandardCharsets.US_ASCII)), der(0x87, new byte[]{127, 0, 0, 1}));
        byte[] extensions = der(0xa3, der(0x30,
                der(0x30, oid("2.5.29.17"), der(0x04, san)),
                der(0x30, oid("2.5.29.19"), der(0x04, der(0x30)))));
        byte[] tbs = der(0x30, der(0xa0, der(0x02, new byte[]{2})), der(0x02, new BigInteger(63, new SecureRandom()).add(BigInteger.ONE).toByteArray()),
                ecdsaWithSha256, name, validity, name, pair.getPublic().getEncoded(), extensions);
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(pair.getPrivate());
        signer.update(tbs);
        byte[] signature = signer.sign();
        byte[] bits = new byte[signature.length + 1];
        System.arraycopy(signature, 0, bits, 1, signature.length);
        byte[] certificate = der(0x30, tbs, ecdsaWithSha256, der(0x03, bits));
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(certificate));
    }

    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] p : parts) content.write(p, 0, p.length);
        int length = content.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (length < 0x80) {
            out.write(length);
        } else {
            byte[] l = BigInteger.valueOf(length).toByteArray();
            int start = l[0] == 0 ? 1 : 0;
            out.write(0x80 | (l.length - start));
            out.write(l, start, l.length - start);
        }
        byte[] c = content.toByteArray();
        out.write(c, 0, c.length);
        return out.toByteArray();
    }

    private static byte[] oid(String dotted) {
        String[] parts = dotted.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(Integer.parseInt(parts[0]) * 40 + Integer.parseInt(parts[1]));
        for (int i = 2; i < parts.length; i++) {
            long v = Long.parseLong(parts[i]);
            byte[] tmp = new byte[10];
            int n = 0;
            tmp[n++] = (byte) (v & 0x7f);
            v >>= 7;
            while (v > 0) {
                tmp[n++] = (byte) (0x80 | (v & 0x7f));
                v >>= 7;
            }
            for (int j = n - 1; j >= 0; j--) out.write(tmp[j]);
        }
        return der(0x06, out.toByteArray());
    }

    private void acceptLoop() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                frontSockets.add(client);
                frontThreads.execute(() -> serveFront(client));
            } catch (IOException e) {
                if (front.isClosed()) return;
            }
        }
    }

    /** Peeks at the first byte: 0x16 opens a TLS handshake, anything else is plain HTTP. */
    private void serveFront(Socket client) {
        Socket backend = null;
        Socket clientSide = client;
        try {
            client.setSoTimeout(30_000);
            InputStream in = client.getInputStream();
            int first;
            try {
                first = in.read();
            } catch (SocketTimeoutException e) {
                closeQuietly(client);
                return;
            }
            if (first < 0) {
                closeQuietly(client);
                return;
            }
            client.setSoTimeout(0);
            backend = new Socket(InetAddress.getByName("127.0.0.1"), server.getPort());
            frontSockets.add(backend);
            InputStream clientIn;
            OutputStream clientOut;
            if (first == 0x16) {
                SSLSocket tlsSocket = (SSLSocket) serverTls.getSocketFactory()
                        .createSocket(client, new ByteArrayInputStream(new byte[]{(byte) first}), true);
                tlsSocket.setUseClientMode(false);
                tlsSocket.startHandshake();
                clientSide = tlsSocket;
                frontSockets.add(tlsSocket);
                clientIn = tlsSocket.getInputStream();
                clientOut = tlsSocket.getOutputStream();
            } else {
                clientIn = in;
                clientOut = client.getOutputStream();
                backend.getOutputStream().write(first);
            }
            final Socket back = backend;
            final Socket near = clientSide;
            final InputStream backIn = backend.getInputStream();
            final OutputStream backOut = backend.getOutputStream();
            frontThreads.execute(() -> pipe(back, near, backIn, clientOut));
            pipe(near, back, clientIn, backOut);
        } catch (IOException e) {
            closeQuietly(clientSide);
            closeQuietly(client);
            if (backend != null) closeQuietly(backend);
        }
    }

    private void pipe(Socket from, Socket to, InputStream in, OutputStream out) {
        byte[] buffer = new byte[16384];
        try {
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        } finally {
            closeQuietly(from);
            closeQuietly(to);
            frontSockets.remove(from);
            frontSockets.remove(to);
        }
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    // =====================================================================================
    // Requests
    // =====================================================================================

    /** A request with its query, form (urlencoded or multipart) and JSON body read out. */
    private static final class Req {
        final RecordedRequest raw;
        final String method;
        final String path;
        final String body;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, List<String>> form = new LinkedHashMap<>();
        private JsonElement json;
        private boolean jsonRead;

        Req(RecordedRequest r) {
            raw = r;
            method = r.getMethod();
            String full = r.getPath() == null ? "/" : r.getPath();
            int qm = full.indexOf('?');
            path = decodePath(qm < 0 ? full : full.substring(0, qm));
            if (qm >= 0) parseForm(full.substring(qm + 1), query);
            body = r.getBody().snapshot().utf8();
            String type = nz(r.getHeader("Content-Type")).toLowerCase(Locale.ROOT);
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type, form);
            } else if (type.contains("x-www-form-urlencoded") && !body.trim().startsWith("{")) {
                parseForm(body, form);
            } else if (body.trim().startsWith("{") && body.contains("}&")) {
                // A JSON body with form fields appended (the identity client-credentials interceptor does this).
                parseForm(body.substring(body.lastIndexOf("}&") + 2), form);
            }
        }

        String header(String name) {
            return raw.getHeader(name);
        }

        String param(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name));
            } catch (Exception e) {
                return fallback;
            }
        }

        double dbl(String name, double fallback) {
            try {
                return Double.parseDouble(param(name));
            } catch (Exception e) {
                return fallback;
            }
        }

        /** A form field, else a top-level JSON field, else a query parameter. */
        String field(String name, String fallback) {
            List<String> v = form.get(name);
            if (v != null && !v.isEmpty()) return v.get(0);
            JsonElement j = json();
            if (j != null && j.isJsonObject() && j.getAsJsonObject().has(name)) {
                JsonElement e = j.getAsJsonObject().get(name);
                if (e.isJsonNull()) return fallback;
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            String p = param(name);
            return p != null ? p : fallback;
        }

        int intField(String name, int fallback) {
            try {
                return (int) Double.parseDouble(field(name, null));
            } catch (Exception e) {
                return fallback;
            }
        }

        List<Integer> intFields(String name) {
            List<Integer> out = new ArrayList<>();
            List<String> v = form.get(name);
            if (v != null) for (String s : v) {
                try {
                    out.add(Integer.parseInt(s));
                } catch (NumberFormatException ignored) {
                }
            }
            return out;
        }

        JsonElement json() {
            if (!jsonRead) {
                jsonRead = true;
                String t = body.trim();
                if (t.startsWith("{") || t.startsWith("[")) {
                    try {
                        JsonReader reader = new JsonReader(new StringReader(t));
                        reader.setLenient(true);
                        json = JsonParser.parseReader(reader);
                    } catch (Exception e) {
                        json = null;
                    }
                }
            }
            return json;
        }

        JsonObject jsonObject() {
            JsonElement j = json();
            if (j != null && j.isJsonObject()) return j.getAsJsonObject();
            return formJson();
        }

        JsonObject formJson() {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, List<String>> e : form.entrySet()) o.addProperty(e.getKey(), e.getValue().get(0));
            return o;
        }

        String bearer() {
            String auth = header("Authorization");
            if (auth == null) auth = header("accessToken");
            if (auth == null) return null;
            auth = auth.trim();
            return auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth;
        }

        private static String decodePath(String p) {
            try {
                return URLDecoder.decode(p.replace("+", "%2B"), "UTF-8");
            } catch (Exception e) {
                return p;
            }
        }

        private static void parseForm(String s, Map<String, List<String>> into) {
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    k = URLDecoder.decode(k, "UTF-8");
                    v = URLDecoder.decode(v, "UTF-8");
                } catch (Exception ignored) {
                }
                into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        private static void parseMultipart(String body, String contentType, Map<String, List<String>> into) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (!b.find()) return;
            String boundary = "--" + b.group(1);
            for (String part : body.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String headers = part.substring(0, split);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) continue;
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                into.computeIfAbsent(name.group(1), x -> new ArrayList<>()).add(value);
            }
        }
    }

    /** The user a request speaks for: its bearer token's user; a missing, unknown or expired token is answered 401. */
    private User user(Req q) {
        return tokenUser(q.bearer());
    }

    /** The user an access token the stand-in issued speaks for, until it expires; else Unauthorized (a 401). */
    private User tokenUser(String token) {
        String id = token != null ? tokens.get(token) : null;
        User u = id != null ? users.get(id) : null;
        if (u == null) throw new Unauthorized(token == null ? "No access token" : "Unknown access token", "AUTH-0001");
        if (System.currentTimeMillis() >= tokenExpiry.get(token)) throw new Unauthorized("The access token has expired", "AUTH-0022");
        return u;
    }

    /** Access tokens live stub.server.tokenSeconds seconds (an hour unless set). */
    private static long tokenSeconds() {
        return Long.getLong("stub.server.tokenSeconds", 3600L);
    }

    private void issue(String accessToken, User u) {
        tokens.put(accessToken, u.id);
        tokenExpiry.put(accessToken, System.currentTimeMillis() + tokenSeconds() * 1000L);
    }

    /** A request whose access token is missing, unknown or expired; handle() answers it 401. */
    private static final class Unauthorized extends RuntimeException {
        final String code;

        Unauthorized(String message, String code) {
            super(message);
            this.code = code;
        }
    }

    private User userByPhone(String phone) {
        String p = normalizePhone(phone);
        for (User u : users.values()) if (u.phone != null && normalizePhone(u.phone).equals(p)) return u;
        return null;
    }

    private User userByEmail(String email) {
        for (User u : users.values()) if (email.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    private boolean otpMatches(String phone, String code) {
        String expected = otps.getOrDefault(normalizePhone(phone), str(usersData, "otpCode"));
        return code != null && code.equals(expected);
    }

    private static String normalizePhone(String phone) {
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.startsWith("00")) digits = digits.substring(2);
        if (digits.startsWith("0")) digits = "971" + digits.substring(1);
        return digits;
    }

    // =====================================================================================
    // State types
    // =====================================================================================

    private static final class User {
        String id, uuid, calvatorUserId, firstName, lastName, email, phone, password, type = "user", locale = "en";
        String walletId, mainToken, mainRefresh;
        String defaultPaymentType = "cash";
        Integer defaultPaymentId;
        int cityId = 1;
        double wallet;
        boolean deleted;
        /** The account asks for its password after the SMS code (set by a test through __stub/users/password-after-code). */
        boolean passwordAfterCode;
        /** Rewards: points, status, the points history and the vouchers. */
        int points;
        String loyaltyStatus = "BASIC";
        final List<JsonObject> history = new ArrayList<>();
        final List<JsonObject> vouchers = new ArrayList<>();
        JsonObject device;
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        final Set<Integer> favorites = new LinkedHashSet<>();

        static User fromData(JsonObject d) {
            User u = new User();
            u.id = str(d, "id");
            u.uuid = str(d, "uuid");
            u.calvatorUserId = str(d, "calvatorUserId");
            u.firstName = str(d, "firstName");
            u.lastName = str(d, "lastName");
            u.email = str(d, "email");
            u.phone = str(d, "phone");
            u.password = str(d, "password");
            u.cityId = integer(d, "cityId");
            u.locale = str(d, "locale");
            for (JsonElement a : d.getAsJsonArray("addresses")) u.addresses.add(a.getAsJsonObject().deepCopy());
            for (JsonElement c : d.getAsJsonArray("cards")) u.cards.add(c.getAsJsonObject().deepCopy());
            u.walletId = str(d.getAsJsonObject("wallet"), "id");
            u.wallet = d.getAsJsonObject("wallet").get("amount").getAsDouble();
            for (JsonElement f : d.getAsJsonArray("favorites")) u.favorites.add(f.getAsInt());
            return u;
        }

        boolean isGuest() {
            return "guest".equals(type);
        }

        String name() {
            return (nz(firstName) + " " + nz(lastName)).trim();
        }

        JsonObject address(int id) {
            for (JsonObject a : addresses) if (a.get("id").getAsInt() == id) return a;
            return null;
        }

        JsonObject card(int id) {
            for (JsonObject c : cards) if (c.get("id").getAsInt() == id) return c;
            return null;
        }
    }

    private static final class Basket {
        int id, restaurantId;
        String userId, promoCode, state = "open", paymentType = "cash";
        Integer paymentId, csrId;
        final List<BasketItem> items = new ArrayList<>();
    }

    private static final class BasketItem {
        int id, menuItemId, count;
        String comment;
        final List<Integer> optionIds = new ArrayList<>();

        BasketItem copy(int newId) {
            BasketItem c = new BasketItem();
            c.id = newId;
            c.menuItemId = menuItemId;
            c.count = count;
            c.comment = comment;
            c.optionIds.addAll(optionIds);
            return c;
        }
    }

    private static final class Order {
        int id, restaurantId, basketId;
        String userId, kind, status, paymentType, instructions, promoCode, tracking, cancelComment;
        Integer cardId, cancelReason;
        long createdAt, updatedAt;
        Long deliveredAt, cancelledAt;
        JsonObject address, pickup, dropoff, price, rating, verification;
        JsonArray anythingItems;
        final List<BasketItem> items = new ArrayList<>();
    }

    // =====================================================================================
    // Small helpers
    // =====================================================================================

    /** A JSON object from key/value pairs; values may be null, String, Number, Boolean, JsonElement or a Collection. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], toJson(kv[i + 1]));
        return o;
    }

    private static JsonElement toJson(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return toArray((Collection<?>) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    private static JsonArray toArray(Collection<?> values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(toJson(v));
        return a;
    }

    private static JsonArray toJsonArray(Collection<JsonObject> values) {
        JsonArray a = new JsonArray();
        for (JsonObject v : values) a.add(v);
        return a;
    }

    private static List<Object> list(Object... values) {
        return Arrays.asList(values);
    }

    private static String str(JsonElement e, String key) {
        if (e == null || !e.isJsonObject()) return null;
        JsonElement v = e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static int integer(JsonElement e, String key) {
        return e.getAsJsonObject().get(key).getAsInt();
    }

    private static double dbl(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || v.isJsonNull() ? 0 : v.getAsDouble();
    }

    private static List<Integer> ints(JsonArray a) {
        List<Integer> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsInt());
        return out;
    }

    private static Set<Integer> idSet(String csv) {
        Set<Integer> out = new LinkedHashSet<>();
        for (String s : nz(csv).split(",")) {
            try {
                if (!s.trim().isEmpty()) out.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return out;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static boolean eq(String a, String b) {
        return nz(a).equals(nz(b));
    }

    private static double round(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    private static String joinNonEmpty(String sep, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (p == null || p.isEmpty()) continue;
            if (sb.length() > 0) sb.append(sep);
            sb.append(p);
        }
        return sb.toString();
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371;
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    private String img(String relative) {
        if (relative == null) return null;
        if (relative.startsWith("http://") || relative.startsWith("https://")) return relative;
        return baseUrl() + "static/" + relative;
    }

    private String token() {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String s256(String verifier) {
        if (verifier == null) return null;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static String html(String s) {
        return nz(s).replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String withPage(Req q, int page) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<String>> e : q.query.entrySet()) {
            if (e.getKey().equals("page")) continue;
            for (String v : e.getValue()) {
                if (sb.length() > 0) sb.append('&');
                sb.append(enc(e.getKey())).append('=').append(enc(v));
            }
        }
        if (sb.length() > 0) sb.append('&');
        return sb.append("page=").append(page).toString();
    }

    private static JsonObject meta(int total, int page, int pages, String next) {
        return obj("pagination", obj("total", total, "count", total, "per_page", 10, "current_page", page,
                "total_pages", pages, "links", obj("prev", null, "next", next)));
    }

    private static String formatDate(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        f.setTimeZone(ZONE);
        return f.format(new Date(millis));
    }

    private static long parseDate(String s) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
            f.setTimeZone(ZONE);
            return f.parse(s).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("bad date " + s, e);
        }
    }

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    private static MockResponse ok(JsonElement body) {
        return json(200, body);
    }

    private static MockResponse raw(int code, String type, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", type).setBody(body);
    }

    private static MockResponse empty(int code) {
        return new MockResponse().setResponseCode(code);
    }

    private static MockResponse notFound() {
        return apiError(404, "NOT_FOUND", "Not found");
    }

    /** The main API's error body (api.model.ServerError). */
    private static MockResponse apiError(int code, String errorCode, String message) {
        return json(code, obj("class", code == 422 ? "ValidationException" : "ApiException", "code", errorCode,
                "errors", new JsonArray(), "localizedMessage", message, "message", message));
    }

    /** The identity provider's error body (IdpError). */
    private static MockResponse idpError(int code, String error, String description) {
        return json(code, obj("error", error, "error_description", description));
    }
}

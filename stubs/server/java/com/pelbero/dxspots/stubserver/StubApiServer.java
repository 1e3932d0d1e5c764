// Stand-in for the DX Spots app's own web API, which can't be had here: a small local HTTP server on 127.0.0.1
// that answers the app's endpoints (login, spots, lookups, reports) and serves flag images, for tests and demos.
package com.pelbero.dxspots.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the app's API paths from in-memory state. handleApi sends each known path to answer,
 * which checks the Bearer token (except for account/authenticate), parses the body, logs it for
 * received() and dispatches it. Every reply goes out through sendJson inside an
 * isSuccessful/statusMessage/payload envelope. Logging in with an unknown username creates an
 * account, and each login issues a new random token that stays valid until the server stops. Seed
 * spots from StubData are dated back from start time and sorted newest first, and SubmitSpot puts
 * new spots at the front.
 */
public final class StubApiServer {

    private static final String API_PREFIX = "/api/";
    private static final String IMAGE_PREFIX = "/images/dxspots/";
    private static final String AUTHENTICATE = "account/authenticate";
    private static final String SUBMIT_SPOT = "DXSpots/SubmitSpot";
    private static final String GET_SPOTS = "DXSpots/GetSpots";
    private static final String QRZ_LOOKUP = "DXSpots/QRZLookup";
    private static final String SET_PERSONALIZED_ADS = "device/SetDisplayPersonalizedAds";
    private static final Set<String> API_PATHS = Set.of(AUTHENTICATE, SUBMIT_SPOT, GET_SPOTS, QRZ_LOOKUP,
            "DXSpots/ReportMissingImage", "device/DeviceErrorReporting", SET_PERSONALIZED_ADS, "device/PurchaseCompleted");
    private static final int[] LIMITS_LARGEST_FIRST = {200, 100, 50, 25, 10};
    private static final DateTimeFormatter SPOT_TIME = DateTimeFormatter.ofPattern("HHmm'Z'").withZone(ZoneOffset.UTC);
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private record Reply(int status, String message, JsonElement payload) {}

    private record Spot(String freq, String spotCall, String spotter, String country, Integer cqZone,
                        StubData.BandRange range, Instant time) {}

    private record Received(String path, int accountId, JsonObject body) {}

    private static final class Account {
        final int id;
        final String password;
        boolean displayPersonalizedAds = true;

        Account(int id, String password) {
            this.id = id;
            this.password = password;
        }
    }

    private final StubData data;
    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> accountsByName = new HashMap<>();
    private final Map<String, Integer> applicationIds = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<Spot> spots = new ArrayList<>();
    private final List<Received> received = new ArrayList<>();

    private StubApiServer(int port, Path dataDir) throws IOException {
        data = new StubData(dataDir);
        Instant now = Instant.now();
        for (StubData.SeedSpot seed : data.seedSpots) {
            spots.add(newSpot(seed.dxCall(), seed.freq(), seed.spotter(), now.minus(seed.minutesAgo(), ChronoUnit.MINUTES)));
        }
        spots.sort(Comparator.comparing(Spot::time).reversed());
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-api");
            thread.setDaemon(true);
            return thread;
        });
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setExecutor(executor);
        server.createContext(API_PREFIX, this::handleApi);
        server.createContext(IMAGE_PREFIX, this::handleImage);
        try {
            // started from a daemon pool thread so that the server's dispatcher thread is a daemon too: the JVM can exit
            executor.submit(server::start).get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IOException("Stub API server did not start", e);
        }
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with the data in stubs/server/data of the working directory. */
    public static StubApiServer start(int port) throws IOException {
        return new StubApiServer(port, Path.of("stubs", "server", "data"));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + port() + API_PREFIX;
    }

    public String imageUrl() {
        return "http://127.0.0.1:" + port() + IMAGE_PREFIX;
    }

    /** Every JSON body POSTed to the path that passed the token check (account/authenticate: every body), in arrival order. */
    public synchronized List<JsonObject> received(String path) {
        List<JsonObject> bodies = new ArrayList<>();
        for (Received r : received) {
            if (r.path().equals(path)) {
                bodies.add(r.body());
            }
        }
        return bodies;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StubApiServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub-api: API    " + stub.apiUrl());
        System.out.println("stub-api: images " + stub.imageUrl());
        Thread.currentThread().join();
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(API_PREFIX.length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Reply reply;
        try {
            if (!API_PATHS.contains(path)) {
                reply = new Reply(404, "Not found", null);
            } else {
                reply = answer(path, exchange.getRequestHeaders().getFirst("Authorization"), body);
            }
        } catch (RuntimeException e) {
            reply = new Reply(500, "Stub server error: " + e, null);
        }
        sendJson(exchange, reply);
    }

    private synchronized Reply answer(String path, String authorization, String text) {
        Integer accountId = null;
        if (!path.equals(AUTHENTICATE)) {
            accountId = authorization != null && authorization.startsWith("Bearer ")
                    ? tokens.get(authorization.substring("Bearer ".length()).trim()) : null;
            if (accountId == null) {
                return new Reply(401, "Unauthorized", null);
            }
        }
        JsonObject body;
        try {
            body = new JsonParser().parse(text).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            return new Reply(400, "Body is not a JSON object", null);
        }
        if (path.equals(AUTHENTICATE)) {
            received.add(new Received(path, 0, body));
            return authenticate(body);
        }
        received.add(new Received(path, accountId, body));
        return switch (path) {
            case SUBMIT_SPOT -> submitSpot(body);
            case GET_SPOTS -> new Reply(200, "", getSpots(body));
            case QRZ_LOOKUP -> new Reply(200, "", data.lookup(text(body, "Callsign")));
            default -> record(path, accountId, body);
        };
    }

    private Reply authenticate(JsonObject body) {
        String username = text(body, "Username");
        Account account = accountsByName.get(username);
        if (account == null) {
            // Any new username is accepted and becomes an account with the given password. Ids
            // count up from 1, which record relies on when it reads accounts at index id minus 1.
            account = new Account(accounts.size() + 1, text(body, "Password"));
            accounts.add(account);
            accountsByName.put(username, account);
        } else if (!account.password.equals(text(body, "Password"))) {
            return new Reply(401, "Wrong password", null);
        }
        String application = text(body, "Application");
        applicationIds.putIfAbsent(application, applicationIds.size() + 1);
        String token = UUID.randomUUID().toString();
        tokens.put(token, account.id);

        JsonObject payload = new JsonObject();
        payload.addProperty("accountId", account.id);
        payload.addProperty("accountActive", true);
        payload.addProperty("currentVersionNo", body.has("ApplicationVersion") ? body.get("ApplicationVersion").getAsInt() : 0);
        payload.addProperty("displayPersonalizedAds", account.displayPersonalizedAds);
        payload.addProperty("accountMessage", "");
        payload.addProperty("gdprRequired", false);
        payload.addProperty("displayAds", true);
        payload.addProperty("applicationActive", true);
        payload.addProperty("applicationId", applicationIds.get(application));
        payload.addProperty("token", token);
        return new Reply(200, "", payload);
    }

    private Reply submitSpot(JsonObject body) {
        String call = text(body, "DXCallSign").trim().toUpperCase(Locale.ROOT);
        String spotter = text(body, "YourCallSign").trim().toUpperCase(Locale.ROOT);
        spots.add(0, newSpot(call, text(body, "Freq").trim(), spotter, Instant.now()));
        return completed();
    }

    private JsonArray getSpots(JsonObject body) {
        int limit = Integer.MAX_VALUE;
        // Only the largest LIMITn flag that is set counts: with LIMIT50 and LIMIT10 both true the
        // limit is 50, and with none set every matching spot is returned.
        for (int n : LIMITS_LARGEST_FIRST) {
            if (flag(body, "LIMIT" + n)) {
                limit = n;
                break;
            }
        }
        JsonArray result = new JsonArray();
        for (Spot spot : spots) {
            if (result.size() >= limit) {
                break;
            }
            // A spot whose frequency fits no band-plan range is never returned, and a spot with no
            // known prefix has a null zone, so it skips the CQ-zone check.
            if (spot.range() != null
                    && flag(body, spot.range().band())
                    && flag(body, "MODE" + spot.range().mode())
                    && (spot.cqZone() == null || flag(body, "CQZONE" + spot.cqZone()))) {
                JsonObject json = new JsonObject();
                json.addProperty("freq", spot.freq());
                json.addProperty("spotCall", spot.spotCall());
                json.addProperty("time", SPOT_TIME.format(spot.time()));
                json.addProperty("spotter", spot.spotter());
                json.addProperty("country", spot.country());
                result.add(json);
            }
        }
        return result;
    }

    /** ReportMissingImage, DeviceErrorReporting, SetDisplayPersonalizedAds and PurchaseCompleted: kept and printed. */
    private Reply record(String path, int accountId, JsonObject body) {
        if (path.equals(SET_PERSONALIZED_ADS)) {
            accounts.get(accountId - 1).displayPersonalizedAds = flag(body, "DisplayPersonalizedAds");
        }
        JsonObject shown = body.deepCopy();
        if (shown.has("StackTrace")) {
            shown.addProperty("StackTrace", text(shown, "StackTrace").lines().findFirst().orElse(""));
        }
        System.out.println("stub-api: " + path.substring(path.indexOf('/') + 1) + " account " + accountId + ": " + GSON.toJson(shown));
        return completed();
    }

    private void handleImage(HttpExchange exchange) throws IOException {
        String name = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring(IMAGE_PREFIX.length()), StandardCharsets.UTF_8);
        // Only a bare file name ending in .png is looked up in the flags folder; any other name,
        // or a missing file, gets the JSON 404 envelope instead of an image.
        Path file = name.contains("/") || name.contains("..") || !name.endsWith(".png") ? null : data.flagDir.resolve(name);
        if (file == null || !Files.isRegularFile(file)) {
            sendJson(exchange, new Reply(404, "Not found", null));
        } else {
            send(exchange, 200, Files.readAllBytes(file), "image/png");
        }
    }

    private Spot newSpot(String call, String freq, String spotter, Instant time) {
        StubData.Prefix prefix = data.prefixOf(call);
        StubData.BandRange range;
        try {
            range = data.rangeOf(Double.parseDouble(freq));
        } catch (NumberFormatException e) {
            range = null;
        }
        return new Spot(freq, call, spotter, prefix == null ? "Unknown" : prefix.country(),
                prefix == null ? null : prefix.cqZone(), range, time);
    }

    private static Reply completed() {
        JsonObject payload = new JsonObject();
        payload.addProperty("completed", true);
        return new Reply(200, "", payload);
    }

    private static String text(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean flag(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static void sendJson(HttpExchange exchange, Reply reply) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("isSuccessful", reply.status() == 200);
        envelope.addProperty("statusMessage", reply.message());
        envelope.add("payload", reply.payload() == null ? JsonNull.INSTANCE : reply.payload());
        send(exchange, reply.status(), GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String contentType) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

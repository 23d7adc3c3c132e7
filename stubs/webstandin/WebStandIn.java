// Stand-in: the web servers the app reads (www.pcgamebenchmark.com's game, CPU and GPU search,
// games a PC runs, game details and trailers; api.rawg.io's additional details and screenshots;
// the deals site), which can't be reached here. One small HTTP server on 127.0.0.1 answering
// every one of those calls from its data file web-standin.json, searching, filtering and paging
// for real. Start it, then point the app at it with the system property pccorner.web:
//     WebStandIn web = WebStandIn.start();
//     System.setProperty("pccorner.web", web.baseUrl());
//     ...
//     web.stop();
package webstandin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public final class WebStandIn {

    public static final String DATA_FILE = "/webstandin/web-standin.json";

    private static final String GAMES_SITE = "https://www.pcgamebenchmark.com";
    /** The site's page of games: the games screen pages on from 12 games shown. */
    private static final int GAMES_PAGE_SIZE = 12;
    private static final int SEARCH_LIMIT = 10;
    private static final DateTimeFormatter DEAL_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneOffset.UTC);
    /** The details' release date, as the games site writes it: "Apr 18, 2011". */
    private static final DateTimeFormatter RELEASE_DATE = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);

    private final HttpServer server;
    private final JsonObject data;
    private final Gson gson = new Gson();
    /** Deal times in the data count hours from this moment. */
    private final Instant now = Instant.now().truncatedTo(ChronoUnit.HOURS);

    private WebStandIn(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** Starts the server on a free port of 127.0.0.1. */
    public static WebStandIn start() throws IOException {
        JsonObject data;
        try (Reader reader = new InputStreamReader(
                WebStandIn.class.getResourceAsStream(DATA_FILE), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        WebStandIn standIn = new WebStandIn(server, data);
        server.createContext("/", standIn::handle);
        server.start();
        return standIn;
    }

    /** The address to give the app in pccorner.web, e.g. http://127.0.0.1:41234. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) parts.add(part);
        }
        Answer answer;
        if (parts.size() < 2 || !parts.get(0).equals("api")) {
            answer = notFound();
        } else if (parts.size() == 2 && parts.get(1).equals("games")) {
            answer = ok(searchGames(query.getOrDefault("q", "")));
        } else if (parts.size() == 2 && (parts.get(1).equals("cpus") || parts.get(1).equals("gpus"))) {
            answer = ok(searchSpecs(parts.get(1), query.getOrDefault("q", "")));
        } else if (parts.size() == 2 && parts.get(1).equals("can-run")) {
            answer = gamesPage(query);
        } else if (parts.size() == 3 && parts.get(1).equals("details")) {
            answer = details(parts.get(2), query);
        } else if (parts.size() == 3 && parts.get(1).equals("trailer")) {
            JsonObject game = gameBySlug(parts.get(2));
            answer = game == null ? notFound() : ok(object("trailerId", game.get("trailerId")));
        } else if (parts.get(1).equals("games") && (parts.size() == 3
                || (parts.size() == 4 && parts.get(3).equals("screenshots")))) {
            answer = rawg(parts.get(2), parts.size() == 4, query.get("key"));
        } else if (parts.size() == 2 && parts.get(1).equals("deals")) {
            answer = deals(query);
        } else {
            answer = notFound();
        }
        byte[] body = gson.toJson(answer.body()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status(), body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // www.pcgamebenchmark.com

    private JsonArray searchGames(String q) {
        JsonArray found = new JsonArray();
        for (JsonObject game : matching(list("games"), nameMatches(q))) {
            if (found.size() == SEARCH_LIMIT) break;
            String slug = text(game, "slug");
            JsonObject item = object("name", game.get("name"));
            item.addProperty("slug", slug);
            item.addProperty("capsuleImageURL", GAMES_SITE + "/img/game/" + slug + "/" + slug + "-capsule.jpg");
            found.add(item);
        }
        return found;
    }

    private JsonArray searchSpecs(String kind, String q) {
        JsonArray found = new JsonArray();
        for (JsonObject spec : matching(list(kind), nameMatches(q))) {
            if (found.size() == SEARCH_LIMIT) break;
            JsonObject item = object("name", spec.get("name"));
            item.add("slug", spec.get("slug"));
            found.add(item);
        }
        return found;
    }

    /** Every word of q in the name; a blank q matches nothing. */
    private static Predicate<JsonObject> nameMatches(String q) {
        String[] words = q.toLowerCase(Locale.ROOT).trim().split("\\s+");
        return item -> {
            if (q.isBlank()) return false;
            String name = text(item, "name").toLowerCase(Locale.ROOT);
            return Arrays.stream(words).allMatch(name::contains);
        };
    }

    /** The games the given CPU, GPU and RAM meet the minimum requirements of, one page of them. */
    private Answer gamesPage(Map<String, String> query) {
        Integer cpu = score("cpus", query.get("cpu"));
        Integer gpu = score("gpus", query.get("gpu"));
        Integer ram = ramOf(query.get("ram"));
        if (cpu == null || gpu == null || ram == null) return badRequest("Unknown cpu, gpu or ram");
        List<String> tags = new ArrayList<>();
        for (String tag : query.getOrDefault("tags", "").split(",")) {
            if (!tag.isBlank()) tags.add(tag.trim());
        }
        List<JsonObject> games = matching(list("games"), game -> {
            JsonObject minimum = game.getAsJsonObject("minimum");
            List<String> gameTags = strings(game.getAsJsonArray("tags"));
            return meets(cpu, gpu, ram, minimum) && gameTags.containsAll(tags);
        });
        String[] sortKeys = {"popularity", "released", "players", "score"};
        String sortKey = sortKeys[Math.max(0, Math.min(3, intOf(query.get("sort"), 0)))];
        Comparator<JsonObject> order = sortKey.equals("released")
                ? Comparator.comparing((JsonObject game) -> text(game, sortKey))
                : Comparator.comparingDouble((JsonObject game) -> game.get(sortKey).getAsDouble());
        games.sort(order.reversed());
        int page = Math.max(1, intOf(query.get("page"), 1));
        JsonArray items = new JsonArray();
        for (JsonObject game : page(games, page, GAMES_PAGE_SIZE)) {
            String slug = text(game, "slug");
            JsonObject item = object("gameName", game.get("name"));
            item.addProperty("gameImageUrl", GAMES_SITE + "/img/game/" + slug + "/" + slug + "-system-requirements.jpg");
            item.addProperty("gameUrl", GAMES_SITE + "/" + slug + "-system-requirements");
            item.add("gameDescription", game.get("description"));
            item.add("gameRelease", game.get("released"));
            items.add(item);
        }
        JsonObject answer = pageInfo(games.size(), page, GAMES_PAGE_SIZE);
        answer.add("games", items);
        return ok(answer);
    }

    private Answer details(String slug, Map<String, String> query) {
        JsonObject game = gameBySlug(slug);
        if (game == null) return notFound();
        JsonArray matching = new JsonArray();
        if (!query.getOrDefault("cpu", "").isEmpty() && !query.getOrDefault("gpu", "").isEmpty()
                && !query.getOrDefault("ram", "").isEmpty()) {
            Integer cpu = score("cpus", query.get("cpu"));
            Integer gpu = score("gpus", query.get("gpu"));
            Integer ram = ramOf(query.get("ram"));
            if (cpu == null || gpu == null || ram == null) return badRequest("Unknown cpu, gpu or ram");
            for (String level : new String[]{"minimum", "recommended"}) {
                JsonObject needs = game.getAsJsonObject(level);
                matching.add(level);
                matching.add(checkImage(cpu >= score("cpus", text(needs, "cpu"))));
                matching.add(checkImage(gpu >= score("gpus", text(needs, "gpu"))));
                matching.add(checkImage(ram >= needs.get("ram").getAsInt()));
            }
        }
        JsonObject answer = object("description", game.get("description"));
        answer.addProperty("releaseDate", RELEASE_DATE.format(LocalDate.parse(text(game, "released"))));
        answer.add("tag", game.get("tags"));
        answer.addProperty("reviewScore", game.get("score").getAsString());
        answer.addProperty("playerNum", String.format(Locale.US, "%,d", game.get("players").getAsInt()));
        answer.add("gameDeveloper", game.get("developer"));
        answer.add("gamePublisher", game.get("publisher"));
        answer.add("price", game.get("price"));
        answer.addProperty("buyUrl", "https://store.steampowered.com/search/?term=" + encode(text(game, "name")));
        answer.addProperty("specImgUrl", GAMES_SITE + "/img/game/" + slug + "/" + slug + "-specs.jpg");
        answer.add("matchingSystemReqList", matching);
        return ok(answer);
    }

    private static String checkImage(boolean met) {
        return GAMES_SITE + "/img/" + (met ? "check" : "cross") + ".png";
    }

    // api.rawg.io

    /** RAWG finds a game by its id or its slug (a name given instead is made a slug). */
    private Answer rawg(String id, boolean screenshots, String key) {
        // Any key that is not blank is accepted here; RAWG itself also turns away a key it does
        // not know.
        if (key == null || key.isBlank()) {
            return new Answer(401, object("error", new JsonPrimitive("The key parameter is not provided")));
        }
        String slug = slugOf(id);
        List<JsonObject> found = matching(list("games"),
                game -> text(game, "id").equals(id) || text(game, "slug").equals(slug));
        if (found.isEmpty()) return new Answer(404, object("detail", new JsonPrimitive("Not found.")));
        JsonObject game = found.get(0);
        if (screenshots) {
            JsonArray results = new JsonArray();
            int n = 0;
            for (JsonElement size : game.getAsJsonArray("screenshots")) {
                n++;
                JsonObject shot = new JsonObject();
                shot.addProperty("image", "https://media.rawg.io/media/screenshots/" + text(game, "slug") + "-" + n + ".jpg");
                shot.add("width", size.getAsJsonArray().get(0));
                shot.add("height", size.getAsJsonArray().get(1));
                results.add(shot);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("count", results.size());
            // Every screenshot comes back in this one page, so next and previous are always null,
            // whereas RAWG pages its lists and fills these with links to the other pages.
            answer.add("next", JsonNull.INSTANCE);
            answer.add("previous", JsonNull.INSTANCE);
            answer.add("results", results);
            return ok(answer);
        }
        JsonObject answer = object("id", game.get("id"));
        answer.add("slug", game.get("slug"));
        answer.add("name", game.get("name"));
        answer.add("description_raw", game.get("description"));
        answer.add("metacritic", game.get("score"));
        answer.add("released", game.get("released"));
        String slugOfGame = text(game, "slug");
        answer.addProperty("background_image", "https://media.rawg.io/media/games/" + slugOfGame + ".jpg");
        answer.add("esrb_rating", data.getAsJsonObject("esrbRatings").get(text(game, "esrb")));
        JsonArray platforms = new JsonArray();
        for (String platform : strings(game.getAsJsonArray("platforms"))) {
            platforms.add(object("platform", data.getAsJsonObject("platforms").get(platform)));
        }
        answer.add("parent_platforms", platforms);
        answer.add("playtime", game.get("playtime"));
        return ok(answer);
    }

    // The deals site

    /**
     * Current deals, newest first: genre id, platform, least discount in percent, highest price,
     * started within (last24h, last48h, lastWeek, lastMonth), store id; page and limit.
     */
    private Answer deals(Map<String, String> query) {
        String genre = query.getOrDefault("genre", "");
        String platform = query.getOrDefault("platform", "");
        int discount = intOf(query.get("discount"), 0);
        double price = query.getOrDefault("price", "").isEmpty() ? Double.MAX_VALUE
                : Double.parseDouble(query.get("price"));
        Map<String, Integer> windows = Map.of("last24h", 24, "last48h", 48, "lastWeek", 168, "lastMonth", 720);
        int within = windows.getOrDefault(query.getOrDefault("time", ""), Integer.MAX_VALUE);
        String store = query.getOrDefault("store", "");
        List<JsonObject> deals = matching(list("deals"), deal ->
                (genre.isEmpty() || strings(deal.getAsJsonArray("genres")).contains(genre))
                        && (platform.isEmpty() || text(deal, "platform").equalsIgnoreCase(platform))
                        && discountOf(deal) >= discount
                        && deal.get("price").getAsDouble() <= price
                        && deal.get("startedHoursAgo").getAsInt() <= within
                        && (store.isEmpty() || text(deal, "store").equals(store)));
        deals.sort(Comparator.comparingInt(deal -> deal.get("startedHoursAgo").getAsInt()));
        int page = Math.max(1, intOf(query.get("page"), 1));
        int limit = Math.max(1, intOf(query.get("limit"), 20));
        JsonArray items = new JsonArray();
        for (JsonObject deal : page(deals, page, limit)) {
            String name = text(deal, "name");
            String slug = slugOf(name);
            double newPrice = deal.get("price").getAsDouble();
            JsonObject item = object("gameDealName", deal.get("name"));
            item.addProperty("gameDealImgUrl", "https://images.gamedeals.example/" + slug + ".jpg");
            item.addProperty("gameDealTimeStart", DEAL_TIME.format(now.minus(deal.get("startedHoursAgo").getAsInt(), ChronoUnit.HOURS)));
            item.addProperty("gameDealTimeEnd", DEAL_TIME.format(now.plus(deal.get("endsInHours").getAsInt(), ChronoUnit.HOURS)));
            item.add("gameDealStore", data.getAsJsonObject("stores").get(text(deal, "store")));
            item.addProperty("gameDealBuyUrl", "https://www.gamedeals.example/deal/" + slug);
            item.addProperty("gameDealNewPrice", newPrice == 0 ? "Free" : String.format(Locale.US, "$%.2f", newPrice));
            item.addProperty("gameDealOldPrice", String.format(Locale.US, "$%.2f", deal.get("oldPrice").getAsDouble()));
            item.addProperty("gameDealDiscount", discountOf(deal) + "%");
            items.add(item);
        }
        JsonObject answer = pageInfo(deals.size(), page, limit);
        answer.add("deals", items);
        return ok(answer);
    }

    /** A name as a slug: apostrophes dropped, & written as "and", other runs of signs one '-'. */
    private static String slugOf(String name) {
        return name.toLowerCase(Locale.ROOT).replace("'", "").replace("&", " and ")
                .replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    private static int discountOf(JsonObject deal) {
        double old = deal.get("oldPrice").getAsDouble();
        return (int) Math.round((old - deal.get("price").getAsDouble()) / old * 100);
    }

    // Helpers

    private List<JsonObject> list(String name) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray(name)) items.add(element.getAsJsonObject());
        return items;
    }

    private static List<JsonObject> matching(List<JsonObject> items, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) if (test.test(item)) found.add(item);
        return found;
    }

    private static <T> List<T> page(List<T> items, int page, int size) {
        int from = Math.min(items.size(), (page - 1) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    private static JsonObject pageInfo(int total, int page, int size) {
        JsonObject info = new JsonObject();
        info.addProperty("total", total);
        info.addProperty("pages", (total + size - 1) / size);
        info.addProperty("page", page);
        return info;
    }

    private JsonObject gameBySlug(String slug) {
        List<JsonObject> found = matching(list("games"), game -> text(game, "slug").equals(slug));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The score of the CPU or GPU with that slug; 0 for none given, null for an unknown one. */
    private Integer score(String kind, String slug) {
        if (slug == null || slug.isEmpty()) return 0;
        List<JsonObject> found = matching(list(kind), spec -> text(spec, "slug").equals(slug));
        return found.isEmpty() ? null : found.get(0).get("score").getAsInt();
    }

    /** "16gb" is 16; none given is 0; null when not of that form. */
    private static Integer ramOf(String slug) {
        if (slug == null || slug.isEmpty()) return 0;
        return slug.matches("\\d+gb") ? Integer.valueOf(slug.substring(0, slug.length() - 2)) : null;
    }

    /** A spec not given (0) is not checked. */
    private boolean meets(int cpu, int gpu, int ram, JsonObject needs) {
        return (cpu == 0 || cpu >= score("cpus", text(needs, "cpu")))
                && (gpu == 0 || gpu >= score("gpus", text(needs, "gpu")))
                && (ram == 0 || ram >= needs.get("ram").getAsInt());
    }

    private static List<String> strings(JsonArray array) {
        List<String> items = new ArrayList<>();
        for (JsonElement element : array) items.add(element.getAsString());
        return items;
    }

    private static String text(JsonObject object, String name) {
        return object.get(name).getAsString();
    }

    private static JsonObject object(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    private static int intOf(String text, int fallback) {
        try {
            return text == null || text.isEmpty() ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private static Answer ok(JsonElement body) {
        return new Answer(200, body);
    }

    private static Answer notFound() {
        return new Answer(404, object("error", new JsonPrimitive("Not found")));
    }

    private static Answer badRequest(String message) {
        return new Answer(400, object("error", new JsonPrimitive(message)));
    }

    private record Answer(int status, JsonElement body) {
    }
}

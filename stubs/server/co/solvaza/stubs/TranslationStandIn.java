// Stand-in for the Google Translation v2 and Microsoft Translator v3 services, answering the calls
// the app makes (GoogleTranslateService, MicrosoftService) on one local port, so no run or test
// reaches the real hosts. Language lists come from the JDK's locales; a translation only marks the
// text with its target language.
package co.solvaza.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TranslationStandIn implements AutoCloseable {
    /** Path prefixes under which each service is served; the app's base URLs end with them. */
    public static final String GOOGLE_PREFIX = "/google/";
    public static final String MICROSOFT_PREFIX = "/microsoft/";

    private static final String GG_TRANSLATE = GOOGLE_PREFIX + "language/translate/v2";
    private static final String GG_LANGUAGES = GOOGLE_PREFIX + "language/translate/v2/languages";
    private static final String MS_TRANSLATE = MICROSOFT_PREFIX + "translate";
    private static final String MS_LANGUAGES = MICROSOFT_PREFIX + "languages";

    /** Nothing here detects languages, so an auto-detected source is reported as undetermined. */
    private static final String UNDETERMINED = "und";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    // Both lists are fixed for the server's life, so they are built once.
    private final Set<String> googleCodes = googleCodes();
    private final Map<String, Locale> microsoftLocales = microsoftLocales();

    private TranslationStandIn(int port) throws IOException {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        server = HttpServer.create(address, 0);
        // The splash screen fetches both lists at once, so requests are served in parallel.
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "translation-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the loopback address; port 0 picks a free port. */
    public static TranslationStandIn start(int port) throws IOException {
        return new TranslationStandIn(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL for GoogleTranslateService (ends in "/", as Retrofit needs). */
    public String googleBaseUrl() {
        return "http://127.0.0.1:" + port() + GOOGLE_PREFIX;
    }

    /** Base URL for MicrosoftService (ends in "/", as Retrofit needs). */
    public String microsoftBaseUrl() {
        return "http://127.0.0.1:" + port() + MICROSOFT_PREFIX;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    @Override
    public void close() {
        stop();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        TranslationStandIn standIn = start(port);
        System.out.println("Google Translation v2 stand-in:   " + standIn.googleBaseUrl());
        System.out.println("Microsoft Translator v3 stand-in: " + standIn.microsoftBaseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            String method = exchange.getRequestMethod();
            Map<String, List<String>> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8);
            switch (path) {
                case GG_TRANSLATE:
                    if (!method.equals("POST")) {
                        notAllowed(exchange, method);
                    } else {
                        googleTranslate(exchange, query, body);
                    }
                    break;
                case GG_LANGUAGES:
                    if (!method.equals("GET")) {
                        notAllowed(exchange, method);
                    } else {
                        googleLanguages(exchange, query);
                    }
                    break;
                case MS_TRANSLATE:
                    if (!method.equals("POST")) {
                        notAllowed(exchange, method);
                    } else {
                        microsoftTranslate(exchange, query, body);
                    }
                    break;
                case MS_LANGUAGES:
                    if (!method.equals("GET")) {
                        notAllowed(exchange, method);
                    } else {
                        microsoftLanguages(exchange, query);
                    }
                    break;
                default:
                    send(exchange, 404, simpleError(404, "Not found: " + path));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, simpleError(500, String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    // ---- Google Translation v2 ----

    private void googleLanguages(HttpExchange exchange, Map<String, List<String>> query)
            throws IOException {
        if (first(query, "key").isEmpty()) {
            send(exchange, 403, googleError(403, "The request is missing a valid API key.",
                    "forbidden", "PERMISSION_DENIED"));
            return;
        }
        // As in the real service, names are given only when a target says which language to name
        // them in; the app sends none and reads only the codes.
        String target = first(query, "target");
        if (!target.isEmpty() && !googleKnows(target)) {
            send(exchange, 400, googleError(400, "Invalid Value", "invalid", "INVALID_ARGUMENT"));
            return;
        }
        Locale nameLocale = target.isEmpty() ? null : Locale.forLanguageTag(target);
        JsonArray languages = new JsonArray();
        for (String code : googleCodes) {
            JsonObject language = new JsonObject();
            language.addProperty("language", code);
            if (nameLocale != null) {
                language.addProperty("name",
                        Locale.forLanguageTag(code).getDisplayName(nameLocale));
            }
            languages.add(language);
        }
        JsonObject data = new JsonObject();
        data.add("languages", languages);
        JsonObject response = new JsonObject();
        response.add("data", data);
        send(exchange, 200, response);
    }

    private void googleTranslate(HttpExchange exchange, Map<String, List<String>> query,
            String body) throws IOException {
        if (first(query, "key").isEmpty()) {
            send(exchange, 403, googleError(403, "The request is missing a valid API key.",
                    "forbidden", "PERMISSION_DENIED"));
            return;
        }
        // The real service takes its fields from the query string or the JSON body; the app uses
        // the body.
        List<String> texts = new ArrayList<>(query.getOrDefault("q", List.of()));
        String target = first(query, "target");
        String source = first(query, "source");
        if (!body.isBlank()) {
            JsonObject json;
            try {
                JsonElement parsed = JsonParser.parseString(body);
                if (!parsed.isJsonObject()) {
                    throw new JsonParseException("not an object");
                }
                json = parsed.getAsJsonObject();
                JsonElement q = json.get("q");
                if (q != null && q.isJsonArray()) {
                    for (JsonElement item : q.getAsJsonArray()) {
                        texts.add(item.getAsString());
                    }
                } else if (q != null && !q.isJsonNull()) {
                    texts.add(q.getAsString());
                }
                if (json.has("target") && !json.get("target").isJsonNull()) {
                    target = json.get("target").getAsString();
                }
                if (json.has("source") && !json.get("source").isJsonNull()) {
                    source = json.get("source").getAsString();
                }
            } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
                send(exchange, 400, googleError(400, "Invalid JSON payload received.", "invalid",
                        "INVALID_ARGUMENT"));
                return;
            }
        }
        if (texts.isEmpty()) {
            send(exchange, 400, googleError(400, "Required Text", "required", "INVALID_ARGUMENT"));
            return;
        }
        if (target.isEmpty()) {
            send(exchange, 400, googleError(400, "Required Target", "required",
                    "INVALID_ARGUMENT"));
            return;
        }
        if (!googleKnows(target) || (!source.isEmpty() && !googleKnows(source))) {
            send(exchange, 400, googleError(400, "Invalid Value", "invalid", "INVALID_ARGUMENT"));
            return;
        }
        JsonArray translations = new JsonArray();
        for (String text : texts) {
            JsonObject translation = new JsonObject();
            translation.addProperty("translatedText", mark(target, text));
            // Only an auto-detected source is reported back, as the real service does.
            if (source.isEmpty()) {
                translation.addProperty("detectedSourceLanguage", UNDETERMINED);
            }
            translations.add(translation);
        }
        JsonObject data = new JsonObject();
        data.add("translations", translations);
        JsonObject response = new JsonObject();
        response.add("data", data);
        send(exchange, 200, response);
    }

    /** Google takes region forms such as "zh-TW" for a listed language as well. */
    private boolean googleKnows(String code) {
        return googleCodes.contains(code)
                || googleCodes.contains(Locale.forLanguageTag(code).getLanguage());
    }

    private static JsonObject googleError(int code, String message, String reason, String status) {
        JsonObject item = new JsonObject();
        item.addProperty("message", message);
        item.addProperty("domain", "global");
        item.addProperty("reason", reason);
        JsonArray errors = new JsonArray();
        errors.add(item);
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.add("errors", errors);
        error.addProperty("status", status);
        JsonObject response = new JsonObject();
        response.add("error", error);
        return response;
    }

    // ---- Microsoft Translator v3 ----

    private void microsoftLanguages(HttpExchange exchange, Map<String, List<String>> query)
            throws IOException {
        if (!first(query, "api-version").equals("3.0")) {
            send(exchange, 400, simpleError(400021,
                    "The API version parameter is missing or invalid."));
            return;
        }
        // Without a scope the real service answers every group; this stand-in serves only the
        // translation group, the one the app asks for.
        boolean translation = true;
        String scope = first(query, "scope");
        if (!scope.isEmpty()) {
            translation = false;
            for (String group : scope.split(",")) {
                String name = group.trim();
                if (name.equals("translation")) {
                    translation = true;
                } else if (!name.equals("transliteration") && !name.equals("dictionary")) {
                    send(exchange, 400, simpleError(400001, "The scope parameter is invalid."));
                    return;
                }
            }
        }
        JsonObject response = new JsonObject();
        if (translation) {
            JsonObject languages = new JsonObject();
            microsoftLocales.forEach((code, locale) -> {
                String nativeName = locale.getDisplayName(locale);
                JsonObject language = new JsonObject();
                language.addProperty("name", locale.getDisplayName(Locale.ENGLISH));
                language.addProperty("nativeName", nativeName);
                language.addProperty("dir", isRightToLeft(nativeName) ? "rtl" : "ltr");
                languages.add(code, language);
            });
            response.add("translation", languages);
        }
        send(exchange, 200, response);
    }

    private void microsoftTranslate(HttpExchange exchange, Map<String, List<String>> query,
            String body) throws IOException {
        if (!first(query, "api-version").equals("3.0")) {
            send(exchange, 400, simpleError(400021,
                    "The API version parameter is missing or invalid."));
            return;
        }
        String key = exchange.getRequestHeaders().getFirst("Ocp-Apim-Subscription-Key");
        if (key == null || key.isBlank()) {
            send(exchange, 401, simpleError(401000,
                    "The request is not authorized because credentials are missing or invalid."));
            return;
        }
        List<String> targets = new ArrayList<>();
        for (String to : query.getOrDefault("to", List.of())) {
            String code = microsoftCode(to);
            if (code == null) {
                send(exchange, 400, simpleError(400036, "The target language is not valid."));
                return;
            }
            targets.add(code);
        }
        if (targets.isEmpty()) {
            send(exchange, 400, simpleError(400036, "The target language is not valid."));
            return;
        }
        // An empty from asks for detection, which is what the app sends for auto-detect.
        String from = first(query, "from");
        if (!from.isEmpty() && microsoftCode(from) == null) {
            send(exchange, 400, simpleError(400035, "The source language is not valid."));
            return;
        }
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(body);
        } catch (JsonParseException e) {
            send(exchange, 400, simpleError(400074, "The body of the request is not valid JSON."));
            return;
        }
        if (!parsed.isJsonArray() || parsed.getAsJsonArray().size() == 0) {
            send(exchange, 400, simpleError(400072,
                    "The structure of the input text array is not valid."));
            return;
        }
        List<String> texts = new ArrayList<>();
        for (JsonElement item : parsed.getAsJsonArray()) {
            String text = item.isJsonObject() ? microsoftText(item.getAsJsonObject()) : null;
            if (text == null) {
                send(exchange, 400, simpleError(400005, "An input text is missing or invalid."));
                return;
            }
            texts.add(text);
        }
        JsonArray response = new JsonArray();
        for (String text : texts) {
            JsonArray translations = new JsonArray();
            for (String to : targets) {
                JsonObject translation = new JsonObject();
                translation.addProperty("text", mark(to, text));
                translation.addProperty("to", to);
                translations.add(translation);
            }
            JsonObject result = new JsonObject();
            if (from.isEmpty()) {
                JsonObject detected = new JsonObject();
                detected.addProperty("language", UNDETERMINED);
                detected.addProperty("score", 0.0);
                result.add("detectedLanguage", detected);
            }
            result.add("translations", translations);
            response.add(result);
        }
        send(exchange, 200, response);
    }

    /**
     * Field names in the body are matched ignoring case, as the real service does: the app sends
     * "text" where the documentation writes "Text".
     */
    private static String microsoftText(JsonObject item) {
        for (Map.Entry<String, JsonElement> entry : item.entrySet()) {
            JsonElement value = entry.getValue();
            if (entry.getKey().equalsIgnoreCase("text") && value.isJsonPrimitive()
                    && value.getAsJsonPrimitive().isString()) {
                return value.getAsString();
            }
        }
        return null;
    }

    /** Listed code for a requested one (codes are matched ignoring case), or null. */
    private String microsoftCode(String requested) {
        for (String code : microsoftLocales.keySet()) {
            if (code.equalsIgnoreCase(requested)) {
                return code;
            }
        }
        return null;
    }

    // ---- Language lists ----

    /** Languages the JDK has locales for, by their codes. */
    private static Set<String> jdkLanguages() {
        Set<String> codes = new TreeSet<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            if (!locale.getLanguage().isEmpty()) {
                codes.add(locale.getLanguage());
            }
        }
        return codes;
    }

    private static Set<String> googleCodes() {
        return jdkLanguages();
    }

    /**
     * Microsoft names Chinese and Serbian only by script ("zh-Hans", "sr-Latn", ...) and lists
     * European Portuguese apart; the app's MsSupportLang declares those codes.
     */
    private static Map<String, Locale> microsoftLocales() {
        Map<String, Locale> locales = new TreeMap<>();
        for (String code : jdkLanguages()) {
            switch (code) {
                case "zh":
                    locales.put("zh-Hans", Locale.forLanguageTag("zh-Hans"));
                    locales.put("zh-Hant", Locale.forLanguageTag("zh-Hant"));
                    break;
                case "sr":
                    locales.put("sr-Cyrl", Locale.forLanguageTag("sr-Cyrl"));
                    locales.put("sr-Latn", Locale.forLanguageTag("sr-Latn"));
                    break;
                case "pt":
                    locales.put("pt", Locale.forLanguageTag("pt"));
                    locales.put("pt-pt", Locale.forLanguageTag("pt-PT"));
                    break;
                default:
                    locales.put(code, Locale.forLanguageTag(code));
            }
        }
        return locales;
    }

    /** A language is right-to-left when its own name is written in a right-to-left script. */
    private static boolean isRightToLeft(String nativeName) {
        for (int i = 0; i < nativeName.length(); ) {
            int codePoint = nativeName.codePointAt(i);
            if (Character.isLetter(codePoint)) {
                byte direction = Character.getDirectionality(codePoint);
                return direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                        || direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    // ---- Plumbing ----

    /** No real translation: the text is only marked with the language it was sent to. */
    private static String mark(String target, String text) {
        return "[" + target + "] " + text;
    }

    private static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String name = decode(equals < 0 ? pair : pair.substring(0, equals));
            String value = equals < 0 ? "" : decode(pair.substring(equals + 1));
            query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    private static String decode(String part) {
        return URLDecoder.decode(part, StandardCharsets.UTF_8);
    }

    /** First value of a query parameter, or "" when it is absent. */
    private static String first(Map<String, List<String>> query, String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? "" : values.get(0);
    }

    /** Microsoft's error shape, also used for paths neither service has. */
    private static JsonObject simpleError(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject response = new JsonObject();
        response.add("error", error);
        return response;
    }

    private static void notAllowed(HttpExchange exchange, String method) throws IOException {
        exchange.getResponseHeaders().set("Allow",
                exchange.getRequestURI().getRawPath().endsWith("languages") ? "GET" : "POST");
        send(exchange, 405, simpleError(405, "Method not allowed: " + method));
    }

    private static void send(HttpExchange exchange, int status, JsonElement json)
            throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

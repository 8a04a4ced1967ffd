// Stand-in for the Google Translation v2 and Microsoft Translator v3 services, answering the calls
// the app makes (GoogleTranslateService, MicrosoftService) on one local port, so no run or test
// reaches the real hosts. Language lists come from the JDK's locales; a translation only marks the
// text with its target language.
package co.solvaza.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executors;

public final class TranslationStandIn implements AutoCloseable {
    /** Path prefixes under which each service is served; the app's base URLs end with them. */
    private static final String GOOGLE_PREFIX = "/google/";
    private static final String MICROSOFT_PREFIX = "/microsoft/";

    private final HttpServer server;

    private TranslationStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // The splash screen fetches both lists at once, so requests are served in parallel.
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "translation-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the loopback address; port 0 picks a free port. */
    public static TranslationStandIn start(int port) throws IOException {
        return new TranslationStandIn(port);
    }

    /** Base URL for GoogleTranslateService (ends in "/", as Retrofit needs). */
    public String googleBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + GOOGLE_PREFIX;
    }

    /** Base URL for MicrosoftService (ends in "/", as Retrofit needs). */
    public String microsoftBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + MICROSOFT_PREFIX;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        TranslationStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Google Translation v2 stand-in:   " + standIn.googleBaseUrl());
        System.out.println("Microsoft Translator v3 stand-in: " + standIn.microsoftBaseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            switch (exchange.getRequestURI().getPath()) {
                case GOOGLE_PREFIX + "language/translate/v2/languages":
                    send(exchange, 200, googleLanguages());
                    break;
                case GOOGLE_PREFIX + "language/translate/v2":
                    googleTranslate(exchange, JsonParser.parseString(body).getAsJsonObject());
                    break;
                case MICROSOFT_PREFIX + "languages":
                    send(exchange, 200, microsoftLanguages());
                    break;
                case MICROSOFT_PREFIX + "translate":
                    microsoftTranslate(exchange, query.getOrDefault("to", ""), JsonParser.parseString(body));
                    break;
                default:
                    send(exchange, 404, error("Not found: " + exchange.getRequestURI().getPath()));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, error(String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    /** {"data": {"languages": [{"language": "af"}, ...]}}: codes only, as without a target. */
    private static JsonObject googleLanguages() {
        JsonArray languages = new JsonArray();
        for (String code : jdkLanguages()) {
            JsonObject language = new JsonObject();
            language.addProperty("language", code);
            languages.add(language);
        }
        JsonObject data = new JsonObject();
        data.add("languages", languages);
        JsonObject response = new JsonObject();
        response.add("data", data);
        return response;
    }

    /** Body {"q", "target", "source"}; answers {"data": {"translations": [{"translatedText"}]}}. */
    private static void googleTranslate(HttpExchange exchange, JsonObject request) throws IOException {
        String target = request.get("target").getAsString();
        JsonArray translations = new JsonArray();
        JsonElement q = request.get("q");
        for (JsonElement text : q.isJsonArray() ? q.getAsJsonArray() : singleton(q)) {
            JsonObject translation = new JsonObject();
            translation.addProperty("translatedText", mark(target, text.getAsString()));
            translations.add(translation);
        }
        if (translations.size() == 0) {
            send(exchange, 400, error("Required Text"));
            return;
        }
        JsonObject data = new JsonObject();
        data.add("translations", translations);
        JsonObject response = new JsonObject();
        response.add("data", data);
        send(exchange, 200, response);
    }

    /** {"translation": {"af": {"name", "nativeName", "dir"}, ...}}, the group the app asks for. */
    private static JsonObject microsoftLanguages() {
        JsonObject languages = new JsonObject();
        microsoftLocales().forEach((code, locale) -> {
            String nativeName = locale.getDisplayName(locale);
            JsonObject language = new JsonObject();
            language.addProperty("name", locale.getDisplayName(Locale.ENGLISH));
            language.addProperty("nativeName", nativeName);
            language.addProperty("dir", isRightToLeft(nativeName) ? "rtl" : "ltr");
            languages.add(code, language);
        });
        JsonObject response = new JsonObject();
        response.add("translation", languages);
        return response;
    }

    /** Body [{"text"}, ...] (the key in any case); answers [{"translations": [{"text", "to"}]}]. */
    private static void microsoftTranslate(HttpExchange exchange, String to, JsonElement request)
            throws IOException {
        JsonArray response = new JsonArray();
        for (JsonElement item : request.getAsJsonArray()) {
            String text = null;
            for (Map.Entry<String, JsonElement> field : item.getAsJsonObject().entrySet()) {
                if (field.getKey().equalsIgnoreCase("text")) {
                    text = field.getValue().getAsString();
                }
            }
            if (text == null) {
                send(exchange, 400, error("An input text is missing."));
                return;
            }
            JsonObject translation = new JsonObject();
            translation.addProperty("text", mark(to, text));
            translation.addProperty("to", to);
            JsonArray translations = new JsonArray();
            translations.add(translation);
            JsonObject result = new JsonObject();
            result.add("translations", translations);
            response.add(result);
        }
        send(exchange, 200, response);
    }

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
        byte direction = Character.getDirectionality(nativeName.codePointAt(0));
        return direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                || direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }

    /** No real translation: the text is only marked with the language it was sent to. */
    private static String mark(String target, String text) {
        return "[" + target + "] " + text;
    }

    private static JsonArray singleton(JsonElement element) {
        JsonArray array = new JsonArray();
        if (element != null) {
            array.add(element);
        }
        return array;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new TreeMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
            }
        }
        return query;
    }

    private static String decode(String part) {
        return URLDecoder.decode(part, StandardCharsets.UTF_8);
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonObject response = new JsonObject();
        response.add("error", error);
        return response;
    }

    private static void send(HttpExchange exchange, int status, JsonElement json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

package translateservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the Baidu translation service (aip.baidubce.com) that the Bdy*TranslateTool classes
 * call: a local HTTP server that issues tokens, accepts only the tokens it issued and translates
 * Chinese and Russian with a small word list of its own. Recognising speech or text in a picture
 * is beyond it: the recognised source is the word list entry picked by the upload's size.
 */
public class TranslateService {
    private static final int TEXT_LIMIT = 2000;
    private static final String ZH_PUNCT = "，。？！", RU_PUNCT = ",.?!";
    private static final String[][] WORDS = {
            {"你好", "привет"}, {"谢谢", "спасибо"}, {"再见", "до свидания"}, {"早上好", "доброе утро"},
            {"晚上好", "добрый вечер"}, {"对不起", "извините"}, {"请", "пожалуйста"},
            {"很高兴认识你", "приятно познакомиться"}, {"你叫什么名字", "как тебя зовут"},
            {"我爱你", "я тебя люблю"}, {"我", "я"}, {"你", "ты"}, {"他", "он"}, {"她", "она"},
            {"我们", "мы"}, {"爱", "люблю"}, {"学习", "учить"}, {"俄语", "русский язык"},
            {"中文", "китайский язык"}, {"中国", "китай"}, {"俄罗斯", "россия"}, {"莫斯科", "москва"},
            {"北京", "пекин"}, {"是的", "да"}, {"不", "нет"}, {"朋友", "друг"}, {"老师", "учитель"},
            {"学生", "студент"}, {"书", "книга"}, {"水", "вода"}, {"今天", "сегодня"}, {"明天", "завтра"},
            {"好", "хорошо"}, {"家", "дом"}, {"妈妈", "мама"}, {"爸爸", "папа"}, {"城市", "город"},
            {"语言", "язык"}, {"美丽", "красивый"}, {"和", "и"}, {"世界", "мир"}, {"猫", "кошка"},
    };
    private static final Map<String, String> ZH_RU = new HashMap<>(), RU_ZH = new HashMap<>();
    private static final Pattern RU_TOKEN = Pattern.compile("\\p{L}+|\\S");
    private static final Set<String> tokens = ConcurrentHashMap.newKeySet();

    static {
        for (String[] word : WORDS) {
            ZH_RU.put(word[0], word[1]);
            RU_ZH.putIfAbsent(word[1], word[0]);
        }
    }

    private interface Answer {
        JsonObject answer(HttpExchange exchange) throws IOException;
    }

    /**
     * Starts the service on a free port of 127.0.0.1 and returns its base URL.
     */
    public static String start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/oauth/2.0/token", exchange -> reply(exchange, token(query(exchange))));
        server.createContext("/rpc/2.0/mt/texttrans/v1", checked(TranslateService::text));
        server.createContext("/rpc/2.0/mt/v2/speech-translation", checked(TranslateService::speech));
        server.createContext("/file/2.0/mt/pictrans/v1", checked(TranslateService::picture));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static JsonObject token(Map<String, String> query) {
        // Any non-empty client_id and client_secret get a token, while Baidu issues one only for
        // an app's registered key pair.
        if (!"client_credentials".equals(query.get("grant_type")) || query.getOrDefault("client_id", "").isEmpty()
                || query.getOrDefault("client_secret", "").isEmpty()) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_client");
            return error;
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        // Issued tokens stay valid for as long as the server runs. The advertised 2592000 seconds
        // (30 days) are never enforced, while Baidu refuses a token once it has expired.
        answer.addProperty("expires_in", 2592000);
        return answer;
    }

    private static HttpHandler checked(Answer answer) {
        return exchange -> reply(exchange, tokens.contains(query(exchange).get("access_token"))
                ? answer.answer(exchange) : error(110, "Access token invalid or no longer valid"));
    }

    private static JsonObject text(HttpExchange exchange) throws IOException {
        JsonObject request = json(exchange);
        String from = request.get("from").getAsString(), q = request.get("q").getAsString();
        if (q.length() > TEXT_LIMIT) {
            return error(31201, "Input text too long");
        }
        JsonArray lines = new JsonArray();
        for (String line : q.split("\n")) {
            if (line.trim().isEmpty()) {
                continue;
            }
            JsonObject pair = new JsonObject();
            pair.addProperty("src", line);
            pair.addProperty("dst", translate(line, from));
            lines.add(pair);
        }
        JsonObject result = new JsonObject();
        result.addProperty("from", from);
        result.add("to", request.get("to"));
        result.add("trans_result", lines);
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return answer;
    }

    /**
     * The source is the entry picked by the seconds of 16 kHz 16-bit mono audio uploaded.
     */
    private static JsonObject speech(HttpExchange exchange) throws IOException {
        JsonObject request = json(exchange);
        String from = request.get("from").getAsString();
        // Instead of recognising the speech as Baidu does, it counts whole seconds at 32000 bytes
        // each (16000 samples of 2 bytes). For example, a 96000-byte upload is 3 seconds and picks
        // WORDS[3], and 3 seconds plus a fraction still picks WORDS[3].
        String source = pick(from, Base64.getDecoder().decode(request.get("voice").getAsString()).length / 32000);
        JsonObject result = new JsonObject();
        result.addProperty("source", source);
        result.addProperty("target", translate(source, from));
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return answer;
    }

    /**
     * The source is the entry picked by the uploaded image's size in kilobytes.
     */
    private static JsonObject picture(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String> parts = new HashMap<>();
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        for (String part : body.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher matcher = name.matcher(part);
            if (head > 0 && matcher.find() && matcher.start() < head) {
                parts.put(matcher.group(1), part.substring(head + 4, part.length() - 2));
            }
        }
        String from = parts.get("from");
        // Instead of reading text from the picture as Baidu does, it counts whole kilobytes of the
        // image part. The body is decoded as ISO-8859-1, so characters equal bytes: a 5000-byte
        // image gives 4 and picks WORDS[4].
        String source = pick(from, parts.get("image").length() / 1024);
        JsonObject data = new JsonObject();
        data.addProperty("sumSrc", source);
        data.addProperty("sumDst", translate(source, from));
        JsonObject answer = error(0, "success");
        answer.add("data", data);
        return answer;
    }

    private static String pick(String from, int size) {
        return WORDS[size % WORDS.length]["zh".equals(from) ? 0 : 1];
    }

    private static String translate(String line, String from) {
        // The requested "to" language is never read. "zh" goes to Russian, and any other "from"
        // value is treated as Russian and put into Chinese, whereas Baidu translates between the
        // requested pair.
        return "zh".equals(from) ? zhToRu(line) : ruToZh(line);
    }

    /**
     * Greedy longest match; unknown characters are kept together as one word.
     */
    private static String zhToRu(String line) {
        List<String> words = new ArrayList<>();
        StringBuilder unknown = new StringBuilder();
        for (int i = 0; i < line.length(); ) {
            int end = Math.min(line.length(), i + 6);
            while (end > i && !ZH_RU.containsKey(line.substring(i, end))) {
                end--;
            }
            char c = line.charAt(i);
            if (end == i && !Character.isWhitespace(c) && ZH_PUNCT.indexOf(c) < 0) {
                unknown.append(c);
                i++;
                continue;
            }
            if (unknown.length() > 0) {
                words.add(unknown.toString());
                unknown.setLength(0);
            }
            if (end > i) {
                words.add(ZH_RU.get(line.substring(i, end)));
            } else if (ZH_PUNCT.indexOf(c) >= 0) {
                words.add(String.valueOf(RU_PUNCT.charAt(ZH_PUNCT.indexOf(c))));
            }
            i = Math.max(end, i + 1);
        }
        if (unknown.length() > 0) {
            words.add(unknown.toString());
        }
        return String.join(" ", words).replaceAll(" ([,.?!])", "$1");
    }

    /**
     * By words, case-insensitive, the longest phrase of up to three words first.
     */
    private static String ruToZh(String line) {
        List<String> words = new ArrayList<>();
        Matcher matcher = RU_TOKEN.matcher(line);
        while (matcher.find()) {
            words.add(matcher.group());
        }
        StringBuilder out = new StringBuilder();
        boolean lastKept = false;
        for (int i = 0; i < words.size(); ) {
            String zh = null;
            int n = Math.min(3, words.size() - i);
            while (n > 0 && (zh = RU_ZH.get(String.join(" ", words.subList(i, i + n)).toLowerCase(Locale.ROOT))) == null) {
                n--;
            }
            String word = words.get(i);
            if (zh != null) {
                out.append(zh);
                i += n;
                lastKept = false;
            } else if (RU_PUNCT.contains(word)) {
                out.append(ZH_PUNCT.charAt(RU_PUNCT.indexOf(word)));
                i++;
                lastKept = false;
            } else {
                out.append(lastKept ? " " : "").append(word);
                i++;
                lastKept = true;
            }
        }
        return out.toString();
    }

    private static JsonObject json(HttpExchange exchange) throws IOException {
        return JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error_code", code);
        error.addProperty("error_msg", message);
        return error;
    }

    private static void reply(HttpExchange exchange, JsonObject answer) throws IOException {
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

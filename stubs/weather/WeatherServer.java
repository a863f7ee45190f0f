// Stand-in weather server for tests: answers the two OpenWeatherMap calls of service.NetworkAPI
// (data/2.5/weather and data/2.5/forecast) on 127.0.0.1, computed from stubs/weather/tiempo.csv.
// Start: String base = weather.WeatherServer.start(); service.NetworkService.URL_OPEN_WEATHER = base;
//        ... weather.WeatherServer.stop();
package weather;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Serves GET {base}2.5/weather and {base}2.5/forecast as service.Repository asks them: q ("City,cc",
 * the city is looked up), units=metric, lang (the description's language) and appid. Only the
 * fields the app's response classes map are sent. A city that the data lacks gets HTTP 404
 * {"cod":"404","message":"city not found"}.
 */
public final class WeatherServer {

    /** File system path of the data file; a relative path resolves against the working directory. */
    public static final String DATA_PROPERTY = "weather.stub.data";
    public static final String DEFAULT_DATA = "stubs/weather/tiempo.csv";
    /** Optional fixed clock in epoch seconds, for repeatable dates; default is the real time. */
    public static final String NOW_PROPERTY = "weather.stub.now";

    private static final int STEPS = 40;
    private static final int STEP_SECONDS = 3 * 3600;
    private static final Gson GSON = new Gson();

    private static HttpServer server;
    private static String baseUrl;
    private static Data data;

    private WeatherServer() {
    }

    /**
     * Loads the data file and listens on an ephemeral port. Returns the base URL, e.g.
     * "http://127.0.0.1:41234/data/", which ends in "data/" like NetworkService.URL_OPEN_WEATHER.
     * Calling it again while running returns the same URL.
     */
    public static synchronized String start() throws IOException {
        if (server != null) {
            return baseUrl;
        }
        data = Data.load(dataPath());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", WeatherServer::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/data/";
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            baseUrl = null;
        }
    }

    static Path dataPath() {
        return Paths.get(System.getProperty(DATA_PROPERTY, DEFAULT_DATA));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status;
        JsonObject body;
        try {
            boolean forecast = exchange.getRequestURI().getPath().endsWith("/forecast");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            // Only the city before the first comma is looked up, case-insensitively, so the
            // country code is ignored. appid is never checked, so no key gets the 401 the real
            // service gives for a bad one.
            City city = data.city(query.get("q").split(",")[0]);
            if (city == null) {
                status = 404;
                body = error("404", "city not found");
            } else {
                String lang = query.get("lang");
                long now = now();
                status = 200;
                // units is never read, so temperatures are always Celsius, where the real service
                // sends Kelvin when units is absent.
                body = forecast ? forecast(city, lang, now) : current(city, lang, now);
            }
        } catch (RuntimeException e) {
            // A malformed request ends here as a 500 with the exception text: no q, no query
            // string, or a pair without "=". The real service answers such requests with a client
            // error.
            status = 500;
            body = error("500", String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject current(City city, String lang, long now) {
        Now obs = city.now;
        JsonObject main = new JsonObject();
        main.addProperty("temp", round(obs.temp));
        main.addProperty("pressure", obs.pressure);
        main.addProperty("humidity", obs.humidity);

        long today = city.localDay(now);
        JsonObject sys = new JsonObject();
        // Sunrise and sunset come from fixed local clock times in the data, the same every day,
        // where the real times shift with the season.
        sys.addProperty("sunrise", city.epoch(today, city.sunrise));
        sys.addProperty("sunset", city.epoch(today, city.sunset));

        JsonObject json = new JsonObject();
        json.add("weather", weather(obs.cond, city.isDay(now), lang));
        json.add("main", main);
        json.add("sys", sys);
        json.addProperty("cod", 200);
        return json;
    }

    /** 40 steps at the UTC 3-hour marks after now, temperatures following a daily curve between the rows' min and max. */
    private static JsonObject forecast(City city, String lang, long now) {
        long today = city.localDay(now);
        JsonArray list = new JsonArray();
        long first = (Math.floorDiv(now, STEP_SECONDS) + 1) * STEP_SECONDS;
        for (int i = 0; i < STEPS; i++) {
            long dt = first + (long) i * STEP_SECONDS;
            int day = (int) (city.localDay(dt) - today);
            double hour = Math.floorMod(dt + city.offset, 86400L) / 3600.0;
            Day row = city.day(day);

            JsonObject main = new JsonObject();
            main.addProperty("temp", round(city.tempAt(day, hour)));
            // Every step repeats the current pressure, and each day's humidity, clouds, wind and
            // condition, where the real forecast varies them step by step.
            main.addProperty("pressure", city.now.pressure);
            main.addProperty("humidity", row.humidity);

            JsonObject step = new JsonObject();
            step.addProperty("dt", dt);
            step.add("main", main);
            step.add("weather", weather(row.cond, city.isDay(dt), lang));
            step.add("clouds", clouds(row.clouds));
            step.add("wind", wind(row.wind));
            if (row.rain > 0) {
                JsonObject rain = new JsonObject();
                // The day's rain is spread evenly over its eight 3-hour steps: a row with 4.0
                // gives 0.5 in every step of that day.
                rain.addProperty("3h", round(row.rain / 8));
                step.add("rain", rain);
            }
            list.add(step);
        }

        JsonObject json = new JsonObject();
        // The real forecast answer sends cod as a string and message as a number.
        json.addProperty("cod", "200");
        json.addProperty("message", 0);
        json.add("list", list);
        return json;
    }

    private static JsonArray weather(int condId, boolean day, String lang) {
        Cond cond = data.conds.get(condId);
        if (cond == null) {
            throw new IllegalStateException("no cond row for condition " + condId);
        }
        JsonObject weather = new JsonObject();
        weather.addProperty("description", cond.texts.get(lang));
        weather.addProperty("icon", cond.icon + (day ? "d" : "n"));
        JsonArray array = new JsonArray();
        array.add(weather);
        return array;
    }

    private static JsonObject wind(double metresPerSecond) {
        JsonObject wind = new JsonObject();
        wind.addProperty("speed", round(metresPerSecond));
        return wind;
    }

    private static JsonObject clouds(int all) {
        JsonObject clouds = new JsonObject();
        clouds.addProperty("all", all);
        return clouds;
    }

    private static JsonObject error(String cod, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("cod", cod);
        json.addProperty("message", message);
        return json;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static long now() {
        String fixed = System.getProperty(NOW_PROPERTY);
        return fixed != null ? Long.parseLong(fixed.trim()) : System.currentTimeMillis() / 1000;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return map;
    }

    // ---- data file -------------------------------------------------------------------------

    private static final class Data {
        final Map<String, City> cities = new HashMap<>();
        final Map<Integer, Cond> conds = new HashMap<>();

        static Data load(Path path) throws IOException {
            Data data = new Data();
            for (String line : Files.readAllLines(path, StandardCharsets.UTF_8)) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    data.add(line.split("\\s*,\\s*", -1));
                }
            }
            return data;
        }

        void add(String[] f) {
            switch (f[0]) {
                case "city":
                    cities.put(f[1].toLowerCase(), new City(Integer.parseInt(f[2]), minutes(f[3]), minutes(f[4])));
                    break;
                case "now":
                    city(f[1]).now = new Now(d(f[2]), Integer.parseInt(f[3]), d(f[4]), Integer.parseInt(f[5]));
                    break;
                case "day":
                    city(f[1]).days.put(Integer.parseInt(f[2]), new Day(d(f[3]), d(f[4]), Integer.parseInt(f[5]),
                            d(f[6]), Integer.parseInt(f[7]), d(f[8]), Integer.parseInt(f[9])));
                    break;
                case "cond":
                    conds.put(Integer.parseInt(f[1]), new Cond(f[2]));
                    break;
                case "text":
                    conds.get(Integer.parseInt(f[1])).texts.put(f[2], f[3]);
                    break;
            }
        }

        City city(String name) {
            return cities.get(name.toLowerCase());
        }

        private static double d(String s) {
            return Double.parseDouble(s);
        }

        private static int minutes(String hhmm) {
            String[] p = hhmm.split(":");
            return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
        }
    }

    private static final class City {
        final int offset;
        final int sunrise;
        final int sunset;
        Now now;
        final TreeMap<Integer, Day> days = new TreeMap<>();

        City(int offset, int sunrise, int sunset) {
            this.offset = offset;
            this.sunrise = sunrise;
            this.sunset = sunset;
        }

        long localDay(long epoch) {
            return Math.floorDiv(epoch + offset, 86400L);
        }

        long epoch(long localDay, int minutes) {
            return localDay * 86400L - offset + minutes * 60L;
        }

        boolean isDay(long epoch) {
            long minute = Math.floorMod(epoch + offset, 86400L) / 60;
            return minute >= sunrise && minute < sunset;
        }

        /** The row for that day offset, else the nearest earlier one, else the first. */
        Day day(int day) {
            Map.Entry<Integer, Day> entry = days.floorEntry(day);
            return entry != null ? entry.getValue() : days.firstEntry().getValue();
        }

        /** Celsius at a local hour: min at 05:00 and max at 15:00, cosine-shaped in between. */
        double tempAt(int day, double hour) {
            double from;
            double to;
            double frac;
            if (hour < 5) {
                from = day(day - 1).max;
                to = day(day).min;
                frac = (hour + 9) / 14;
            } else if (hour <= 15) {
                from = day(day).min;
                to = day(day).max;
                frac = (hour - 5) / 10;
            } else {
                from = day(day).max;
                to = day(day + 1).min;
                frac = (hour - 15) / 14;
            }
            // The result is a computed curve, not a forecast. With min 10 and max 20, 10:00 gives
            // frac 0.5 and 15.0, and 05:00 gives exactly 10.
            return from + (to - from) * (1 - Math.cos(Math.PI * frac)) / 2;
        }
    }

    private static final class Now {
        final double temp;
        final int humidity;
        final double pressure;
        final int cond;

        Now(double temp, int humidity, double pressure, int cond) {
            this.temp = temp;
            this.humidity = humidity;
            this.pressure = pressure;
            this.cond = cond;
        }
    }

    private static final class Day {
        final double min;
        final double max;
        final int humidity;
        final double wind;
        final int clouds;
        final double rain;
        final int cond;

        Day(double min, double max, int humidity, double wind, int clouds, double rain, int cond) {
            this.min = min;
            this.max = max;
            this.humidity = humidity;
            this.wind = wind;
            this.clouds = clouds;
            this.rain = rain;
            this.cond = cond;
        }
    }

    private static final class Cond {
        final String icon;
        final Map<String, String> texts = new HashMap<>();

        Cond(String icon) {
            this.icon = icon;
        }
    }
}

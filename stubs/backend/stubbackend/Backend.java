// A stand-in for the app's backend (…/HCommerce/public/api/), which cannot be had here: from data.json it answers the app's API calls (landing, buildings, car parks, transport, what's hot, directory, account, promotions, maintenance, documents, services, devices) and serves the HTML pages, images and PDFs they link to.
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * The backend on 127.0.0.1. Its data is read from stubs/backend/data.json (the system property
 * hcommerce.backend.data names another file); tokens, passwords, reservations and devices change
 * in memory only, per instance. Requests are served one at a time.
 */
public class Backend {

    private static final String API = "/HCommerce/public/api/";
    private static final String[] LANGS = {"en", "tc", "sc"};

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, Map<String, String>> devices = new HashMap<>();
    private final Map<String, Reply> answers = new HashMap<>();

    private Backend(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    public static Backend start(int port) throws IOException {
        String file = System.getProperty("hcommerce.backend.data", "stubs/backend/data.json");
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Backend backend = new Backend(server, data);
        server.createContext(API, backend::handle);
        server.start();
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + API;
    }

    public void stop() {
        server.stop(0);
    }

    /** The lowest app version that is not asked to update. */
    public void setMinVersion(String minVersion) {
        data.addProperty("min_version", minVersion);
    }

    /** Whether getLanding offers the coming-soon card: 1 yes, 0 no. */
    public void setComingSoonEnable(int enable) {
        data.getAsJsonObject("coming_soon").addProperty("enable", enable);
    }

    /** Answers the call with the code and JSON body in place of its data; a null body ends that. */
    public void answer(String call, int code, String body) {
        if (body == null) {
            answers.remove(call);
        } else {
            answers.put(call, new Reply(code, "application/json", body.getBytes(StandardCharsets.UTF_8)));
        }
    }

    /** The fields last posted to postAppDevices for the device, or null. */
    public Map<String, String> device(String uuid) {
        return devices.get(uuid);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    private static class Reply {
        final int code;
        final String type;
        final byte[] body;
        String location;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    /** Thrown by the lookups to answer an error at once. */
    private static class Fail extends RuntimeException {
        final Reply reply;

        Fail(int code, String key, String message) {
            JsonObject o = new JsonObject();
            o.addProperty(key, message);
            // Not-found answers carry both forms, as the app reads some with ErrorObject1, some with ErrorObject2.
            if (code == 404) {
                o.addProperty("error", message);
            }
            reply = json(code, o);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Map<String, String> p = params(ex);
            String lang = p.getOrDefault("lang", "en");
            if (!lang.matches("en|tc|sc")) {
                lang = "en";
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            // A web form posts its token as a field: the page's header is not sent again.
            if (auth == null && p.containsKey("token")) {
                auth = "Bearer " + p.get("token");
            }
            String call = ex.getRequestURI().getPath().substring(API.length());
            reply = answers.containsKey(call) ? answers.get(call) : route(call, ex.getRequestMethod(), p, lang, auth);
        } catch (Fail f) {
            reply = f.reply;
        } catch (RuntimeException e) {
            reply = new Fail(500, "message", e.toString()).reply;
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.location != null) {
            ex.getResponseHeaders().set("Location", reply.location);
        }
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        ex.getResponseBody().write(reply.body);
        ex.close();
    }

    private Reply route(String path, String method, Map<String, String> p, String lang, String auth) {
        String id = p.get("id");
        if (path.startsWith("img/")) {
            return new Reply(200, "image/png", png(path));
        }
        if (path.startsWith("pdf/")) {
            return new Reply(200, "application/pdf", pdf(path.substring(4)));
        }
        if (path.startsWith("getHTMLPage/")) {
            JsonObject page = obj(data.getAsJsonObject("pages"), path.substring(12), lang);
            return html(t(page.get("title"), lang), para(t(page.get("body"), lang)));
        }
        if (path.startsWith("getBuildingHTMLPage/")) {
            JsonObject b = building(id, lang);
            return html(t(b.get("title"), lang), para(t(obj(b.getAsJsonObject("pages"), path.substring(20), lang), lang)));
        }
        switch (path) {
            case "getLanding":
                return json(200, landing(lang));
            case "getBuilding":
                return json(200, buildingPage(building(id, lang), lang));
            case "getBuildingInfo":
                return json(200, pick(building(id, lang), lang, "id", "title", "short_desc", "long_desc", "company_logo", "background_pic",
                        "latitude", "longitude", "facebook_link", "instagram_link", "nearby_carpark_pins"));
            case "getNearbyAttractionPin": {
                JsonObject b = building(id, lang);
                JsonObject r = new JsonObject();
                r.add("building", pick(b, lang, "company_logo", "latitude", "longitude"));
                r.add("pins", tr(b.get("attraction_pins"), lang));
                return json(200, r);
            }
            case "getCarpark": {
                JsonObject b = building(id, lang);
                JsonObject r = new JsonObject();
                r.addProperty("info_html", baseUrl() + "getCarparkInfoHTML?lang=" + lang + "&id=" + id);
                r.addProperty("car_vacancy_link", baseUrl() + "getCarparkInfoHTML?lang=" + lang + "&id=" + id);
                r.add("parking_offer_status", b.getAsJsonObject("carpark").get("parking_offer_status"));
                return json(200, r);
            }
            case "getCarparkInfoHTML":
            case "getCarparkHTML": {
                JsonObject b = building(id, lang);
                String text = t(b.getAsJsonObject("carpark").get(path.equals("getCarparkHTML") ? "offer" : "info"), lang);
                return html(t(b.get("title"), lang), para(text));
            }
            case "getTransportation": {
                JsonObject r = pick(building(id, lang).getAsJsonObject("transport"), lang, "shuttle_bus_status");
                r.addProperty("shuttle_bus", baseUrl() + "getShuttleBusHTML?lang=" + lang + "&id=" + id);
                r.addProperty("html", baseUrl() + "getTransportationHTML?lang=" + lang + "&id=" + id);
                return json(200, r);
            }
            case "getShuttleBusHTML": {
                JsonObject b = building(id, lang);
                return html(t(b.get("title"), lang), para(t(b.getAsJsonObject("transport").get("shuttle_bus"), lang)));
            }
            case "getTransportationHTML": {
                JsonObject b = building(id, lang);
                return html(t(b.get("title"), lang), para(t(b.getAsJsonObject("transport").get("text"), lang)));
            }
            case "getWhatshots":
                return json(200, whatshots(lang));
            case "getWhatshotDetail":
                return json(200, whatshotDetail(p.get("whatshot_id"), lang));
            case "getComingSoon": {
                JsonObject r = new JsonObject();
                r.add("coming_soon", tr(data.getAsJsonObject("coming_soon").get("items"), lang));
                return json(200, r);
            }
            case "getDirectoryCategory": {
                JsonObject r = new JsonObject();
                r.add("categories", tr(building(id, lang).get("categories"), lang));
                return json(200, r);
            }
            case "getDirectoryFloor": {
                JsonObject r = new JsonObject();
                r.add("floor", tr(building(id, lang).get("floors"), lang));
                return json(200, r);
            }
            case "getDirectoryShops":
                return json(200, shops(building(id, lang), p, lang));
            case "getDirectoryShopDetail": {
                JsonObject s = find(building(id, lang).getAsJsonArray("shops"), "shop_id", p.get("shop_id"), lang);
                JsonObject r = pick(s, lang, "shop_no", "opening_hour", "website", "desc", "tel");
                r.addProperty("name", t(s.get("name"), lang));
                r.addProperty("big_pic", t(s.get("pic"), lang));
                return json(200, r);
            }
            case "login":
                return json(200, login(p));
            case "me":
                return json(200, me(tenant(auth), lang));
            case "logout": {
                tenant(auth);
                tokens.remove(auth.substring(7));
                JsonObject r = new JsonObject();
                r.addProperty("success", true);
                r.addProperty("message", msg("logout", lang));
                return json(200, r);
            }
            case "forgotPassword": {
                for (JsonObject u : each(data, "tenants")) {
                    if (u.get("email").getAsString().equalsIgnoreCase(p.getOrDefault("email", ""))) {
                        JsonObject r = new JsonObject();
                        r.addProperty("message", msg("forgot_sent", lang));
                        return json(200, r);
                    }
                }
                throw new Fail(404, "message", msg("forgot_unknown", lang));
            }
            case "resetPassword":
                return json(200, resetPassword(tenant(auth), p, lang));
            case "getExclusivePromotions":
                return json(200, list(tenant(auth), "promotions", lang, "promotion_id", "title", "cover_pic"));
            case "getExclusivePromotionDetail": {
                JsonObject promotion = find(tenant(auth).getAsJsonArray("promotions"), "promotion_id", id, lang);
                JsonObject r = new JsonObject();
                r.add("data", pick(promotion, lang, "title", "desc", "cover_pic"));
                return json(200, r);
            }
            case "getMaintenances":
                return json(200, list(tenant(auth), "maintenances", lang, "maintenance_id", "title", "date", "readed"));
            case "getMaintenanceDetail": {
                JsonObject notice = find(tenant(auth).getAsJsonArray("maintenances"), "maintenance_id", id, lang);
                notice.addProperty("readed", true);
                JsonObject r = new JsonObject();
                r.add("data", pick(notice, lang, "title", "desc", "date"));
                return json(200, r);
            }
            case "getBuildingInfoPdf":
                return json(200, pick(tenant(auth), lang, "pdf", "user_guide_pdf"));
            case "getBuildingService":
            case "getBuildingPaidService":
                return json(200, services(tenant(auth), path.equals("getBuildingPaidService") ? 1 : 0, lang));
            case "getUserService":
                return json(200, userService(tenant(auth), lang));
            case "postAppDevices":
                return json(200, postAppDevices(p, auth, lang));
            case "userServiceForm":
                return method.equals("POST") ? reserve(tenant(auth), id, p, lang) : serviceForm(tenant(auth), id, auth.substring(7), lang);
            case "getUserServiceDetailForm":
                return reservationPage(tenant(auth), id, lang);
            default:
                throw new Fail(404, "message", msg("not_found", lang));
        }
    }

    private JsonObject landing(String lang) {
        JsonObject r = new JsonObject();
        r.add("landing", pick(data.getAsJsonObject("landing"), lang, "text"));
        r.add("coming_soon", pick(data.getAsJsonObject("coming_soon"), lang, "enable", "image"));
        r.add("weather", tr(data.get("weather"), lang));
        JsonArray buildings = new JsonArray();
        for (JsonObject b : each(data, "buildings")) {
            JsonObject o = pick(b, lang, "id", "background_pic", "company_banner", "title");
            o.addProperty("title_en", t(b.get("title"), "en"));
            JsonArray hots = new JsonArray();
            for (JsonObject w : each(b, "whatshot")) {
                JsonObject hot = whatshot(w, lang);
                hot.add("building_id", b.get("id"));
                hots.add(hot);
            }
            o.add("whatshot", hots);
            buildings.add(o);
        }
        r.add("buildings", buildings);
        return r;
    }

    private JsonObject buildingPage(JsonObject b, String lang) {
        JsonObject r = new JsonObject();
        r.add("building", pick(b, lang, "id", "title", "short_desc", "background_pic", "company_logo", "company_info_logo", "carpark_status",
                "nearby_carpark_status", "directory_status", "facebook_link", "instagram_link", "official_link", "latitude", "longitude",
                "external_link", "external_link_title", "external_link_status", "external_link_image", "nearby_carpark_pins"));
        JsonArray hots = new JsonArray();
        for (JsonObject w : each(b, "whatshot")) {
            hots.add(whatshot(w, lang));
        }
        r.add("whatshot", hots);
        return r;
    }

    private JsonObject whatshot(JsonObject w, String lang) {
        JsonObject o = pick(w, lang, "whatshot_id", "title", "cover_pic");
        o.addProperty("title_en", t(w.get("title"), "en"));
        return o;
    }

    private JsonArray whatshots(String lang) {
        JsonArray r = new JsonArray();
        for (JsonObject b : each(data, "buildings")) {
            for (JsonObject w : each(b, "whatshot")) {
                JsonObject o = new JsonObject();
                o.add("whatshot_id", w.get("whatshot_id"));
                o.addProperty("whatshot_title", t(w.get("title"), lang));
                o.addProperty("whatshot_title_en", t(w.get("title"), "en"));
                o.addProperty("whatshot_cover_pic", t(w.get("cover_pic"), lang));
                o.add("building_id", b.get("id"));
                o.addProperty("building_title", t(b.get("title"), lang));
                r.add(o);
            }
        }
        return r;
    }

    private JsonObject whatshotDetail(String whatshotId, String lang) {
        for (JsonObject b : each(data, "buildings")) {
            for (JsonObject w : each(b, "whatshot")) {
                if (w.get("whatshot_id").getAsString().equals(whatshotId)) {
                    JsonObject r = pick(w, lang, "title", "description", "cover_pic");
                    r.add("building", pick(b, lang, "title"));
                    return r;
                }
            }
        }
        throw new Fail(404, "message", msg("not_found", lang));
    }

    /** The shops of a building, filtered by cat_id, floor_id and keyword (part of the name in any language) when given. */
    private JsonObject shops(JsonObject b, Map<String, String> p, String lang) {
        String keyword = p.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
        JsonArray shops = new JsonArray();
        for (JsonObject s : each(b, "shops")) {
            if (differs(p.get("cat_id"), s.get("cat_id")) || differs(p.get("floor_id"), s.get("floor_id"))) {
                continue;
            }
            boolean named = keyword.isEmpty();
            for (String l : LANGS) {
                named |= t(s.get("name"), l).toLowerCase(Locale.ROOT).contains(keyword);
            }
            if (!named) {
                continue;
            }
            JsonObject o = pick(s, lang, "shop_id", "shop_no");
            o.addProperty("display_name", t(s.get("name"), lang));
            o.addProperty("name_en", t(s.get("name"), "en"));
            o.addProperty("cover_pic", t(s.get("pic"), lang));
            o.addProperty("category", t(find(b.getAsJsonArray("categories"), "id", s.get("cat_id").getAsString(), lang).get("name"), lang));
            o.addProperty("floor", t(find(b.getAsJsonArray("floors"), "id", s.get("floor_id").getAsString(), lang).get("name"), lang));
            shops.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("shops", shops);
        return r;
    }

    private static boolean differs(String wanted, JsonElement value) {
        return wanted != null && !wanted.isEmpty() && !wanted.equals(value.getAsString());
    }

    private JsonObject login(Map<String, String> p) {
        for (JsonObject u : each(data, "tenants")) {
            if (u.get("email").getAsString().equalsIgnoreCase(p.getOrDefault("email", "")) && u.get("password").getAsString().equals(p.get("password"))) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, u);
                JsonObject r = new JsonObject();
                r.addProperty("access_token", token);
                r.addProperty("token_type", "Bearer");
                return r;
            }
        }
        throw new Fail(401, "error", msg("login_failed", "en"));
    }

    /** The tenant that the bearer token belongs to. */
    private JsonObject tenant(String auth) {
        JsonObject u = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        if (u == null) {
            throw new Fail(401, "error", "Unauthenticated.");
        }
        return u;
    }

    private JsonObject me(JsonObject u, String lang) {
        JsonObject b = building(u.get("building_id").getAsString(), lang);
        JsonObject s = pick(u, lang, "id", "name", "company_name", "is_admin", "smart_office_status", "smart_office_icon",
                "smart_office_name", "codeworks_title", "codeworks_tenants");
        s.addProperty("building_name", t(b.get("title"), lang));
        s.addProperty("building_name_en", t(b.get("title"), "en"));
        s.add("building_tel", b.get("tel"));
        s.addProperty("have_exclusive_promotion", u.getAsJsonArray("promotions").size() > 0);
        JsonObject r = new JsonObject();
        r.add("success", s);
        return r;
    }

    private JsonObject resetPassword(JsonObject u, Map<String, String> p, String lang) {
        if (!u.get("password").getAsString().equals(p.get("password"))) {
            throw new Fail(422, "error", msg("reset_wrong", lang));
        }
        String newPassword = p.getOrDefault("new_password", "");
        if (newPassword.isEmpty() || !newPassword.equals(p.get("new_password_confirmation"))) {
            throw new Fail(422, "error", msg("reset_mismatch", lang));
        }
        u.addProperty("password", newPassword);
        JsonObject r = new JsonObject();
        r.addProperty("status", true);
        r.addProperty("message", msg("reset_ok", lang));
        return r;
    }

    /** {"data": [...]} with the given fields of each entry of a tenant's list. */
    private JsonObject list(JsonObject u, String key, String lang, String... fields) {
        JsonArray data = new JsonArray();
        for (JsonObject o : each(u, key)) {
            data.add(pick(o, lang, fields));
        }
        JsonObject r = new JsonObject();
        r.add("data", data);
        return r;
    }

    private JsonObject services(JsonObject u, int paid, String lang) {
        JsonArray data = new JsonArray();
        for (JsonObject s : each(u, "services")) {
            if (s.get("paid").getAsInt() == paid) {
                JsonObject o = pick(s, lang, "id", "name", "icon", "form_type", "popup_description", "tel", "email");
                o.addProperty("name_en", t(s.get("name"), "en"));
                data.add(o);
            }
        }
        JsonObject r = new JsonObject();
        r.add("data", data);
        return r;
    }

    private JsonObject userService(JsonObject u, String lang) {
        JsonArray data = new JsonArray();
        for (JsonObject reservation : each(u, "reservations")) {
            JsonObject o = pick(reservation, lang, "id", "reservation_datetime", "ref_no", "status", "is_history");
            o.add("service", pick(find(u.getAsJsonArray("services"), "id", reservation.get("service_id").getAsString(), lang), lang, "name", "icon"));
            data.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("data", data);
        return r;
    }

    /** Records the device; asks for an update only when app_version is below min_version. */
    private JsonObject postAppDevices(Map<String, String> p, String auth, String lang) {
        Map<String, String> device = new HashMap<>(p);
        JsonObject u = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        if (u != null) {
            device.put("tenant_id", u.get("id").getAsString());
        }
        devices.put(p.getOrDefault("uuid", ""), device);
        String language = p.getOrDefault("language", lang);
        language = language.matches("en|tc|sc") ? language : lang;
        JsonObject r = new JsonObject();
        if (compareVersions(p.getOrDefault("app_version", "0"), data.get("min_version").getAsString()) < 0) {
            r.add("app_url", data.get("app_url"));
            r.addProperty("force_update_msg", msg("update", language));
        }
        return r;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(number(x, i), number(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private Reply serviceForm(JsonObject u, String serviceId, String token, String lang) {
        JsonObject s = find(u.getAsJsonArray("services"), "id", serviceId, lang);
        String body = para(t(s.get("popup_description"), lang))
                + "<form method=\"post\" action=\"userServiceForm?lang=" + lang + "&amp;id=" + esc(serviceId) + "\">"
                + "<input type=\"hidden\" name=\"token\" value=\"" + esc(token) + "\">"
                + "<p><label>" + esc(msg("datetime", lang)) + "<br><input type=\"datetime-local\" name=\"datetime\" required></label></p>"
                + "<p><label>" + esc(msg("remarks", lang)) + "<br><textarea name=\"remarks\"></textarea></label></p>"
                + "<p><button type=\"submit\">" + esc(msg("submit", lang)) + "</button></p></form>";
        return html(t(s.get("name"), lang), body);
    }

    /** Records a reservation (Requested) of one of the tenant's services and returns the app to its list. */
    private Reply reserve(JsonObject u, String serviceId, Map<String, String> p, String lang) {
        find(u.getAsJsonArray("services"), "id", serviceId, lang);
        String datetime = p.getOrDefault("datetime", "").replace('T', ' ');
        if (datetime.isEmpty()) {
            throw new Fail(422, "message", msg("datetime_missing", lang));
        }
        int id = 0;
        for (JsonObject tenant : each(data, "tenants")) {
            for (JsonObject reservation : each(tenant, "reservations")) {
                id = Math.max(id, reservation.get("id").getAsInt());
            }
        }
        id++;
        JsonObject reservation = new JsonObject();
        reservation.addProperty("id", id);
        reservation.addProperty("service_id", Integer.parseInt(serviceId));
        reservation.addProperty("reservation_datetime", datetime.length() == 16 ? datetime + ":00" : datetime);
        reservation.addProperty("ref_no", String.format("R%05d", id));
        reservation.addProperty("status", "Requested");
        reservation.addProperty("is_history", 0);
        reservation.addProperty("remarks", p.getOrDefault("remarks", ""));
        u.getAsJsonArray("reservations").add(reservation);
        Reply reply = new Reply(302, "text/html; charset=utf-8", new byte[0]);
        reply.location = "hcommerce://reserved_services";
        return reply;
    }

    private Reply reservationPage(JsonObject u, String reservationId, String lang) {
        JsonObject reservation = find(u.getAsJsonArray("reservations"), "id", reservationId, lang);
        JsonObject s = find(u.getAsJsonArray("services"), "id", reservation.get("service_id").getAsString(), lang);
        String remarks = reservation.has("remarks") ? reservation.get("remarks").getAsString() : "";
        String body = "<p>" + esc(msg("ref_no", lang)) + ": " + esc(reservation.get("ref_no").getAsString()) + "</p>"
                + "<p>" + esc(msg("datetime", lang)) + ": " + esc(reservation.get("reservation_datetime").getAsString()) + "</p>"
                + "<p>" + esc(msg("status", lang)) + ": " + esc(reservation.get("status").getAsString()) + "</p>"
                + (remarks.isEmpty() ? "" : "<p>" + esc(msg("remarks", lang)) + ": " + esc(remarks) + "</p>")
                + "<p><a href=\"hcommerce://reserved_services\">" + esc(msg("back", lang)) + "</a></p>";
        return html(t(s.get("name"), lang), body);
    }

    private JsonObject building(String id, String lang) {
        return find(data.getAsJsonArray("buildings"), "id", id, lang);
    }

    private JsonObject find(JsonArray array, String key, String id, String lang) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(key).getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(404, "message", msg("not_found", lang));
    }

    private JsonObject obj(JsonObject parent, String key, String lang) {
        if (!parent.has(key)) {
            throw new Fail(404, "message", msg("not_found", lang));
        }
        return parent.getAsJsonObject(key);
    }

    private static List<JsonObject> each(JsonObject parent, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : parent.getAsJsonArray(key)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** A copy of the data for one language: {en, tc, sc} texts become that language's text, {base} the base URL. */
    private JsonElement tr(JsonElement e, String lang) {
        if (e == null || e.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("en") && o.has("tc") && o.has("sc")) {
                return tr(o.get(lang), lang);
            }
            JsonObject r = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
                r.add(entry.getKey(), tr(entry.getValue(), lang));
            }
            return r;
        }
        if (e.isJsonArray()) {
            JsonArray r = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                r.add(tr(x, lang));
            }
            return r;
        }
        return e.getAsJsonPrimitive().isString() ? new JsonPrimitive(e.getAsString().replace("{base}", baseUrl())) : e;
    }

    private String t(JsonElement e, String lang) {
        return tr(e, lang).getAsString();
    }

    private JsonObject pick(JsonObject source, String lang, String... keys) {
        JsonObject r = new JsonObject();
        for (String key : keys) {
            r.add(key, tr(source.get(key), lang));
        }
        return r;
    }

    private String msg(String key, String lang) {
        return t(data.getAsJsonObject("messages").get(key), lang);
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        if (ex.getRequestMethod().equals("POST")) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = ex.getRequestBody().read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            parse(new String(body.toByteArray(), StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void parse(String encoded, Map<String, String> p) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            p.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static Reply json(int code, JsonElement body) {
        return new Reply(code, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String para(String text) {
        return "<p>" + esc(text).replace("\n", "</p><p>") + "</p>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A placeholder image: one solid colour, picked from the name. */
    private static byte[] png(String name) {
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        Color colour = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A one-page placeholder PDF that shows its file name. */
    private static byte[] pdf(String name) {
        String text = "BT /F1 18 Tf 72 760 Td (" + name.replaceAll("[^A-Za-z0-9_.-]", "") + ") Tj ET";
        String[] objects = {
                "<</Type/Catalog/Pages 2 0 R>>",
                "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + text.length() + ">>stream\n" + text + "\nendstream",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(b.length());
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            b.append(String.format("%010d 00000 n \n", offset));
        }
        b.append("trailer\n<</Size ").append(objects.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}

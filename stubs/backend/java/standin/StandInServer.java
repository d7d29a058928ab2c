package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.state.Catalogue;
import standin.state.Chats;
import standin.state.Images;
import standin.state.Mine;
import standin.state.Orders;
import standin.state.Outbox;
import standin.state.Payments;
import standin.state.Points;
import standin.state.Quotes;
import standin.state.SignIns;
import standin.state.State;
import standin.state.UrgentOrders;
import standin.state.Users;

/**
 * Stand-in for the app's REST server (the real one is not reachable here): answers the endpoints
 * of {@code api/NetUrlUtils} from state kept in memory, on 127.0.0.1 only. Every call is answered
 * HTTP 200 with the envelope {@code {"code", "msg", "data"}} ({@link Codes}). Besides the calls it
 * takes multipart uploads posted to {@code /uploads} (field {@code key} names the file, field
 * {@code file} holds it) and serves them back at {@code /uploads/<key>}; every other image path
 * gets a plain placeholder PNG. Under {@code /sns/} it stands in for WeChat's OAuth server
 * ({@link WeChatOAuth}).
 */
public class StandInServer {
    /** The endpoint modules, one an area. */
    static final List<Endpoints> MODULES = List.of(new AccountEndpoints(), new MineEndpoints(),
            new CatalogueEndpoints(), new OrderEndpoints(), new QuoteEndpoints(), new UrgentEndpoints(),
            new ChatEndpoints());

    /** Where uploads are posted and served from. */
    public static final String UPLOADS = "/uploads";

    private final HttpServer server;
    private final State state = new State();
    private final Router router = new Router();

    private StandInServer(int port) throws IOException {
        for (Endpoints module : MODULES) {
            module.register(router, state);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.createContext("/sns/", new WeChatOAuth(state.signIns())::handle);
    }

    /** Starts a server with fresh state on 127.0.0.1 at the port (0 = any free port). */
    public static StandInServer start(int port) throws IOException {
        StandInServer standIn = new StandInServer(port);
        standIn.server.start();
        return standIn;
    }

    /** Runs the server on its own: port from the first argument, 8080 by default. */
    public static void main(String[] args) throws IOException {
        StandInServer standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend at " + standIn.baseUrl());
    }

    public void stop() {
        server.stop(0);
    }

    /** {@code http://127.0.0.1:<port>}, the value for the app's {@code service.baseurl}. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public State state() {
        return state;
    }

    public Users users() {
        return state.users();
    }

    /** The verification codes "sent", e.g. {@code outbox().lastCodeFor(mobile)}. */
    public Outbox outbox() {
        return state.outbox();
    }

    /** Third-party sign-ins, e.g. {@code signIns().weChatCode(openid)} for a WeChat answer. */
    public SignIns signIns() {
        return state.signIns();
    }

    /** Where a test marks an order paid. */
    public Payments payments() {
        return state.payments();
    }

    public Images images() {
        return state.images();
    }

    /** The points records; where an order area or a test has a user earn points, {@code points().earn(..)}. */
    public Points points() {
        return state.points();
    }

    /** The mine tab's state, e.g. {@code mine().reportable(..)} for an order a user can report. */
    public Mine mine() {
        return state.mine();
    }

    /** The chats; where a test or a run has an expert reply, {@code chats().reply(..)}. */
    public Chats chats() {
        return state.chats();
    }

    /** The seeded catalogue: services, packages, tickets, experts, categories, urgent services. */
    public Catalogue catalogue() {
        return state.catalogue();
    }

    /**
     * The emergency requests and orders, and the experts' moves on them, e.g.
     * {@code urgent().answer(requestId, expertId, "480", 25)}.
     */
    public UrgentOrders urgent() {
        return state.urgent();
    }

    /**
     * The direct orders and the expert's moves on them: {@code orders().confirm(orderId, price)},
     * {@code decline(orderId, reason)}, {@code finish(orderId, voucherCode)},
     * {@code askCharge(orderId, type, amount, remark)}, {@code reply(orderId, text)}.
     */
    public Orders orders() {
        return state.orders();
    }

    /** The quotation orders: an expert's {@code offer(...)} or {@code decline(...)}, {@code timePasses(...)}. */
    public Quotes quotes() {
        return state.quotes();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (method.equals("POST") && (path.equals(UPLOADS) || path.equals(UPLOADS + "/"))) {
                upload(exchange);
            } else if ((method.equals("GET") || method.equals("HEAD")) && isImagePath(path)) {
                Images.Image image = state.images().get(path);
                if (image == null) {
                    image = new Images.Image(Images.PLACEHOLDER, "image/png");
                }
                send(exchange, image.type, image.bytes);
            } else {
                answer(exchange);
            }
        } finally {
            exchange.close();
        }
    }

    private static boolean isImagePath(String path) {
        String lower = path.toLowerCase();
        return lower.startsWith(UPLOADS + "/") || lower.startsWith("/images/")
                || lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                || lower.endsWith(".gif");
    }

    private void answer(HttpExchange exchange) throws IOException {
        int code = Codes.OK;
        String msg;
        Object data = null;
        try {
            Reply reply = router.dispatch(Request.read(exchange, state.users()));
            msg = reply.getMsg();
            data = reply.getData();
        } catch (ApiException e) {
            code = e.getCode();
            msg = e.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = Codes.FAIL;
            msg = "stand-in error: " + e;
        }
        sendEnvelope(exchange, code, msg, data);
    }

    private void upload(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, Multipart.Part> parts =
                Multipart.parse(body, exchange.getRequestHeaders().getFirst("Content-Type"));
        Multipart.Part file = parts.get("file");
        if (file == null) {
            sendEnvelope(exchange, Codes.FAIL, "no file", null);
            return;
        }
        Multipart.Part key = parts.get("key");
        String name = key != null ? key.text()
                : UUID.randomUUID() + "-" + (file.filename == null ? "file" : file.filename);
        String path = UPLOADS + "/" + name;
        // The app sends files as application/x-www-form-urlencoded, so the name tells the type.
        String type = URLConnection.guessContentTypeFromName(name);
        if (type == null) {
            type = file.type != null && file.type.startsWith("image/") ? file.type : "application/octet-stream";
        }
        state.images().put(path, new Images.Image(file.bytes, type));
        JSONObject data = new JSONObject();
        data.put("url", baseUrl() + path);
        sendEnvelope(exchange, Codes.OK, "ok", data);
    }

    private static void sendEnvelope(HttpExchange exchange, int code, String msg, Object data)
            throws IOException {
        String json = "{\"code\":" + code + ",\"msg\":" + JSON.toJSONString(msg) + ",\"data\":"
                + JSON.toJSONString(data, SerializerFeature.DisableCircularReferenceDetect) + "}";
        send(exchange, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(200, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}

/*
 * Stand-in for the app's backend, which cannot be had. Listens on this machine only:
 *  - TCP, one request per connection, the framing the app's GjjOperation uses:
 *    int32 big-endian L (bytes that follow), int32 big-endian H (header bytes), H bytes of
 *    gjj.common.Header (Wire), L-4-H bytes of the command's body (Wire). The answer is framed the
 *    same way; its header echoes str_cmd and ui_seq and carries ui_result (0 or an error code of
 *    ApiConstants) with str_prompt, text for the user, on errors (then the body is empty).
 *  - HTTP (second port): the upgrade package, article pages and images, avatars, uploaded files,
 *    under the http://127.0.0.1:<httpPort>/... urls that the answers hand out.
 * StubBackend keeps the state and answers the commands. Start it with
 *   java -cp target/classes:<wire-runtime jar>:<okio jar> com.alteza.stubserver.StubServer [port [httpPort [dataFile [uploadDir]]]]
 */
package com.alteza.stubserver;

import com.squareup.wire.Message;
import com.squareup.wire.Wire;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import gjj.common.Header;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class StubServer {

    private static final int MAX_FRAME = 16 * 1024 * 1024;
    private static final int SOCKET_TIMEOUT_MS = 15000;

    private final StubBackend backend;
    private final Wire wire = new Wire();
    private int port;
    private int httpPort;
    private ServerSocket serverSocket;
    private HttpServer httpServer;
    private ExecutorService pool;

    /** Loads the data file; uploaded files go to a new temporary folder. Port 0 = a free port. */
    public StubServer(File dataFile, int port, int httpPort) throws IOException {
        this(dataFile, port, httpPort, Files.createTempDirectory("stubserver-uploads").toFile());
    }

    public StubServer(File dataFile, int port, int httpPort, File uploadDir) throws IOException {
        uploadDir.mkdirs();
        this.backend = new StubBackend(dataFile, uploadDir);
        this.port = port;
        this.httpPort = httpPort;
    }

    public synchronized void start() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        serverSocket = new ServerSocket(port, 50, loopback);
        port = serverSocket.getLocalPort();
        httpServer = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
        httpPort = httpServer.getAddress().getPort();
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        httpServer.createContext("/", this::serveHttp);
        httpServer.setExecutor(pool);
        httpServer.start();
        ServerSocket socket = serverSocket;
        Thread acceptor = new Thread(() -> accept(socket), "stubserver-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public synchronized void stop() {
        if (serverSocket == null) {
            return;
        }
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        httpServer.stop(0);
        pool.shutdownNow();
        serverSocket = null;
    }

    public int getPort() {
        return port;
    }

    public int getHttpPort() {
        return httpPort;
    }

    /** The last token sent by "SMS" (or mail) to this mobile number or e-mail address, or null. */
    public String lastSmsToken(String mobile) {
        return backend.lastSmsToken(mobile);
    }

    /** Number of monitor.AppReport reports received. */
    public int appReportCount() {
        return backend.appReportCount();
    }

    /** Number of sessions open. */
    public int sessionCount() {
        return backend.sessionCount();
    }

    /** The folder that upload.Upload writes to. */
    public File getUploadDir() {
        return backend.getUploadDir();
    }

    private void accept(ServerSocket socket) {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                pool.execute(() -> serve(client));
            } catch (IOException e) {
                // closed by stop(), or a failed accept: the loop test decides
            } catch (RejectedExecutionException e) {
                return;
            }
        }
    }

    /** Reads one request frame, answers it with one frame, closes the connection. */
    private void serve(Socket client) {
        try (Socket s = client) {
            s.setSoTimeout(SOCKET_TIMEOUT_MS);
            DataInputStream in = new DataInputStream(s.getInputStream());
            int length = in.readInt();
            int headerLength = in.readInt();
            if (length < 4 || length > MAX_FRAME || headerLength < 0 || headerLength > length - 4) {
                return;
            }
            byte[] headerBytes = new byte[headerLength];
            in.readFully(headerBytes);
            byte[] body = new byte[length - 4 - headerLength];
            in.readFully(body);

            Header header;
            try {
                header = wire.parseFrom(headerBytes, Header.class);
            } catch (IOException e) {
                header = new Header.Builder().build();
            }
            Header.Builder answer = new Header.Builder().str_cmd(header.str_cmd).ui_seq(header.ui_seq)
                    .ui_result(StubBackend.RESULT_OK).str_prompt("");
            byte[] answerBody;
            try {
                Message rsp = backend.handle(header, body, port, "http://127.0.0.1:" + httpPort);
                answerBody = rsp.toByteArray();
            } catch (StubBackend.ApiError e) {
                answer.ui_result(e.code).str_prompt(e.getMessage());
                answerBody = new byte[0];
            }
            byte[] answerHeader = answer.build().toByteArray();
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            out.writeInt(4 + answerHeader.length + answerBody.length);
            out.writeInt(answerHeader.length);
            out.write(answerHeader);
            out.write(answerBody);
            out.flush();
        } catch (IOException e) {
            // the client went away or sent a short frame: nothing to answer
        }
    }

    private void serveHttp(HttpExchange exchange) throws IOException {
        try (HttpExchange ex = exchange) {
            String path = ex.getRequestURI().getPath();
            byte[] content = "GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod())
                    ? backend.httpContent(path) : null;
            if (content == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            String type = path.endsWith(".html") ? "text/html; charset=utf-8"
                    : path.endsWith(".png") ? "image/png"
                    : path.endsWith(".apk") ? "application/vnd.android.package-archive"
                    : "application/octet-stream";
            ex.getResponseHeaders().set("Content-Type", type);
            boolean head = "HEAD".equals(ex.getRequestMethod());
            ex.sendResponseHeaders(200, head ? -1 : content.length);
            if (!head) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(content);
                }
            }
        }
    }

    /**
     * Arguments: [port [httpPort [dataFile [uploadDir]]]]; defaults 10100 (the access port of
     * res/xml/app_config.xml), 8089 (the port of the category urls in res/values/home.xml),
     * stubs/server-data.properties.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 10100;
        int httpPort = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        File dataFile = new File(args.length > 2 ? args[2] : "stubs/server-data.properties");
        StubServer server = args.length > 3
                ? new StubServer(dataFile, port, httpPort, new File(args[3]))
                : new StubServer(dataFile, port, httpPort);
        server.start();
        System.out.println("Stub server: port " + server.getPort() + ", http port " + server.getHttpPort()
                + ", uploads in " + server.getUploadDir());
        Thread.currentThread().join();
    }
}

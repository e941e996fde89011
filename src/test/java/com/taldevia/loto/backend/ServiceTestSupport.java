/*
 * Gives the integration tests one shared running service. Each test class's @BeforeAll calls
 * startService, which does four things in order. It clears the platform folder and launches
 * DrawArchiveServer as a separate Java process on a free port. It waits until that process accepts
 * connections and points loto.archive.url at it. Last, it starts the application's main on another
 * free port with an in-memory H2 database. The static rootUrl both marks the service as started
 * and is the base of every call; call, login and addPlayer then talk to it over HTTP with JSON
 * bodies and bearer tokens.
 */
package com.taldevia.loto.backend;

import com.taldevia.util.file.FileUtil;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Starts, once for all tests, the draw archive stand-in and the service through the program's
 * main, pointed at the stand-in and an in-memory database; then calls the service over HTTP.
 */
public abstract class ServiceTestSupport {

    protected static final String ADMIN_LOGIN = "admin@backend.example";
    protected static final String ADMIN_PASSWORD = "<ADMIN_PASSWORD>";
    /**
     * DB_CLOSE_DELAY=-1 keeps the named in-memory database alive while no connection is open, so
     * data outlives each request, and a second main in this JVM with the same URL sees the same
     * data.
     */
    protected static final String DATABASE = "--spring.datasource.url=jdbc:h2:mem:loto;DB_CLOSE_DELAY=-1";
    protected static final ObjectMapper JSON = new ObjectMapper();
    protected static String rootUrl;

    /** An HTTP answer: its status and its JSON body. */
    protected static class Answer {
        public final int status;
        public final JsonNode body;

        Answer(final int aStatus, final JsonNode aBody) {
            status = aStatus;
            body = aBody;
        }
    }

    /**
     * Synchronized and guarded by rootUrl, so the service starts once per JVM whichever class runs
     * first. rootUrl is only set after main returns, so a start that throws leaves it null.
     */
    protected static synchronized void startService() throws Exception {
        if (rootUrl != null) {
            return;
        }
        // Earlier runs' files are removed so that what DownloaderTest reads under platform comes
        // from this start.
        FileUtil.deleteDirectory("platform");
        // Falls back to the working directory when the basedir property is not set.
        final String aBaseDir = System.getProperty("basedir", new File("").getAbsolutePath());
        final int anArchivePort = freePort();
        // Launches java on a .java source file, which runs it directly, with the port and the data
        // folder as its two arguments.
        final Process anArchiveServer = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", aBaseDir + "/stubs/fdj/DrawArchiveServer.java",
                String.valueOf(anArchivePort), aBaseDir + "/stubs/fdj/data").inheritIO().start();
        // Kills the child process when the test JVM exits; without it the server would outlive the
        // build and keep its port.
        Runtime.getRuntime().addShutdownHook(new Thread(anArchiveServer::destroy));
        // Polls every 100 ms and gives up after about 30 seconds of refused connections.
        for (int i = 0; !isOpen(anArchivePort); i++) {
            if (i > 300) {
                throw new IllegalStateException("The draw archive stand-in did not start");
            }
            Thread.sleep(100);
        }
        System.setProperty("loto.archive.url", "http://localhost:" + anArchivePort);
        final int aPort = freePort();
        LotoBackendCustomApplication.main(new String[] { "--server.port=" + aPort, DATABASE });
        rootUrl = "http://localhost:" + aPort;
    }

    protected static int freePort() throws Exception {
        try (ServerSocket aSocket = new ServerSocket(0)) {
            return aSocket.getLocalPort();
        }
    }

    /**
     * Any failure to connect counts as not open yet.
     */
    private static boolean isOpen(final int aPort) {
        try (Socket aSocket = new Socket("localhost", aPort)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A null token sends no Authorization header, which the unauthenticated checks rely on. An
     * empty answer body gives a null body, and a body that is not JSON makes readTree throw.
     */
    protected static Answer call(final String aMethod, final String aPath, final String aToken, final Object aBody) throws Exception {
        final HttpRequest.Builder aRequest = HttpRequest.newBuilder(URI.create(rootUrl + aPath)).header("Content-Type", "application/json")
                .method(aMethod, (aBody == null) ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(JSON.writeValueAsString(aBody)));
        if (aToken != null) {
            aRequest.header("Authorization", "Bearer " + aToken);
        }
        final HttpResponse<String> aResponse = HttpClient.newHttpClient().send(aRequest.build(), HttpResponse.BodyHandlers.ofString());
        return new Answer(aResponse.statusCode(), aResponse.body().isEmpty() ? null : JSON.readTree(aResponse.body()));
    }

    /**
     * Answers other than 200 give null, so a refused login can be checked with assertNull; the
     * token is read from values.token.
     */
    protected static String login(final String aLogin, final String aPassword) throws Exception {
        final Answer anAnswer = call("POST", "/api/connection/login", null, JSON.createObjectNode().put("login", aLogin).put("password", aPassword));
        return (anAnswer.status == 200) ? anAnswer.body.path("values").path("token").asText() : null;
    }

    /**
     * Adds a user without role through /api/user as admin, and logs it in. The admin's earlier
     * token is replaced by a new one.
     * @return its token.
     */
    protected static String addPlayer(final String aLogin) throws Exception {
        // The result of the add is not checked; if it fails, the login below returns null.
        call("POST", "/api/user/add", login(ADMIN_LOGIN, ADMIN_PASSWORD), JSON.createObjectNode().put("login", aLogin).put("password", "secret"));
        return login(aLogin, "secret");
    }
}

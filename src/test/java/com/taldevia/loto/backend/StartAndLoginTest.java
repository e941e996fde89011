/*
 * Checks what a start guarantees. The download's file exists, and a second run of main, with the
 * archive URL aimed at a port nothing listens on, still completes. After it the admin exists once,
 * with a single ADMIN role. It also checks login and access: a wrong password or an unknown login
 * gets 401, /api routes need a valid token, and the API docs stay open.
 */
package com.taldevia.loto.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartAndLoginTest extends ServiceTestSupport {

    @BeforeAll
    static void start() throws Exception {
        startService();
    }

    @Test
    void startCreatesTheAdminOnceAndRunsTheDownload() throws Exception {
        assertTrue(new File("platform/combinations/loto_possible.txt").exists());
        // A second start, the archives out of reach: the failed download does not stop it.
        final String anArchiveUrl = System.getProperty("loto.archive.url");
        // freePort closes its socket before returning, so nothing listens there and the download
        // of this second start cannot connect.
        System.setProperty("loto.archive.url", "http://localhost:" + freePort());
        try {
            // Same in-memory database as the first start, so the admin counts below cover both
            // starts.
            LotoBackendCustomApplication.main(new String[] { "--server.port=" + freePort(), DATABASE });
        } finally {
            // Restored in finally so later tests see the working archive URL even if this start
            // throws.
            System.setProperty("loto.archive.url", anArchiveUrl);
        }
        final String aToken = login(ADMIN_LOGIN, ADMIN_PASSWORD);
        final Answer aUsers = call("GET", "/api/user/all", aToken, null);
        // findValues collects every login field at any depth; exactly one must equal the admin
        // login.
        assertEquals(1, aUsers.body.findValues("login").stream().filter(aLogin -> aLogin.asText().equals(ADMIN_LOGIN)).count());
        final int anAdminId = aUsers.body.findParents("login").stream().filter(aUser -> aUser.path("login").asText().equals(ADMIN_LOGIN)).findFirst().get().path("id").asInt();
        final Answer aRoles = call("GET", "/api/userrole/all/parentuser/" + anAdminId, aToken, null);
        assertEquals(1, aRoles.body.size());
        assertEquals("ADMIN", aRoles.body.get(0).path("role").asText());
    }

    @Test
    void loginGivesATokenAndRefusesTheOthers() throws Exception {
        final String aToken = login(ADMIN_LOGIN, ADMIN_PASSWORD);
        assertNotNull(aToken);
        assertEquals(200, call("GET", "/api/combinationloto/all", aToken, null).status);
        assertNull(login(ADMIN_LOGIN, "wrong"));
        assertEquals(401, call("POST", "/api/connection/login", null, JSON.createObjectNode().put("login", ADMIN_LOGIN).put("password", "wrong")).status);
        assertEquals(401, call("POST", "/api/connection/login", null, JSON.createObjectNode().put("login", "nobody@test.com").put("password", ADMIN_PASSWORD)).status);
        // A missing token and an unknown token on a protected route both give 401, like a refused
        // login.
        assertEquals(401, call("GET", "/api/combinationloto/all", null, null).status);
        assertEquals(401, call("GET", "/api/combinationloto/all", "unknown-token", null).status);
        assertEquals(200, call("GET", "/v2/api-docs", null, null).status);
        assertEquals(200, statusOf("/swagger-ui.html"));
    }

    /**
     * Discards the body, since the Swagger page is HTML and call would fail parsing it as JSON.
     */
    private static int statusOf(final String aPath) throws Exception {
        return java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(java.net.URI.create(rootUrl + aPath)).build(),
                java.net.http.HttpResponse.BodyHandlers.discarding()).statusCode();
    }
}

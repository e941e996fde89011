/*
 * Exercises the /api/userrole routes as the admin. It reads the admin's id from the owner of a new
 * combination, checks the single ADMIN role by list and by user and role, then adds, reads and
 * removes a USER role. It expects errors for a second removal and for an unknown user id. A second
 * test gives a new user the USER role through the back-end model in this JVM, then expects 403
 * from every role route and from /api/user/all.
 */
package com.taldevia.loto.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.taldevia.applicationbackend.model.BackEndModel;
import com.taldevia.applicationmetamodel.model.entity.system.userrole.UserRole;
import com.taldevia.datatype.email.Email;
import com.taldevia.loto.backend.domain.UserEntity;
import com.taldevia.loto.backend.service.UserService;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The user role routes, admin only.
 */
class UserRoleRoutesTest extends ServiceTestSupport {

    @BeforeAll
    static void start() throws Exception {
        startService();
    }

    @Test
    void theAdminManagesTheRoles() throws Exception {
        final String anAdmin = login(ADMIN_LOGIN, ADMIN_PASSWORD);
        // The admin's id is read from the owner field of the new combination returned to the
        // admin.
        final int anAdminId = call("GET", "/api/combinationloto/new", anAdmin, null).body.path("owner").path("id").asInt();
        final JsonNode aRoles = call("GET", "/api/userrole/all/parentuser/" + anAdminId, anAdmin, null).body;
        assertEquals(1, aRoles.size());
        assertEquals("ADMIN", aRoles.get(0).path("role").asText());
        assertEquals(aRoles.get(0).path("id"), call("GET", "/api/userrole/parentuser/role/" + anAdminId + "/ADMIN", anAdmin, null).body.path("id"));

        final JsonNode aNew = call("GET", "/api/userrole/new", anAdmin, null).body;
        // A new role comes back with a JSON null id.
        assertTrue(aNew.path("id").isNull());
        final int anId = call("POST", "/api/userrole/add", anAdmin, JSON.createObjectNode().put("role", "USER")).body.path("values").path("id").asInt();
        assertEquals("USER", call("GET", "/api/userrole/" + anId, anAdmin, null).body.path("role").asText());
        assertEquals(200, call("GET", "/api/userrole/remove/" + anId, anAdmin, null).status);
        // Removing the same id again must fail, with any status from 400 up.
        assertTrue(call("GET", "/api/userrole/remove/" + anId, anAdmin, null).status >= 400);
        // 99999 is used as a user id that does not exist, for both lookups.
        assertTrue(call("GET", "/api/userrole/all/parentuser/99999", anAdmin, null).status >= 400);
        assertTrue(call("GET", "/api/userrole/parentuser/role/99999/ADMIN", anAdmin, null).status >= 400);
    }

    @Test
    void aCallerWithoutTheAdminRoleIsRefused() throws Exception {
        final String aPlayer = addPlayer("player-roles@test.com");
        // The service runs in this JVM, so the user service is reached directly and the role is
        // saved without the routes the player cannot use.
        final UserEntity aPlayerUser = ((UserService) BackEndModel.getInstance().getEntity("user").getService()).findByLogin(new Email("player-roles@test.com"));
        aPlayerUser.createRolesItem().setRole(UserRole.USER);
        BackEndModel.getInstance().saveEntity(aPlayerUser);
        for (final String aPath : new String[] { "/api/userrole/new", "/api/userrole/1", "/api/userrole/all/parentuser/1", "/api/userrole/remove/1",
                "/api/userrole/parentuser/role/1/ADMIN", "/api/user/all" }) {
            // The path is the failure message, so a failing route is named.
            assertEquals(403, call("GET", aPath, aPlayer, null).status, aPath);
        }
        assertEquals(403, call("POST", "/api/userrole/add", aPlayer, JSON.createObjectNode().put("role", "ADMIN")).status);
    }
}

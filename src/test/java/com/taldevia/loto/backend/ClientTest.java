/*
 * Drives the LotoBackendClient library against a running instance of the service, logging in as
 * the admin or as a player and checking every client call end to end. The service is started once
 * for the class, so both tests share its stored data; assertions on users and connections
 * therefore check containment rather than exact lists. Small factory helpers build users, data
 * events and connections with fixed values, and the ids helper turns returned lists into ordered
 * id lists. The second test also checks that a player who is not an admin is refused admin-only
 * calls with ForbiddenException.
 */
package com.taldevia.loto.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.taldevia.applicationbackend.domain.BackendEntity;
import com.taldevia.applicationmetamodel.model.entity.system.dataevent.DataEventType;
import com.taldevia.applicationmetamodel.model.entity.system.language.LanguageCode;
import com.taldevia.applicationmetamodel.model.entity.system.userrole.UserRole;
import com.taldevia.datatype.email.Email;
import com.taldevia.datatype.password.Password;
import com.taldevia.loto.backend.client.LotoBackendClient;
import com.taldevia.loto.backend.domain.CombinationEuromillionEntity;
import com.taldevia.loto.backend.domain.CombinationLotoEntity;
import com.taldevia.loto.backend.domain.DataEventEntity;
import com.taldevia.loto.backend.domain.LanguageEntity;
import com.taldevia.loto.backend.domain.UserConnectionEntity;
import com.taldevia.loto.backend.domain.UserEntity;
import com.taldevia.loto.backend.domain.UserRoleEntity;

import java.util.List;
import java.util.stream.Collectors;

import javax.ws.rs.ForbiddenException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The client library against the running service.
 */
class ClientTest extends ServiceTestSupport {

    @BeforeAll
    static void start() throws Exception {
        // Starts the service once before any test in this class, so data written by one test is
        // still visible to the other.
        startService();
    }

    private static LotoBackendClient connect(final String aLogin, final String aPassword) throws Exception {
        // Each call builds a separate client for the service's root URL and logs it in, so an
        // admin client and a player client can coexist.
        final LotoBackendClient aClient = new LotoBackendClient(rootUrl);
        aClient.connect(new Email(aLogin), new Password(aPassword));
        return aClient;
    }

    private static List<Integer> ids(final List<? extends BackendEntity> anEntities) {
        // Keeps the list's order, which lets tests compare against an exact, ordered list of ids.
        return anEntities.stream().map(BackendEntity::getId).collect(Collectors.toList());
    }

    private static UserEntity user(final String aLogin) throws Exception {
        final UserEntity aUser = new UserEntity();
        aUser.setLogin(new Email(aLogin));
        // The fixed password "secret" is what lets the second test log in later as a user created
        // through this helper.
        aUser.setPassword("secret");
        return aUser;
    }

    private static DataEventEntity dataEvent(final String aKey) throws Exception {
        final DataEventEntity anEvent = new DataEventEntity();
        // Only the key varies between events; the data id 7, data name, time and CREATE type are
        // the same for every event built here.
        anEvent.setKey(aKey);
        anEvent.setDataId(Integer.valueOf(7));
        anEvent.setDataName("combinationLoto");
        anEvent.setTime("2020-02-04T20:00:00");
        anEvent.setType(DataEventType.CREATE);
        return anEvent;
    }

    private static UserConnectionEntity connection(final String aUser) throws Exception {
        final UserConnectionEntity aConnection = new UserConnectionEntity();
        aConnection.setUser(new Email(aUser));
        aConnection.setToken(aUser + "-token");
        return aConnection;
    }

    @Test
    void theAdminManagesUsersLanguagesDataEventsAndConnections() throws Exception {
        final LotoBackendClient aClient = connect(ADMIN_LOGIN, ADMIN_PASSWORD);

        // A freshly created user has not been saved, so it has no id yet.
        assertNull(aClient.createUser().getId());
        final UserEntity aUser = aClient.addUser(user("first-user@test.com"));
        final UserEntity anOtherUser = aClient.addUser(user("second-user@test.com"));
        assertEquals(new Email("first-user@test.com"), aClient.getUser(aUser.getId()).getLogin());
        // Uses containsAll because the other test also adds users to the shared service.
        assertTrue(ids(aClient.getAllUser()).containsAll(List.of(aUser.getId(), anOtherUser.getId())));
        aClient.deleteUser(anOtherUser.getId());
        // After the delete, the second user's id must no longer appear in the full list.
        assertTrue(!ids(aClient.getAllUser()).contains(anOtherUser.getId()));

        assertNull(aClient.createLanguage().getCode());
        final LanguageEntity aFrench = new LanguageEntity();
        aFrench.setCode(LanguageCode.FR);
        final LanguageEntity anEnglish = new LanguageEntity();
        anEnglish.setCode(LanguageCode.EN);
        final int aFrenchId = aClient.addLanguage(aFrench).getId();
        final int anEnglishId = aClient.addLanguage(anEnglish).getId();
        assertEquals(LanguageCode.EN, aClient.getLanguage(anEnglishId).getCode());
        // Exact equality, in insertion order, relies on no other languages existing in the shared
        // service.
        assertEquals(List.of(aFrenchId, anEnglishId), ids(aClient.getAllLanguage()));
        aClient.deleteLanguage(aFrenchId);
        // After removing French, only the English id remains.
        assertEquals(List.of(anEnglishId), ids(aClient.getAllLanguage()));

        assertNull(aClient.createDataEvent().getKey());
        final int anEventId = aClient.addDataEvent(dataEvent("first")).getId();
        final int anOtherEventId = aClient.addDataEvent(dataEvent("second")).getId();
        assertEquals(DataEventType.CREATE, aClient.getDataEvent(anEventId).getType());
        // Expects exactly these two events, in the order they were added.
        assertEquals(List.of(anEventId, anOtherEventId), ids(aClient.getAllDataEvent()));
        aClient.deleteDataEvent(anEventId);
        assertEquals(List.of(anOtherEventId), ids(aClient.getAllDataEvent()));

        assertNull(aClient.createUserConnection().getToken());
        final int aConnectionId = aClient.addUserConnection(connection("first-connection@test.com")).getId();
        final int anOtherConnectionId = aClient.addUserConnection(connection("second-connection@test.com")).getId();
        // The token read back proves the stored connection kept the value derived by the
        // connection helper.
        assertEquals("first-connection@test.com-token", aClient.getUserConnection(aConnectionId).getToken());
        assertTrue(ids(aClient.getAllUserConnection()).containsAll(List.of(aConnectionId, anOtherConnectionId)));
        aClient.deleteUserConnection(aConnectionId);
        assertTrue(!ids(aClient.getAllUserConnection()).contains(aConnectionId));

        // 99999 is taken as an id no user has, so the server's not-found branch should surface as
        // an exception in the client.
        assertThrows(Exception.class, () -> aClient.deleteUser(99999));
    }

    @Test
    void everyClientCallWorksAfterConnect() throws Exception {
        final LotoBackendClient anAdmin = connect(ADMIN_LOGIN, ADMIN_PASSWORD);
        // Each target is the root URL followed by "/api/" and the lowercase entity route, matching
        // the controllers' mappings such as /api/dataevent.
        assertEquals(rootUrl + "/api/userrole", anAdmin.getUserRoleTarget().getUri().toString());
        assertEquals(rootUrl + "/api/combinationeuromillion", anAdmin.getCombinationEuromillionTarget().getUri().toString());
        assertEquals(rootUrl + "/api/combinationloto", anAdmin.getCombinationLotoTarget().getUri().toString());
        assertEquals(rootUrl + "/api/dataevent", anAdmin.getDataEventTarget().getUri().toString());
        assertEquals(rootUrl + "/api/language", anAdmin.getLanguageTarget().getUri().toString());
        assertEquals(rootUrl + "/api/user", anAdmin.getUserTarget().getUri().toString());
        assertEquals(rootUrl + "/api/userconnection", anAdmin.getUserConnectionTarget().getUri().toString());

        final UserEntity aPlayer = anAdmin.addUser(user("client-player@test.com"));
        // A user that was just added has no roles yet.
        assertTrue(anAdmin.getAllUserRoleFromParentUser(aPlayer.getId()).isEmpty());
        final UserRoleEntity aRole = anAdmin.createUserRole();
        aRole.setRole(UserRole.USER);
        final UserRoleEntity anAddedRole = anAdmin.addUserRole(aRole);
        assertEquals(UserRole.USER, anAdmin.getUserRole(anAddedRole.getId()).getRole());
        anAdmin.deleteUserRole(anAddedRole.getId());
        // Deleting the same role a second time must fail because it is already gone.
        assertThrows(Exception.class, () -> anAdmin.deleteUserRole(anAddedRole.getId()));

        // Logs in as the player just added, using the fixed password from the user helper.
        final LotoBackendClient aClient = connect("client-player@test.com", "secret");
        final CombinationLotoEntity aLoto = aClient.createCombinationLoto();
        // A new combination comes back already owned by the connected caller.
        assertEquals(new Email("client-player@test.com"), aLoto.getOwner().getLogin());
        aLoto.setOrder(1);
        aLoto.setCombination("01-02-03-04-05");
        final CombinationLotoEntity anAddedLoto = aClient.addCombinationLoto(aLoto);
        assertEquals("01-02-03-04-05", aClient.getCombinationLoto(anAddedLoto.getId()).getCombination());
        assertEquals(List.of(anAddedLoto.getId()), ids(aClient.getAllCombinationLoto()));
        aClient.deleteCombinationLoto(anAddedLoto.getId());
        // The list is empty after the delete because this player's email is used only here, so it
        // owns no other combinations.
        assertTrue(aClient.getAllCombinationLoto().isEmpty());

        final CombinationEuromillionEntity aEuromillion = aClient.createCombinationEuromillion();
        aEuromillion.setOrder(1);
        aEuromillion.setCombination("06-07-08-09-50");
        final CombinationEuromillionEntity anAddedEuromillion = aClient.addCombinationEuromillion(aEuromillion);
        assertEquals("06-07-08-09-50", aClient.getCombinationEuromillion(anAddedEuromillion.getId()).getCombination());
        assertEquals(List.of(anAddedEuromillion.getId()), ids(aClient.getAllCombinationEuromillion()));
        aClient.deleteCombinationEuromillion(anAddedEuromillion.getId());
        assertTrue(aClient.getAllCombinationEuromillion().isEmpty());

        // A player who is not an admin is refused admin-only calls on users and user roles.
        assertThrows(ForbiddenException.class, () -> aClient.getAllUser());
        assertThrows(ForbiddenException.class, () -> aClient.createUserRole());
    }
}

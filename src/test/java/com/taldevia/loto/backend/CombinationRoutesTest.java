/*
 * Exercises the combination HTTP routes of the running service over raw JSON, once for each of
 * three route prefixes. For each prefix, an admin and a freshly added player each add
 * combinations, and the test checks that reads, lists, lookups by order and removals only reach
 * the caller's own combinations. It also checks that crossing ownership, removing twice or reusing
 * an order is rejected with an error status.
 */
package com.taldevia.loto.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * The Loto, Euromillions and earlier-version combination routes of the caller.
 */
class CombinationRoutesTest extends ServiceTestSupport {

    @BeforeAll
    static void start() throws Exception {
        // Starts the shared service once before the parameterized runs.
        startService();
    }

    private static ObjectNode combination(final int anOrder, final int... aBalls) {
        final ObjectNode aCombination = JSON.createObjectNode();
        for (int i = 0; i < aBalls.length; i++) {
            // Ball i is stored under "boule" plus i + 1, so balls 3, 14, 22, 35, 41 become boule1
            // to boule5.
            aCombination.put("boule" + (i + 1), aBalls[i]);
        }
        // The combination text zero-pads the first five balls: (3, 14, 22, 35, 41) gives
        // "03-14-22-35-41". Fewer than five balls would make this line throw.
        return aCombination.put("combination", String.format("%02d-%02d-%02d-%02d-%02d", aBalls[0], aBalls[1], aBalls[2], aBalls[3], aBalls[4]))
                .put("order", anOrder).put("date", "2020-02-04T20:00:00.000Z");
    }

    private static List<Integer> ids(final JsonNode aList) {
        final List<Integer> anIds = new ArrayList<>();
        // A list element without an id contributes 0, since asInt on a missing node returns 0.
        aList.forEach(anItem -> anIds.add(anItem.path("id").asInt()));
        return anIds;
    }

    @ParameterizedTest
    @ValueSource(strings = { "combinationloto", "combinationeuromillion", "combination" })
    void theCallerManagesItsOwnCombinations(final String aRoute) throws Exception {
        // Each run adds its own player, named after the route, so the three runs never share a
        // player.
        final String aPlayer = addPlayer("player-" + aRoute + "@test.com");
        final String anAdmin = login(ADMIN_LOGIN, ADMIN_PASSWORD);
        final String aPath = "/api/" + aRoute;

        // The blank combination's owner login is the caller's, here the admin.
        assertEquals(ADMIN_LOGIN, call("GET", aPath + "/new", anAdmin, null).body.path("owner").path("login").asText());
        // The new id is read from the values map of the add status reply.
        final int aFirstId = call("POST", aPath + "/add", anAdmin, combination(101, 3, 14, 22, 35, 41)).body.path("values").path("id").asInt();
        final int aSecondId = call("POST", aPath + "/add", anAdmin, combination(102, 5, 9, 17, 28, 44)).body.path("values").path("id").asInt();
        final int aPlayerId = call("POST", aPath + "/add", aPlayer, combination(101, 1, 2, 3, 4, 5)).body.path("values").path("id").asInt();

        final JsonNode aFirst = call("GET", aPath + "/" + aFirstId, anAdmin, null).body;
        assertEquals("03-14-22-35-41", aFirst.path("combination").asText());
        assertEquals(35, aFirst.path("boule4").asInt());
        assertEquals("2020-02-04T20:00:00.000Z", aFirst.path("date").asText());
        // The admin's list holds exactly the admin's two combinations, in insertion order, and
        // none of the player's.
        assertEquals(List.of(aFirstId, aSecondId), ids(call("GET", aPath + "/all", anAdmin, null).body));
        assertEquals(List.of(aPlayerId), ids(call("GET", aPath + "/all", aPlayer, null).body));
        assertEquals(aSecondId, call("GET", aPath + "/order/102", anAdmin, null).body.path("id").asInt());
        // The admin and the player both used order 101, yet each lookup resolves to the caller's
        // own combination.
        assertEquals(aPlayerId, call("GET", aPath + "/order/101", aPlayer, null).body.path("id").asInt());
        // Reading a combination owned by someone else gives back no body at all.
        assertNull(call("GET", aPath + "/" + aSecondId, aPlayer, null).body);
        assertTrue(call("GET", aPath + "/remove/" + aSecondId, aPlayer, null).status >= 400);
        // A player posting with the id of the admin's combination is refused.
        assertTrue(call("POST", aPath + "/add", aPlayer, combination(103, 1, 2, 3, 4, 6).put("id", aSecondId)).status >= 400);

        assertEquals(String.valueOf(aFirstId), call("GET", aPath + "/remove/" + aFirstId, anAdmin, null).body.path("values").path("id").asText());
        assertEquals(List.of(aSecondId), ids(call("GET", aPath + "/all", anAdmin, null).body));
        // Removing the same id a second time fails because it no longer exists.
        assertTrue(call("GET", aPath + "/remove/" + aFirstId, anAdmin, null).status >= 400);
        // Order 102 still belongs to the admin's second combination, so adding another with that
        // order is refused.
        assertTrue(call("POST", aPath + "/add", anAdmin, combination(102, 6, 7, 8, 9, 10)).status >= 400);
    }
}

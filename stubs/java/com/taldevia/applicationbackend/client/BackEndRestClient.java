// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend.client;

import com.taldevia.applicationbackend.json.EntityList;
import com.taldevia.applicationmodel.model.Model;
import com.taldevia.datatype.email.Email;
import com.taldevia.datatype.password.Password;

import java.util.HashMap;
import java.util.Map;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.jaxb.JaxbAnnotationModule;

/**
 * A REST client of the back-end: the routes rootURL/api/&lt;entity name lower-cased&gt;. A call
 * answered with an error status throws.
 */
public class BackEndRestClient {

    /** The root URL */
    private final String rootURL;
    /** The HTTP client */
    private final Client client = ClientBuilder.newClient();
    /** The JSON mapper, reading the JAXB annotations of the entities */
    private final ObjectMapper mapper = new ObjectMapper().registerModule(new JaxbAnnotationModule())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    /** The token given at login */
    private String token;

    /**
     * Constructor.
     * @param aRootURL - the URL of the service
     */
    public BackEndRestClient(final String aRootURL) {
        this.rootURL = aRootURL;
    }

    /**
     * Logs in; the token is kept for the later calls.
     * @throws Exception when the login is refused
     */
    public void connect(final Email aLogin, final Password aPassword) throws Exception {
        final Map<String, String> aCredentials = new HashMap<>();
        aCredentials.put("login", aLogin.toString());
        aCredentials.put("password", aPassword.getValue());
        final String anAnswer = client.target(rootURL).path("api/connection/login").request(MediaType.APPLICATION_JSON)
                .post(Entity.json(mapper.writeValueAsString(aCredentials)), String.class);
        token = mapper.readTree(anAnswer).path("values").path("token").asText();
    }

    /**
     * @return the target rootURL/api/&lt;name lower-cased&gt;.
     */
    public WebTarget getDataTarget(final String aName) {
        return client.target(rootURL).path("api").path(aName.toLowerCase());
    }

    protected <T> T get(final String aName, final Class<T> aClass, final int anId) {
        return read(request(getDataTarget(aName).path(String.valueOf(anId))).get(String.class), aClass);
    }

    protected <T> T create(final String aName, final Class<T> aClass) {
        return read(request(getDataTarget(aName).path("new")).get(String.class), aClass);
    }

    protected void delete(final String aName, final int anId) throws Exception {
        request(getDataTarget(aName).path("remove").path(String.valueOf(anId))).get(String.class);
    }

    /**
     * Adds the entity.
     * @return the saved entity, read back by the id in the answer.
     */
    protected <T> T add(final String aName, final Class<T> aClass, final T anEntity) throws Exception {
        final String anAnswer = request(getDataTarget(aName).path("add")).post(Entity.json(mapper.writeValueAsString(anEntity)), String.class);
        return get(aName, aClass, mapper.readTree(anAnswer).path("values").path("id").asInt());
    }

    protected <T> EntityList<T> getAll(final String aName) {
        return readList(aName, request(getDataTarget(aName).path("all")).get(String.class));
    }

    protected <T> EntityList<T> getAllFromParent(final String aName, final String aField, final int aParentId) {
        return readList(aName, request(getDataTarget(aName).path("all").path(aField.toLowerCase()).path(String.valueOf(aParentId))).get(String.class));
    }

    private Invocation.Builder request(final WebTarget aTarget) {
        return aTarget.request(MediaType.APPLICATION_JSON).header("Authorization", "Bearer " + token);
    }

    private <T> T read(final String aJson, final Class<T> aClass) {
        try {
            return mapper.readValue(aJson, aClass);
        } catch (Exception e) {
            throw new IllegalStateException("Unreadable answer(" + aJson + ")", e);
        }
    }

    private <T> EntityList<T> readList(final String aName, final String aJson) {
        final EntityList<T> aList = new EntityList<>(new java.util.ArrayList<T>());
        @SuppressWarnings("unchecked")
        final Class<T> aClass = (Class<T>) Model.getInstance().getEntity(aName).getEntityClass();
        for (final JsonNode anItem : read(aJson, JsonNode.class)) {
            aList.add(mapper.convertValue(anItem, aClass));
        }
        return aList;
    }
}

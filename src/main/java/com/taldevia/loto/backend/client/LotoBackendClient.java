/*
 * Typed REST client for the backend's data endpoints. Each target method returns a WebTarget for
 * one kind of entity. Each service method passes a fixed entity name, and the entity class where
 * one is needed, to the inherited get, create, delete, add, getAll or getAllFromParent helpers.
 * The name string alone routes a call, so it has to match the name the server uses for that kind.
 * User roles have no getAll here and can only be listed through their parent user.
 */
package com.taldevia.loto.backend.client;

import com.taldevia.applicationbackend.client.BackEndRestClient;
import com.taldevia.applicationbackend.json.EntityList;
import com.taldevia.loto.backend.domain.CombinationEuromillionEntity;
import com.taldevia.loto.backend.domain.CombinationLotoEntity;
import com.taldevia.loto.backend.domain.DataEventEntity;
import com.taldevia.loto.backend.domain.LanguageEntity;
import com.taldevia.loto.backend.domain.UserConnectionEntity;
import com.taldevia.loto.backend.domain.UserEntity;
import com.taldevia.loto.backend.domain.UserRoleEntity;

import javax.ws.rs.client.WebTarget;

/**
 * Represents the back-end REST client.
 */
public class LotoBackendClient extends BackEndRestClient {

    /**
     * Constructor.
     * @param aRootURL - The URL to call
     */
    public LotoBackendClient(final String aRootURL) {
        // The root URL is handed unchanged to BackEndRestClient. Every target and service method
        // below goes through that parent's helpers.
        super(aRootURL);
    }

    // Targets

    public WebTarget getUserRoleTarget() {
        // Uses "UserRole" with a capital U, unlike the lower camel case names of the other kinds.
        // Every UserRole method below repeats this exact spelling, so a change to it has to be
        // made in all of them.
        return getDataTarget("UserRole");
    }

    public WebTarget getCombinationEuromillionTarget() {
        return getDataTarget("combinationEuromillion");
    }

    public WebTarget getCombinationLotoTarget() {
        return getDataTarget("combinationLoto");
    }

    public WebTarget getDataEventTarget() {
        return getDataTarget("dataEvent");
    }

    public WebTarget getLanguageTarget() {
        return getDataTarget("language");
    }

    public WebTarget getUserTarget() {
        return getDataTarget("user");
    }

    public WebTarget getUserConnectionTarget() {
        return getDataTarget("userConnection");
    }

    // Services

    public UserRoleEntity getUserRole(final int anId) {
        // The class argument lets the inherited get return the reply as a UserRoleEntity. The
        // other get methods follow the same pattern with their own name and class.
        return get("UserRole", UserRoleEntity.class, anId);
    }

    public UserRoleEntity createUserRole() {
        return create("UserRole", UserRoleEntity.class);
    }

    /**
     * Only the delete and add methods declare Exception. The get, create and list calls do not, so
     * callers are forced to handle failures only on writes.
     */
    public void deleteUserRole(final int anId) throws Exception {
        delete("UserRole", anId);
    }

    public UserRoleEntity addUserRole(final UserRoleEntity aData) throws Exception {
        return add("UserRole", UserRoleEntity.class, aData);
    }

    /**
     * Lists roles through their parent user: "parentUser" names the relation and aParentId is that
     * user's id. For example, getAllUserRoleFromParentUser(3) asks for the roles whose parentUser
     * is 3.
     */
    public EntityList<UserRoleEntity> getAllUserRoleFromParentUser(final int aParentId) {
        return getAllFromParent("UserRole", "parentUser", aParentId);
    }

    /**
     * getAll passes only the entity name. The element type of the returned EntityList is inferred
     * from the declared return type, so a wrong name would still compile.
     */
    public EntityList<CombinationEuromillionEntity> getAllCombinationEuromillion() {
        return getAll("combinationEuromillion");
    }

    public CombinationEuromillionEntity getCombinationEuromillion(final int anId) {
        return get("combinationEuromillion", CombinationEuromillionEntity.class, anId);
    }

    public CombinationEuromillionEntity createCombinationEuromillion() {
        return create("combinationEuromillion", CombinationEuromillionEntity.class);
    }

    public void deleteCombinationEuromillion(final int anId) throws Exception {
        delete("combinationEuromillion", anId);
    }

    public CombinationEuromillionEntity addCombinationEuromillion(final CombinationEuromillionEntity aData) throws Exception {
        return add("combinationEuromillion", CombinationEuromillionEntity.class, aData);
    }

    public EntityList<CombinationLotoEntity> getAllCombinationLoto() {
        return getAll("combinationLoto");
    }

    public CombinationLotoEntity getCombinationLoto(final int anId) {
        return get("combinationLoto", CombinationLotoEntity.class, anId);
    }

    public CombinationLotoEntity createCombinationLoto() {
        return create("combinationLoto", CombinationLotoEntity.class);
    }

    public void deleteCombinationLoto(final int anId) throws Exception {
        delete("combinationLoto", anId);
    }

    public CombinationLotoEntity addCombinationLoto(final CombinationLotoEntity aData) throws Exception {
        return add("combinationLoto", CombinationLotoEntity.class, aData);
    }

    /**
     * Same name-based pattern for data events: the name "dataEvent" must stay identical across the
     * target, list, get, create, delete and add calls.
     */
    public EntityList<DataEventEntity> getAllDataEvent() {
        return getAll("dataEvent");
    }

    public DataEventEntity getDataEvent(final int anId) {
        return get("dataEvent", DataEventEntity.class, anId);
    }

    public DataEventEntity createDataEvent() {
        return create("dataEvent", DataEventEntity.class);
    }

    public void deleteDataEvent(final int anId) throws Exception {
        delete("dataEvent", anId);
    }

    public DataEventEntity addDataEvent(final DataEventEntity aData) throws Exception {
        return add("dataEvent", DataEventEntity.class, aData);
    }

    public EntityList<LanguageEntity> getAllLanguage() {
        return getAll("language");
    }

    public LanguageEntity getLanguage(final int anId) {
        return get("language", LanguageEntity.class, anId);
    }

    public LanguageEntity createLanguage() {
        return create("language", LanguageEntity.class);
    }

    public void deleteLanguage(final int anId) throws Exception {
        delete("language", anId);
    }

    public LanguageEntity addLanguage(final LanguageEntity aData) throws Exception {
        return add("language", LanguageEntity.class, aData);
    }

    /**
     * User methods use the name "user", the same name as getUserTarget, so both routes point at
     * one server-side kind.
     */
    public EntityList<UserEntity> getAllUser() {
        return getAll("user");
    }

    public UserEntity getUser(final int anId) {
        return get("user", UserEntity.class, anId);
    }

    public UserEntity createUser() {
        return create("user", UserEntity.class);
    }

    public void deleteUser(final int anId) throws Exception {
        delete("user", anId);
    }

    public UserEntity addUser(final UserEntity aData) throws Exception {
        return add("user", UserEntity.class, aData);
    }

    public EntityList<UserConnectionEntity> getAllUserConnection() {
        return getAll("userConnection");
    }

    public UserConnectionEntity getUserConnection(final int anId) {
        return get("userConnection", UserConnectionEntity.class, anId);
    }

    public UserConnectionEntity createUserConnection() {
        return create("userConnection", UserConnectionEntity.class);
    }

    public void deleteUserConnection(final int anId) throws Exception {
        delete("userConnection", anId);
    }

    /**
     * add sends aData and reads the reply back as UserConnectionEntity, as the add methods for the
     * other kinds do.
     */
    public UserConnectionEntity addUserConnection(final UserConnectionEntity aData) throws Exception {
        return add("userConnection", UserConnectionEntity.class, aData);
    }

}

// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend.connection;

import com.taldevia.applicationbackend.domain.BackendUserConnectionEntity;
import com.taldevia.applicationbackend.domain.BackendUserEntity;
import com.taldevia.applicationbackend.model.BackEndModel;
import com.taldevia.applicationbackend.service.BackendUserConnectionService;
import com.taldevia.applicationbackend.service.BackendUserService;
import com.taldevia.datatype.email.Email;

import java.util.UUID;

/**
 * Reaches the users and their connections through the model ("user", "userConnection").
 * @param <U> the user type
 * @param <C> the connection type
 */
public abstract class ConnectionUserService<U extends BackendUserEntity, C extends BackendUserConnectionEntity> {

    /**
     * Gives the user of that login and password a new token, kept in its one connection.
     * @return the token, or null when no user has that login and password.
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public String login(final Email aLogin, final String aPassword) throws Exception {
        final U aUser = getUserService().findByLogin(aLogin);
        if ((aUser == null) || (aPassword == null) || !aPassword.equals(aUser.getPassword())) {
            return null;
        }
        C aConnection = getConnectionService().findByUser(aLogin);
        if (aConnection == null) {
            aConnection = (C) BackEndModel.getInstance().createEntity("userConnection");
            aConnection.setUser(aLogin);
        }
        final String aToken = UUID.randomUUID().toString();
        aConnection.setToken(aToken);
        BackEndModel.getInstance().saveEntity(aConnection);
        return aToken;
    }

    /**
     * @return the user of the token, or null.
     */
    public U getUser(final String aToken) {
        final C aConnection = getConnectionService().findByToken(aToken);
        return (aConnection == null) ? null : getUserService().findByLogin(aConnection.getUser());
    }

    @SuppressWarnings("unchecked")
    private BackendUserService<U> getUserService() {
        return (BackendUserService<U>) BackEndModel.getInstance().getEntity("user").getService();
    }

    @SuppressWarnings("unchecked")
    private BackendUserConnectionService<C> getConnectionService() {
        return (BackendUserConnectionService<C>) BackEndModel.getInstance().getEntity("userConnection").getService();
    }
}

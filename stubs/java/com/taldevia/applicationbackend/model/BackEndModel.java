// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend.model;

import com.taldevia.applicationbackend.domain.BackendEntity;
import com.taldevia.applicationbackend.model.entity.BackEndModelEntity;
import com.taldevia.applicationmodel.model.Model;

import java.util.Date;

import org.springframework.context.ApplicationContext;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.support.Repositories;

/**
 * Creates, reads, saves and deletes the entities of the model through their repositories.
 */
public class BackEndModel {

    /** The instance */
    private static final BackEndModel INSTANCE = new BackEndModel();

    /** The repositories of the running application */
    private Repositories repositories;

    /**
     * @return the instance.
     */
    public static BackEndModel getInstance() {
        return INSTANCE;
    }

    /**
     * Gives the model the repositories of the running application.
     * @param anApplicationContext - the application context
     */
    public void setApplicationContext(final ApplicationContext anApplicationContext) {
        repositories = new Repositories(anApplicationContext);
    }

    /**
     * @param aName - the entity name
     * @return the entity of that name, with its repository.
     */
    @SuppressWarnings("unchecked")
    public BackEndModelEntity getEntity(final String aName) {
        final Class<?> aClass = Model.getInstance().getEntity(aName).getEntityClass();
        return new BackEndModelEntity((CrudRepository<?, Integer>) repositories.getRepositoryFor(aClass)
                .orElseThrow(() -> new IllegalStateException("No repository for entity(" + aName + ")")));
    }

    /**
     * @return a new instance of the entity of that name.
     * @throws Exception
     */
    public BackendEntity createEntity(final String aName) throws Exception {
        return (BackendEntity) Model.getInstance().getEntity(aName).getEntityClass().getDeclaredConstructor().newInstance();
    }

    /**
     * @return the entity of that name and id, or null when absent.
     */
    public BackendEntity getEntity(final String aName, final Integer anId) {
        return (BackendEntity) getService(aName).findById(anId).orElse(null);
    }

    /**
     * Sets the dates of the entity and saves it.
     * @return the saved entity, with its id.
     */
    public BackendEntity saveEntity(final BackendEntity anEntity) {
        final Date aNow = new Date();
        if (anEntity.getCreationDate() == null) {
            anEntity.setCreationDate(aNow);
        }
        anEntity.setModificationDate(aNow);
        return getService(anEntity.getEntityName()).save(anEntity);
    }

    /**
     * Deletes the entity.
     */
    public void deleteEntity(final BackendEntity anEntity) {
        getService(anEntity.getEntityName()).delete(anEntity);
    }

    @SuppressWarnings("unchecked")
    private CrudRepository<BackendEntity, Integer> getService(final String aName) {
        return (CrudRepository<BackendEntity, Integer>) getEntity(aName).getService();
    }
}

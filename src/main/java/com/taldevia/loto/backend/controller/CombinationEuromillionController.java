/*
 * REST controller for Euromillion combinations under /api/combinationeuromillion. Every read,
 * write and delete is scoped to the owner returned by getOwner(). Lookups go through
 * CombinationEuromillionService with the owner as a filter, while creating, saving and deleting go
 * through the BackEndModel singleton. The model entity is fetched once, in the constructor, and
 * used for its name in messages. A record owned by someone else behaves as if it did not exist:
 * get gives null, remove throws, and add refuses to overwrite it.
 */
package com.taldevia.loto.backend.controller;

import com.taldevia.applicationbackend.controller.BackendOwnedController;
import com.taldevia.applicationbackend.controller.WSResponseStatus;
import com.taldevia.applicationbackend.json.EntityList;
import com.taldevia.applicationbackend.model.BackEndModel;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationmodel.model.Model;
import com.taldevia.applicationmodel.model.entity.ModelEntity;
import com.taldevia.loto.backend.domain.CombinationEuromillionEntity;
import com.taldevia.loto.backend.domain.UserEntity;
import com.taldevia.loto.backend.service.CombinationEuromillionService;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Resource;

import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * The controller.
 */
@AnnotationGeneratedClass
@Controller
@RestController
@RequestMapping(value = "/api")
public class CombinationEuromillionController extends BackendOwnedController<CombinationEuromillionEntity, Integer, UserEntity> {

    /** The entity attributed that belongs to this controller */
    private final ModelEntity modelEntity;

    /** The service */
    @Resource(name = "CombinationEuromillionService")
    private CombinationEuromillionService service;

    /**
     * Constructor.
     * @throws Exception
     */
    public CombinationEuromillionController() throws Exception {
        super();
        // The name must match an entity known to the Model singleton. Its getName() result feeds
        // every response and error message in this controller.
        this.modelEntity = Model.getInstance().getEntity("combinationEuromillion");
    }

    /**
     * Create a entity.
     * @return a entity.
     * @throws Exception
     */
    @Override
    @ApiOperation("Create a combinationEuromillion")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/combinationeuromillion/new", method = RequestMethod.GET)
    public CombinationEuromillionEntity create() throws Exception {
        // The entity is built by the model from its name rather than with new, then stamped with
        // the caller as owner. This method calls no save itself; storing it needs a call to add.
        CombinationEuromillionEntity aData = (CombinationEuromillionEntity) BackEndModel.getInstance().createEntity("combinationEuromillion");
        aData.setOwner(getOwner());
        return aData;
    }
    
    /**
     * Retreive a entity from its ID.
     * @param anId - The ID
     * @return The entity
     * @throws Exception
     */
    @Override
    @ApiOperation("Retrieve a combinationEuromillion from id")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/combinationeuromillion/{id}", method = RequestMethod.GET)
    public CombinationEuromillionEntity get(@PathVariable("id") final Integer anId) throws Exception {
        // Filtering by both owner and id means an id that exists but belongs to another owner
        // returns the same null body as an id that does not exist.
        return service.findByOwnerAndId(getOwner(), anId).orElse(null);
    }
    
    /**
     * Retreive all entities.
     * @return an entity list.
     * @throws Exception
     */
    @ApiOperation("Retrieve all combinationEuromillions")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/combinationeuromillion/all", method = RequestMethod.GET)
    public EntityList<CombinationEuromillionEntity> getAll() throws Exception {
// Start of user code getAll.CombinationEuromillion
        EntityList<CombinationEuromillionEntity> aData = new EntityList<>(service.findByOwner(getOwner()));
// End of user code
        return aData;
    }

    /**
     * Add element to the database.
     * @param anEntity - The data to add.
     * @return The result of the operation.
     * @throws Exception
     */
    @Override
    @ApiOperation("Add a combinationEuromillion")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/combinationeuromillion/add", method = RequestMethod.POST)
    public ResponseEntity<WSResponseStatus> add(@RequestBody final CombinationEuromillionEntity anEntity) throws Exception {
        // Rejects only an id that is set, already stored and not owned by the caller. For example,
        // an id of 7 stored for another owner makes existsById true and the owner lookup empty, so
        // the method throws. A null id skips the check. An id the caller already owns passes.
        if (anEntity.getId() != null && service.existsById(anEntity.getId()) && !service.findByOwnerAndId(getOwner(), anEntity.getId()).isPresent()) {
            throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anEntity.getId() + ")");
        }
        // The owner is set after the check, so any owner sent in the request body is replaced and
        // the saved record belongs to the caller.
        anEntity.setOwner(getOwner());
        // The entity returned by saveEntity, not the request body, supplies the id reported in the
        // response.
        @SuppressWarnings("unchecked")
        CombinationEuromillionEntity aData = (CombinationEuromillionEntity) BackEndModel.getInstance().saveEntity(anEntity);
        Map<String, String> aResponseStatusValues = new HashMap<>();
        // The response holds the id as a string under the key "id", next to the message "<entity
        // name> added".
        aResponseStatusValues.put("id", String.valueOf(aData.getId()));
        return WSResponseStatus.createResponseStatus(modelEntity.getName() + " added", aResponseStatusValues);
    }

    /**
     * Remove element to the database.
     * @param anId - The ID.
     * @return The result of the operation.
     * @throws Exception
     */
    @Override
    @ApiOperation("Remove a combinationEuromillion")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/combinationeuromillion/remove/{id}", method = RequestMethod.GET)
    public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") final Integer anId) throws Exception {
        // Deletion is owner-scoped as well. Only a present, non-null match from the owner-filtered
        // lookup reaches deleteEntity.
        Optional<CombinationEuromillionEntity> aDataSet = service.findByOwnerAndId(getOwner(), anId);
        if(aDataSet != null) {
            if(aDataSet.isPresent()) {
                CombinationEuromillionEntity aData = aDataSet.get();
                if(aData != null) {
                    BackEndModel.getInstance().deleteEntity(aData);
                    Map<String, String> aResponseStatusValues = new HashMap<>();
                    aResponseStatusValues.put("id", String.valueOf(aData.getId()));
                    return WSResponseStatus.createResponseStatus(modelEntity.getName() + " removed", aResponseStatusValues);
                }
            }
        }
        // Reached whenever no owned match is found, so a missing id and another owner's id raise
        // the same exception, worded as in add.
        throw new Exception("Unknown data of type(" + modelEntity.getName() + ") width id(" + anId + ")");
    }

    // Start of user code
    @ApiOperation("Retrieve a combinationEuromillion from Order")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "") })
    @RequestMapping(value = "/combinationeuromillion/order/{order-value}", method = RequestMethod.GET)
    public CombinationEuromillionEntity findByOrder(@PathVariable("order-value") final Integer anOrder) throws Exception {
        // Unlike get, this returns the service's result directly, with no Optional unwrapping. The
        // search is limited to the caller's records with that order value.
        return service.findByOwnerAndOrder(getOwner(), anOrder);
    }
    // End of user code

}

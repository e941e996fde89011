/*
 * Serves the REST endpoints under /api for combination records, each scoped to the caller returned
 * by the inherited getOwner(). Reads and the removal lookup go through the injected service with
 * owner-filtered queries, while creating, saving and deleting go through the BackEndModel
 * singleton. The metamodel entity loaded in the constructor supplies only the name used in status
 * messages and exception texts. The add method checks ownership before it saves, and remove looks
 * the record up by owner before it deletes.
 */
package com.taldevia.loto.backend.controller;

import com.taldevia.applicationbackend.controller.BackendOwnedController;
import com.taldevia.applicationbackend.controller.WSResponseStatus;
import com.taldevia.applicationbackend.json.EntityList;
import com.taldevia.applicationbackend.model.BackEndModel;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationmodel.model.Model;
import com.taldevia.applicationmodel.model.entity.ModelEntity;
import com.taldevia.loto.backend.domain.CombinationEntity;
import com.taldevia.loto.backend.domain.UserEntity;
import com.taldevia.loto.backend.service.CombinationService;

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
 * The generic arguments fix the entity type, an Integer id and UserEntity as the owner type that
 * getOwner() returns.
 */
@AnnotationGeneratedClass
@Controller
@RestController
@RequestMapping("/api")
public class CombinationController
	extends BackendOwnedController<CombinationEntity, Integer, UserEntity> {

    private final ModelEntity modelEntity;

    /**
     * The service is wired by bean name after construction, so the constructor cannot use it.
     */
    @Resource(name = "CombinationService")
    private CombinationService service;

    /**
     * Constructor
     *
     * @throws Exception Throw when occured a problem
     */
    public CombinationController()
	throws Exception {
	super();
	// This uses the same "combination" key that create() passes to createEntity.
	this.modelEntity = Model.getInstance().getEntity("combination");
    }

    /**
     * Create a combination
     *
     * @return Return combination
     * @throws Exception Return exception occured
     */
    @Override
    @ApiOperation(value = "Create a combination")
    @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
    @RequestMapping(path = "/combination/new", method = RequestMethod.GET)
    public CombinationEntity create()
	throws Exception {
	// The cast is needed because createEntity returns a general type; nothing in this method saves
	// the entity.
	CombinationEntity aData = (CombinationEntity) BackEndModel.getInstance().createEntity("combination");
      // The caller is set as owner, so the entity is returned already tied to that caller.
      aData.setOwner(getOwner());
      return aData;
    }

    /**
     * Retrieve a combination from id
     *
     * @param anId Id of combination
     * @return Return combination
     * @throws Exception Return exception occured
     */
    @Override
    @ApiOperation(value = "Retrieve a combination from id")
    @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
    @RequestMapping(path = "/combination/{id}", method = RequestMethod.GET)
    public CombinationEntity get(@PathVariable(value = "id") Integer anId)
	throws Exception {
	// An id that does not exist and an id owned by someone else both give null, so the caller
	// cannot tell them apart.
	return this.service.findByOwnerAndId(getOwner(), anId).orElse(null);
    }

    /**
     * Retrieve all combinations
     *
     * @return Return combinations
     * @throws Exception Return exception occured
     */
    @ApiOperation(value = "Retrieve all combinations")
    @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
    @RequestMapping(path = "/combination/all", method = RequestMethod.GET)
    public EntityList<CombinationEntity> getAll()
	throws Exception {
	return new EntityList<>(service.findByOwner(getOwner()));
    }

    /**
     * Add a combination
     *
     * @param aData Combination value to add
     * @return Return status of operation
     * @throws Exception Return exception occured
     */
    @Override
    @ApiOperation(value = "Add a combination")
    @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
    @RequestMapping(path = "/combination/add", method = RequestMethod.POST)
    public ResponseEntity<WSResponseStatus> add(@RequestBody CombinationEntity aData)
	throws Exception {
	// This rejects only an id that is set, exists and belongs to another owner. For example, id 7
	// stored under user A and posted by user B makes existsById true and the owner lookup empty,
	// so it throws. A null id, or an id not yet stored, goes on to the save.
	if (aData.getId() != null && this.service.existsById(aData.getId()) && !this.service.findByOwnerAndId(getOwner(), aData.getId()).isPresent()) {
	    throw new Exception("Unknown data of type(" + this.modelEntity.getName() + ") width id(" + aData.getId() + ")");
	}
	// The owner is set after the check, so any owner sent in the request body is replaced by the
	// caller.
	aData.setOwner(getOwner());
	// The saved result replaces aData, so the id read next comes from what saveEntity returned.
	aData = (CombinationEntity) BackEndModel.getInstance().saveEntity(aData);
	Map<String, String> aResponseStatusValues = new HashMap<>();
        // A null id would be sent as the text "null" by String.valueOf.
        aResponseStatusValues.put("id", String.valueOf(aData.getId()));
        return WSResponseStatus.createResponseStatus(this.modelEntity.getName() + " added", aResponseStatusValues);
    }

    /**
     * Remove a combination
     *
     * @param anId Id of combination
     * @return Return status of operation
     * @throws Exception Return exception occured
     */
    @Override
    @ApiOperation(value = "Remove a combination")
    @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
    @RequestMapping(path = "/combination/remove/{id}", method = RequestMethod.GET)
    public ResponseEntity<WSResponseStatus> remove(@PathVariable(value = "id") Integer anId)
	throws Exception {
	// The owner-scoped lookup makes records of other owners fall through to the same exception as
	// ids that do not exist.
	Optional<CombinationEntity> anOptionalData = this.service.findByOwnerAndId(getOwner(), anId);
	if (anOptionalData != null) {
	    if (anOptionalData.isPresent()) {
	        CombinationEntity aData = anOptionalData.get();
	        if (aData != null) {
	            // The delete goes through the model singleton rather than the service used for the
	            // lookup.
	            BackEndModel.getInstance().deleteEntity(aData);
	            Map<String, String> aResponseStatusValues = new HashMap<>();
	            // The id is read from the entity object that was passed to deleteEntity.
	            aResponseStatusValues.put("id", String.valueOf(aData.getId()));
	            return WSResponseStatus.createResponseStatus(this.modelEntity.getName() + " removed",
		      aResponseStatusValues);
	        }
	        throw new Exception("Unknown data of type(" + this.modelEntity.getName() + ") width id(" + anId + ")");
	    }
	    // This is the path for an id that is absent or owned by another user.
	    throw new Exception("Unknown data of type(" + this.modelEntity.getName() + ") width id(" + anId + ")");
	}
	throw new Exception("Unknown data of type(" + this.modelEntity.getName() + ") width id(" + anId + ")");
    }

    /**
     * Retrieve a combination from Order
     * @param anOrder Order of combination
     * @return Return combination
     * @throws Exception Return exception occured
     */
    @ApiOperation(value = "Retrieve a combination from Order")
    @ApiResponses(value = {@ApiResponse(code = 200, message = "")})
    @RequestMapping(path = "/combination/order/{order-value}", method = RequestMethod.GET)
    public CombinationEntity findByOrder(@PathVariable(value = "order-value") Integer anOrder)
	throws Exception {
	// The entity's unique constraint on owner and order allows at most one match, which is
	// returned as the service gives it.
	return this.service.findByOwnerAndOrder(getOwner(), anOrder);
    }

}

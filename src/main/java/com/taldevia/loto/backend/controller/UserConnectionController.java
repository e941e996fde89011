/*
 * Serves admin-only REST operations on user connection records under /api/userconnection:
 * producing a blank instance, fetching one by id, listing them all, adding and removing. Creation,
 * id lookups, saves and deletes are delegated to the BackEndModel singleton, whereas listing and
 * the existence lookup before a removal go to the injected UserConnectionService. The model entity
 * descriptor, resolved once for each controller instance, gives the name used in model calls and
 * in the reply messages. Both add and remove answer with a status whose values map carries the
 * affected id.
 */
package com.taldevia.loto.backend.controller;

import com.taldevia.applicationbackend.controller.BackendController;
import com.taldevia.applicationbackend.controller.WSResponseStatus;
import com.taldevia.applicationbackend.json.EntityList;
import com.taldevia.applicationbackend.model.BackEndModel;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationmodel.model.Model;
import com.taldevia.applicationmodel.model.entity.ModelEntity;
import com.taldevia.loto.backend.domain.UserConnectionEntity;
import com.taldevia.loto.backend.service.UserConnectionService;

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
 * Every handler below calls checkRequestUserAdmin as its first step, before any entity is built,
 * read, saved or deleted.
 */
@AnnotationGeneratedClass 

@RestController
@RequestMapping(value="/api")
@Controller
public class UserConnectionController extends BackendController<UserConnectionEntity, Integer>
{
	//----- Attributes --------
	/**
	 * The modelEntity
	 */
	private final ModelEntity modelEntity = Model.getInstance().getEntity("userConnection");

	/**
	 * The UserConnectionService.
	 */
	@Resource(name="UserConnectionService")
	private UserConnectionService service;
	
	//----- Constructors --------
	/**
	 * Default constructor.
	 */
	public UserConnectionController() throws Exception
	{
	}
	
	//----- Services --------
	/**
	 * Retourne la nouvelle instance de l'entité.
	 */
	@Override
	@ApiOperation(value = "Create a userConnection")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value="/userconnection/new", method=RequestMethod.GET)
	public UserConnectionEntity create() throws Exception
	{
		checkRequestUserAdmin();
		// Returns a new, unsaved connection from the model; the client test expects its token to
		// be null, so nothing is filled in until the caller sets it and calls add.
		return (UserConnectionEntity) BackEndModel.getInstance().createEntity("userConnection");
	}
	
	/**
	 * Retourne l'entité d'id fourni.
	 */
	@Override
	@ApiOperation(value = "Retrieve a userConnection from id")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value="/userconnection/{id}", method=RequestMethod.GET)
	public UserConnectionEntity get(@PathVariable("id") Integer anId) throws Exception
	{
		checkRequestUserAdmin();
		// Resolved through the model with the descriptor's name and the path id, bypassing the
		// service.
		return (UserConnectionEntity)BackEndModel.getInstance().getEntity(modelEntity.getName(), anId);
	}

	/**
	 * Retourne toutes les instances de l'entité.
	 */
	@ApiOperation(value = "Retrieve all userConnections")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value="/userconnection/all", method=RequestMethod.GET)
	public EntityList<UserConnectionEntity> getAll() throws Exception
	{
		checkRequestUserAdmin();
		// Wraps everything the service finds in an EntityList; the client test only checks that
		// its own connections are among them.
		return new EntityList<UserConnectionEntity>(this.service.findAll());
	}

	/**
	 * Ajoute l'entité.
	 */
	@Override
    @ApiOperation(value="Add a userConnection")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value="/userconnection/add", method=RequestMethod.POST)
	public ResponseEntity<WSResponseStatus> add(@RequestBody UserConnectionEntity aData) throws Exception
	{
		checkRequestUserAdmin();
		// The saved entity overwrites the incoming body, because the id put into the reply below
		// must be the one assigned or kept by the save.
		aData = (UserConnectionEntity) BackEndModel.getInstance().saveEntity(aData);
		final Map<String, String> aResponseStatusValues = new HashMap<String, String>();
		// The id is stored as a string under "id", so a connection saved with id 5 is reported as
		// "5".
		aResponseStatusValues.put("id", String.valueOf(aData.getId()));
		return WSResponseStatus.createResponseStatus(modelEntity.getName()+" added", aResponseStatusValues);
	}

	/**
	 * Supprime l'entité d'id donnée.
	 */
	@Override
	@ApiOperation(value="Remove a userConnection")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value="/userconnection/remove/{id}", method=RequestMethod.GET)
	public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") Integer anId) throws Exception
	{
		checkRequestUserAdmin();
		// Fetching through the service before deleting lets an unknown id be rejected without the
		// model being asked to delete anything.
		final Optional<UserConnectionEntity> anOptionalData = this.service.findById(anId);
		// Treats a null Optional exactly like an empty one.
		if ((anOptionalData == null) || ! anOptionalData.isPresent())
		{
			// Ends the request with a plain Exception naming the entity and the id that was not
			// found.
			throw new Exception("Unknown data of type("+modelEntity.getName()+") width id(" + anId + ")");
		}
		final UserConnectionEntity aData = anOptionalData.get();
		// The model is handed the loaded instance rather than the id from the path.
		BackEndModel.getInstance().deleteEntity(aData);
		final Map<String, String> aResponseStatusValues = new HashMap<String, String>();
		// The id sent back is read from the loaded instance, so it is the id of the connection
		// that was just removed.
		aResponseStatusValues.put("id", String.valueOf(aData.getId()));
		return WSResponseStatus.createResponseStatus(modelEntity.getName()+" removed", aResponseStatusValues);
	}
}

/*
 * Exposes REST endpoints under /api/userrole to create, read, list, add and remove user-role
 * links. Each endpoint calls the inherited checkRequestUserAdmin before it touches any data.
 * Single-entity creation, reads and writes go through the BackEndModel singleton. Lookups by id or
 * by parent user go through the injected UserRoleService and UserService. A failed lookup surfaces
 * as a plain Exception naming the type and id, and the add and remove writes answer with a
 * WSResponseStatus carrying the affected id.
 */
package com.taldevia.loto.backend.controller;

import com.taldevia.applicationbackend.controller.BackendController;
import com.taldevia.applicationbackend.controller.WSResponseStatus;
import com.taldevia.applicationbackend.json.EntityList;
import com.taldevia.applicationbackend.model.BackEndModel;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationmetamodel.model.entity.system.userrole.UserRole;
import com.taldevia.applicationmodel.model.Model;
import com.taldevia.applicationmodel.model.entity.ModelEntity;
import com.taldevia.loto.backend.domain.UserEntity;
import com.taldevia.loto.backend.domain.UserRoleEntity;
import com.taldevia.loto.backend.service.UserRoleService;
import com.taldevia.loto.backend.service.UserService;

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

@AnnotationGeneratedClass 

@RestController
@RequestMapping(value="/api")
@Controller
public class UserRoleController extends BackendController<UserRoleEntity, Integer>
{
	//----- Attributes --------
	/**
	 * The modelEntity
	 */
	private final ModelEntity modelEntity = Model.getInstance().getEntity("UserRole");

	/**
	 * The UserRoleService.
	 */
	@Resource(name="UserRoleService")
	private UserRoleService service;
	/**
	 * The UserService.
	 */
	@Resource(name="UserService")
	private UserService parentUser_userService;
	
	//----- Constructors --------
	/**
	 * Default constructor.
	 */
	public UserRoleController() throws Exception
	{
	}
	
	//----- Services --------
	/**
	 * Retourne la nouvelle instance de l'entité.
	 */
	@Override
	@ApiOperation(value = "Create a UserRole")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value="/userrole/new", method=RequestMethod.GET)
	public UserRoleEntity create() throws Exception
	{
		// The check runs before the entity is built, so a rejected request creates nothing.
		checkRequestUserAdmin();
		// The instance comes from the model by entity name and is cast from the generic result; it
		// is returned without being saved.
		return (UserRoleEntity) BackEndModel.getInstance().createEntity("UserRole");
	}
	
	/**
	 * Retourne l'entité d'id fourni.
	 */
	@Override
	@ApiOperation(value = "Retrieve a UserRole from id")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value="/userrole/{id}", method=RequestMethod.GET)
	public UserRoleEntity get(@PathVariable("id") Integer anId) throws Exception
	{
		checkRequestUserAdmin();
		// Looks the entity up by the model entity's name and the path id, so GET /api/userrole/5
		// asks for id 5.
		return (UserRoleEntity)BackEndModel.getInstance().getEntity(modelEntity.getName(), anId);
	}

	
	
	/**
	 * Retourne les données d'instance de l'entité parent.
	 */
	@ApiOperation(value = "Retrieve all UserRoles from parentUser")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value="/userrole/all/parentuser/{parentId}", method=RequestMethod.GET)
	public EntityList<UserRoleEntity> getAllFromParentUser(@PathVariable("parentId") Integer aParentId) throws Exception
	{
		checkRequestUserAdmin();
		// The parent user must exist before its roles are queried; a missing id 7 throws with
		// message "Unknown data of type(user) from id(7)".
		final Optional<UserEntity> anOptionalParent = parentUser_userService.findById(aParentId);
		if ((anOptionalParent == null) || ! anOptionalParent.isPresent())
		{
			throw new Exception("Unknown data of type(user) from id("+aParentId+")");
		}
		final UserEntity aParent = anOptionalParent.get();
		if (aParent == null)
		{
			throw new Exception("Unknown data of type(user) from id("+aParentId+")");
		}
		// Wraps the service result in an EntityList for the JSON response.
		return new EntityList<UserRoleEntity>(this.service.findByParentUser(aParent));
	}
	
	
	

	/**
	 * Ajoute l'entité.
	 */
	@Override
    @ApiOperation(value="Add a UserRole")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value="/userrole/add", method=RequestMethod.POST)
	public ResponseEntity<WSResponseStatus> add(@RequestBody UserRoleEntity aData) throws Exception
	{
		checkRequestUserAdmin();
		// The request body is replaced by the object saveEntity returns, so the id read next is
		// the one held after saving, not whatever the client sent.
		aData = (UserRoleEntity) BackEndModel.getInstance().saveEntity(aData);
		final Map<String, String> aResponseStatusValues = new HashMap<String, String>();
		// The id is stored as text; a save yielding id 42 gives values {"id": "42"} and the
		// message built from the model entity name plus " added".
		aResponseStatusValues.put("id", String.valueOf(aData.getId()));
		return WSResponseStatus.createResponseStatus(modelEntity.getName()+" added", aResponseStatusValues);
	}

	/**
	 * Supprime l'entité d'id donnée.
	 */
	@Override
	@ApiOperation(value="Remove a UserRole")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
	@RequestMapping(value="/userrole/remove/{id}", method=RequestMethod.GET)
	public ResponseEntity<WSResponseStatus> remove(@PathVariable("id") Integer anId) throws Exception
	{
		checkRequestUserAdmin();
		// Fetching first hands deleteEntity the full object and makes an unknown id fail before
		// any delete, with a message naming that id.
		final Optional<UserRoleEntity> anOptionalData = this.service.findById(anId);
		if ((anOptionalData == null) || ! anOptionalData.isPresent())
		{
			throw new Exception("Unknown data of type("+modelEntity.getName()+") width id(" + anId + ")");
		}
		final UserRoleEntity aData = anOptionalData.get();
		if (aData == null)
		{
			throw new Exception("Unknown data of type("+modelEntity.getName()+") width id(" + anId + ")");
		}
		// The delete happens before the response map is built, so the reported id belongs to an
		// entity already removed.
		BackEndModel.getInstance().deleteEntity(aData);
		final Map<String, String> aResponseStatusValues = new HashMap<String, String>();
		aResponseStatusValues.put("id", String.valueOf(aData.getId()));
		return WSResponseStatus.createResponseStatus(modelEntity.getName()+" removed", aResponseStatusValues);
	}
	
    
   

	
    /**
     * Find the UserRole from ParentUser and Role.
     */
	@ApiOperation(value = "Retrieve a UserRole from ParentUser and Role")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "") })
    @RequestMapping(value="/userrole/parentuser/role/{parentUser-value}/{role-value}", method=RequestMethod.GET)
    public UserRoleEntity findByParentUserAndRole(@PathVariable("parentUser-value") Integer aParentUserId, @PathVariable("role-value") UserRole aRole) throws Exception
    {
   		checkRequestUserAdmin();
    	// Spring binds the second path segment to a UserRole; the first must name an existing
    	// user, or the method throws before querying the service.
    	final Optional<UserEntity> aParentUserOptional = this.parentUser_userService.findById(aParentUserId);
    	if (aParentUserOptional.isPresent() == false)
    	{
    		throw new Exception("Unknown data of type(user) width id(" + aParentUserId + ")");
    	}
    	return this.service.findByParentUserAndRole(aParentUserOptional.get(), aRole);
    }
	
}

/*
 * Holds string constants naming each model entity and, in one nested class per entity, the names
 * of its attributes, letting code refer to them by constant rather than literal. ENTITIES gathers
 * the seven entity names in case-sensitive character order, so "UserRole", with its upper-case
 * first letter, sorts ahead of the lower-case names. Each nested class pairs an ENTITY_ constant
 * with FIELD_ constants and a FIELDS array built from them. Nothing ties these strings to the
 * entity classes at compile time, so renaming an entity or attribute there means updating the
 * matching string here by hand.
 */
package com.taldevia.loto.backend.definition;

/**
 * Définition des constantes du modèle "LotoModel".
 */
public class LotoModelDefinition 
{
    /**
     * Définition des entités.
     */
    public static final String[] ENTITIES = {   "UserRole",
                                                "combinationEuromillion",
                                                "combinationLoto",
                                                "dataEvent",
                                                "language",
                                                "user",
                                                "userConnection"
                                            };

    /**
     * Définition de l'entité "UserRoleEntity".
     */
    public static class USERROLE
    {
		/**
		 * The same name the controller passes to Model.getInstance().getEntity and
		 * BackEndModel.createEntity; it is the only entity name here starting with an upper-case
		 * letter.
		 */
		public static final String ENTITY_USERROLE = "UserRole";
	    /**
	     * Définition des champs de l'entité "UserRole".
	     */
	    public static final String FIELD_CREATIONDATE = "creationDate";
		/**
		 * creationDate, id and modificationDate appear in all seven nested classes; only the other
		 * names are specific to one entity.
		 */
		public static final String FIELD_ID = "id";
		public static final String FIELD_MODIFICATIONDATE = "modificationDate";
		public static final String FIELD_PARENTUSER = "parentUser";
		public static final String FIELD_ROLE = "role";
	    /**
	     * Each FIELDS array lists its names alphabetically, here creationDate, id,
	     * modificationDate, parentUser, role; a new FIELD_ constant is not included until it is
	     * also added to the array.
	     */
	    public static final String[] FIELDS = { FIELD_CREATIONDATE, FIELD_ID, FIELD_MODIFICATIONDATE, FIELD_PARENTUSER, FIELD_ROLE };
    }
    
    /**
     * Définition de l'entité "CombinationEuromillionEntity".
     */
    public static class COMBINATIONEUROMILLION
    {
		public static final String ENTITY_COMBINATIONEUROMILLION = "combinationEuromillion";
	    /**
	     * Définition des champs de l'entité "CombinationEuromillion".
	     */
	    public static final String FIELD_BOULE1 = "boule1";
		public static final String FIELD_BOULE2 = "boule2";
		public static final String FIELD_BOULE3 = "boule3";
		public static final String FIELD_BOULE4 = "boule4";
		public static final String FIELD_BOULE5 = "boule5";
		public static final String FIELD_COMBINATION = "combination";
		public static final String FIELD_CREATIONDATE = "creationDate";
		public static final String FIELD_DATE = "date";
		public static final String FIELD_ID = "id";
		public static final String FIELD_MODIFICATIONDATE = "modificationDate";
		/**
		 * order and owner are the attributes whose columns form the unique constraint on the
		 * Euromillion combination table, so one owner cannot hold two combinations with the same
		 * order.
		 */
		public static final String FIELD_ORDER = "order";
		public static final String FIELD_OWNER = "owner";
	    /**
	     * Twelve names: the five boule fields, then combination, creationDate, date, id,
	     * modificationDate, order and owner, in alphabetical order.
	     */
	    public static final String[] FIELDS = { FIELD_BOULE1, FIELD_BOULE2, FIELD_BOULE3, FIELD_BOULE4, FIELD_BOULE5, FIELD_COMBINATION, FIELD_CREATIONDATE, FIELD_DATE, FIELD_ID, FIELD_MODIFICATIONDATE, FIELD_ORDER, FIELD_OWNER };
    }
    
    /**
     * Définition de l'entité "CombinationLotoEntity".
     */
    public static class COMBINATIONLOTO
    {
		/**
		 * Reuses the same twelve field names as the Euromillion definition under its own entity
		 * name.
		 */
		public static final String ENTITY_COMBINATIONLOTO = "combinationLoto";
	    /**
	     * Définition des champs de l'entité "CombinationLoto".
	     */
	    public static final String FIELD_BOULE1 = "boule1";
		public static final String FIELD_BOULE2 = "boule2";
		public static final String FIELD_BOULE3 = "boule3";
		public static final String FIELD_BOULE4 = "boule4";
		public static final String FIELD_BOULE5 = "boule5";
		public static final String FIELD_COMBINATION = "combination";
		public static final String FIELD_CREATIONDATE = "creationDate";
		public static final String FIELD_DATE = "date";
		public static final String FIELD_ID = "id";
		public static final String FIELD_MODIFICATIONDATE = "modificationDate";
		public static final String FIELD_ORDER = "order";
		public static final String FIELD_OWNER = "owner";
	    /**
	     * Since the values equal those of COMBINATIONEUROMILLION.FIELDS, code iterating either
	     * array sees identical names in identical order.
	     */
	    public static final String[] FIELDS = { FIELD_BOULE1, FIELD_BOULE2, FIELD_BOULE3, FIELD_BOULE4, FIELD_BOULE5, FIELD_COMBINATION, FIELD_CREATIONDATE, FIELD_DATE, FIELD_ID, FIELD_MODIFICATIONDATE, FIELD_ORDER, FIELD_OWNER };
    }

    /**
     * Définition de l'entité "DataEventEntity".
     */
    public static class DATAEVENT
    {
		public static final String ENTITY_DATAEVENT = "dataEvent";
	    /**
	     * Définition des champs de l'entité "DataEvent".
	     */
	    public static final String FIELD_CREATIONDATE = "creationDate";
		public static final String FIELD_DATAID = "dataId";
		public static final String FIELD_DATANAME = "dataName";
		public static final String FIELD_ID = "id";
		public static final String FIELD_KEY = "key";
		public static final String FIELD_MODIFICATIONDATE = "modificationDate";
		public static final String FIELD_TIME = "time";
		public static final String FIELD_TYPE = "type";
	    public static final String[] FIELDS = { FIELD_CREATIONDATE, FIELD_DATAID, FIELD_DATANAME, FIELD_ID, FIELD_KEY, FIELD_MODIFICATIONDATE, FIELD_TIME, FIELD_TYPE };
    }
    
    /**
     * Définition de l'entité "LanguageEntity".
     */
    public static class LANGUAGE
    {
		public static final String ENTITY_LANGUAGE = "language";
	    /**
	     * Définition des champs de l'entité "Language".
	     */
	    public static final String FIELD_CODE = "code";
		public static final String FIELD_CREATIONDATE = "creationDate";
		public static final String FIELD_ID = "id";
		public static final String FIELD_MODIFICATIONDATE = "modificationDate";
	    /**
	     * code precedes creationDate because o sorts before r.
	     */
	    public static final String[] FIELDS = { FIELD_CODE, FIELD_CREATIONDATE, FIELD_ID, FIELD_MODIFICATIONDATE };
    }
    
    /**
     * Définition de l'entité "UserEntity".
     */
    public static class USER
    {
		/**
		 * Lower-case "user" is the entity whose instances the controller looks up by id before
		 * querying UserRole links by parentUser.
		 */
		public static final String ENTITY_USER = "user";
	    /**
	     * Définition des champs de l'entité "User".
	     */
	    public static final String FIELD_CREATIONDATE = "creationDate";
		public static final String FIELD_FIRSTNAME = "firstName";
		public static final String FIELD_ID = "id";
		public static final String FIELD_LANGUAGE = "language";
		public static final String FIELD_LASTNAME = "lastName";
		public static final String FIELD_LOGIN = "login";
		public static final String FIELD_MODIFICATIONDATE = "modificationDate";
		public static final String FIELD_PASSWORD = "password";
		public static final String FIELD_PASSWORDSTATUS = "passwordStatus";
		public static final String FIELD_ROLES = "roles";
		public static final String FIELD_USERSTATUS = "userStatus";
	    /**
	     * Eleven names; language precedes lastName and lastName precedes login by character
	     * comparison.
	     */
	    public static final String[] FIELDS = { FIELD_CREATIONDATE, FIELD_FIRSTNAME, FIELD_ID, FIELD_LANGUAGE, FIELD_LASTNAME, FIELD_LOGIN, FIELD_MODIFICATIONDATE, FIELD_PASSWORD, FIELD_PASSWORDSTATUS, FIELD_ROLES, FIELD_USERSTATUS };
    }
    
    /**
     * Définition de l'entité "UserConnectionEntity".
     */
    public static class USERCONNECTION
    {
		public static final String ENTITY_USERCONNECTION = "userConnection";
	    /**
	     * Définition des champs de l'entité "UserConnection".
	     */
	    public static final String FIELD_CREATIONDATE = "creationDate";
		public static final String FIELD_ID = "id";
		public static final String FIELD_MODIFICATIONDATE = "modificationDate";
		public static final String FIELD_TOKEN = "token";
		/**
		 * The attribute name "user" equals the ENTITY_USER value, yet the two constants stand for
		 * different things: one a field, the other an entity.
		 */
		public static final String FIELD_USER = "user";
	    public static final String[] FIELDS = { FIELD_CREATIONDATE, FIELD_ID, FIELD_MODIFICATIONDATE, FIELD_TOKEN, FIELD_USER };
    }
    
}

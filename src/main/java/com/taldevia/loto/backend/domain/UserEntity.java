/*
 * Maps a user row to a table and to XML: names, a unique Email login, password text, two statuses,
 * a linked LanguageEntity and an owned set of UserRoleEntity children. The roles field is one
 * persistent HashSet that every mutator clears or edits in place rather than replaces. getRoles
 * hands out copies, so changes made through the returned set never reach the entity or the
 * database. The link between a role and its user is stored from the role's parentUser side:
 * createRolesItem sets it, while setRoles leaves it as the caller gave it.
 */
package com.taldevia.loto.backend.domain;

import com.taldevia.applicationbackend.domain.BackendLanguageEntity;
import com.taldevia.applicationbackend.domain.BackendUserEntity;
import com.taldevia.applicationbackend.domain.BackendUserRoleEntity;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationmetamodel.model.entity.system.user.PasswordStatus;
import com.taldevia.applicationmetamodel.model.entity.system.user.UserStatus;
import com.taldevia.datatype.email.Email;
import com.taldevia.datatype.util.checker.IntegerChecker;
import com.taldevia.util.collection.CollectionUtil;
import com.taldevia.xml.adapter.email.EmailXmlAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@AnnotationGeneratedClass
@XmlRootElement(name = "user")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "user")
@Table(name="\"T_USER\"")
public class UserEntity extends BackendUserEntity
{
	private static final long serialVersionUID = 1L;

    @Column(name="\"C_FIRSTNAME\"", nullable=true, unique=false)
	private String firstName = null;
    @Column(name="\"C_LASTNAME\"", nullable=true, unique=false)
	private String lastName = null;
    /**
     * The login is the required, unique column and is written as an XML attribute through
     * EmailXmlAdapter.
     */
    @XmlAttribute
	@XmlJavaTypeAdapter(EmailXmlAdapter.class)
    @Column(name="\"C_LOGIN\"", nullable=false, unique=true)
	private Email login = null;
    @Column(name="\"C_PASSWORD\"", nullable=true, unique=false)
	private String password = null;
    @Column(name="\"C_PASSWORDSTATUS\"", nullable=true, unique=false)
	@Enumerated(value = EnumType.STRING)
	private PasswordStatus passwordStatus = null;
    @Column(name="\"C_USERSTATUS\"", nullable=true, unique=false)
	@Enumerated(value = EnumType.STRING)
	private UserStatus userStatus = null;
    /**
     * The language is loaded eagerly with the user. setLanguage casts, so a BackendLanguageEntity
     * that is not a LanguageEntity raises ClassCastException.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name="\"C_LANGUAGE\"")
	private LanguageEntity language = null;
	/**
	 * Cascade ALL with orphanRemoval means saving or deleting the user does the same to its roles,
	 * and a role dropped from this set is deleted on flush.
	 */
	@XmlElementWrapper(name = "roles")
	@XmlElement(name = "UserRole")
    @OneToMany(mappedBy = "parentUser", cascade = CascadeType.ALL, orphanRemoval=true, fetch = FetchType.EAGER)
	private Set<UserRoleEntity> roles = new HashSet<UserRoleEntity>();

	public final String getEntityName() 
	{
		return "user";
	}
	public UserEntity() throws Exception
	{
	}
	
    // firstName

	public void setFirstName(String aFirstName) 
	{
		firstName = aFirstName;
	}

	public String getFirstName()
	{
		return firstName;
	}

    // language

	@Override
	public LanguageEntity getLanguage() 
	{
		return language;
	}
	public void setLanguage(BackendLanguageEntity aLanguage) 
	{
		language = (LanguageEntity)aLanguage;
	}
	
    // lastName

	public void setLastName(String aLastName) 
	{
		lastName = aLastName;
	}

	public String getLastName()
	{
		return lastName;
	}

    // login

	public void setLogin(Email aLogin) 
	{
		login = aLogin;
	}

	public Email getLogin()
	{
		return login;
	}

    // password

	public void setPassword(String aPassword) 
	{
		password = aPassword;
	}

	public String getPassword()
	{
		return password;
	}

    // passwordStatus

	public PasswordStatus getPasswordStatus() 
	{
		return passwordStatus;
	}
	public void setPasswordStatus(PasswordStatus aPasswordStatus) 
	{
		passwordStatus = aPasswordStatus;
	}
	
	/*
	 * Roles
	 */
	 
	@Override
	public UserRoleEntity createRolesItem() throws Exception
	{
		// Both steps are needed: the set is the inverse side, and persistence reads the link from
		// the role's parentUser.
		UserRoleEntity anItem = new UserRoleEntity();
		roles.add(anItem);
		anItem.setParentUser(this);
		return anItem;
	}
	public void removeRolesItem(UserRoleEntity anItem) throws Exception
	{
		// Matches by id through IntegerChecker rather than by object identity, so a different
		// instance with the same id removes the stored one; only the first match is removed.
		int index = -1;
		if (roles != null)
		{
			List<UserRoleEntity> aChildList = new ArrayList<UserRoleEntity>(roles);
			for (int i = 0; i < aChildList.size(); i++)
			{
				UserRoleEntity aChild = aChildList.get(i);
				if (IntegerChecker.getInstance().isEquals(anItem.getId(), aChild.getId()))
				{
					index = i;
					break;
				}
			}
			if (index >=0)
			{
				// Rebuilding the same set instance keeps the collection the persistence provider
				// tracks, so orphanRemoval sees the dropped role. When no id matches, the set is
				// left untouched.
				aChildList.remove(index);
				roles.clear();
				roles.addAll(aChildList);
			}
		}
	}
	public void setRoles(Set<UserRoleEntity>  aRoles) 
	{
		// Clears first, so an argument that CollectionUtil.isEmptyOrNull rejects leaves the user
		// with no roles. The children's parentUser is not updated here.
		roles.clear();
		if (!CollectionUtil.isEmptyOrNull(aRoles))
		{
			for (UserRoleEntity aChild : aRoles)
			{
				roles.add(aChild);
			}
		}
	}
	public Set<? extends BackendUserRoleEntity> getRoles()
	{
		// Returns a copy, so adding to or removing from it does not change this user's roles.
		return new HashSet<UserRoleEntity>(roles);
	}
	public TreeSet<Integer> getRolesIds()
	{
		if (roles != null)
		{
			// Sorted ascending with duplicates merged, so roles with ids 7, 3 and 7 give [3, 7]. A
			// role with a null id makes TreeSet.add throw NullPointerException.
			TreeSet<Integer> anIds = new TreeSet<Integer>();
			for (UserRoleEntity aChild : roles)
			{
				anIds.add(aChild.getId());
			}
			return anIds;
		}
    	return null;
	}
	public int getRolesCount()
	{
		return roles.size();
	}
	public boolean hasRoles()
	{
		// True once at least one role is held, for example after one createRolesItem call.
		return getRolesCount() > 0;
	}

    // userStatus

	public UserStatus getUserStatus() 
	{
		return userStatus;
	}
	public void setUserStatus(UserStatus anUserStatus) 
	{
		userStatus = anUserStatus;
	}

}

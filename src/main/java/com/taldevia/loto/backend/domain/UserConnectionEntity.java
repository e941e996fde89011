/*
 * Maps a connection record that pairs a token with a user's Email to a table and to XML. The Email
 * is written as an XML attribute through EmailXmlAdapter, and both columns are required and
 * unique.
 */
package com.taldevia.loto.backend.domain;

import com.taldevia.applicationbackend.domain.BackendUserConnectionEntity;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.datatype.email.Email;
import com.taldevia.xml.adapter.email.EmailXmlAdapter;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@AnnotationGeneratedClass
@XmlRootElement(name = "userConnection")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "userConnection")
@Table(name="\"T_USERCONNECTION\"")
public class UserConnectionEntity extends BackendUserConnectionEntity
{
	private static final long serialVersionUID = 1L;

    /**
     * Unique, so two connections cannot share one token.
     */
    @Column(name="\"C_TOKEN\"", nullable=false, unique=true)
	private String token = null;
    /**
     * Also unique, so each Email has at most one connection row, and storing another for the same
     * Email fails until the old row is gone.
     */
    @XmlAttribute
	@XmlJavaTypeAdapter(EmailXmlAdapter.class)
    @Column(name="\"C_USER\"", nullable=false, unique=true)
	private Email user = null;

	public final String getEntityName() 
	{
		return "userConnection";
	}
	public UserConnectionEntity() throws Exception
	{
	}
	
    // token

	public void setToken(String aToken) 
	{
		token = aToken;
	}

	public String getToken()
	{
		return token;
	}

    // user

	public void setUser(Email aUser) 
	{
		// Stored as given with no check; the not-null column rejects a null user on save.
		user = aUser;
	}

	public Email getUser()
	{
		return user;
	}

}

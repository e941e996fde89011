/*
 * Maps a language row that holds only a code to a table and to XML, storing the code as the
 * LanguageCode constant name; UserEntity links to these rows.
 */
package com.taldevia.loto.backend.domain;

import com.taldevia.applicationbackend.domain.BackendLanguageEntity;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationmetamodel.model.entity.system.language.LanguageCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@AnnotationGeneratedClass
@XmlRootElement(name = "language")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "language")
@Table(name="\"T_LANGUAGE\"")
public class LanguageEntity extends BackendLanguageEntity
{
	private static final long serialVersionUID = 1L;

    /**
     * Unique and not null, so each LanguageCode appears in at most one row, and renaming an enum
     * constant would stop existing rows from mapping.
     */
    @Column(name="\"C_CODE\"", nullable=false, unique=true)
	@Enumerated(value = EnumType.STRING)
	private LanguageCode code = null;

	public final String getEntityName() 
	{
		return "language";
	}
	public LanguageEntity() throws Exception
	{
	}
	
    // code

	public LanguageCode getCode() 
	{
		return code;
	}
	public void setCode(LanguageCode aCode) 
	{
		code = aCode;
	}
	
}

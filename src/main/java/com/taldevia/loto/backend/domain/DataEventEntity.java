/*
 * Maps one event record to a table and to XML: an integer data id, a data name, a unique key, a
 * time kept as text and an event type. Every column is declared not null, so all five values must
 * be set to non-null before the row can be stored. The dataId int, BigDecimal and default-value
 * accessors all pass through its Integer setter and getter.
 */
package com.taldevia.loto.backend.domain;

import com.taldevia.applicationbackend.domain.BackendDataEventEntity;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationmetamodel.model.entity.system.dataevent.DataEventType;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@AnnotationGeneratedClass
@XmlRootElement(name = "dataEvent")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "dataEvent")
@Table(name="\"T_DATAEVENT\"")
public class DataEventEntity extends BackendDataEventEntity
{
	private static final long serialVersionUID = 1L;

    @Column(name="\"C_DATAID\"", nullable=false, unique=false)
	private Integer dataId = null;
    @Column(name="\"C_DATANAME\"", nullable=false, unique=false)
	private String dataName = null;
    /**
     * The key is unique across the table, so storing a second event with the same key fails at the
     * database.
     */
    @Column(name="\"C_KEY\"", nullable=false, unique=true)
	private String key = null;
    /**
     * Kept as a String, so this class applies no date parsing or ordering to it.
     */
    @Column(name="\"C_TIME\"", nullable=false, unique=false)
	private String time = null;
    /**
     * Stored by enum constant name, so renaming a DataEventType constant stops existing rows from
     * mapping, while reordering the constants does not.
     */
    @Column(name="\"C_TYPE\"", nullable=false, unique=false)
	@Enumerated(value = EnumType.STRING)
	private DataEventType type = null;

	public final String getEntityName() 
	{
		return "dataEvent";
	}
	public DataEventEntity() throws Exception
	{
	}
	
    // dataId

	public int getDataIdPrimitive(int aDefaultValue) 
	{
		Integer aValue = getDataId();
		if (aValue != null) 
		{
			return aValue.intValue();
		}
		return aDefaultValue;
	}
	
	public void setDataId(int aDataId) 
	{
		setDataId(Integer.valueOf(aDataId));
	}

	public void setDataId(BigDecimal aDataId) 
	{
		if (aDataId != null) 
		{
			// intValue drops any fraction, so 41.7 stores 41. A null argument clears the id, which
			// the not-null column then rejects on save.
			setDataId(aDataId.intValue());
		} 
		else 
		{
			setDataId((Integer) null);
		}
	}
	
	public BigDecimal getDataIdBigDecimal() 
	{
		Integer aDataId = getDataId();
		if (aDataId != null) 
		{
			return BigDecimal.valueOf(aDataId.intValue());
		}
		return null;
	}
	
	public BigDecimal getDataIdBigDecimal(int aDefaultValue) 
	{
		Integer aDataId = getDataId();
		if (aDataId != null) 
		{
			return BigDecimal.valueOf(aDataId.intValue());
		}
		return BigDecimal.valueOf(aDefaultValue);
	}

	public void setDataId(Integer aDataId) 
	{
		dataId = aDataId;
	}

	public Integer getDataId()
	{
		return dataId;
	}

    // dataName

	public void setDataName(String aDataName) 
	{
		dataName = aDataName;
	}

	public String getDataName()
	{
		return dataName;
	}

    // key

	public void setKey(String aKey) 
	{
		key = aKey;
	}

	public String getKey()
	{
		return key;
	}

    // time

	public void setTime(String aTime) 
	{
		time = aTime;
	}

	public String getTime()
	{
		return time;
	}

    // type

	public DataEventType getType() 
	{
		return type;
	}
	public void setType(DataEventType aType) 
	{
		type = aType;
	}
	
}

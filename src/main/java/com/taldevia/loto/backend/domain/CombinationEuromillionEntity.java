package com.taldevia.loto.backend.domain;

import com.taldevia.applicationbackend.domain.BackendEntity;
import com.taldevia.applicationbackend.domain.BackendUserEntity;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.xml.adapter.date.DateXmlAdapter;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/** 
 * The {@link CombinationEuromillionEntity} class.
 */
@AnnotationGeneratedClass
@XmlRootElement(name="combinationEuromillion")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name="combinationEuromillion")
@Table(name="\"T_COMBINATIONEUROMILLION\"", uniqueConstraints = { @UniqueConstraint(columnNames = { "\"C_OWNER\"", "\"C_ORDER\"" } ) } )
public class CombinationEuromillionEntity extends BackendEntity
{
	//----- Constants --------
	private static final long serialVersionUID = 1L;
	
	//----- Attributes --------

	/**
	 * The attribut boule1.
	 */
	@Column(name="\"C_BOULE1\"", nullable=true, unique=false)
	private Integer boule1 = null;

	/**
	 * The attribut boule2.
	 */
	@Column(name="\"C_BOULE2\"", nullable=true, unique=false)
	private Integer boule2 = null;

	/**
	 * The attribut boule3.
	 */
	@Column(name="\"C_BOULE3\"", nullable=true, unique=false)
	private Integer boule3 = null;

	/**
	 * The attribut boule4.
	 */
	@Column(name="\"C_BOULE4\"", nullable=true, unique=false)
	private Integer boule4 = null;

	/**
	 * The attribut boule5.
	 */
	@Column(name="\"C_BOULE5\"", nullable=true, unique=false)
	private Integer boule5 = null;

	/**
	 * The attribut combination.
	 */
	@Column(name="\"C_COMBINATION\"", nullable=true, unique=false)
	private String combination = null;

	/**
	 * The attribut date.
	 */
	@XmlAttribute
	@XmlJavaTypeAdapter(DateXmlAdapter.class)
	@Column(name="\"C_DATE\"", nullable=true, unique=false)
	private Date date = null;

	/**
	 * The attribut order.
	 */
	@Column(name="\"C_ORDER\"", nullable=true, unique=false)
	private Integer order = null;

	/**
	 * The attribut owner.
	 */
	@ManyToOne( fetch=FetchType.EAGER)
	@JoinColumn(name="\"C_OWNER\"")
	private UserEntity owner = null;
	
	//----- Constructors --------

	/**
	 * Empty constructor
	 */
	public CombinationEuromillionEntity() throws Exception
	{
	}
	
	//----- Methods --------
	/**
	 * @return the entity type name.
	 */
	public final String getEntityName()
	{
		// This must equal the @Entity and @XmlRootElement names and
		// LotoModelDefinition.COMBINATIONEUROMILLION.ENTITY_COMBINATIONEUROMILLION.
		return "combinationEuromillion";
	}

	/**
	 * Returns the boule1, or aDefaultValue if it is null.
	 */
	public int getBoule1Primitive(int aDefaultValue)
	{
		final Integer aValue = this.getBoule1();
		if (aValue != null)
		{
			// Unboxing happens only after the null test, so an unset value never throws here.
			return aValue;
		}
		else
		{
			return aDefaultValue;
		}
	}

	/**
	 * Sets the boule1.
	 */
	public void setBoule1(int aBoule1)
	{
		// This boxes the value and delegates, so every setter overload ends in the Integer setter,
		// the only place the field is written.
		this.setBoule1(Integer.valueOf(aBoule1));
	}
	
	/**
	 * Sets the boule1.
	 */
	public void setBoule1(BigDecimal aBoule1)
	{
		if (aBoule1 != null)
		{
			// BigDecimal.intValue drops any fraction, and when the value exceeds int range it
			// keeps only the low 32 bits. For example, 12.9 becomes 12 and 4294967297 becomes 1.
			this.setBoule1(aBoule1.intValue());
		}
		else
		{
			// The cast picks the Integer overload. A bare null would be ambiguous between the
			// Integer and BigDecimal setters and would not compile.
			this.setBoule1((Integer)null);
		}
	}
	
	/**
	 * Return a BigDecimal that represents the value of boule1.
	 */
	public BigDecimal getBoule1BigDecimal()
	{
		final Integer aBoule1 = getBoule1();
		if (aBoule1 != null)
		{
			// The result has scale 0, so a stored 7 gives BigDecimal 7, not 7.00.
			return BigDecimal.valueOf(aBoule1.intValue());
		}
		// An unset value gives null here, whereas the overload below substitutes a default.
		return null;
	}
	
	/**
	 * Return a BigDecimal that represents the value of boule1.
	 */
	public BigDecimal getBoule1BigDecimal(int aDefaultValue)
	{
		final Integer aBoule1 = getBoule1();
		if (aBoule1 != null)
		{
			return BigDecimal.valueOf(aBoule1.intValue());
		}
		// The default is used only when the value is unset. With boule1 unset and a default of 0,
		// this returns 0.
		return BigDecimal.valueOf(aDefaultValue);
	}
	
	/**
	 * Sets the boule1.
	 */
	public void setBoule1(Integer aBoule1)
	{
		this.boule1 = aBoule1;
	}

	/**
	 * @return the attribute 'boule1'.
	 */
	public Integer getBoule1()
	{
		return this.boule1;
	}

	/**
	 * Returns the boule2, or aDefaultValue if it is null.
	 */
	public int getBoule2Primitive(int aDefaultValue)
	{
		final Integer aValue = this.getBoule2();
		if (aValue != null)
		{
			return aValue;
		}
		else
		{
			return aDefaultValue;
		}
	}

	/**
	 * Sets the boule2.
	 */
	public void setBoule2(int aBoule2)
	{
		this.setBoule2(Integer.valueOf(aBoule2));
	}
	
	/**
	 * Sets the boule2.
	 */
	public void setBoule2(BigDecimal aBoule2)
	{
		if (aBoule2 != null)
		{
			// This truncates the same way as setBoule1(BigDecimal), so 3.7 becomes 3.
			this.setBoule2(aBoule2.intValue());
		}
		else
		{
			this.setBoule2((Integer)null);
		}
	}
	
	/**
	 * Return a BigDecimal that represents the value of boule2.
	 */
	public BigDecimal getBoule2BigDecimal()
	{
		final Integer aBoule2 = getBoule2();
		if (aBoule2 != null)
		{
			return BigDecimal.valueOf(aBoule2.intValue());
		}
		return null;
	}
	
	/**
	 * Return a BigDecimal that represents the value of boule2.
	 */
	public BigDecimal getBoule2BigDecimal(int aDefaultValue)
	{
		final Integer aBoule2 = getBoule2();
		if (aBoule2 != null)
		{
			return BigDecimal.valueOf(aBoule2.intValue());
		}
		return BigDecimal.valueOf(aDefaultValue);
	}
	
	/**
	 * Sets the boule2.
	 */
	public void setBoule2(Integer aBoule2)
	{
		this.boule2 = aBoule2;
	}

	/**
	 * @return the attribute 'boule2'.
	 */
	public Integer getBoule2()
	{
		return this.boule2;
	}

	/**
	 * Returns the boule3, or aDefaultValue if it is null.
	 */
	public int getBoule3Primitive(int aDefaultValue)
	{
		final Integer aValue = this.getBoule3();
		if (aValue != null)
		{
			return aValue;
		}
		else
		{
			return aDefaultValue;
		}
	}

	/**
	 * Sets the boule3.
	 */
	public void setBoule3(int aBoule3)
	{
		this.setBoule3(Integer.valueOf(aBoule3));
	}
	
	/**
	 * Sets the boule3.
	 */
	public void setBoule3(BigDecimal aBoule3)
	{
		if (aBoule3 != null)
		{
			this.setBoule3(aBoule3.intValue());
		}
		else
		{
			this.setBoule3((Integer)null);
		}
	}
	
	/**
	 * Return a BigDecimal that represents the value of boule3.
	 */
	public BigDecimal getBoule3BigDecimal()
	{
		final Integer aBoule3 = getBoule3();
		if (aBoule3 != null)
		{
			return BigDecimal.valueOf(aBoule3.intValue());
		}
		return null;
	}
	
	/**
	 * Return a BigDecimal that represents the value of boule3.
	 */
	public BigDecimal getBoule3BigDecimal(int aDefaultValue)
	{
		final Integer aBoule3 = getBoule3();
		if (aBoule3 != null)
		{
			return BigDecimal.valueOf(aBoule3.intValue());
		}
		return BigDecimal.valueOf(aDefaultValue);
	}
	
	/**
	 * Sets the boule3.
	 */
	public void setBoule3(Integer aBoule3)
	{
		this.boule3 = aBoule3;
	}

	/**
	 * @return the attribute 'boule3'.
	 */
	public Integer getBoule3()
	{
		return this.boule3;
	}

	/**
	 * Returns the boule4, or aDefaultValue if it is null.
	 */
	public int getBoule4Primitive(int aDefaultValue)
	{
		final Integer aValue = this.getBoule4();
		if (aValue != null)
		{
			return aValue;
		}
		else
		{
			return aDefaultValue;
		}
	}

	/**
	 * Sets the boule4.
	 */
	public void setBoule4(int aBoule4)
	{
		this.setBoule4(Integer.valueOf(aBoule4));
	}
	
	/**
	 * Sets the boule4.
	 */
	public void setBoule4(BigDecimal aBoule4)
	{
		if (aBoule4 != null)
		{
			this.setBoule4(aBoule4.intValue());
		}
		else
		{
			this.setBoule4((Integer)null);
		}
	}
	
	/**
	 * Return a BigDecimal that represents the value of boule4.
	 */
	public BigDecimal getBoule4BigDecimal()
	{
		final Integer aBoule4 = getBoule4();
		if (aBoule4 != null)
		{
			return BigDecimal.valueOf(aBoule4.intValue());
		}
		return null;
	}
	
	/**
	 * Return a BigDecimal that represents the value of boule4.
	 */
	public BigDecimal getBoule4BigDecimal(int aDefaultValue)
	{
		final Integer aBoule4 = getBoule4();
		if (aBoule4 != null)
		{
			return BigDecimal.valueOf(aBoule4.intValue());
		}
		return BigDecimal.valueOf(aDefaultValue);
	}
	
	/**
	 * Sets the boule4.
	 */
	public void setBoule4(Integer aBoule4)
	{
		this.boule4 = aBoule4;
	}

	/**
	 * @return the attribute 'boule4'.
	 */
	public Integer getBoule4()
	{
		return this.boule4;
	}

	/**
	 * Returns the boule5, or aDefaultValue if it is null.
	 */
	public int getBoule5Primitive(int aDefaultValue)
	{
		final Integer aValue = this.getBoule5();
		if (aValue != null)
		{
			return aValue;
		}
		else
		{
			return aDefaultValue;
		}
	}

	/**
	 * Sets the boule5.
	 */
	public void setBoule5(int aBoule5)
	{
		this.setBoule5(Integer.valueOf(aBoule5));
	}
	
	/**
	 * Sets the boule5.
	 */
	public void setBoule5(BigDecimal aBoule5)
	{
		if (aBoule5 != null)
		{
			this.setBoule5(aBoule5.intValue());
		}
		else
		{
			this.setBoule5((Integer)null);
		}
	}
	
	/**
	 * Return a BigDecimal that represents the value of boule5.
	 */
	public BigDecimal getBoule5BigDecimal()
	{
		final Integer aBoule5 = getBoule5();
		if (aBoule5 != null)
		{
			return BigDecimal.valueOf(aBoule5.intValue());
		}
		return null;
	}
	
	/**
	 * Return a BigDecimal that represents the value of boule5.
	 */
	public BigDecimal getBoule5BigDecimal(int aDefaultValue)
	{
		final Integer aBoule5 = getBoule5();
		if (aBoule5 != null)
		{
			return BigDecimal.valueOf(aBoule5.intValue());
		}
		return BigDecimal.valueOf(aDefaultValue);
	}
	
	/**
	 * Sets the boule5.
	 */
	public void setBoule5(Integer aBoule5)
	{
		this.boule5 = aBoule5;
	}

	/**
	 * @return the attribute 'boule5'.
	 */
	public Integer getBoule5()
	{
		return this.boule5;
	}

	/**
	 * Sets the combination.
	 */
	public void setCombination(String aCombination)
	{
		this.combination = aCombination;
	}

	/**
	 * @return the attribute 'combination'.
	 */
	public String getCombination()
	{
		return this.combination;
	}

	/**
	 * Sets the date.
	 */
	public void setDate(Date aDate)
	{
		// This keeps the caller's Date object itself, so later changes to it show through getDate.
		this.date = aDate;
	}

	/**
	 * @return the attribute 'date'.
	 */
	public Date getDate()
	{
		return this.date;
	}

	/**
	 * Returns the order, or aDefaultValue if it is null.
	 */
	public int getOrderPrimitive(int aDefaultValue)
	{
		final Integer aValue = this.getOrder();
		if (aValue != null)
		{
			return aValue;
		}
		else
		{
			return aDefaultValue;
		}
	}

	/**
	 * Sets the order.
	 */
	public void setOrder(int anOrder)
	{
		this.setOrder(Integer.valueOf(anOrder));
	}
	
	/**
	 * Sets the order.
	 */
	public void setOrder(BigDecimal anOrder)
	{
		if (anOrder != null)
		{
			// This truncates like the boule setters, so an order of 2.5 is stored as 2. Inputs of
			// 2.1 and 2.9 therefore collide on the unique constraint for one owner.
			this.setOrder(anOrder.intValue());
		}
		else
		{
			this.setOrder((Integer)null);
		}
	}
	
	/**
	 * Return a BigDecimal that represents the value of order.
	 */
	public BigDecimal getOrderBigDecimal()
	{
		final Integer anOrder = getOrder();
		if (anOrder != null)
		{
			return BigDecimal.valueOf(anOrder.intValue());
		}
		return null;
	}
	
	/**
	 * Return a BigDecimal that represents the value of order.
	 */
	public BigDecimal getOrderBigDecimal(int aDefaultValue)
	{
		final Integer anOrder = getOrder();
		if (anOrder != null)
		{
			return BigDecimal.valueOf(anOrder.intValue());
		}
		return BigDecimal.valueOf(aDefaultValue);
	}
	
	/**
	 * Sets the order.
	 */
	public void setOrder(Integer anOrder)
	{
		// The table has a unique constraint on owner and order, so the database rejects saving two
		// combinations with the same non-null owner and order.
		this.order = anOrder;
	}

	/**
	 * @return the attribute 'order'.
	 */
	public Integer getOrder()
	{
		return this.order;
	}

	/**
	 * @return the entity owner value.
	 */
	public UserEntity getOwner()
	{
		// This returns the concrete UserEntity, while setOwner accepts the wider
		// BackendUserEntity.
		return this.owner;
	}

	/**
	 * Sets the entity owner value.
	 */
	public void setOwner(BackendUserEntity anOwner)
	{
		// The parameter accepts any BackendUserEntity, but the field holds only UserEntity. Any
		// other subtype throws ClassCastException, while null is stored as null.
		this.owner = (UserEntity) anOwner;
	}

}

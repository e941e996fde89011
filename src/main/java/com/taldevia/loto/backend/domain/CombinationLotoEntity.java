/*
 * Holds one persisted row with five nullable integer values, boule1 to boule5, plus a combination
 * text, a date, an order number and an owning user, and maps that row both to a database table
 * through JPA and to XML through JAXB. Each integer property has several accessors, and all of
 * them funnel into its plain Integer setter and getter. The int setter boxes its argument and the
 * BigDecimal setter narrows it. The primitive and BigDecimal getters read the Integer and
 * substitute a default or null when it is unset. No method checks ranges, ordering or consistency
 * between the five values and the combination text.
 */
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
 * The unique constraint on C_OWNER plus C_ORDER lets one owner hold at most one row per order
 * value, so giving a second row of the same owner an already used order makes the insert or update
 * fail at the database. Column names are quoted identifiers, so the database keeps their exact
 * upper-case spelling.
 */
@AnnotationGeneratedClass
@XmlRootElement(name = "combinationLoto")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "combinationLoto")
@Table(name="\"T_COMBINATIONLOTO\"", uniqueConstraints = {@UniqueConstraint(columnNames = {"\"C_OWNER\"", "\"C_ORDER\""}) })
public class CombinationLotoEntity extends BackendEntity
{
	private static final long serialVersionUID = 1L;

    // Every column of this entity is nullable and every field starts as null, so a freshly built
    // entity carries no values until the setters run.
    @Column(name="\"C_BOULE1\"", nullable=true, unique=false)
	private Integer boule1 = null;
    @Column(name="\"C_BOULE2\"", nullable=true, unique=false)
	private Integer boule2 = null;
    @Column(name="\"C_BOULE3\"", nullable=true, unique=false)
	private Integer boule3 = null;
    @Column(name="\"C_BOULE4\"", nullable=true, unique=false)
	private Integer boule4 = null;
    @Column(name="\"C_BOULE5\"", nullable=true, unique=false)
	private Integer boule5 = null;
    @Column(name="\"C_COMBINATION\"", nullable=true, unique=false)
	private String combination = null;
    // The date is bound as an XML attribute converted through DateXmlAdapter. Unannotated fields
    // become child elements because the class uses field access.
    @XmlAttribute
	@XmlJavaTypeAdapter(DateXmlAdapter.class)
    @Column(name="\"C_DATE\"", nullable=true, unique=false)
	private Date date = null;
    @Column(name="\"C_ORDER\"", nullable=true, unique=false)
	private Integer order = null;
    // The owner is loaded in the same fetch as the combination. C_OWNER holds the user's key and
    // is half of the table's unique constraint.
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name="\"C_OWNER\"")
	private UserEntity owner = null;

	// Returns the same name used for @Entity and the XML root element, and is final so subclasses
	// cannot change it.
	public final String getEntityName() 
	{
		return "combinationLoto";
	}
	// Callers must handle the declared Exception, although the body adds nothing beyond the
	// implicit superclass constructor call.
	public CombinationLotoEntity() throws Exception
	{
	}
	
    // boule1

	public int getBoule1Primitive(int aDefaultValue) 
	{
		// Unboxes the stored value, or returns aDefaultValue when boule1 is null, so
		// getBoule1Primitive(0) on a new entity gives 0.
		Integer aValue = getBoule1();
		if (aValue != null) 
		{
			return aValue.intValue();
		}
		return aDefaultValue;
	}
	
	public void setBoule1(int aBoule1) 
	{
		// Boxes the int and delegates to the Integer setter, the single place where the field is
		// written.
		setBoule1(Integer.valueOf(aBoule1));
	}

	public void setBoule1(BigDecimal aBoule1) 
	{
		// intValue drops any fraction and keeps only the low 32 bits of larger values, so 7.9
		// stores 7. A null argument clears the field, and the cast picks the Integer overload,
		// because a bare null would be ambiguous between the overloads.
		if (aBoule1 != null) 
		{
			setBoule1(aBoule1.intValue());
		} 
		else 
		{
			setBoule1((Integer) null);
		}
	}
	
	public BigDecimal getBoule1BigDecimal() 
	{
		Integer aBoule1 = getBoule1();
		// Returns null when unset, unlike the overload with a default; a stored 12 comes back as a
		// BigDecimal 12 with scale 0.
		if (aBoule1 != null) 
		{
			return BigDecimal.valueOf(aBoule1.intValue());
		}
		return null;
	}
	
	public BigDecimal getBoule1BigDecimal(int aDefaultValue) 
	{
		Integer aBoule1 = getBoule1();
		if (aBoule1 != null) 
		{
			return BigDecimal.valueOf(aBoule1.intValue());
		}
		// With no stored value the default is wrapped instead, so getBoule1BigDecimal(5) on a new
		// entity gives 5, never null.
		return BigDecimal.valueOf(aDefaultValue);
	}

	public void setBoule1(Integer aBoule1) 
	{
		boule1 = aBoule1;
	}

	public Integer getBoule1()
	{
		return boule1;
	}

    // boule2

	public int getBoule2Primitive(int aDefaultValue) 
	{
		Integer aValue = getBoule2();
		if (aValue != null) 
		{
			return aValue.intValue();
		}
		return aDefaultValue;
	}
	
	public void setBoule2(int aBoule2) 
	{
		setBoule2(Integer.valueOf(aBoule2));
	}

	public void setBoule2(BigDecimal aBoule2) 
	{
		if (aBoule2 != null) 
		{
			// Narrowing works as for boule1, so 3.99 stores 3 and a null argument clears boule2.
			setBoule2(aBoule2.intValue());
		} 
		else 
		{
			setBoule2((Integer) null);
		}
	}
	
	public BigDecimal getBoule2BigDecimal() 
	{
		Integer aBoule2 = getBoule2();
		if (aBoule2 != null) 
		{
			return BigDecimal.valueOf(aBoule2.intValue());
		}
		return null;
	}
	
	public BigDecimal getBoule2BigDecimal(int aDefaultValue) 
	{
		Integer aBoule2 = getBoule2();
		if (aBoule2 != null) 
		{
			return BigDecimal.valueOf(aBoule2.intValue());
		}
		return BigDecimal.valueOf(aDefaultValue);
	}

	public void setBoule2(Integer aBoule2) 
	{
		boule2 = aBoule2;
	}

	public Integer getBoule2()
	{
		return boule2;
	}

    // boule3

	public int getBoule3Primitive(int aDefaultValue) 
	{
		Integer aValue = getBoule3();
		if (aValue != null) 
		{
			return aValue.intValue();
		}
		return aDefaultValue;
	}
	
	public void setBoule3(int aBoule3) 
	{
		setBoule3(Integer.valueOf(aBoule3));
	}

	public void setBoule3(BigDecimal aBoule3) 
	{
		if (aBoule3 != null) 
		{
			setBoule3(aBoule3.intValue());
		} 
		else 
		{
			setBoule3((Integer) null);
		}
	}
	
	public BigDecimal getBoule3BigDecimal() 
	{
		Integer aBoule3 = getBoule3();
		if (aBoule3 != null) 
		{
			return BigDecimal.valueOf(aBoule3.intValue());
		}
		return null;
	}
	
	public BigDecimal getBoule3BigDecimal(int aDefaultValue) 
	{
		Integer aBoule3 = getBoule3();
		if (aBoule3 != null) 
		{
			return BigDecimal.valueOf(aBoule3.intValue());
		}
		return BigDecimal.valueOf(aDefaultValue);
	}

	public void setBoule3(Integer aBoule3) 
	{
		boule3 = aBoule3;
	}

	public Integer getBoule3()
	{
		return boule3;
	}

    // boule4

	public int getBoule4Primitive(int aDefaultValue) 
	{
		Integer aValue = getBoule4();
		if (aValue != null) 
		{
			return aValue.intValue();
		}
		return aDefaultValue;
	}
	
	public void setBoule4(int aBoule4) 
	{
		setBoule4(Integer.valueOf(aBoule4));
	}

	public void setBoule4(BigDecimal aBoule4) 
	{
		if (aBoule4 != null) 
		{
			setBoule4(aBoule4.intValue());
		} 
		else 
		{
			setBoule4((Integer) null);
		}
	}
	
	public BigDecimal getBoule4BigDecimal() 
	{
		Integer aBoule4 = getBoule4();
		if (aBoule4 != null) 
		{
			return BigDecimal.valueOf(aBoule4.intValue());
		}
		return null;
	}
	
	public BigDecimal getBoule4BigDecimal(int aDefaultValue) 
	{
		Integer aBoule4 = getBoule4();
		if (aBoule4 != null) 
		{
			return BigDecimal.valueOf(aBoule4.intValue());
		}
		return BigDecimal.valueOf(aDefaultValue);
	}

	public void setBoule4(Integer aBoule4) 
	{
		boule4 = aBoule4;
	}

	public Integer getBoule4()
	{
		return boule4;
	}

    // boule5

	public int getBoule5Primitive(int aDefaultValue) 
	{
		Integer aValue = getBoule5();
		if (aValue != null) 
		{
			return aValue.intValue();
		}
		return aDefaultValue;
	}
	
	public void setBoule5(int aBoule5) 
	{
		setBoule5(Integer.valueOf(aBoule5));
	}

	public void setBoule5(BigDecimal aBoule5) 
	{
		if (aBoule5 != null) 
		{
			setBoule5(aBoule5.intValue());
		} 
		else 
		{
			setBoule5((Integer) null);
		}
	}
	
	public BigDecimal getBoule5BigDecimal() 
	{
		Integer aBoule5 = getBoule5();
		if (aBoule5 != null) 
		{
			return BigDecimal.valueOf(aBoule5.intValue());
		}
		return null;
	}
	
	public BigDecimal getBoule5BigDecimal(int aDefaultValue) 
	{
		Integer aBoule5 = getBoule5();
		if (aBoule5 != null) 
		{
			return BigDecimal.valueOf(aBoule5.intValue());
		}
		return BigDecimal.valueOf(aDefaultValue);
	}

	public void setBoule5(Integer aBoule5) 
	{
		boule5 = aBoule5;
	}

	public Integer getBoule5()
	{
		return boule5;
	}

    // combination

	public void setCombination(String aCombination) 
	{
		// The text is stored as given; nothing derives it from boule1 to boule5 or compares it
		// with them.
		combination = aCombination;
	}

	public String getCombination()
	{
		return combination;
	}

    // date

	public void setDate(Date aDate)
	{
		// Keeps the caller's Date instance itself, so later changes to that mutable object show up
		// in this entity.
		date = aDate;
	}

	public Date getDate()
	{
		return date;
	}

    // order

	public int getOrderPrimitive(int aDefaultValue) 
	{
		Integer aValue = getOrder();
		if (aValue != null) 
		{
			return aValue.intValue();
		}
		return aDefaultValue;
	}
	
	public void setOrder(int anOrder) 
	{
		setOrder(Integer.valueOf(anOrder));
	}

	public void setOrder(BigDecimal anOrder) 
	{
		if (anOrder != null) 
		{
			// Fractions are dropped before storing, so 2.5 and 2.0 both store 2 and, for the same
			// owner, collide on the unique constraint.
			setOrder(anOrder.intValue());
		} 
		else 
		{
			setOrder((Integer) null);
		}
	}
	
	public BigDecimal getOrderBigDecimal() 
	{
		Integer anOrder = getOrder();
		if (anOrder != null) 
		{
			return BigDecimal.valueOf(anOrder.intValue());
		}
		return null;
	}
	
	public BigDecimal getOrderBigDecimal(int aDefaultValue) 
	{
		Integer anOrder = getOrder();
		if (anOrder != null) 
		{
			return BigDecimal.valueOf(anOrder.intValue());
		}
		return BigDecimal.valueOf(aDefaultValue);
	}

	public void setOrder(Integer anOrder) 
	{
		// Null is accepted here, because C_ORDER is nullable.
		order = anOrder;
	}

	public Integer getOrder()
	{
		return order;
	}

    // owner

	public UserEntity getOwner() 
	{
		return owner;
	}
	public void setOwner(BackendUserEntity anOwner) 
	{
		// The cast makes any BackendUserEntity that is not a UserEntity raise ClassCastException,
		// while null passes through and clears the owner.
		owner = (UserEntity)anOwner;
	}
	
}

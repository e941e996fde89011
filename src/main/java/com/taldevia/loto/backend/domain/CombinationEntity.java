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

@AnnotationGeneratedClass
@XmlRootElement(name = "combination")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "combination")
@Table(name = "\"T_COMBINATION\"",
	uniqueConstraints = @UniqueConstraint(columnNames = {"\"C_OWNER\"", "\"C_ORDER\""}))
public class CombinationEntity
	extends BackendEntity {

    private static final long serialVersionUID = 1L;

    @Column(name = "\"C_BOULE1\"", nullable = true, unique = false)
    private Integer boule1 = null;

    @Column(name = "\"C_BOULE2\"", nullable = true, unique = false)
    private Integer boule2 = null;

    @Column(name = "\"C_BOULE3\"", nullable = true, unique = false)
    private Integer boule3 = null;

    @Column(name = "\"C_BOULE4\"", nullable = true, unique = false)
    private Integer boule4 = null;

    @Column(name = "\"C_BOULE5\"", nullable = true, unique = false)
    private Integer boule5 = null;

    @Column(name = "\"C_COMBINATION\"", nullable = true, unique = false)
    private String combination = null;

    @XmlAttribute
    @XmlJavaTypeAdapter(DateXmlAdapter.class)
    @Column(name = "\"C_DATE\"", nullable = true, unique = false)
    private Date date = null;

    @Column(name = "\"C_ORDER\"", nullable = true, unique = false)
    private Integer order = null;

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "\"C_OWNER\"")
    private UserEntity owner = null;

    /**
     * Constructor
     *
     * @throws Exception Throw when occured a problem
     */
    public CombinationEntity()
	    throws Exception {
	super();
    }

    /** {@inheritDoc} */
    @Override
    public final String getEntityName() {
	return "combination";
    }

    /**
     * Return value of boule1 primitive attribute
     *
     * @param aDefaultValue Default value if attribute is null
     * @return Return value of boule1 primitive attribute
     */
    public int getBoule1Primitive(int aDefaultValue) {
	Integer aValue = getBoule1();
	if (aValue != null) {
	    return aValue;
	}
	return aDefaultValue;
    }

    /**
     * Set value of boule1 primitive attribute
     *
     * @param aBoule1 Value to set
     */
    public void setBoule1(int aBoule1) {
	setBoule1(Integer.valueOf(aBoule1));
    }

    /**
     * Set value of boule1 primitive attribute
     *
     * @param aBoule1 Value to set
     */
    public void setBoule1(BigDecimal aBoule1) {
	if (aBoule1 != null) {
	    setBoule1(aBoule1.intValue());
	} else {
	    setBoule1((Integer) null);
	}
    }

    /**
     * Return value of boule1 as BigDecimal format
     *
     * @return Return value of boule1 as BigDecimal format
     */
    public BigDecimal getBoule1BigDecimal() {
	Integer aBoule1 = getBoule1();
	if (aBoule1 != null) {
	    return BigDecimal.valueOf(aBoule1.intValue());
	}
	return null;
    }

    /**
     * Return value of boule1 as BigDecimal format
     *
     * @param aDefaultValue Default value if attribute is null
     *
     * @return Return value of boule1 as BigDecimal format
     */
    public BigDecimal getBoule1BigDecimal(int aDefaultValue) {
	Integer aBoule1 = getBoule1();
	if (aBoule1 != null) {
	    return BigDecimal.valueOf(aBoule1.intValue());
	}
	return BigDecimal.valueOf(aDefaultValue);
    }

    /**
     * Set value of boule1
     *
     * @param aBoule1 Value to set
     */
    public void setBoule1(Integer aBoule1) {
	this.boule1 = aBoule1;
    }

    /**
     * Return value of boule1
     *
     * @return Return value of boule1
     */
    public Integer getBoule1() {
	return this.boule1;
    }

    /**
     * Return value of boule2 primitive attribute
     *
     * @param aDefaultValue Default value if attribute is null
     * @return Return value of boule2 primitive attribute
     */
    public int getBoule2Primitive(int aDefaultValue) {
	Integer aValue = getBoule2();
	if (aValue != null) {
	    return aValue;
	}
	return aDefaultValue;
    }

    /**
     * Set value of boule2 primitive attribute
     *
     * @param aBoule2 Value to set
     */
    public void setBoule2(int aBoule2) {
	setBoule2(Integer.valueOf(aBoule2));
    }

    /**
     * Set value of boule2 primitive attribute
     *
     * @param aBoule2 Value to set
     */
    public void setBoule2(BigDecimal aBoule2) {
	if (aBoule2 != null) {
	    setBoule2(aBoule2.intValue());
	} else {
	    setBoule2((Integer) null);
	}
    }

    /**
     * Return value of boule2 as BigDecimal format
     *
     * @return Return value of boule2 as BigDecimal format
     */
    public BigDecimal getBoule2BigDecimal() {
	Integer aBoule2 = getBoule2();
	if (aBoule2 != null) {
	    return BigDecimal.valueOf(aBoule2.intValue());
	}
	return null;
    }

    /**
     * Return value of boule2 as BigDecimal format
     *
     * @param aDefaultValue Default value if attribute is null
     *
     * @return Return value of boule2 as BigDecimal format
     */
    public BigDecimal getBoule2BigDecimal(int aDefaultValue) {
	Integer aBoule2 = getBoule2();
	if (aBoule2 != null) {
	    return BigDecimal.valueOf(aBoule2.intValue());
	}
	return BigDecimal.valueOf(aDefaultValue);
    }

    /**
     * Set value of boule2
     *
     * @param aBoule2 Value to set
     */
    public void setBoule2(Integer aBoule2) {
	this.boule2 = aBoule2;
    }

    /**
     * Return value of boule2
     *
     * @return Return value of boule2
     */
    public Integer getBoule2() {
	return this.boule2;
    }

    /**
     * Return value of boule3 primitive attribute
     *
     * @param aDefaultValue Default value if attribute is null
     * @return Return value of boule3 primitive attribute
     */
    public int getBoule3Primitive(int aDefaultValue) {
	Integer aValue = getBoule3();
	if (aValue != null) {
	    return aValue;
	}
	return aDefaultValue;
    }

    /**
     * Set value of boule3 primitive attribute
     *
     * @param aBoule3 Value to set
     */
    public void setBoule3(int aBoule3) {
	setBoule3(Integer.valueOf(aBoule3));
    }

    /**
     * Set value of boule3 primitive attribute
     *
     * @param aBoule3 Value to set
     */
    public void setBoule3(BigDecimal aBoule3) {
	if (aBoule3 != null) {
	    setBoule3(aBoule3.intValue());
	} else {
	    setBoule3((Integer) null);
	}
    }

    /**
     * Return value of boule3 as BigDecimal format
     *
     * @return Return value of boule3 as BigDecimal format
     */
    public BigDecimal getBoule3BigDecimal() {
	Integer aBoule3 = getBoule3();
	if (aBoule3 != null) {
	    return BigDecimal.valueOf(aBoule3.intValue());
	}
	return null;
    }

    /**
     * Return value of boule3 as BigDecimal format
     *
     * @param aDefaultValue Default value if attribute is null
     *
     * @return Return value of boule3 as BigDecimal format
     */
    public BigDecimal getBoule3BigDecimal(int aDefaultValue) {
	Integer aBoule3 = getBoule3();
	if (aBoule3 != null) {
	    return BigDecimal.valueOf(aBoule3.intValue());
	}
	return BigDecimal.valueOf(aDefaultValue);
    }

    /**
     * Set value of boule3
     *
     * @param aBoule3 Value to set
     */
    public void setBoule3(Integer aBoule3) {
	this.boule3 = aBoule3;
    }

    /**
     * Return value of boule3
     *
     * @return Return value of boule3
     */
    public Integer getBoule3() {
	return this.boule3;
    }

    /**
     * Return value of boule4 primitive attribute
     *
     * @param aDefaultValue Default value if attribute is null
     * @return Return value of boule4 primitive attribute
     */
    public int getBoule4Primitive(int aDefaultValue) {
	Integer aValue = getBoule4();
	if (aValue != null) {
	    return aValue;
	}
	return aDefaultValue;
    }

    /**
     * Set value of boule4 primitive attribute
     *
     * @param aBoule4 Value to set
     */
    public void setBoule4(int aBoule4) {
	setBoule4(Integer.valueOf(aBoule4));
    }

    /**
     * Set value of boule4 primitive attribute
     *
     * @param aBoule4 Value to set
     */
    public void setBoule4(BigDecimal aBoule4) {
	if (aBoule4 != null) {
	    setBoule4(aBoule4.intValue());
	} else {
	    setBoule4((Integer) null);
	}
    }

    /**
     * Return value of boule4 as BigDecimal format
     *
     * @return Return value of boule4 as BigDecimal format
     */
    public BigDecimal getBoule4BigDecimal() {
	Integer aBoule4 = getBoule4();
	if (aBoule4 != null) {
	    return BigDecimal.valueOf(aBoule4.intValue());
	}
	return null;
    }

    /**
     * Return value of boule4 as BigDecimal format
     *
     * @param aDefaultValue Default value if attribute is null
     *
     * @return Return value of boule4 as BigDecimal format
     */
    public BigDecimal getBoule4BigDecimal(int aDefaultValue) {
	Integer aBoule4 = getBoule4();
	if (aBoule4 != null) {
	    return BigDecimal.valueOf(aBoule4.intValue());
	}
	return BigDecimal.valueOf(aDefaultValue);
    }

    /**
     * Set value of boule4
     *
     * @param aBoule4 Value to set
     */
    public void setBoule4(Integer aBoule4) {
	this.boule4 = aBoule4;
    }

    /**
     * Return value of boule4
     *
     * @return Return value of boule4
     */
    public Integer getBoule4() {
	return this.boule4;
    }

    /**
     * Return value of boule5 primitive attribute
     *
     * @param aDefaultValue Default value if attribute is null
     * @return Return value of boule5 primitive attribute
     */
    public int getBoule5Primitive(int aDefaultValue) {
	Integer aValue = getBoule5();
	if (aValue != null) {
	    return aValue;
	}
	return aDefaultValue;
    }

    /**
     * Set value of boule5 primitive attribute
     *
     * @param aBoule5 Value to set
     */
    public void setBoule5(int aBoule5) {
	setBoule5(Integer.valueOf(aBoule5));
    }

    /**
     * Set value of boule5 primitive attribute
     *
     * @param aBoule5 Value to set
     */
    public void setBoule5(BigDecimal aBoule5) {
	if (aBoule5 != null) {
	    setBoule5(aBoule5.intValue());
	} else {
	    setBoule5((Integer) null);
	}
    }

    /**
     * Return value of boule5 as BigDecimal format
     *
     * @return Return value of boule5 as BigDecimal format
     */
    public BigDecimal getBoule5BigDecimal() {
	Integer aBoule5 = getBoule5();
	if (aBoule5 != null) {
	    return BigDecimal.valueOf(aBoule5.intValue());
	}
	return null;
    }

    /**
     * Return value of boule5 as BigDecimal format
     *
     * @param aDefaultValue Default value if attribute is null
     *
     * @return Return value of boule5 as BigDecimal format
     */
    public BigDecimal getBoule5BigDecimal(int aDefaultValue) {
	Integer aBoule5 = getBoule5();
	if (aBoule5 != null) {
	    return BigDecimal.valueOf(aBoule5.intValue());
	}
	return BigDecimal.valueOf(aDefaultValue);
    }

    /**
     * Set value of boule5
     *
     * @param aBoule5 Value to set
     */
    public void setBoule5(Integer aBoule5) {
	this.boule5 = aBoule5;
    }

    /**
     * Return value of boule5
     *
     * @return Return value of boule5
     */
    public Integer getBoule5() {
	return this.boule5;
    }

    /**
     * Set value of combination
     *
     * @param aCombination Value to set
     */
    public void setCombination(String aCombination) {
	this.combination = aCombination;
    }

    /**
     * Return value of combination
     *
     * @return Return value of combination
     */
    public String getCombination() {
	return this.combination;
    }

    /**
     * Set value of date
     *
     * @param aDate Value to set
     */
    public void setDate(Date aDate) {
	this.date = aDate;
    }

    /**
     * Return value of date
     *
     * @return Return value of date
     */
    public Date getDate() {
	return this.date;
    }

    /**
     * Return value of order primitive attribute
     *
     * @param aDefaultValue Default value if attribute is null
     * @return Return value of order primitive attribute
     */
    public int getOrderPrimitive(int aDefaultValue) {
	Integer aValue = getOrder();
	if (aValue != null) {
	    return aValue;
	}
	return aDefaultValue;
    }

    /**
     * Set value of order primitive attribute
     *
     * @param anOrder Value to set
     */
    public void setOrder(int anOrder) {
	setOrder(Integer.valueOf(anOrder));
    }

    /**
     * Set value of order primitive attribute
     *
     * @param anOrder Value to set
     */
    public void setOrder(BigDecimal anOrder) {
	if (anOrder != null) {
	    setOrder(anOrder.intValue());
	} else {
	    setOrder((Integer) null);
	}
    }

    /**
     * Return value of order as BigDecimal format
     *
     * @return Return value of order as BigDecimal format
     */
    public BigDecimal getOrderBigDecimal() {
	Integer anOrder = getOrder();
	if (anOrder != null) {
	    return BigDecimal.valueOf(anOrder.intValue());
	}
	return null;
    }

    /**
     * Return value of order as BigDecimal format
     *
     * @param aDefaultValue Default value if attribute is null
     *
     * @return Return value of order as BigDecimal format
     */
    public BigDecimal getOrderBigDecimal(int aDefaultValue) {
	Integer anOrder = getOrder();
	if (anOrder != null) {
	    return BigDecimal.valueOf(anOrder.intValue());
	}
	return BigDecimal.valueOf(aDefaultValue);
    }

    /**
     * Set value of order
     *
     * @param anOrder Value to set
     */
    public void setOrder(Integer anOrder) {
	this.order = anOrder;
    }

    /**
     * Return value of order
     *
     * @return Return value of order
     */
    public Integer getOrder() {
	return this.order;
    }

    /**
     * Return value of owner
     *
     * @return Return value of owner
     */
    public UserEntity getOwner() {
	return this.owner;
    }

    /**
     * Set value of owner
     *
     * @param anOwner Value to set
     */
    public void setOwner(BackendUserEntity anOwner) {
	this.owner = (UserEntity) anOwner;
    }

}

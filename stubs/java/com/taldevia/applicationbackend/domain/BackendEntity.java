// Stand-in for the com.taldevia applicationbackend library: written from its callers in this project.
package com.taldevia.applicationbackend.domain;

import com.taldevia.xml.adapter.date.DateXmlAdapter;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The fields every entity holds: a generated id and its creation and modification dates.
 */
@MappedSuperclass
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class BackendEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "\"C_ID\"")
    private Integer id = null;
    @XmlJavaTypeAdapter(DateXmlAdapter.class)
    @Column(name = "\"C_CREATIONDATE\"")
    private Date creationDate = null;
    @XmlJavaTypeAdapter(DateXmlAdapter.class)
    @Column(name = "\"C_MODIFICATIONDATE\"")
    private Date modificationDate = null;

    /**
     * @return the name of this entity in the model.
     */
    public abstract String getEntityName();

    public Integer getId() {
        return id;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(final Date aCreationDate) {
        creationDate = aCreationDate;
    }

    public void setModificationDate(final Date aModificationDate) {
        modificationDate = aModificationDate;
    }
}

/*
 * JPA and JAXB entity for one role held by one user. The role is stored by enum name in C_ROLE,
 * and the owning user is joined through C_PARENTUSER. The unique constraint on that pair keeps a
 * user from holding the same role twice.
 */
package com.taldevia.loto.backend.domain;

import com.taldevia.applicationbackend.domain.BackendUserEntity;
import com.taldevia.applicationbackend.domain.BackendUserRoleEntity;
import com.taldevia.applicationmetamodel.annotation.clazz.AnnotationGeneratedClass;
import com.taldevia.applicationmetamodel.model.entity.system.userrole.UserRole;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Nom de la table : "T_USERROLE"
 */
@AnnotationGeneratedClass
@XmlRootElement(name = "UserRole")
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "UserRole")
@Table(name = "\"T_USERROLE\"", uniqueConstraints={ @UniqueConstraint(columnNames = { "\"C_PARENTUSER\"", "\"C_ROLE\"" }) })
public class UserRoleEntity extends BackendUserRoleEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Colonne C_ROLE de la table T_USERROLE
     */
    @Column(name = "\"C_ROLE\"", nullable = false, unique = false)
    @Enumerated(EnumType.STRING)
    private UserRole role = null;


    // Many-to-one link to the owning user, loaded eagerly together with the role. It is left out
    // of XML output.
    @XmlTransient
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "\"C_PARENTUSER\"")
    private UserEntity parentUser = null;


    public UserRoleEntity() throws Exception {
    }

    /**
     * Cette méthode retourne le nom du modèle de cette entité dans le méta-modèle courant
     *
     * @return Le nom de la définition de cette entité dans le méta-modèle courant
     */
    public final String getEntityName() {
        // Returns the same name as the @Entity annotation, so model lookups and JPA queries use
        // one identifier.
        return "UserRole";
    }

    @Override
    public UserEntity getParentUser() {
        return this.parentUser;
    }

    // The parameter is typed as the backend base class, but it is cast to UserEntity. Passing any
    // other BackendUserEntity subtype throws ClassCastException.
    public void setParentUser(BackendUserEntity aParentUser) {
        this.parentUser = (UserEntity)aParentUser;
    }

    public UserRole getRole() {
        return this.role;
    }

    public void setRole(UserRole aRole) {
        this.role = aRole;
    }
}

package io.lanrara.common.user.domain;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A platform user as the services read it: the rows are owned by the customer service, and each
 * service maps the same table to look users up.
 */
@Entity
@Table(name = "T_USER")
@Getter
@Setter
public class User implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * With IDENTITY the database assigns the id on insert, so a new user's id stays null until it
     * is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID")
    private Long id;

    @Column(name = "LOGIN_NAME")
    private String loginName;

    @Column(name = "NAME")
    private String name;

    @Column(name = "PHONE_NUMBER")
    private String phoneNumber;

    /**
     * The site the user belongs to, as a {@code SiteType} type code such as "FRONT".
     */
    @Column(name = "SITE_TYPE")
    private String siteType;
}

/*
 * Persists a gift-wrap option, with the extra charge for wrapping, in table T_PRODUCT_GIFT_WRAP
 * and links it to a set of products. Instances sit in the second-level cache region entity-product
 * with nonstrict read-write concurrency, and Hibernate Search indexes them in the giftWrap index.
 * AdminEntity names it GiftWrap with preventDelete set. Behaviour from EssentialEntity,
 * TenantAlias and NameDescription comes through those interfaces, and the class itself adds only
 * the id, price and product accessors.
 */
package io.lanrara.commerce.catalog.product.domain;

import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.NameDescription;
import io.lanrara.common.jpa.domain.template.TenantAlias;
import io.lanrara.common.money.Money;
import io.lanrara.common.presentation.annotation.AdminEntity;
import io.lanrara.common.presentation.annotation.RestrictOnDelete;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.Set;

import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;

/**
 * 선물 포장 정보.
 */
@Entity
@Table(name = "T_PRODUCT_GIFT_WRAP")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-product")
@Indexed(index = "giftWrap")
@AdminEntity(name = "GiftWrap", restrictOnDelete = @RestrictOnDelete(preventDelete = true))
public class GiftWrap implements EssentialEntity<GiftWrap>, TenantAlias<GiftWrap>, NameDescription<GiftWrap> {

    /**
     * Entity Primary Identifier
     */
    @Id @IdGenerator
    protected Long id;

    /**
     * 가격
     */
    @Column(name = "PRICE", precision = 19, scale = 5)
    @Description(name = "선물포장가격", comment = "고객이 선물 포장을 요청했을 때 추가금을 받아야 하는 경우 해당 금액")
    protected Money price;

    /**
     * A one-to-many with no mappedBy, so by default JPA links products through a join table. Only
     * REFRESH cascades, so saving or deleting a gift wrap does not save or delete its products.
     * The collection is cached READ_WRITE in entity-product, and BatchSize loads the product sets
     * of up to 20 gift wraps in one query.
     */
    @OneToMany(targetEntity = Product.class, cascade = CascadeType.REFRESH)
    @Cache(region = "entity-product", usage = CacheConcurrencyStrategy.READ_WRITE)
    @BatchSize(size = 20)
    protected Set<Product> products = new HashSet<>();

    /**
     * Satisfies EssentialEntity by exposing the IdGenerator-annotated id field.
     */
    @Override
    public Long getId() {
        return this.id;
    }

    /**
     * The price column keeps precision 19 and scale 5, so stored amounts carry up to five decimal
     * places.
     */
    public Money getPrice() {
        return this.price;
    }

    public Set<Product> getProducts() {
        return this.products;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setPrice(final Money price) {
        this.price = price;
    }

    /**
     * Stores the given set reference itself, so later changes made through the caller's reference
     * show up in this entity.
     */
    public void setProducts(final Set<Product> products) {
        this.products = products;
    }
}

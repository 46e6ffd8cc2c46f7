/*
 * JPA entity for an add-on, stored in T_ADDON, cached in the entity-product region and indexed for
 * search. It holds a threshold amount, a display type and three child collections: items (products
 * offered), category links and product links. Each child row points back through its own addon
 * field (mappedBy), so that field must be set for a link to be saved. All operations cascade to
 * the children, and orphan removal means that taking a child out of a set deletes its row on
 * flush.
 */
package io.lanrara.commerce.catalog.addon.domain;

import io.lanrara.commerce.catalog.addon.data.AddonTypeValueBridge;
import io.lanrara.commerce.catalog.addon.type.AddonType;
import io.lanrara.commerce.catalog.domain.CatalogAware;
import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.AvailableDatetime;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.NameDescription;
import io.lanrara.common.jpa.domain.template.SoftDelete;
import io.lanrara.common.money.Money;
import io.lanrara.common.presentation.annotation.AdminEntity;
import io.lanrara.common.presentation.annotation.RestrictOnDelete;
import io.lanrara.common.search.bridge.MoneyValueBridge;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OrderBy;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.engine.backend.types.ObjectStructure;
import org.hibernate.search.mapper.pojo.bridge.mapping.annotation.ValueBridgeRef;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.IndexedEmbedded;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.KeywordField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.ScaledNumberField;

@Getter
@Setter
@Entity
@Table(name = "T_ADDON")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "entity-product")
@Indexed
@Description(name = "애드온", comment = "특정 상품 PDP 에 추가 상품을 표시하거나 특정 주문서에 추가 상품(사은품 등)을 선택해야 할 경우 애드온을 설정한다.")
@AdminEntity(name = "Addon", restrictOnDelete = @RestrictOnDelete(preventDelete = true))
public class Addon implements EssentialEntity<Addon>, SoftDelete<Addon>, AvailableDatetime<Addon>, CatalogAware<Addon>, NameDescription<Addon> {

    @Id
    @IdGenerator
    protected Long id;

    /**
     * Stored as a decimal with precision 19 and scale 5, which allows up to 14 integer digits and
     * 5 fractional ones. It is indexed as a scaled number through MoneyValueBridge, so it can be
     * range-queried.
     */
    @ScaledNumberField(valueBridge = @ValueBridgeRef(type = MoneyValueBridge.class))
    @Column(name = "AVAILABLE_AMOUNT", precision = 19, scale = 5)
    @Description(name = "사용 가능 금액", comment = "현재 상품이나, 장바구니(주문)의 합계금이 설정된 금액 이상인 경우에만 애드온이 활성화 되도록 설정할 때 사용한다.")
    protected Money availableAmount;

    /**
     * New instances default to PDP. In the index the type is stored as a keyword, using the string
     * from AddonTypeValueBridge.
     */
    @Column(name = "ADDON_TYPE")
    @KeywordField(valueBridge = @ValueBridgeRef(type = AddonTypeValueBridge.class))
    @Description(name = "애드온 표시 방법", comment = "애드온을 PDP 에 표시할지(IN_CART), 주문서에 표시할지(IN_CHECKOUT) 를 설정한다.")
    protected AddonType addonType = AddonType.PDP;

    /**
     * A LinkedHashSet keeps the items in insertion order while in memory, unlike the HashSets used
     * for the other two links. BatchSize 20 lets Hibernate load this collection for up to 20
     * add-ons in one query.
     */
    @OneToMany(targetEntity = AddonItem.class, mappedBy = "addon", cascade = CascadeType.ALL, orphanRemoval = true)
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-product")
    @OrderBy(value = "priority")
    @BatchSize(size = 20)
    @IndexedEmbedded(structure = ObjectStructure.NESTED)
    protected Set<AddonItem> addonXrefs = new LinkedHashSet<>();

    @OneToMany(targetEntity = AddonCategoryXref.class, mappedBy = "addon", cascade = CascadeType.ALL, orphanRemoval = true)
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-product")
    @BatchSize(size = 20)
    @IndexedEmbedded(structure = ObjectStructure.NESTED)
    protected Set<AddonCategoryXref> addonCategoryXrefs = new HashSet<>();

    @OneToMany(targetEntity = AddonProductXref.class, mappedBy = "addon", cascade = CascadeType.ALL, orphanRemoval = true)
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-product")
    @BatchSize(size = 20)
    @IndexedEmbedded(structure = ObjectStructure.NESTED)
    @Description(name = "상품 매핑 정보", comment = "이 애드온 상품이 표시될 상품 PDP")
    protected Set<AddonProductXref> addonProductXrefs = new HashSet<>();

}

/*
 * Persists one link between a dynamic price and a rule as a JPA entity in table
 * T_DYNA_PRICE_RULE_XREF, with the dynamic price held as a many-to-one reference.
 */
package io.lanrara.commerce.promotion.price;

import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.CatalogReference;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.RuleMapping;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * JOINED inheritance keeps each subclass's own columns in a separate table joined to this one by
 * primary key, and the READ_WRITE cache in region entity-dynamicPrice lets cached instances be
 * updated.
 */
@Entity
@Table(name = "T_DYNA_PRICE_RULE_XREF")
@Inheritance(strategy = InheritanceType.JOINED)
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "entity-dynamicPrice")
@Description(name = "다이나믹 프라이스와 Rule의 매핑 테이블",
        comment = "다이나믹 프라이스와 Rule 정보를 매핑하는 매핑 테이블")
public class DynamicPriceRuleXref
        implements EssentialEntity<DynamicPriceRuleXref>, CatalogReference<DynamicPriceRuleXref>, RuleMapping<DynamicPriceRuleXref> {

    @Id
    @Description(name = "매핑 ID",
            comment = "다이나믹프라이스와 룰 매핑 ID")
    @IdGenerator
    protected Long id;

    /**
     * Several mapping rows may point at the same DynamicPrice, each storing its key in column
     * DYNAMIC_PRICE_ID.
     */
    @ManyToOne(targetEntity = DynamicPrice.class)
    @JoinColumn(name = "DYNAMIC_PRICE_ID")
    @Description(name = "다이나믹프라이스 ID",
            comment = "Rule이 적용될 다이나믹프라이스ID")
    protected DynamicPrice dynamicPrice;

    @Override
    public Long getId() {
        return this.id;
    }

    public DynamicPrice getDynamicPrice() {
        return dynamicPrice;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setDynamicPrice(final DynamicPrice dynamicPrice) {
        this.dynamicPrice = dynamicPrice;
    }
}

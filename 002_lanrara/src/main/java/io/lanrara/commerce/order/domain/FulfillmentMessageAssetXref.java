/*
 * Joins one FulfillmentMessage to one asset entry and holds the owning side of the message's
 * assets map. It shares the message's cache region and is indexed for search on its own.
 */
package io.lanrara.commerce.order.domain;

import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.template.AssetMapping;
import io.lanrara.common.jpa.domain.template.Priority;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.io.Serializable;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;

@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "T_FULFILLMENT_MESSAGE_ASSET_XREF")
@Cache(region = "fulfillmentMessage-entity", usage = CacheConcurrencyStrategy.READ_WRITE)
@Indexed
@Description(name="SKU 와 Asset 의 연결 정보", comment = "SKU 에서 Asset 을 직접 등록 또는 미리 등록된 Asset 을 SKU 에서 사용하기 위해 연결 할 때 생성되는 정보이다.")
public class FulfillmentMessageAssetXref implements Serializable, Priority<FulfillmentMessageAssetXref>, AssetMapping<FulfillmentMessageAssetXref> {

    /**
     * IDENTITY generation means the database assigns the id on insert, so it stays null until the
     * entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "XREF_ID")
    @Description(name="매핑 ID", comment ="메시지와 ASSET 매핑 ID")
    protected Long id;

    /**
     * Owns the MESSAGE_ID foreign key, and optional = false means a link without a message cannot
     * be saved. Only REFRESH cascades, so saving or deleting a link leaves its message untouched,
     * while the message side cascades everything down to its links.
     */
    @ManyToOne(targetEntity = FulfillmentMessage.class, optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "MESSAGE_ID")
    @Description(name="메시지 ID", comment ="ASSET 에 연결된 메시지 정보")
    protected FulfillmentMessage fulfillmentMessage;

    public Long getId() {
        return id;
    }

    public FulfillmentMessage getFulfillmentMessage() {
        return fulfillmentMessage;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Must be set to the message whose assets map holds this link, since that map finds its
     * entries through this field.
     */
    public void setFulfillmentMessage(FulfillmentMessage fulfillmentMessage) {
        this.fulfillmentMessage = fulfillmentMessage;
    }
}

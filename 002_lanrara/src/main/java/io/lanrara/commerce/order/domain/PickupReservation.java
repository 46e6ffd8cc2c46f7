/*
 * Holds a pickup reservation attached to a FulfillmentGroup: a pickup location id, a pickup
 * status, and the reserved and expiration times. Rows live in T_PICKUP_RESERVATION with JOINED
 * inheritance, so subclasses extend it through their own joined tables, and entries are cached
 * read-write in order-entity. Only the status and location id carry Hibernate Search field
 * mappings. The setters are plain assignments that check nothing, so callers must keep status and
 * times consistent.
 */
package io.lanrara.commerce.order.domain;

import io.lanrara.commerce.order.data.PickupStatusTypeValueBridge;
import io.lanrara.commerce.order.type.PickupStatusType;
import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.Priority;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.time.LocalDateTime;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.mapper.pojo.bridge.mapping.annotation.ValueBridgeRef;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.GenericField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.KeywordField;

@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "T_PICKUP_RESERVATION")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region="order-entity")
@Description(name = "픽업 예약 정보", comment = "수취인 정보")
public class PickupReservation implements EssentialEntity<PickupReservation>, Priority<PickupReservation> {

    @Id
    @IdGenerator
    protected Long id;
    /**
     * This FG_ID link is required, and only REFRESH cascades, so the FulfillmentGroup must be
     * saved on its own.
     */
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "FG_ID")
    protected FulfillmentGroup fulfillmentGroup;
    /**
     * Indexed as a keyword through PickupStatusTypeValueBridge, which converts the status object
     * into the value stored in the index.
     */
    @Column(name = "PICKUP_STATUS")
    @KeywordField(valueBridge = @ValueBridgeRef(type = PickupStatusTypeValueBridge.class))
    protected PickupStatusType pickupStatusType;
    /**
     * Kept as a raw id rather than an entity association, so no join or foreign-key mapping is
     * declared. As a generic field it can still be matched in search queries.
     */
    @GenericField
    @Column(name = "PICKUP_LOCATION_ID")
    @Description(name = "픽업 위치 ID", comment = "픽업 위치")
    protected Long pickupLocationId;
    /**
     * Neither time is indexed, and nothing here checks that expirationTime falls after
     * reservedTime. LocalDateTime carries no zone, so both values are read in whatever zone the
     * writer used.
     */
    @Column(name = "RESERVED_TIME")
    protected LocalDateTime reservedTime;
    @Column(name = "EXPIRATION_TIME")
    protected LocalDateTime expirationTime;

    @Override
    public Long getId() {
        return id;
    }

    public FulfillmentGroup getFulfillmentGroup() {
        return fulfillmentGroup;
    }

    public PickupStatusType getPickupStatusType() {
        return pickupStatusType;
    }

    public Long getPickupLocationId() {
        return pickupLocationId;
    }

    public LocalDateTime getReservedTime() {
        return reservedTime;
    }

    public LocalDateTime getExpirationTime() {
        return expirationTime;
    }

    /**
     * @param id the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setFulfillmentGroup(FulfillmentGroup fulfillmentGroup) {
        this.fulfillmentGroup = fulfillmentGroup;
    }

    public void setPickupStatusType(PickupStatusType pickupStatusType) {
        this.pickupStatusType = pickupStatusType;
    }

    public void setPickupLocationId(Long pickupLocationId) {
        this.pickupLocationId = pickupLocationId;
    }

    public void setReservedTime(LocalDateTime reservedTime) {
        this.reservedTime = reservedTime;
    }

    public void setExpirationTime(LocalDateTime expirationTime) {
        this.expirationTime = expirationTime;
    }

}

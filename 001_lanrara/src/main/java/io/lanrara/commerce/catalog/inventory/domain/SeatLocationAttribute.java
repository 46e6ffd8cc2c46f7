/*
 * JPA entity for a user-defined extra attribute that hangs off one SeatLocation and is stored in
 * T_SEAT_LOCATION_ATTR. It holds only a database-generated key and the required link to its
 * location. Any subclass under the JOINED strategy keeps its own columns in a separate table
 * joined on this key. Instances share the read-write second-level cache region "location-entity"
 * with the other seat and time table entities.
 */
package io.lanrara.commerce.catalog.inventory.domain;

import io.lanrara.commerce.catalog.domain.CatalogAware;
import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.template.Attribute;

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

@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "T_SEAT_LOCATION_ATTR")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "location-entity")
@Description(name = "좌석 위치(SeatLocation)의 추가 속성 정보", comment = "좌석 위치(SeatLocation)의 기본 정보 외에 사용자 정의로 추가된 정보")
public class SeatLocationAttribute implements Serializable, Attribute<SeatLocationAttribute>, CatalogAware<SeatLocationAttribute> {
    /**
     * The database fills in the key on insert, so it stays null until the entity is flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ATTR_ID")
    @Description(name = "추가 속성 ID", comment = "추가 속성 시퀀스")
    protected Long id;
    /**
     * optional = false makes the link mandatory. REFRESH is the only cascade, so the SeatLocation
     * must already be persisted, and it is neither saved nor removed along with this attribute.
     */
    @ManyToOne(targetEntity = SeatLocation.class, cascade = CascadeType.REFRESH, optional = false)
    @JoinColumn(name = "SEAT_LOCATION_ID")
    @Description(name = "좌석 위치(SeatLocation) ID", comment = "추가 속성 값이 연결된 좌석 위치(SeatLocation) ID")
    protected SeatLocation seatLocation;

    public Long getId() {
        return id;
    }

    public SeatLocation getSeatLocation(){
        return this.seatLocation;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setSeatLocation(final SeatLocation seatLocation) {
        this.seatLocation = seatLocation;
    }
}

/*
 * JPA entity describing how a SeatLocation is laid out, with one instance per seat row that
 * records which row it is and how many seats that row holds. A location whose row 1 has five seats
 * and whose row 2 has four is stored as two instances, (1, 5) and (2, 4), each pointing at the
 * same SeatLocation. The class only holds and exposes these values, and nothing here checks counts
 * or ordering. It shares the "location-entity" read-write cache region with the other seat
 * entities.
 */
package io.lanrara.commerce.catalog.inventory.domain;

import io.lanrara.commerce.catalog.domain.CatalogAware;
import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.SoftDelete;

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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "T_SEAT_POSITION")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "location-entity")
@Description(name = "좌석(SeatPosition) 구성 정보", comment = "좌석 위치(SeatLocation)가 어떻게 구성되어 있는가를 관리한다. 예를 들어," +
        " 1번 열은 5개의 좌석으로 이루어져 있으며, 2번 열은 4개의 좌석으로 이루어져 있다는 정보를 관리")
public class SeatPosition implements EssentialEntity<SeatPosition>, SoftDelete<SeatPosition>, CatalogAware<SeatPosition> {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "SP_ID")
    @Description(name = "좌석(SeatPosition) 구성 ID", comment = "좌석(SeatPosition) 구성 ID")
    protected Long id;
    /**
     * Unlike the attribute link, this association is optional, so the join column may be null.
     * REFRESH is the only cascade, so the location must be saved separately.
     */
    @ManyToOne(targetEntity = SeatLocation.class, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "SEAT_LOCATION_ID")
    @Description(name = "좌석 위치(SeatLocation) ID", comment = "좌석(SeatPosition) 구성이 연결된 좌석 위치(SeatLocation) 정보")
    protected SeatLocation seatLocation;
    /**
     * Despite the column name, this holds the row number, not a count of rows. It is a nullable
     * Integer with no range check.
     */
    @Column(name = "ROW_COUNT")
    @Description(name = "열 번호", comment = "열 번호")
    protected Integer rowCount;
    @Column(name = "SEAT_COUNT")
    @Description(name = "좌석 수", comment = "해당 열에 몇개의 좌석이 이뤄지는지에 대한 정보")
    protected Integer seatCount;

    @Override
    public Long getId(){
        return this.id;
    }

    public SeatLocation getSeatLocation() {
        return this.seatLocation;
    }

    public Integer getRowCount(){
        return this.rowCount;
    }

    public Integer getSeatCount(){
        return this.seatCount;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setSeatLocation(final SeatLocation seatLocation) {
        this.seatLocation = seatLocation;
    }

    public void setRowCount(final Integer rowCount) {
        this.rowCount = rowCount;
    }

    public void setSeatCount(final Integer seatCount) {
        this.seatCount = seatCount;
    }
}

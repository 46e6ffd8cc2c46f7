/*
 * JPA entity keeping a per-seat usability state for a SeatLocation, where each instance names one
 * seat by integer row and column and holds a SeatStatusType. Per its field description, it records
 * only whether the seat can be used at all, for example when it is broken, and not whether it is
 * booked. Bookings live in SeatReserveStatus under a TimeTable instead. Unlike SeatPosition and
 * SeatReserveStatus, it does not implement SoftDelete, and it does implement AvailableDatetime.
 */
package io.lanrara.commerce.catalog.inventory.domain;

import io.lanrara.commerce.catalog.domain.CatalogAware;
import io.lanrara.commerce.catalog.inventory.type.SeatStatusType;
import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.template.AvailableDatetime;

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
@Table(name = "T_SEAT_STATUS")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "location-entity")
@Description(name = "좌석 상태 정보", comment = "좌석의 상태를 관리한다. 예약을 할 수 있는지, 예약이 이미 됐는지 또는 특정 사유로 인해 사용 " +
    "불가인지에 대한 정보를 각 좌석별로 관리한다.")
public class SeatStatus implements Serializable, AvailableDatetime<SeatStatus>, CatalogAware<SeatStatus> {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "SEAT_STATUS_ID")
    @Description(name = "좌석 상태 ID", comment = "좌석 상태 ID")
    protected Long id;
    /**
     * This link is optional, and REFRESH is its only cascade, so the location is neither saved nor
     * deleted through this entity.
     */
    @ManyToOne(targetEntity = SeatLocation.class, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "SEAT_LOCATION_ID")
    @Description(name = "좌석 위치(SeatLocation) ID", comment = "좌석 위치(SeatLocation)")
    protected SeatLocation seatLocation;
    /**
     * Row and column are nullable Integers with no bounds check against the SeatPosition layout of
     * the same location. Nothing here prevents two statuses for the same seat.
     */
    @Column(name = "SEAT_ROW")
    @Description(name = "열", comment = "좌석의 열")
    protected Integer row;
    @Column(name = "SEAT_COL")
    @Description(name = "행", comment = "좌석의 행")
    protected Integer col;
    /**
     * The status type is the only per-seat state kept here, so a seat with no instance has no
     * stored status at all.
     */
    @Column(name = "SEAT_STATUS")
    @Description(name = "좌석 상태", comment = "예약 가능한지, 특정 사유로 인해 사용 불가인지를 관리. 좌석의 예약 상태가 아니라 사용 가능 " +
            "여부 상태(파손 등으로 사용 불가한 경우)만 관리한다.")
    protected SeatStatusType seatStatusType;

    public Long getId(){
        return this.id;
    }

    public SeatLocation getSeatLocation(){
        return this.seatLocation;
    }

    public Integer getRow(){
        return this.row;
    }

    public Integer getCol(){
        return this.col;
    }

    public SeatStatusType getSeatStatusType(){
        return this.seatStatusType;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setSeatLocation(final SeatLocation seatLocation) {
        this.seatLocation = seatLocation;
    }

    public void setRow(final Integer row) {
        this.row = row;
    }

    public void setCol(final Integer col) {
        this.col = col;
    }

    public void setSeatStatusType(final SeatStatusType seatStatusType) {
        this.seatStatusType = seatStatusType;
    }
}

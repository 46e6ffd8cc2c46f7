/*
 * JPA entity for one time table of a ScheduleInventory, owning the list of SeatReserveStatus rows
 * booked against it. Remaining capacity is derived on read: getAvailableQuantity follows
 * scheduleInventory to its SeatLocation's maximum and subtracts the number of reservations. That
 * chain must therefore be populated before the getter is called. Persisting or removing a time
 * table cascades to its reservations.
 */
package io.lanrara.commerce.catalog.inventory.domain;

import io.lanrara.commerce.catalog.domain.CatalogAware;
import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.template.AvailableDatetime;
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
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "T_TIME_TABLE")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "location-entity")
@Description(name = "타임 테이블 정보", comment = "타임 테이블 정보")
public class TimeTable implements EssentialEntity<TimeTable>, SoftDelete<TimeTable>, AvailableDatetime<TimeTable>, CatalogAware<TimeTable> {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "TIME_TABLE_ID")
    @Description(name = "타임 테이블 ID", comment = "타임 테이블 ID")
    protected Long id;
    @ManyToOne(targetEntity = ScheduleInventory.class, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "SCHEDULE_INVENTORY_ID")
    @Description(name = "스케쥴 재고 ID", comment = "타임 테이블에 연결된 스케쥴 재고 정보")
    protected ScheduleInventory scheduleInventory;
    @Column(name = "AVAILABLE_QUANTITY")
    @Description(name = "가용 수량", comment = "가용 수량")
    protected Integer availableQuantity;
    /**
     * The list starts empty, so a new instance counts zero reservations. The collection is also
     * cached in its own region, separate from the entity region.
     */
    @OneToMany(mappedBy = "timeTable", targetEntity = SeatReserveStatus.class, cascade = CascadeType.ALL)
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "rcmInventoryElements")
    protected List<SeatReserveStatus> seatStatuses = new ArrayList<>();

    // computed from the seat location's maximum minus the reserved seats
    public Integer getAvailableQuantity(){
        // With a maximum of 50 and 3 reservations, this returns 47. A null scheduleInventory, seat
        // location or maximum throws NullPointerException. size() loads the collection, so the
        // call needs an open session while the list is still lazy.
        return getScheduleInventory().getSeatLocation().getAvailableMaxQuantity().intValue() - getSeatStatuses().size();
    }

    @Override
    public Long getId(){
        return this.id;
    }

    public ScheduleInventory getScheduleInventory(){
        return this.scheduleInventory;
    }

    public List<SeatReserveStatus> getSeatStatuses(){
        return this.seatStatuses;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setScheduleInventory(final ScheduleInventory scheduleInventory) {
        this.scheduleInventory = scheduleInventory;
    }

    public void setAvailableQuantity(final Integer availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public void setSeatStatuses(final List<SeatReserveStatus> seatStatuses) {
        this.seatStatuses = seatStatuses;
    }
}

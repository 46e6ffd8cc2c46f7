/*
 * JPA entity recording one reserved seat for one TimeTable, addressed by row and column strings.
 * It is the owning side of TimeTable.seatStatuses, so the TIME_TABLE_ID column is written from the
 * timeTable field set here. TimeTable.getAvailableQuantity subtracts one seat for each instance in
 * that list.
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
@Table(name = "T_SEAT_RESERVE_STATUS")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "location-entity")
@Description(name = "좌석 예약 현황 정보", comment = "좌석 예약 현황 정보를 관리한다.")
public class SeatReserveStatus implements EssentialEntity<SeatReserveStatus>, SoftDelete<SeatReserveStatus>, CatalogAware<SeatReserveStatus> {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "SEAT_RESERVE_STATUS_ID")
    @Description(name = "좌석 예약 현황 ID", comment = "좌석 예약 현황 ID")
    protected Long id;
    /**
     * If an instance is added to the time table's list without a call to setTimeTable, the foreign
     * key stays unset, because JPA writes the join column only from this owning field.
     */
    @ManyToOne(targetEntity = TimeTable.class, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "TIME_TABLE_ID")
    @Description(name = "타임 테이블 ID", comment = "좌석이 예약된 타임 테이블 정보")
    protected TimeTable timeTable;
    /**
     * Row and column are free-form strings here, while SeatStatus stores the same SEAT_ROW and
     * SEAT_COL column names as integers, so matching a reservation to a seat needs a conversion.
     * Nothing checks for duplicate row and column pairs within one time table.
     */
    @Column(name = "SEAT_ROW")
    @Description(name = "좌석 매트릭스의 행", comment = "좌석 매트릭스의 행")
    protected String row;
    @Column(name = "SEAT_COL")
    @Description(name = "좌석 매트릭스의 열", comment = "좌석 매트릭스의 열")
    protected String col;

    @Override
    public Long getId(){
        return this.id;
    }

    public TimeTable getTimeTable(){
        return this.timeTable;
    }

    public String getRow() {
        return this.row;
    }

    public String getCol(){
        return this.col;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setTimeTable(final TimeTable timeTable) {
        this.timeTable = timeTable;
    }

    public void setRow(final String row) {
        this.row = row;
    }

    public void setCol(final String col) {
        this.col = col;
    }
}

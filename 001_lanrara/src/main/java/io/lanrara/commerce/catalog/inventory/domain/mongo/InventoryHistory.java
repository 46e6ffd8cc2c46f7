/*
 * One inventory quantity change, stored as a MongoDB document in the inventoryHistory collection:
 * which inventory changed, who asked, the quantity before, requested and after, and the change
 * type. Lombok @Data generates getters, setters, equals, hashCode and toString.
 */
package io.lanrara.commerce.catalog.inventory.domain.mongo;

import io.lanrara.common.jpa.domain.annotation.Description;

import jakarta.persistence.Column;
import jakarta.persistence.Id;

import java.io.Serializable;

import lombok.Data;

import org.springframework.data.mongodb.core.mapping.Document;

@Data
@Document("inventoryHistory")
public class InventoryHistory implements Serializable {

    @Id
    protected String id;

    protected Long inventoryId;

    protected Long requester;

    @Description(name = "이전 재고량")
    protected Integer previousQuantity;

    @Description(name = "요청한 재고량")
    protected Integer requestedQuantity;

    @Description(name = "변경된 재고량")
    protected Integer changedQuantity;

    @Column(name = "MANAGE_TYPE")
    @Description(name = "재고 변경 유형(+/-)")
    protected String inventoryManageType;

}

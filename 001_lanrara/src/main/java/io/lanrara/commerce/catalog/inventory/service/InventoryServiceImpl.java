/*
 * Spring bean rcmInventoryService that receives an InventoryDao through its constructor and
 * defines no operations of its own.
 */
package io.lanrara.commerce.catalog.inventory.service;

import io.lanrara.commerce.catalog.inventory.dao.InventoryDao;

import org.springframework.stereotype.Service;

@Service("rcmInventoryService")
public class InventoryServiceImpl implements InventoryService {

    protected final InventoryDao inventoryDao;

    public InventoryServiceImpl(InventoryDao inventoryDao) {
        this.inventoryDao = inventoryDao;
    }

}

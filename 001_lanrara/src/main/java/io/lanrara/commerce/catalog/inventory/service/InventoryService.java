/*
 * Contract for inventory management; it declares no methods.
 */
package io.lanrara.commerce.catalog.inventory.service;

public interface InventoryService {
}

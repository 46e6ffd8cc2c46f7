/*
 * Registers the empty inventory search contract as Spring bean rcmInventorySearchService.
 */
package io.lanrara.commerce.catalog.inventory.service;

import org.springframework.stereotype.Service;

@Service("rcmInventorySearchService")
public class InventorySearchServiceImpl implements InventorySearchService {
}

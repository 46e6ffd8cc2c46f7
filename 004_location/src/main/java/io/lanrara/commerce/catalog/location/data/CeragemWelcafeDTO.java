/*
 * Registers a CeragemWelCafe admin entity that reuses every LocationDTO field and adds none.
 */
package io.lanrara.commerce.catalog.location.data;

import io.lanrara.common.presentation.annotation.AdminEntity;

import java.io.Serializable;

@AdminEntity(name = "CeragemWelCafe")
public class CeragemWelcafeDTO extends LocationDTO implements Serializable {
}

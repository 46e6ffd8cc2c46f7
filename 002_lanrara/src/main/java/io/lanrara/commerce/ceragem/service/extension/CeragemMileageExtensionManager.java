/*
 * Spring service for CeragemMileageExtensionHandler instances; handlers refer to it through NAME
 * when registering.
 */
package io.lanrara.commerce.ceragem.service.extension;

import io.lanrara.common.extension.ExtensionManager;

import org.springframework.stereotype.Service;

@Service(CeragemMileageExtensionManager.NAME)
public class CeragemMileageExtensionManager extends ExtensionManager<CeragemMileageExtensionHandler> {

  public static final String NAME = "rcmCeragemMileageExtensionManager";

  public CeragemMileageExtensionManager() {
    super(CeragemMileageExtensionHandler.class);
  }
}

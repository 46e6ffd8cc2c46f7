/*
 * Gives mileage extension handlers a base class whose two hooks both return NOT_HANDLED, so a
 * subclass overrides only the hook it acts on. It also injects a mileage service that subclasses
 * can share.
 */
package io.lanrara.commerce.ceragem.service.extension;

import io.lanrara.commerce.ceragem.service.CeragemMileageService;
import io.lanrara.commerce.order.data.CeragemMileageChargeDTO;
import io.lanrara.commerce.order.data.CeragemMileageDTO;
import io.lanrara.commerce.order.service.exception.CeragemMileageException;
import io.lanrara.common.extension.ExtensionResultStatusType;

import javax.annotation.Resource;

public abstract class AbstractCeragemMileageExtensionHandler implements CeragemMileageExtensionHandler {

  /**
   * Resolved by bean name, so only the bean registered as rcmCeragemMileageService is injected
   * here.
   */
  @Resource(name = "rcmCeragemMileageService")
  protected CeragemMileageService mileageService;

  /**
   * This is the default reply, so a subclass that keeps it reports NOT_HANDLED for every processed
   * charge.
   */
  @Override
  public ExtensionResultStatusType sendProcessedChargeData(CeragemMileageChargeDTO mileage)
      throws CeragemMileageException {
    return ExtensionResultStatusType.NOT_HANDLED;
  }

  @Override
  public ExtensionResultStatusType postProcessMileagePlaced(CeragemMileageDTO mileage)
      throws CeragemMileageException {
    return ExtensionResultStatusType.NOT_HANDLED;
  }
}

/*
 * Declares the two mileage hooks a registered handler implements, one for processed charge data
 * and one after a record is placed; each returns a status or throws CeragemMileageException.
 */
package io.lanrara.commerce.ceragem.service.extension;

import io.lanrara.commerce.order.data.CeragemMileageChargeDTO;
import io.lanrara.commerce.order.data.CeragemMileageDTO;
import io.lanrara.commerce.order.service.exception.CeragemMileageException;
import io.lanrara.common.extension.ExtensionHandler;
import io.lanrara.common.extension.ExtensionResultStatusType;

public interface CeragemMileageExtensionHandler
    extends ExtensionHandler {

  ExtensionResultStatusType sendProcessedChargeData(CeragemMileageChargeDTO mileage) throws CeragemMileageException;

  ExtensionResultStatusType postProcessMileagePlaced(CeragemMileageDTO mileage) throws CeragemMileageException;
}

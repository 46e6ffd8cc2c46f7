/*
 * Gives static code access to the isDuplicated check by fetching the CeragemMileageService bean
 * from ApplicationContextHolder on first use and caching it in a static field.
 */
package io.lanrara.commerce.ceragem.service;

import io.lanrara.common.configuration.ApplicationContextHolder;

public class CeragemMileageServiceHelper {
    private static CeragemMileageService mileageService;

    private static CeragemMileageService getMileageService() {
        if(mileageService==null) {
            mileageService = ApplicationContextHolder.getBean(CeragemMileageService.class);
        }

        return mileageService;
    }

    public static boolean isDuplicated(String orderNumber, String transactionNumber) {
        return getMileageService().isDuplicated(orderNumber, transactionNumber);
    }

}

package io.lanrara.endpoint.payment;

import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.payment.credit.data.CreditBalanceDTO;
import io.lanrara.payment.credit.data.RequestProcess;

/**
 * The payment service's credit operations, as called by other services.
 */
public interface CreditClientService {

    /**
     * Takes the request's amount off the user's credit of the request's type; answers the new
     * balance, or an error.
     */
    ResponseWrapper<CreditBalanceDTO> subtract(RequestProcess request);
}

package io.lanrara.payment.credit.data;

import io.lanrara.common.jpa.domain.type.CreditType;
import io.lanrara.common.money.Money;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A request to change a user's credit: which credit, by how much, why (transaction type) and the
 * caller's own reference (external id, e.g. an order number).
 */
@Getter
@Setter
@NoArgsConstructor
public class RequestProcess implements Serializable {

    private static final long serialVersionUID = 1L;

    private CreditType creditType;
    private Money amount;
    private Long userId;
    private String transactionType;
    private String externalId;

    /**
     * userId, transactionType and externalId start null and are set through the with-methods.
     */
    public RequestProcess(CreditType creditType, Money amount) {
        this.creditType = creditType;
        this.amount = amount;
    }

    public RequestProcess withUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public RequestProcess withTransactionType(String transactionType) {
        this.transactionType = transactionType;
        return this;
    }

    public RequestProcess withExternalId(String externalId) {
        this.externalId = externalId;
        return this;
    }
}

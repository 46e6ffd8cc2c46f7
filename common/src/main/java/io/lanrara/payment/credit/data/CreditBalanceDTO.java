/*
 * One user's balance of one credit type, such as the new balance CreditClientService.subtract
 * answers; the all-args constructor takes userId, creditType and balance in field order.
 */
package io.lanrara.payment.credit.data;

import io.lanrara.common.jpa.domain.type.CreditType;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A user's balance of one kind of credit.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class CreditBalanceDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private CreditType creditType;
    private BigDecimal balance;
}

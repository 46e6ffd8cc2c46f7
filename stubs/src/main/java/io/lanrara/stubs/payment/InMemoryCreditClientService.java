package io.lanrara.stubs.payment;

import io.lanrara.common.jpa.domain.type.CreditType;
import io.lanrara.common.money.Money;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.endpoint.payment.CreditClientService;
import io.lanrara.payment.credit.data.CreditBalanceDTO;
import io.lanrara.payment.credit.data.RequestProcess;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the payment service, which is not part of this project: each user's credit of each
 * type is kept in memory, starting at zero, and subtract lowers it by the request's amount.
 */
@Service
public class InMemoryCreditClientService implements CreditClientService {

    private final Map<String, Money> balances = new ConcurrentHashMap<>();

    @Override
    public ResponseWrapper<CreditBalanceDTO> subtract(RequestProcess request) {
        Money balance = balances.compute(key(request.getUserId(), request.getCreditType()),
                (key, current) -> (current == null ? new Money() : current).subtract(request.getAmount()));
        return new ResponseWrapper<>(new CreditBalanceDTO(request.getUserId(), request.getCreditType(), balance.getAmount()));
    }

    public BigDecimal getBalance(Long userId, CreditType creditType) {
        return balances.getOrDefault(key(userId, creditType), new Money()).getAmount();
    }

    private String key(Long userId, CreditType creditType) {
        return userId + ":" + creditType.getType();
    }
}

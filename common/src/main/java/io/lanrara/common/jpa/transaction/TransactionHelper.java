package io.lanrara.common.jpa.transaction;

import io.lanrara.common.configuration.ApplicationContextHolder;

import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * Opens and ends programmatic transactions on the "transactionManager" bean, for code that needs a
 * transaction around a block rather than a whole method.
 */
public class TransactionHelper {

    public static final String TRANSACTION_MANAGER = "transactionManager";

    private TransactionHelper() {
    }

    /**
     * Joins the current transaction or starts a new one (PROPAGATION_REQUIRED) under the given
     * name; a timeout in seconds applies only when greater than zero.
     */
    public static TransactionStatus createTransaction(String name, int timeout) {
        // REQUIRED joins an outer transaction, so a rollback through this status marks the outer
        // one rollback-only instead of ending it, and a commit leaves it open.
        final DefaultTransactionDefinition definition =
                new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRED);
        definition.setName(name);
        // Zero or a negative value keeps the manager's default timeout instead of expiring at
        // once.
        if (timeout > 0) {
            definition.setTimeout(timeout);
        }
        return getTransactionManager().getTransaction(definition);
    }

    /**
     * Commits, or rolls back when {@code rollback} is true; a status that is already completed
     * (for instance after a failed commit) is left alone.
     */
    public static void finalizeTransaction(TransactionStatus status, boolean rollback) {
        // Spring rejects a second commit or rollback on a completed status with
        // IllegalTransactionStateException, so it is skipped here.
        if (status == null || status.isCompleted()) {
            return;
        }
        if (rollback) {
            getTransactionManager().rollback(status);
        } else {
            getTransactionManager().commit(status);
        }
    }

    private static PlatformTransactionManager getTransactionManager() {
        // Looked up by bean name on each call, as the class has only static methods and holds no
        // manager.
        return ApplicationContextHolder.getBean(TRANSACTION_MANAGER, PlatformTransactionManager.class);
    }
}

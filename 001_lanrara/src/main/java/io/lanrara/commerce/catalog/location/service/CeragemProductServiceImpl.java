/*
 * Carries out product persistence through the DAO's repository. Reads go straight to the
 * repository, and save and both deletes run inside Spring transactions.
 */
package io.lanrara.commerce.catalog.location.service;

import com.querydsl.core.types.Predicate;

import io.lanrara.commerce.catalog.location.dao.CeragemProductDao;
import io.lanrara.commerce.catalog.location.domain.CeragemProduct;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service("rcmCeragemProductService")
public class CeragemProductServiceImpl implements CeragemProductService {
    protected final CeragemProductDao dao;

    @Override
    public Page<CeragemProduct> getProducts(Predicate predicate, Pageable pageable) {
        // A null predicate means no filter, so every product is paged.
        if (predicate == null) {
            return dao.getRepository().findAll(pageable);
        }
        return dao.getRepository().findAll(predicate, pageable);
    }

    @Override
    public Optional<CeragemProduct> findProductById(Long id) {
        // Spring Data rejects a null id with an exception; the manage service checks for null
        // before calling.
        return dao.getRepository().findById(id);
    }

    @Override
    @Transactional
    public CeragemProduct save(CeragemProduct product) {
        // Returns the instance the repository hands back, which holds the generated id for a new
        // product; callers rely on that return value.
        return dao.getRepository().save(product);
    }

    /**
     * Exceptions, flush included, are caught inside the transactional method and become false; the
     * transaction is rolled back, so they never reach the transaction boundary.
     */
    @Override
    @Transactional
    public boolean delete(CeragemProduct product) {
        try {
            dao.getRepository().delete(product);
            dao.getRepository().flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }

    @Override
    @Transactional
    public boolean deleteAll(List<CeragemProduct> products) {
        try {
            dao.getRepository().deleteAll(products);
            // Flushing inside the try makes the deletes reach the database here, so a database
            // failure yields false with the transaction marked rollback-only instead of escaping
            // at commit.
            dao.getRepository().flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }

    public CeragemProductServiceImpl(final CeragemProductDao dao) {
        this.dao = dao;
    }
}
